/*
 * White super-shot button. Unlike the 10-point colour buttons, it costs 3 of GameActivity.WHITE,
 * draws its mark in black on a white circle and offsets its "-3" label by LUCH. A valid press sets
 * SUPERBITOC and BITOCSUPERWHITE, clears BUTTONDOWN and sets BITOCZARAD to 1.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

public class ButtonWhite extends GameObject {
    private double timeWhite = 0 ;
    private double positWhite = 0;
    public ButtonWhite(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
        paint.setARGB(255,255,255,255);
        paintW.setTextSize(GameScena.TEXT_SIZE);
    }

    @Override
    protected void draw(Canvas canvas) {
        if (GameActivity.WHITE < 3) {
            // Only paintW's alpha changes here; paintBlack is drawn as it is.
            paintW.setAlpha(100);
            canvas.drawCircle(positionX, positionY, radius, paintW);
        }
        else{

            paintW.setAlpha(255);
            canvas.drawCircle(positionX, positionY, radius, paintW);
            canvas.drawLine(positionX-step3,positionY+step4, positionX+step5, positionY-step4, paintBlack);
            canvas.drawLine(positionX+step5,positionY-step4, positionX-step5, positionY+step4, paintBlack);
            canvas.drawLine(positionX-step5,positionY+step4, positionX+step3, positionY-step4, paintBlack);
        }
        drawText(canvas);
        drawPressWhite(canvas);
    }

    private void drawText(Canvas canvas){
        // The circle and the count both use paintW, so the count dims to alpha 100 along with the
        // circle when WHITE is below 3.
        canvas.drawText("" + GameActivity.WHITE, positionX - step2 , positionY - step3 , paintW);
    }
    private void drawPressWhite(Canvas canvas) {
        if (timeWhite > 0) {
            timeWhite--;
            positWhite += 1;
            // The label's x is offset by LUCH, not by 2 × DIAMETER as on the other buttons.
            canvas.drawText("-3", positionX - (float) GameScena.LUCH, positionY - step3 + (float)positWhite, paint);
        }
    }
    public void update() {

        if (GameActivity.GAME && GameActivity.BUTTONDOWN) {
            // WHITE > 2 matches draw's < 3 threshold; for example, WHITE 3 fires and leaves 0.
            if (GameActivity.WHITE > 2) {
                if ((int) GameActivity.POSY > positionY - GameScena.RADIUS + GameScena.DPH && (int) GameActivity.POSY < positionY + GameScena.RADIUS + GameScena.DPH) {
                    if ((int) GameActivity.POSX > positionX - GameScena.RADIUS_B && (int) GameActivity.POSX < positionX + GameScena.RADIUS_B) {
                        // Restarting the timer moves the label back to the count's line and shows
                        // it for 70 frames.
                        timeWhite = 70;
                        positWhite = 0;
                        GameActivity.WHITE -= 3;
                        GameActivity.SUPERBITOC = true;
                        GameActivity.BITOCSUPERWHITE = 1;
                        GameActivity.BUTTONDOWN = false;
                        GameScena.BITOCZARAD = 1;
                    }
                }
            }
        }

    }
}
