/*
 * Red super-shot button, built like the other colour buttons. A press inside its hit box costs 10
 * of GameActivity.RED, sets SUPERBITOC and BITOCSUPERRED, and starts a 70-frame falling "-10"
 * label. Presses are ignored unless GAME and BUTTONDOWN are both set.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

public class ButtonRed extends GameObject {
    /**
     * timeRed counts the label's frames down from 70; positRed grows by one per frame.
     */
    private double timeRed = 0 ;
    private double positRed = 0;
    public ButtonRed(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
        paint.setARGB(255,255,0,0);
        paintR.setTextSize(GameScena.TEXT_SIZE);
    }

    @Override
    protected void draw(Canvas canvas) {
        if (GameActivity.RED < 10) {
            // Below the 10-point cost, the circle and count draw at alpha 100 and the mark is
            // skipped.
            paintR.setAlpha(100);
            paintW.setAlpha(50);
            canvas.drawCircle(positionX, positionY, radius, paintR);
        }
        else{
            paintR.setAlpha(255);
            paintW.setAlpha(200);
            canvas.drawCircle(positionX, positionY, radius, paintR);
            canvas.drawLine(positionX - step3, positionY + step4, positionX + step5, positionY - step4, paintW);
            canvas.drawLine(positionX + step5, positionY - step4, positionX - step5, positionY + step4, paintW);
            canvas.drawLine(positionX - step5, positionY + step4, positionX + step3, positionY - step4, paintW);

        }
        drawText(canvas);
        drawPressRed(canvas);
    }

    private void drawText(Canvas canvas){
        // The count is drawn with paintR, so it takes the same alpha as the circle.
        canvas.drawText("" + GameActivity.RED, positionX - step2 , positionY - step3 , paintR);
    }
    private void drawPressRed(Canvas canvas) {
        if (timeRed > 0) {
            timeRed--;
            positRed += 1;
            // paint keeps the opaque red set in the constructor, so the label stays fully visible
            // even while the button is dimmed.
            canvas.drawText("-10", positionX - (float) GameScena.DIAMETER * 2, positionY - step3 + (float)positRed, paint);
        }
    }
    public void update() {

        if (GameActivity.GAME && GameActivity.BUTTONDOWN) {
            if (GameActivity.RED > 9) {
                if ((int) GameActivity.POSY > positionY - GameScena.RADIUS + GameScena.DPH && (int) GameActivity.POSY < positionY + GameScena.RADIUS + GameScena.DPH) {
                    // The horizontal half-width is RADIUS_B and the vertical half-height is
                    // RADIUS, offset by DPH; all bounds are strict.
                    if ((int) GameActivity.POSX > positionX - GameScena.RADIUS_B && (int) GameActivity.POSX < positionX + GameScena.RADIUS_B) {
                        timeRed = 70;
                        positRed = 0;
                        GameActivity.RED -= 10;
                        GameActivity.SUPERBITOC = true;
                        GameActivity.BITOCSUPERRED = 1;
                        // With BUTTONDOWN false, the next press on any colour button does nothing
                        // until something sets it true again.
                        GameActivity.BUTTONDOWN = false;
                        GameScena.BITOCZARAD = 1;
                    }
                }
            }
        }
    }
}
