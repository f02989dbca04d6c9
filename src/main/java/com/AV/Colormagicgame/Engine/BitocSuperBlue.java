/*
 * Moves and draws the blue super shot, a blue disc marked with a white zigzag. Update first takes
 * a pending in-bounds tap as the launch column. It then tests ten GameScena lists, including blue
 * and white detonators, for bodies in its column band and moves by the inherited flags. Black
 * bodies go to distSupBlueBlack and all the others go to distSuperBool. When its fall ends it
 * empties GameScena.bitocSuperBlues and restores the shared shot flags.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocSuperBlue extends BitocCircle {

    public BitocSuperBlue(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paintB);
        // The zigzag is drawn after the disc so it sits on top of it.
        drawLine(canvas);

    }

    /**
     * Three joined segments run from (x - step3, y + step4) to (x + step5, y - step4), then to (x
     * - step5, y + step4), then to (x + step3, y - step4). With step3 10, step4 8 and step5 4, the
     * points sit at (-10, 8), (4, -8), (-4, 8) and (10, -8) from the centre.
     */
    private void drawLine(Canvas canvas){
        canvas.drawLine(positionX-step3,positionY+ step4,positionX+step5,positionY-step4,paintW);
        canvas.drawLine(positionX+step5,positionY-step4,positionX-step5,positionY+step4,paintW);
        canvas.drawLine(positionX-step5,positionY+step4,positionX+step3,positionY-step4,paintW);
    }

    public void update(){
        // The first shot to accept a tap strictly inside LEFT..RIGHT and DIST..MAXY clears the
        // static flag, so one tap launches one shot. A tap it rejects stays pending.
        if(GameActivity.BITOCVISTREL) {
            if (GameActivity.POSY > GameScena.DIST && GameActivity.POSY < GameScena.MAXY && GameActivity.POSX < GameScena.RIGHT && GameActivity.POSX > GameScena.LEFT) {
                positionX = GameActivity.POSX;
                if(positionX == GameActivity.POSX) {
                    dvizenie=true;
                    GameActivity.BITOCVISTREL = false;
                }
            }
        }
        for (CircleBlue i : GameScena.circleBlues) {
            // The two nested tests act as one condition: x strictly within STEP of the shot and y
            // greater than positionY - LUCH. posTestX and posTestY carry each match into the
            // distSuperBool call made right after.
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (DetonatorBlue i : GameScena.detonatorBlues) {
            if (positionX - GameScena.STEP < i.positionX && i.positionX < positionX + GameScena.STEP)
                if ((positionY - GameScena.LUCH) < i.positionY) {
                    posTestX = i.positionX;
                    posTestY = i.positionY;
                    distSuperBool();
                }
        }
        for (CircleRed i : GameScena.circleReds) {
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
                    // Black bodies are the one list sent to distSupBlueBlack rather than
                    // distSuperBool.
                    distSupBlueBlack();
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
        for (CircleOrange i : GameScena.circleOranges) {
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
            // y changes by speed on each update while dvizenie is set, and by a second speed when
            // down is also set.
            positionY -= speed;
        }
        // Once fallTicks exceeds 25, the list is cleared and BUTTONDOWN, SUPERBITOC, BITOCZARAD and
        // LIVESUPERBLUE are reset. Clearing SUPERBITOC also stops BitocRed from dropping red shots
        // each update.
        if(down){
            // While down is set, y changes by speed and x by stepX, and fallTicks counts the
            // frames. Counting from 0, the reset runs on the 26th such frame.
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if(fallTicks>25) {
                Iterator<BitocSuperBlue> it = GameScena.bitocSuperBlues.iterator();
                while(it.hasNext()) {
                    it.next();
                    it.remove();
                }
                GameActivity.BUTTONDOWN = true;
                GameActivity.SUPERBITOC=false;
                GameScena.BITOCZARAD = 1;
                GameActivity.LIVESUPERBLUE = false;
            }
        }
    }
}
