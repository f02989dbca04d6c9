/*
 * Moves and draws the white super shot, a white disc with a black zigzag. Update takes a pending
 * in-bounds tap as the launch column and scans eleven GameScena lists for bodies in its column
 * band. These are blue, red, yellow, black, green, orange and purple bodies, plus blue, red,
 * yellow and black detonators. Every list, black included, goes to distSuperBool. When its fall
 * ends it empties GameScena.bitocSuperWhites and restores the shared shot flags.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public class BitocSuperWhite extends BitocCircle {

    public BitocSuperWhite(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        // The zigzag uses paintBlack so it shows against the white fill.
        canvas.drawCircle(positionX, positionY, radius, paintW);
        drawLine(canvas);

    }

    /**
     * Three segments through (x - step3, y + step4), (x + step5, y - step4), (x - step5, y +
     * step4) and (x + step3, y - step4). With step3 10, step4 8 and step5 4, these points sit at
     * (-10, 8), (4, -8), (-4, 8) and (10, -8) from the centre.
     */
    private void drawLine(Canvas canvas){
        canvas.drawLine(positionX-step3,positionY+ step4,positionX+step5,positionY-step4,paintBlack);
        canvas.drawLine(positionX+step5,positionY-step4,positionX-step5,positionY+step4,paintBlack);
        canvas.drawLine(positionX-step5,positionY+step4,positionX+step3,positionY-step4,paintBlack);
    }

    public void update(){
        // A tap is taken only strictly inside LEFT..RIGHT and DIST..MAXY. The first shot to accept
        // it clears the static flag, and a rejected tap stays pending for the next update.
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
            // A body matches when its x is strictly within STEP of the shot and its y is greater
            // than positionY - LUCH. For positionX 100 and STEP 20, the x window is 80 to 120,
            // both ends excluded. posTestX and posTestY pass the match to the distSuperBool call
            // made right after.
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
        for (DetonatorRed i : GameScena.detonatorReds) {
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
        for (DetonatorYellow i : GameScena.detonatorYellows) {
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
                    // Black bodies and black detonators use distSuperBool here, the same check as
                    // every other colour.
                    distSuperBool();
                }
        }
        for (DetonatorBlack i : GameScena.detonatorBlacks) {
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
        for (CirclePurple i : GameScena.circlePurples) {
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
        // LIVESUPERWHITE are reset. Clearing SUPERBITOC stops BitocRed from removing red shots.
        if(down){
            // fallTicks counts the frames spent falling. Counting from 0, the reset fires on the
            // 26th frame, when the count passes 25.
            positionY -= speed;
            positionX += stepX;
            fallTicks++;
            if(fallTicks>25) {
                Iterator<BitocSuperWhite> it = GameScena.bitocSuperWhites.iterator();
                while(it.hasNext()) {
                    it.next();
                    it.remove();
                }
                GameActivity.BUTTONDOWN = true;
                GameActivity.SUPERBITOC=false;
                GameScena.BITOCZARAD = 1;
                GameActivity.LIVESUPERWHITE = false;
            }
        }
    }
}
