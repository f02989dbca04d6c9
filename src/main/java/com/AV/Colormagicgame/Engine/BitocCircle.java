/*
 * Shared base for shot circles, holding the flight state and the hit tests that subclasses call
 * after loading a target's centre into posTestX and posTestY. Each test measures the Euclidean
 * distance to that centre and reacts only when it is below GameScena.STEP. Depending on the
 * variant, the reaction deflects the shot or, for the super variants, empties the matching super
 * list and resets the launch flags.
 */
package com.AV.Colormagicgame.Engine;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public abstract class BitocCircle extends GameObject{

    protected boolean down = false;
    protected boolean dvizenie = false;
    protected boolean collisionBlack = false;
    protected int speed = 20;
    /**
     * Starts at STEP and is replaced on a hit by the scaled horizontal offset from the target.
     */
    protected double stepX = GameScena.STEP;
    /**
     * These three fields are static, so one value is shared by all shots; callers must set
     * posTestX/posTestY immediately before each test.
     */
    protected static double distancia;
    protected int fallTicks;
    protected static double posTestX;
    protected static double posTestY;

    public BitocCircle(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
    }


    protected void dist() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            dvizenie = false;
            down = true;
            // The drift pushes the shot away from the target's centre: a shot 20 px to its right
            // gets 20/40 = +0.5 px per tick.
            stepX = (positionX - posTestX)/40;
            // Speed drops by 8 per hit only while it is above -2, giving 20, 12, 4, -4, after
            // which it stays at -4.
            if (speed>-2) speed-=8;
        }
    }

    protected void distSuperBool() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            dvizenie = false;
            down = true;
            // A stronger push: offset/5, so 20 px gives 4 px per tick, and speed steps through 20,
            // 14, 8, 2, -4.
            stepX = (positionX - posTestX)/5;
            if (speed>-2) speed-=6;
        }
    }

    protected void distRedBlack() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            dvizenie = false;
            collisionBlack = true;
            stepX = (positionX - posTestX)/40;
            // Black hits pin the speed at -1 for a slow fall, unless it is already -2 or lower.
            if (speed>-2) speed = -1;
        }
    }

    protected void distYellowBlack() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            dvizenie = false;
            collisionBlack = true;
            stepX = (positionX - posTestX)/40;
            if (speed>-2) speed = -1;
        }
    }

    protected void distBlueBlack() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            dvizenie = false;
            collisionBlack = true;
            stepX = (positionX - posTestX)/40;
            if (speed>-2) speed = -1;
        }
    }

    protected void distSupBlueBlack() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            // A super shot touching black ends outright: its whole list is cleared and BUTTONDOWN,
            // SUPERBITOC, BITOCZARAD and its LIVESUPER flag are reset.
            for (Iterator<BitocSuperBlue> iter = GameScena.bitocSuperBlues.iterator(); iter.hasNext(); ) {
                iter.next();
                iter.remove();
            }
            GameActivity.BUTTONDOWN = true;
            GameActivity.SUPERBITOC = false;
            GameScena.BITOCZARAD = 1;
            GameActivity.LIVESUPERBLUE = false;
        }
    }

    protected void distSupRedBlack() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            for (Iterator<BitocSuperRed> iter = GameScena.bitocSuperReds.iterator(); iter.hasNext(); ) {
                iter.next();
                iter.remove();
            }
            GameActivity.BUTTONDOWN = true;
            GameActivity.SUPERBITOC = false;
            GameScena.BITOCZARAD = 1;
            GameActivity.LIVESUPERRED = false;
        }
    }

    protected void distSupYellowBlack() {
        distancia = Math.sqrt(Math.pow(positionX - posTestX, 2) + Math.pow(positionY - posTestY , 2));
        if (distancia < GameScena.STEP) {
            for (Iterator<BitocSuperYellow> iter = GameScena.bitocSuperYellows.iterator(); iter.hasNext(); ) {
                iter.next();
                iter.remove();
            }
            GameActivity.BUTTONDOWN = true;
            GameActivity.SUPERBITOC = false;
            GameScena.BITOCZARAD = 1;
            GameActivity.LIVESUPERYELLOW = false;
        }
    }

}
