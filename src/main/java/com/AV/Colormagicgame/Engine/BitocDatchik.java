/*
 * Draws a grey circle at the scene's sensor position with GameActivity.BITOCPOINT as text, and on
 * each update adds one ball to a GameScena list. While GameActivity.SUPERBITOC is true, every
 * super flag equal to 1 adds one super ball of its colour and is reset to 0, so each fires once
 * per setting. Otherwise one ordinary ball is added when GameScena.BITOCZARAD is 1 and
 * GameScena.BITOCPOINT is positive. Drawing also rewrites the shared GameScena.MAXY.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;
import android.graphics.Color;

import com.AV.Colormagicgame.GameActivity;

public class BitocDatchik extends GameObject {

    public BitocDatchik(float x, float y, float radius) {
        super(x, y, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        paint.setARGB(255, 110, 110, 110);
        // MAXY is recomputed on every draw as the sensor's y plus LUCH, so it follows any change
        // to DATCHIK_Y.
        GameScena.MAXY = GameScena.DATCHIK_Y + GameScena.LUCH;
        // Position comes from GameScena.DATCHIK_X and DATCHIK_Y, not from the x and y given to the
        // constructor.
        canvas.drawCircle((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y,radius, paint);
        drawtext(canvas);
    }

    public void update() {
        randomBitoc();
    }

    private void randomBitoc() {
            // The super branch takes priority, so no ordinary ball is added while SUPERBITOC is
            // true, even when BITOCZARAD is 1.
            if (GameActivity.SUPERBITOC) {
                if (GameActivity.BITOCSUPERBLUE == 1) {
                    GameScena.bitocSuperBlues.add(new BitocSuperBlue((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                    GameActivity.BITOCSUPERBLUE =0;
                    GameActivity.LIVESUPERBLUE = true;
                    }
                if (GameActivity.BITOCSUPERRED == 1) {
                    GameScena.bitocSuperReds.add(new BitocSuperRed((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                    GameActivity.BITOCSUPERRED =0;
                    GameActivity.LIVESUPERRED = true;
                }
                if (GameActivity.BITOCSUPERYELLOW == 1) {
                    GameScena.bitocSuperYellows.add(new BitocSuperYellow((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                    GameActivity.BITOCSUPERYELLOW =0;
                    GameActivity.LIVESUPERYELLOW = true;

                }
                if (GameActivity.BITOCSUPERWHITE == 1) {
                    GameScena.bitocSuperWhites.add(new BitocSuperWhite((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                    GameActivity.BITOCSUPERWHITE =0;
                    GameActivity.LIVESUPERWHITE = true;
                }
            }else if (GameScena.BITOCZARAD == 1 && GameScena.BITOCPOINT>0) {

                // Clearing the flag first limits this to one ball each time BITOCZARAD is set to
                // 1.
                GameScena.BITOCZARAD = 0;
                // Math.random() times 6 lies in [0, 6), the cast truncates to 0 to 5, and adding 1
                // gives 1 to 6; for example 0.55 gives 3.3, then 3, then 4, a blue ball. Each
                // colour has two faces, a one in three chance.
                final int diceRoll = (int) (Math.random() * 6) + 1;

                switch (diceRoll) {
                    case 1:
                    case 4:
                        GameScena.bitocBlues.add(new BitocBlue((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                        break;
                    case 2:
                    case 5:
                        GameScena.bitocReds.add(new BitocRed((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                        break;
                    case 3:
                    case 6:
                        GameScena.bitocYellows.add(new BitocYellow((float) GameScena.DATCHIK_X, (float) GameScena.DATCHIK_Y, radius));
                        break;
                }

            }
    }



    private void drawtext(Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(80);
        // The text starts RADIUS left of the centre and STEP above it.
        canvas.drawText("" + GameActivity.BITOCPOINT, (float) (GameScena.DATCHIK_X - GameScena.RADIUS), (float) (GameScena.DATCHIK_Y-GameScena.STEP), paint);
    }
}
