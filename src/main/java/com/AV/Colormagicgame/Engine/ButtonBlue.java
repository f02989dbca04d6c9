/*
 * Blue super-shot button: a press spends 10 of GameActivity.BLUE to arm a super shot and starts a
 * falling "-10" label. draw dims the circle while BLUE is below 10 and shows the white mark
 * otherwise. update reads the touch only while GAME and BUTTONDOWN hold. Clearing BUTTONDOWN
 * blocks every colour button until it is set back.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

public class ButtonBlue extends GameObject {
    /**
     * timeBlue counts the frames left for the "-10" label; positBlue is the label's downward
     * offset.
     */
    private double timeBlue = 0;
    private double positBlue = 0;
    public ButtonBlue(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
        paint.setARGB(255,0,0,255);
        paintB.setTextSize(GameScena.TEXT_SIZE);
    }

    @Override
    protected void draw(Canvas canvas) {
        if (GameActivity.BLUE < 10) {
            // Both branches set the alpha on every draw, because the value set by the other branch
            // would otherwise stay on the paint.
            paintB.setAlpha(100);
            paintW.setAlpha(50);
            canvas.drawCircle(positionX, positionY, radius, paintB);
        }
        else{

            paintB.setAlpha(255);
            paintW.setAlpha(200);
            canvas.drawCircle(positionX, positionY, radius, paintB);
            canvas.drawLine(positionX - step3, positionY + step4, positionX + step5, positionY - step4, paintW);
            canvas.drawLine(positionX + step5, positionY - step4, positionX - step5, positionY + step4, paintW);
            canvas.drawLine(positionX - step5, positionY + step4, positionX + step3, positionY - step4, paintW);

        }
        drawText(canvas);
        drawPressBlue(canvas);
    }
    private void drawText(Canvas canvas){
        canvas.drawText("" + GameActivity.BLUE, positionX - step2 , positionY - step3 , paintB);
    }
    private void drawPressBlue(Canvas canvas) {
        if (timeBlue > 0) {
            timeBlue--;
            positBlue += 1;
            // The label moves down one unit per frame, covering offsets 1 through 70 over the 70
            // draws after a press.
            canvas.drawText("-10", positionX - (float) GameScena.DIAMETER * 2, positionY - step3 + (float) positBlue, paint);
        }
    }
    public void update() {

        if (GameActivity.GAME && GameActivity.BUTTONDOWN) {
            // The > 9 test matches draw's < 10 dimming, so the button looks active exactly when a
            // press can succeed.
            if (GameActivity.BLUE > 9) {
                // Touch coordinates are truncated to int, and the vertical band is shifted by DPH.
                // For example, positionY 1000, RADIUS 50 and DPH 20 accept touch y from 971 to
                // 1069.
                if ((int) GameActivity.POSY > positionY - GameScena.RADIUS + GameScena.DPH && (int) GameActivity.POSY < positionY + GameScena.RADIUS + GameScena.DPH) {
                    if ((int) GameActivity.POSX > positionX - GameScena.RADIUS_B && (int) GameActivity.POSX < positionX + GameScena.RADIUS_B) {
                        timeBlue = 70;
                        positBlue = 0;
                        GameActivity.BLUE -= 10;
                        GameActivity.SUPERBITOC = true;
                        GameActivity.BITOCSUPERBLUE = 1;
                        GameActivity.BUTTONDOWN = false;
                        GameScena.BITOCZARAD = 1;
                    }
                }
            }
        }

    }
}
