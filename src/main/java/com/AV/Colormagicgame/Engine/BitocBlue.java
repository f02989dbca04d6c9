/*
 * Moves one blue shot through the game loop. When a finger is released inside the launch zone, the
 * shot flies upward at the touch x. On each tick it checks itself against every coloured circle
 * list in GameScena, and a hit turns the climb into a sideways tumble. A hit on a black circle
 * ends the shot after 9 ticks of falling, and a hit on any other colour ends it after 31. Ending a
 * shot empties the whole bitocBlues list and decrements GameScena.BITOCPOINT.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocBlue extends BitocCircle {

    public BitocBlue(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paintB);
    }

    public void update() {

        // A touch is used only if it lies strictly between DIST and MAXY vertically and between
        // LEFT and RIGHT horizontally; otherwise BITOCVISTREL stays set and the touch remains
        // pending.
        if (GameActivity.BITOCVISTREL &&
                GameActivity.POSY > GameScena.DIST &&
                GameActivity.POSY < GameScena.MAXY &&
                GameActivity.POSX < GameScena.RIGHT &&
                GameActivity.POSX > GameScena.LEFT) {
            positionX = GameActivity.POSX;
            if (positionX == GameActivity.POSX) {
                // Clearing BITOCVISTREL consumes the touch, so no later update launches again
                // until a new release sets it.
                dvizenie = true;
                GameActivity.BITOCVISTREL = false;
            }
        }

        // While a super shot is active, every blue shot is removed.
        if (GameActivity.SUPERBITOC) {
            for (Iterator<BitocBlue> iter = GameScena.bitocBlues.iterator(); iter.hasNext(); ) {
                iter.next();
                iter.remove();
            }
        }

        for (CircleYellow circleYellow : GameScena.circleYellows) {
            // A cheap band test runs before the exact distance check: the circle must lie within
            // STEP horizontally and below the line LUCH above the shot, and only then does dist()
            // measure it against the static posTestX/posTestY set just before.
            if (positionX - GameScena.STEP < circleYellow.positionX &&
                            circleYellow.positionX < positionX + GameScena.STEP &&
                            positionY - GameScena.LUCH < circleYellow.positionY) {

                posTestX = circleYellow.positionX;
                posTestY = circleYellow.positionY;
                dist();
            }
        }

        for (CircleRed circleRed : GameScena.circleReds) {
            if (positionX - GameScena.STEP < circleRed.positionX &&
                    circleRed.positionX < positionX + GameScena.STEP &&
                    positionY - GameScena.LUCH < circleRed.positionY) {

                posTestX = circleRed.positionX;
                posTestY = circleRed.positionY;
                dist();
            }
        }

        // Black circles go through distBlueBlack, which sets collisionBlack and a speed of -1
        // instead of setting down.
        for (CircleBlack circleBlack : GameScena.circleBlacks) {
            if (positionX - GameScena.STEP < circleBlack.positionX &&
                    circleBlack.positionX < positionX + GameScena.STEP &&
                    positionY - GameScena.LUCH < circleBlack.positionY) {

                posTestX = circleBlack.positionX;
                posTestY = circleBlack.positionY;
                distBlueBlack();
            }
        }

        for (CirclePurple circlePurple : GameScena.circlePurples) {
            if (positionX - GameScena.STEP < circlePurple.positionX &&
                    circlePurple.positionX < positionX + GameScena.STEP &&
                    positionY - GameScena.LUCH < circlePurple.positionY) {

                posTestX = circlePurple.positionX;
                posTestY = circlePurple.positionY;
                dist();
            }
        }

        for (CircleOrange circleOrange : GameScena.circleOranges) {
            if (positionX - GameScena.STEP < circleOrange.positionX &&
                    circleOrange.positionX < positionX + GameScena.STEP &&
                    positionY - GameScena.LUCH < circleOrange.positionY) {

                posTestX = circleOrange.positionX;
                posTestY = circleOrange.positionY;
                dist();
            }
        }

        for (CircleGreen circleGreen : GameScena.circleGreens) {
            if (positionX - GameScena.STEP < circleGreen.positionX &&
                    circleGreen.positionX < positionX + GameScena.STEP &&
                    positionY - GameScena.LUCH < circleGreen.positionY) {

                posTestX = circleGreen.positionX;
                posTestY = circleGreen.positionY;
                dist();
            }
        }

        for (CircleWhite circleWhite : GameScena.circleWhites) {
            if (positionX - GameScena.STEP < circleWhite.positionX &&
                    circleWhite.positionX < positionX + GameScena.STEP &&
                    positionY - GameScena.LUCH < circleWhite.positionY) {

                posTestX = circleWhite.positionX;
                posTestY = circleWhite.positionY;
                dist();
            }
        }


        // Screen y grows downward, so subtracting a positive speed moves the shot up.
        if (dvizenie) {
            positionY -= speed;
        }

        // After a hit, dist has cut the speed (20 to 12, then 4, then -4), so the shot slows,
        // reverses and falls while drifting by stepX; once fallTicks passes 30, the shot is over.
        if (down) {
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if (fallTicks > 30) {
                for (Iterator<BitocBlue> iter = GameScena.bitocBlues.iterator(); iter.hasNext(); ) {
                    iter.next();
                    iter.remove();
                }
                GameScena.BITOCPOINT--;
                GameScena.BITOCZARAD = 1;
            }
        }

        // A black hit leaves speed at -1, a slow fall, and ends the shot once fallTicks passes 8.
        if (collisionBlack) {
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if (fallTicks > 8) {
                for (Iterator<BitocBlue> iter = GameScena.bitocBlues.iterator(); iter.hasNext(); ) {
                    iter.next();
                    iter.remove();
                }
                GameScena.BITOCPOINT--;
                GameScena.BITOCZARAD = 1;
            }
        }
    }
}
