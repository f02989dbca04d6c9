/*
 * Yellow super-shot button. While GAME and BUTTONDOWN are set, a touch inside its box with YELLOW
 * at 10 or more deducts 10 and sets SUPERBITOC and BITOCSUPERYELLOW. It also clears BUTTONDOWN,
 * which blocks further button presses. draw shows readiness through opacity and the white mark,
 * prints the count, and for 70 frames after a press draws a "-10" label drifting down.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

public class ButtonYellow extends GameObject {
    private double timeYellow = 0 ;
    private double positYellow = 0;
    public ButtonYellow(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
        paint.setARGB(255,255,255,0);
        paintY.setTextSize(GameScena.TEXT_SIZE);
    }

    @Override
    protected void draw(Canvas canvas) {
        if (GameActivity.YELLOW < 10) {
            // In the dimmed state, the yellow paint drops to alpha 100 and paintW drops to 50.
            paintY.setAlpha(100);
            paintW.setAlpha(50);
            canvas.drawCircle(positionX, positionY, radius, paintY);
        }
        else{

            paintY.setAlpha(255);
            paintW.setAlpha(200);
            canvas.drawCircle(positionX, positionY, radius, paintY);
            canvas.drawLine(positionX - step3, positionY + step4, positionX + step5, positionY - step4, paintW);
            canvas.drawLine(positionX + step5, positionY - step4, positionX - step5, positionY + step4, paintW);
            canvas.drawLine(positionX - step5, positionY + step4, positionX + step3, positionY - step4, paintW);

        }
        drawText(canvas);
        drawPressYellow(canvas);
    }
    private void drawText(Canvas canvas){
        canvas.drawText("" + GameActivity.YELLOW, positionX - step2 , positionY - step3 , paintY);
    }
    private void drawPressYellow(Canvas canvas) {
        if (timeYellow > 0) {
            timeYellow--;
            positYellow += 1;
            // positYellow is incremented before the first draw, so the label starts one unit below
            // the count line and ends 70 below it.
            canvas.drawText("-10", positionX - (float) GameScena.DIAMETER * 2, positionY - step3 + (float)positYellow, paint);
        }
    }
    public void update() {

        if (GameActivity.GAME && GameActivity.BUTTONDOWN) {
            if (GameActivity.YELLOW > 9) {
                // For example, with positionY 1000, RADIUS 50 and DPH 20, the (int) touch y must
                // be strictly between 970 and 1070.
                if ((int) GameActivity.POSY > positionY - GameScena.RADIUS + GameScena.DPH && (int) GameActivity.POSY < positionY + GameScena.RADIUS + GameScena.DPH) {
                    if ((int) GameActivity.POSX > positionX - GameScena.RADIUS_B && (int) GameActivity.POSX < positionX + GameScena.RADIUS_B) {
                        timeYellow = 70;
                        positYellow = 0;
                        GameActivity.YELLOW -= 10;
                        GameActivity.SUPERBITOC = true;
                        // Setting SUPERBITOC also makes BitocYellow empty bitocYellows on each
                        // update.
                        GameActivity.BITOCSUPERYELLOW = 1;
                        GameActivity.BUTTONDOWN = false;
                        GameScena.BITOCZARAD = 1;
                    }
                }
            }
        }

    }
}
