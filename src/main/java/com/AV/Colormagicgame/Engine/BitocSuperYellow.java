/*
 * Super yellow shot: a yellow circle with a white three-segment mark. Each update runs a fixed
 * sequence: the fire check, the scans of the shared GameScena target lists, the flight step, then
 * the down branch. Firing reads the shared touch state and consumes BITOCVISTREL. The exit path
 * restores BUTTONDOWN, clears SUPERBITOC and LIVESUPERYELLOW, and resets BITOCZARAD, which lets
 * the colour buttons arm another super shot.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocSuperYellow extends BitocCircle {

    public BitocSuperYellow(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paintY);
        drawLine(canvas);
    }

    /**
     * The segments share end points: each one starts where the previous one ended. They form one
     * connected line whose corners alternate between positionY + step4 and positionY - step4.
     */
    private void drawLine(Canvas canvas) {
        canvas.drawLine(positionX - step3, positionY + step4, positionX + step5, positionY - step4, paintW);
        canvas.drawLine(positionX + step5, positionY - step4, positionX - step5, positionY + step4, paintW);
        canvas.drawLine(positionX - step5, positionY + step4, positionX + step3, positionY - step4, paintW);
    }

    public void update() {

        // BitocYellow reads this same flag, so whichever object sees it first in an update takes
        // the shot and clears it.
        if (GameActivity.BITOCVISTREL) {
            // The bounds are strict: a touch exactly on DIST, MAXY, LEFT or RIGHT does not fire,
            // and the flag stays set.
            if (GameActivity.POSY > GameScena.DIST && GameActivity.POSY < GameScena.MAXY && GameActivity.POSX < GameScena.RIGHT && GameActivity.POSX > GameScena.LEFT) {
                // Only x follows the touch; y keeps the value it had when the object was built.
                positionX = GameActivity.POSX;
                if(positionX == GameActivity.POSX){
                    dvizenie = true;
                    GameActivity.BITOCVISTREL = false;
                }
            }
        }
        // A target matches when its x is strictly within STEP of the shot and its y exceeds
        // positionY - LUCH, with no upper limit. For example, positionX 300 with STEP 40 accepts
        // target x in (260, 340). Each match overwrites posTestX/posTestY, so the check call must
        // stay right after the two assignments.
        for(CircleYellow mu : GameScena.circleYellows){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        // Unlike BitocYellow, the super shot also scans yellow circles and both detonator lists.
        for(DetonatorYellow mu : GameScena.detonatorYellows){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        for(CircleBlue mu : GameScena.circleBlues){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        for(CircleRed mu : GameScena.circleReds){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        // Black circles are the one list routed to distSupYellowBlack instead of distSuperBool.
        for(CircleBlack mu : GameScena.circleBlacks){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSupYellowBlack();
            }
        }
        for(CircleGreen mu : GameScena.circleGreens){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        for(CircleOrange mu : GameScena.circleOranges){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        for(CirclePurple mu : GameScena.circlePurples){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        for(CircleWhite mu : GameScena.circleWhites){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        for(DetonatorWhite mu : GameScena.detonatorWhites){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distSuperBool();
            }
        }
        // Nothing here clears dvizenie, so once set the shot keeps moving by speed on every later
        // update.
        if(dvizenie){
            positionY-=speed;
        }

        // If dvizenie is also set, y changes by twice speed in the same update. The exit fires on
        // the 26th counted update (fallTicks > 25).
        if (down) {
            positionY-=speed;
            positionX+=stepX;
            fallTicks++;
            if (fallTicks > 25){
                // This empties the whole shared bitocSuperYellows list through its iterator, not
                // just this object.
                Iterator<BitocSuperYellow> iterator = GameScena.bitocSuperYellows.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                // Setting BUTTONDOWN back to true lets the buttons' update accept a press again.
                // Clearing SUPERBITOC stops BitocYellow from emptying its list on every update.
                GameActivity.BUTTONDOWN = true;
                GameActivity.SUPERBITOC = false;
                GameScena.BITOCZARAD = 1;
                GameActivity.LIVESUPERYELLOW = false;
            }
        }

    }
}
