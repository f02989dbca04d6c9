/*
 * Moves and draws the red super shot, a red disc with a white zigzag. Update takes a pending
 * in-bounds tap as the launch column and scans ten GameScena lists for bodies in its column band.
 * These are red, blue, yellow, black, purple, green, orange and white bodies, plus red and white
 * detonators. It sends black bodies to distSupRedBlack and the rest to distSuperBool, then moves
 * by the inherited flags. When its fall ends it empties GameScena.bitocSuperReds and restores the
 * shared shot flags.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocSuperRed extends BitocCircle {

    public BitocSuperRed(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        // A flat paintR disc with the white zigzag drawn on top.
        canvas.drawCircle(positionX, positionY, radius, paintR);
        drawLine(canvas);

    }

    /**
     * Paints a shaded ball. It draws a white disc, then centred red discs that shrink while the
     * red channel rises from 155 to 225, so the colour lightens toward the middle. For radius 40
     * the first red disc is 39.6, which leaves a 0.4 pixel white rim. It changes the colour of the
     * shared paint and leaves it a faint white, so later users of paint inherit that colour.
     */
    private void drawBitocSuperRed(Canvas canvas){
        canvas.drawCircle(positionX, positionY, radius, paintW);

        paint.setARGB(255, 155, 0, 0);
        canvas.drawCircle(positionX, positionY, (radius*0.99f), paint);

        paint.setARGB(255, 165, 0, 0);
        canvas.drawCircle(positionX, positionY, (radius*0.9f), paint);

        paint.setARGB(255, 175, 0, 0);
        canvas.drawCircle(positionX, positionY, (radius*0.85f), paint);
        // The first three shades also get a disc shifted left by 0.11 radius and up by 0.32
        // radius, which lightens the upper left. For radius 40 this disc sits at (x - 4.4, y -
        // 12.8) with radius 26.
        canvas.drawCircle(positionX-(radius*0.11f), positionY -(radius*0.32f), (radius*0.65f), paint);

        paint.setARGB(255, 185, 0, 0);
        canvas.drawCircle(positionX, positionY, (radius*0.8f), paint);
        canvas.drawCircle(positionX-(radius*0.11f), positionY -(radius*0.32f), (radius*0.61f), paint);

        paint.setARGB(255, 195, 0, 0);
        canvas.drawCircle(positionX, positionY, (radius*0.75f), paint);
        canvas.drawCircle(positionX-(radius*0.11f), positionY -(radius*0.32f), (radius*0.57f), paint);

        paint.setARGB(255, 205, 0, 0);
        canvas.drawCircle(positionX, positionY, radius*0.7f, paint);

        paint.setARGB(255, 215, 0, 0);
        canvas.drawCircle(positionX, positionY, radius*0.65f, paint);

        paint.setARGB(255, 225, 0, 0);
        canvas.drawCircle(positionX, positionY, radius*0.6f, paint);

        // At alpha 15 of 255 each white disc is nearly clear, but the eleven discs overlap. The
        // smallest area near the upper left is covered most often and so shows brightest.
        paint.setARGB(15, 255, 255, 255);
        canvas.drawCircle(positionX-(radius*0.1f), positionY -(radius*0.29f), (radius*0.65f), paint);
        canvas.drawCircle(positionX-(radius*0.105f), positionY -(radius*0.3f), (radius*0.6f), paint);
        canvas.drawCircle(positionX-(radius*0.11f), positionY -(radius*0.31f), (radius*0.55f), paint);
        canvas.drawCircle(positionX-(radius*0.115f), positionY -(radius*0.33f), (radius*0.5f), paint);
        canvas.drawCircle(positionX-(radius*0.12f), positionY -(radius*0.35f), (radius*0.45f), paint);
        canvas.drawCircle(positionX-(radius*0.125f), positionY -(radius*0.36f), (radius*0.4f), paint);
        canvas.drawCircle(positionX-(radius*0.13f), positionY -(radius*0.37f), (radius*0.35f), paint);
        canvas.drawCircle(positionX-(radius*0.135f), positionY -(radius*0.38f), (radius*0.3f), paint);
        canvas.drawCircle(positionX-(radius*0.14f), positionY -(radius*0.39f), (radius*0.25f), paint);
        canvas.drawCircle(positionX-(radius*0.145f), positionY -(radius*0.39f), (radius*0.2f), paint);
        canvas.drawCircle(positionX-(radius*0.165f), positionY -(radius*0.42f), (radius*0.2f), paint);

        // One more faint layer lightens the central half-radius.
        canvas.drawCircle(positionX, positionY, radius*0.5f, paint);

        // The zigzag is drawn last so no highlight covers it.
        drawLine(canvas);

    }

    private void drawLine(Canvas canvas){
        // The same three-segment zigzag as the blue super shot, in white: from (x - step3, y +
        // step4) to (x + step5, y - step4), to (x - step5, y + step4), to (x + step3, y - step4).
        canvas.drawLine(positionX-step3,positionY+(step4),positionX+step5,positionY-step4,paintW);
        canvas.drawLine(positionX+step5,positionY-(step4),positionX-step5,positionY+step4,paintW);
        canvas.drawLine(positionX-step5,positionY+(step4),positionX+step3,positionY-step4,paintW);
    }

    public void update(){
        // The first shot to accept a tap strictly inside LEFT..RIGHT and DIST..MAXY clears the
        // static flag. A tap it rejects stays pending for the next update.
        if(GameActivity.BITOCVISTREL) {
            if (GameActivity.POSY > GameScena.DIST && GameActivity.POSY < GameScena.MAXY && GameActivity.POSX < GameScena.RIGHT && GameActivity.POSX > GameScena.LEFT) {
                positionX = GameActivity.POSX;
                if(positionX == GameActivity.POSX) {
                    dvizenie=true;
                    GameActivity.BITOCVISTREL = false;
                }
            }
        }
        for (CircleRed i : GameScena.circleReds) {
            // A body matches when its x is strictly within STEP of the shot and its y exceeds
            // positionY - LUCH. Each match's position goes through posTestX and posTestY to the
            // check called right after.
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (DetonatorRed i : GameScena.detonatorReds) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleBlue i : GameScena.circleBlues) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleYellow i : GameScena.circleYellows) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleBlack i : GameScena.circleBlacks) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    // Black bodies are the one list sent to distSupRedBlack.
                    distSupRedBlack();
                }
        }
        for (CirclePurple i : GameScena.circlePurples) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleGreen i : GameScena.circleGreens) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleOrange i : GameScena.circleOranges) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleWhite i : GameScena.circleWhites) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (DetonatorWhite i : GameScena.detonatorWhites) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }

        if(dvizenie) {
            // When down is also set, y changes by a second speed in the same frame.
            positionY -= speed;
        }
        // Once fallTicks exceeds 25, the list is cleared and the shared flags are reset, with LIVESUPERRED
        // set false. No BITOCPOINT is spent.
        if(down){
            // fallTicks counts the frames spent falling. Counting from 0, the reset runs on the
            // 26th such frame.
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if(fallTicks>25) {
                Iterator<BitocSuperRed> it = GameScena.bitocSuperReds.iterator();
                while(it.hasNext()) {
                    it.next();
                    it.remove();
                }
                GameActivity.BUTTONDOWN = true;
                GameActivity.SUPERBITOC=false;
                GameScena.BITOCZARAD = 1;
                GameActivity.LIVESUPERRED = false;
            }
        }
    }
}
