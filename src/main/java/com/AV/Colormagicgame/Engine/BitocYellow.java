/*
 * Ordinary yellow shot: a plain yellow circle that fires from the touch x, checks itself against
 * the shared target lists and is removed after a counted fall. It shares the fire flag
 * BITOCVISTREL and the touch position with BitocSuperYellow. While GameActivity.SUPERBITOC is set,
 * every update empties bitocYellows. Each ending path removes the entire list, decrements
 * GameScena.BITOCPOINT and sets BITOCZARAD to 1.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocYellow extends BitocCircle {
    public BitocYellow(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paintY );
    }

    public void update() {

        // The fire rule matches the super shot's: a touch strictly inside DIST..MAXY and
        // LEFT..RIGHT snaps x to the touch, starts the flight and consumes the flag.
        if (GameActivity.BITOCVISTREL) {
            if (GameActivity.POSY > GameScena.DIST && GameActivity.POSY < GameScena.MAXY && GameActivity.POSX < GameScena.RIGHT && GameActivity.POSX > GameScena.LEFT) {
                positionX = GameActivity.POSX;
                if(positionX == GameActivity.POSX){
                    dvizenie = true;
                    GameActivity.BITOCVISTREL = false;
                }
            }
        }
        // A button press sets SUPERBITOC. Until it is cleared again (BitocSuperYellow's exit does
        // this), the ordinary list is emptied on each update, so the two kinds of shot do not fly
        // together. The remaining steps still run on this object in the same update.
        if(GameActivity.SUPERBITOC){
            Iterator<BitocYellow> iterator = GameScena.bitocYellows.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
        // A target matches when its x is strictly within STEP of the shot and its y exceeds
        // positionY - LUCH. Each match passes its position to dist() through posTestX/posTestY, so
        // the call must follow the assignments. Yellow circles and detonators are not scanned
        // here.
        for(CircleBlue mu : GameScena.circleBlues){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                dist();
            }
        }
        for(CircleRed mu : GameScena.circleReds){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                dist();
            }
        }
        // Black circles go to distYellowBlack instead of dist().
        for(CircleBlack mu : GameScena.circleBlacks){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                distYellowBlack();
            }
        }
        for(CirclePurple mu : GameScena.circlePurples){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                dist();
            }
        }
        for(CircleOrange mu : GameScena.circleOranges){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                dist();
            }
        }
        for(CircleGreen mu : GameScena.circleGreens){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                dist();
            }
        }
        for(CircleWhite mu : GameScena.circleWhites){
            if(positionX-GameScena.STEP<mu.positionX && mu.positionX<positionX+GameScena.STEP && positionY-GameScena.LUCH<mu.positionY){
                posTestX = mu.positionX;
                posTestY = mu.positionY;
                dist();
            }
        }
        // Once the shot fires, dvizenie stays set, so y decreases by speed on every update.
        if(dvizenie){
            positionY-=speed;
        }

        // Removal happens on the 31st counted update (fallTicks > 30). It empties the whole list, then
        // reduces BITOCPOINT by one.
        if(down){
            positionY-=speed;
            positionX+=stepX;
            fallTicks++;
            if (fallTicks > 30){
                Iterator<BitocYellow> iterator = GameScena.bitocYellows.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                GameScena.BITOCPOINT--;
                GameScena.BITOCZARAD= 1;
            }
        }
        // This shares fallTicks with the down branch, so if both flags are set fallTicks rises by 2 per update.
        // Removal can then come after as few as 5 updates.
        if(collisionBlack){
            // This path moves the shot the same way as down: y by speed, x by stepX.
            positionY-=speed;
            positionX+=stepX;
            fallTicks++;
            // The black-collision path ends sooner than down: on the 9th counted update (fallTicks > 8).
            if (fallTicks > 8) {
                // The cleanup matches the down path: the whole list is removed, one point is taken
                // from BITOCPOINT and the charge is reset.
                Iterator<BitocYellow> iterator = GameScena.bitocYellows.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                GameScena.BITOCPOINT--;

                GameScena.BITOCZARAD = 1;
            }
        }

    }
}
