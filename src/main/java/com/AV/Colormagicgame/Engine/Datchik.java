/*
 * A grey spawner at a fixed point that adds new circles to the shared GameScena lists at its own
 * position and radius. Each frame a subclass calls detect2. detect2 spawns through random2 only
 * when no detonator or circle is close, and the start flag passes that decision on to random2.
 * detectBitoc reacts on its own to the global BITOCZARAD and SUPERBITOC flags and is gated per
 * instance by bitocStart.
 */
package com.AV.Colormagicgame.Engine;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public abstract class Datchik extends GameObject {
    /**
     * Last object spawned of each kind; every spawn overwrites the field and also adds the object
     * to the matching GameScena list.
     */
    protected CircleRed circleRed;
    protected BitocRed bitocRed;
    protected CircleBlue circleBlue;
    protected BitocBlue bitocBlue;
    protected CircleYellow circleYellow;
    protected BitocYellow bitocYellow;
    protected CircleBlack circleBlack;

    /**
     * Set to 1 to allow one spawn; random and random2 reset it to 0 before spawning.
     */
    protected int start=0;

    private int randomBool=0;
    private final int kind=1;

    /**
     * False by default, so detectBitoc does nothing for an instance until this is set true.
     */
    protected boolean bitocStart;



    public Datchik(float posX,float posY,float radius ){
        super(posX,posY,radius);

        paint.setARGB(255,100,100,100);

    }

    /**
     * Rolls 1 to 3 with equal odds and adds a blue, red or yellow circle.
     */
    protected void random(){
        if(start==1) {
        start=0;
        switch (randomBool=(int)(Math.random()*3)+1) {
            case 1:
                GameScena.circleBlues.add(circleBlue=new CircleBlue(positionX, positionY, radius));
                break;
            case 2:
                GameScena.circleReds.add(circleRed=new CircleRed(positionX, positionY, radius));
                break;
            case 3:
                GameScena.circleYellows.add(circleYellow = new CircleYellow(positionX, positionY, radius));
                break;
            }
        }
    }
    /**
     * Rolls 1 to 7: blue, red and yellow each own two values for 2/7 odds, while black owns only 4
     * for 1/7.
     */
    protected void random2(){
        if(start==1) {
            start = 0;
            randomBool=(int)(Math.random()*7)+1;
            switch (randomBool) {
                case 1:
                case 5:
                    GameScena.circleBlues.add(circleBlue=new CircleBlue(positionX, positionY, radius));
                    break;
                case 2:
                case 6:
                    GameScena.circleReds.add(circleRed=new CircleRed(positionX, positionY, radius));
                    break;
                case 3:
                case 7:
                    GameScena.circleYellows .add(circleYellow=new CircleYellow(positionX, positionY, radius));
                    break;
                case 4:
                    GameScena.circleBlacks.add(circleBlack =new CircleBlack(positionX, positionY, radius));
                    break;
            }
        }
    }

    /**
     * A red, yellow, blue or black detonator in any column blocks spawning once its Y is below
     * positionY + STEP2. Circles block only in this column and only from the yellow, blue, red and
     * black lists. If STEP2 were 50 and the spawner at 0, a circle at 30 blocks but one at 60 does
     * not.
     */
    protected void detect2() {
        boolean point = false;
        for (DetonatorRed block10 : GameScena.detonatorReds) {
            if (positionY+ GameScena.STEP2>block10.positionY ) {
                point = true;
                break;
            }
        }
        for (DetonatorYellow block11 : GameScena.detonatorYellows) {
            if (positionY+ GameScena.STEP2>block11.positionY ) {
                point = true;
                break;
            }
        }
        for (DetonatorBlue block12 : GameScena.detonatorBlues) {
            if (positionY+ GameScena.STEP2>block12.positionY ) {
                point = true;
                break;
            }
        }
        for (DetonatorBlack block13 : GameScena.detonatorBlacks) {
            if (positionY+ GameScena.STEP2>block13.positionY ) {
                point = true;
                break;
            }
        }

        for (CircleYellow block4 : GameScena.circleYellows) {
            if (positionX==block4.positionX && positionY+ GameScena.STEP2>block4.positionY ) {
                point = true;
            }
        }
        for (CircleBlue block5 : GameScena.circleBlues) {
            if (positionX==block5.positionX && positionY+ GameScena.STEP2>block5.positionY) {
                point = true;
            }
        }
        for (CircleRed block6 : GameScena.circleReds) {
            if (positionX==block6.positionX && positionY+ GameScena.STEP2>block6.positionY) {
                point = true;
            }
        }
        for (CircleBlack block6 : GameScena.circleBlacks) {
            if (positionX==block6.positionX && positionY+ GameScena.STEP2>block6.positionY) {
                point = true;
            }
        }
        // Raising start lets random2 spawn right away in this same call.
        if (point) {
            start=0;
        } else {
            start=1;
            random2();
        }
    }
    /**
     * Acts only when the shared charge BITOCZARAD is 1 and this instance's bitocStart is true.
     */
    protected void detectBitoc(){
        if (GameScena.BITOCZARAD==1&&bitocStart) {
            if(GameActivity.SUPERBITOC){
                GameScena.BITOCZARAD=0;
                bitocStart=false;
                superBitoc();
            }
            else {
                this.bitoc();
            }
        }
    }
    /**
     * With BITOCPOINT above zero it uses up the shared charge, so spawners checked later see 0 and
     * only this one spawns; otherwise the charge stays for a later call.
     */
    private void bitoc(){
        if (GameScena.BITOCPOINT>0){
            GameScena.BITOCZARAD=0;
            bitocStart=false;
            randomBitoc();
        }
        else{
            bitocStart=true;
        }
    }
    /**
     * Two values per colour give blue, red and yellow 1/3 odds each. bitocStart is set true again
     * so the next charge can fire.
     */
    private void randomBitoc(){
        switch ((int)(Math.random()*6)+1) {
            case 1:
            case 4:
                GameScena.bitocBlues.add(bitocBlue = new BitocBlue(positionX, positionY, radius));
                break;
            case 2:
            case 5:
                GameScena.bitocReds .add(bitocRed= new BitocRed(positionX, positionY, radius));
                break;
            case 3:
            case 6:
                GameScena.bitocYellows.add(bitocYellow= new BitocYellow(positionX, positionY, radius));
                break;

        }
        bitocStart=true;
    }
    /**
     * Every flag equal to 1 spawns its super object, resets to 0 and raises its LIVE flag, so
     * several can fire in one call. If none is 1, bitocStart stays false.
     */
    protected void superBitoc(){
        if (GameActivity.BITOCSUPERBLUE==1){
            GameScena.bitocSuperBlues.add(new BitocSuperBlue(positionX, positionY, radius));
            GameActivity.BITOCSUPERBLUE =0;
            GameActivity.LIVESUPERBLUE=true;
            bitocStart=true;
        }
        if (GameActivity.BITOCSUPERRED==1){
            GameScena.bitocSuperReds.add(new BitocSuperRed(positionX, positionY, radius));
            GameActivity.BITOCSUPERRED =0;
            GameActivity.LIVESUPERRED=true;
            bitocStart=true;
        }
        if (GameActivity.BITOCSUPERYELLOW==1){
            GameScena.bitocSuperYellows.add(new BitocSuperYellow(positionX, positionY, radius));
            GameActivity.BITOCSUPERYELLOW =0;
            GameActivity.LIVESUPERYELLOW=true;
            bitocStart=true;
        }
        if (GameActivity.BITOCSUPERWHITE==1){
            GameScena.bitocSuperWhites.add(new BitocSuperWhite(positionX, positionY, radius));
            GameActivity.BITOCSUPERWHITE =0;
            GameActivity.LIVESUPERWHITE=true;
            bitocStart=true;
        }
    }

}
