/*
 * Moves and draws a red shot. Each update it may take a pending tap as its launch column, then
 * scans the shared GameScena lists for bodies in its column band. It passes each hit position to
 * the inherited distance checks and then moves according to the inherited motion flags. All state
 * it shares lives in static fields of GameActivity and GameScena, so the order in which shots are
 * updated decides which shot takes a tap.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocRed extends BitocCircle
{

    public BitocRed(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        // A single filled disc in the inherited red paint, with no zigzag, unlike the super shots.
        canvas.drawCircle(positionX, positionY, radius, paintR);

    }


    public void update() {
        // BITOCVISTREL is static, so the first shot whose update accepts a tap clears it, and
        // later shots in the same frame see it false. A tap outside the bounds leaves the flag
        // set, and it is tested again on the next update.
        if (GameActivity.BITOCVISTREL) {
            // Every bound is strict. With LEFT 0, RIGHT 720, DIST 200 and MAXY 1200, a tap at
            // (360, 900) is taken and one at (360, 150) is not. Only the tap's x is copied;
            // positionY stays where the shot was built.
            if (GameActivity.POSY > GameScena.DIST && GameActivity.POSY < GameScena.MAXY && GameActivity.POSX < GameScena.RIGHT && GameActivity.POSX > GameScena.LEFT) {
                positionX = GameActivity.POSX;
                if (positionX == GameActivity.POSX) {
                    dvizenie = true;
                    GameActivity.BITOCVISTREL = false;
                }
            }
        }
        if (GameActivity.SUPERBITOC) {
            // Empties the whole bitocReds list, this shot included, on every update while
            // SUPERBITOC is set, and the rest of this update still runs.
            Iterator<BitocRed> it = GameScena.bitocReds.iterator();
            while (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
        for (CircleYellow i : GameScena.circleYellows) {
            // A body matches when its x is strictly within STEP of the shot and its y exceeds
            // positionY - LUCH. With positionX 100, STEP 20, positionY 500 and LUCH 50, a body at
            // (110, 460) matches and one at (125, 460) does not.
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                dist();
            }
        }
        for (CircleBlue i : GameScena.circleBlues) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                dist();
            }
        }
        for (CircleBlack i : GameScena.circleBlacks) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                // Black bodies are the one list sent to distRedBlack instead of dist.
                distRedBlack();
            }
        }
        for (CirclePurple i : GameScena.circlePurples) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                dist();
            }
        }
        for (CircleOrange i : GameScena.circleOranges) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                dist();
            }
        }
        for (CircleGreen i : GameScena.circleGreens) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                dist();
            }
        }
        for (CircleWhite i : GameScena.circleWhites) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX <(positionX + GameScena.STEP) && (positionY - GameScena.LUCH) < i.positionY) {
                posTestX = i.positionX;
                posTestY = i.positionY;
                dist();
            }
        }
        if (dvizenie) {
            // When down is also set, this branch and the one below both apply, so y changes by
            // twice speed in that frame.
            positionY -= speed;

        }
        // fallTicks counts frames in this state. Once fallTicks exceeds 30, the whole list is cleared, one
        // BITOCPOINT is spent and BITOCZARAD goes back to 1.
        if (down) {
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if (fallTicks > 30) {
                Iterator<BitocRed> it = GameScena.bitocReds.iterator();
                while (it.hasNext()) {
                    it.next();
                    it.remove();
                }
                GameScena.BITOCPOINT--;
                GameScena.BITOCZARAD = 1;
            }
        }
        // Same ending as down, but once fallTicks exceeds 8. fallTicks is shared, so with both flags set it rises
        // twice per frame.
        if (collisionBlack) {
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if (fallTicks > 8) {
                Iterator<BitocRed> it = GameScena.bitocReds.iterator();
                while (it.hasNext()) {
                    it.next();
                    it.remove();
                }
                GameScena.BITOCPOINT--;
                GameScena.BITOCZARAD = 1;
            }
        }
    }
}
