/*
 * Base for drawable game pieces: each instance holds a position, a radius, six prepared paints and
 * fractions of GameScena.STEP, and a subclass supplies draw. The static methods hold the game's
 * rules. The distance methods measure between two objects' centres and leave the result in shared
 * static fields. The rule methods swap pieces between GameScena's static lists: each takes a piece
 * out of one list and adds a new piece, built at the same position and radius, to another. Some
 * rules also change the counters in GameScena and GameActivity.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.AV.Colormagicgame.GameActivity;

import java.util.Iterator;

public abstract class GameObject {

    protected float positionX, positionY;

    protected float radius;

    /**
     * Scratch values shared by all three distance methods; each call overwrites them, so they only
     * hold the latest pair measured.
     */
    private static double dx;
    private static double dy;
    private static double objX1, objX2, objY1, objY2;

    /**
     * Distance from the most recent distance call; distanceCircleDetect reports its result only
     * through this field.
     */
    public static double distanceObject;
    /**
     * Set once in the constructor as fractions of GameScena.STEP.
     */
    protected float step, step2, step3, step4, step5;

    protected Paint paint ;
    protected Paint paintBlack;
    protected Paint paintB ;
    protected Paint paintR ;
    protected Paint paintW ;
    protected Paint paintY ;

    public GameObject(float x, float y, float radius){
        this.positionX = x;
        this.positionY = y;
        this.radius = radius;

        // Every paint gets the same text size; only paintBlack and paintW also get a stroke width
        // of 5.
        paint = new Paint();
        paint.setTextSize(GameScena.TEXT_SIZE);

        paintBlack = new Paint();
        paintBlack.setColor(Color.BLACK);
        paintBlack.setStrokeWidth(5);
        paintBlack.setTextSize(GameScena.TEXT_SIZE);

        paintB = new Paint();
        paintB.setARGB(255, 0, 0, 255);
        paintB.setTextSize(GameScena.TEXT_SIZE);

        paintR = new Paint();
        paintR.setColor(Color.RED);
        paintR.setTextSize(GameScena.TEXT_SIZE);

        paintW = new Paint();
        paintW.setColor(Color.WHITE);
        paintW.setStrokeWidth(5);
        paintW.setTextSize(GameScena.TEXT_SIZE);

        paintY = new Paint();
        paintY.setARGB(255, 245, 230, 0);
        paintY.setTextSize(GameScena.TEXT_SIZE);

        // With STEP at 40, step2 is 20, step4 is 10, step3 is 20 + 10 = 30 and step5 is 8.
        step = (float) GameScena.STEP;
        step2 = step/2;
        step4 = step/4;
        step3 = step2 + step4;
        step5 = step/5;

    }

    protected abstract void draw(Canvas canvas);

    protected double getPositionX() {
        return positionX;
    }

    protected double getPositionY() {
        return positionY;
    }

    /**
     * Euclidean distance between centres, compared strictly against STEP: centres at (0,0) and
     * (3,4) are 5 apart and match when STEP is above 5.
     */
    public static boolean distanceBitocDetect(GameObject S1, GameObject S2 ){

        objX1 = S1.getPositionX();
        objY1 = S1.getPositionY();

        objX2 = S2.getPositionX();
        objY2 = S2.getPositionY();

        dx = objX2 - objX1;
        dy = objY2 - objY1;

        distanceObject = Math.sqrt(Math.pow(dx,2) + Math.pow(dy,2));

        return (distanceObject < GameScena.STEP);
    }

    /**
     * Same measure with threshold STEP2; two objects exactly STEP2 apart do not match, because the
     * test is strict.
     */
    public static boolean distanceDetonatorDetect(GameObject S1, GameObject S2 ){

        objX1 = S1.getPositionX();
        objY1 = S1.getPositionY();

        objX2 = S2.getPositionX();
        objY2 = S2.getPositionY();

        dx = objX2 - objX1;
        dy = objY2 - objY1;

        distanceObject = Math.sqrt(Math.pow(dx,2) + Math.pow(dy,2));

        return (distanceObject < GameScena.STEP2);
    }
    /**
     * Returns nothing, so a caller reads distanceObject right after the call.
     */
    public static void distanceCircleDetect(GameObject S1, GameObject S2 ){

        objX1 = S1.getPositionX();
        objY1 = S1.getPositionY();

        objX2 = S2.getPositionX();
        objY2 = S2.getPositionY();

        dx = objX2 - objX1;
        dy = objY2 - objY1;

        distanceObject = Math.sqrt(Math.pow(dx,2) + Math.pow(dy,2));

    }

     /**
      * Each add method builds a new piece from this object's current position and radius and
      * appends it to the matching GameScena list. The caller stays in its own list, so the rules
      * below remove it themselves.
      */
     public void addDetonatorRed(){
        GameScena.detonatorReds.add( new DetonatorRed(positionX, positionY, radius) );
     }

public void addDetonatorYellow(){
    GameScena.detonatorYellows.add( new DetonatorYellow(positionX, positionY, radius) );
}

    public void addDetonatorBlue() {
        GameScena.detonatorBlues.add(new DetonatorBlue(positionX, positionY, radius));
    }

    public void addDetonatorBlack() {
        GameScena.detonatorBlacks.add(new DetonatorBlack(positionX, positionY, radius));
    }

    public void addDetonatorWhite() {
        GameScena.detonatorWhites.add(new DetonatorWhite(positionX, positionY, radius));
    }

    public void addCirclePurple() {
        GameScena.circlePurples.add(new CirclePurple(positionX, positionY, radius));
    }

    public void addCircleGreen() {
        GameScena.circleGreens.add(new CircleGreen(positionX, positionY, radius));
    }

    public void addCircleOrange() {
        GameScena.circleOranges.add(new CircleOrange(positionX, positionY, radius));
    }

    public void addCircleWhite() {
        GameScena.circleWhites.add(new CircleWhite(positionX, positionY, radius));
    }


    //Red RULES
    public static void createDetonatorRed(CircleRed circleRed){

        // Empties bitocReds through the iterator, so the removals cannot disturb the loop, and
        // lowers BITOCPOINT once per element. With 3 red bitocs it drops by 3; an empty list
        // leaves it unchanged.
        for (Iterator<BitocRed> iterator = GameScena.bitocReds.iterator(); iterator.hasNext(); ){
                    iterator.next(); iterator.remove(); GameScena.BITOCPOINT--; }
                                    GameScena.circleReds.remove(circleRed);
                                    circleRed.addDetonatorRed();
                                    // BITOCZARAD becomes 1 and the red counter dR restarts from 0
                                    // after a red detonator is made this way.
                                    GameScena.BITOCZARAD = 1; GameScena.dR = 0 ;
}

/**
 * Same swap of circle for detonator, but the bitocs, BITOCPOINT, BITOCZARAD and dR are left as
 * they are.
 */
public static void circleRedDestroy(CircleRed circleRed){
        GameScena.circleReds.remove(circleRed);
        circleRed.addDetonatorRed();
}

public static void detonatorRedDestroy(DetonatorRed detonatorRed){
        // Removing a red detonator counts it: RED and SCORE each rise by one.
        GameScena.detonatorReds.remove(detonatorRed);GameActivity.RED++; GameActivity.SCORE++;
}



    //Yellow RULES
     public static void createDetonatorYellow(CircleYellow circleYellow){

        // Same as the red rule: every yellow bitoc is removed and takes one point off BITOCPOINT.
        for (Iterator<BitocYellow> iterator = GameScena.bitocYellows.iterator(); iterator.hasNext(); ){
            iterator.next(); iterator.remove(); GameScena.BITOCPOINT--; }
        GameScena.circleYellows.remove(circleYellow);
        circleYellow.addDetonatorYellow();
        GameScena.BITOCZARAD = 1; GameScena.dY = 0 ;
}

public static void circleYellowDestroy(CircleYellow circleYellow){
        GameScena.circleYellows.remove(circleYellow);
        circleYellow.addDetonatorYellow();
}

public static void detonatorYellowDestroy(DetonatorYellow detonatorYellow){
        // YELLOW and SCORE each rise by one.
        GameScena.detonatorYellows.remove(detonatorYellow); GameActivity.YELLOW++; GameActivity.SCORE++;
}

    //Blue RULES
    public static void createDetonatorBlue(CircleBlue circleBlue){

        // Same as the red rule for blue bitocs; dB restarts from 0.
        for (Iterator<BitocBlue> iterator = GameScena.bitocBlues.iterator(); iterator.hasNext(); ){
            iterator.next(); iterator.remove(); GameScena.BITOCPOINT--; }
                    GameScena.circleBlues.remove(circleBlue);
                    circleBlue.addDetonatorBlue();
                    GameScena.BITOCZARAD = 1; GameScena.dB= 0 ;
    }

public static void circleBlueDestroy(CircleBlue circleBlue){
        GameScena.circleBlues.remove(circleBlue);
        circleBlue.addDetonatorBlue();
}

public static void detonatorBlueDestroy(DetonatorBlue detonatorBlue){
        // BLUE and SCORE each rise by one.
        GameScena.detonatorBlues.remove(detonatorBlue); GameActivity.BLUE++; GameActivity.SCORE++;
}


    //Black RULES
    public static void createDetonatorWhite(CircleBlack circleBlack){

        // A black circle becomes a white detonator. No bitoc list is cleared and BITOCZARAD is not
        // touched; only dW restarts from 0.
        GameScena.circleBlacks.remove(circleBlack);
        circleBlack.addDetonatorWhite();
        GameScena.dW = 0;

    }

public static void circleWhiteDestroy(CircleWhite circleWhite){
        // Removes the white circle without adding anything in its place.
        GameScena.circleWhites.remove(circleWhite);
}

public static void detonatorWhiteDestroy(DetonatorWhite detonatorWhite){
        // WHITE, BITOCPOINT and SCORE each rise by one, so this is one of the two rules that add
        // to BITOCPOINT.
        GameScena.detonatorWhites.remove(detonatorWhite); GameActivity.WHITE++; GameScena.BITOCPOINT++; GameActivity.SCORE++;
}


    //White RULES
    public static void createDetonatorBlack(CircleBlack circleBlack){

        // A black circle becomes a black detonator, and dBl restarts from 0.
        GameScena.circleBlacks.remove(circleBlack);
        circleBlack.addDetonatorBlack();
        GameScena.dBl = 0;
}

public static void circleBlackDestroy(CircleBlack circleBlack){
        // Adds before removing; the result is the same either way, since addDetonatorBlack reads
        // only this circle's position and radius.
        circleBlack.addDetonatorBlack();
        GameScena.circleBlacks.remove(circleBlack);
}

public static void detonatorBlackDestroy(DetonatorBlack detonatorBlack){
        // BITOCPOINT and SCORE rise by one; no per-colour counter in GameActivity changes.
        GameScena.detonatorBlacks.remove(detonatorBlack); GameScena.BITOCPOINT++; GameActivity.SCORE++;
}


    //Rule Purple 1t Super Bitoc Blue
        public static void createCirclePurpleSuperBitocBlue(CircleRed circleRed){
            // Each super-bitoc rule turns a circle of one colour into a circle of another colour
            // at the same spot. They change no counter.
            circleRed.addCirclePurple();
            GameScena.circleReds.remove(circleRed);
        }

    //Rule Green 1t Super Bitoc Blue
    public static void createCircleGreenSuperBitocBlue(CircleYellow c){
        c.addCircleGreen();
        GameScena.circleYellows.remove(c);
    }

    //Rule White 1t Super Bitoc Blue
    public static void createCircleWhiteSuperBitocBlue(CircleOrange c){
        c.addCircleWhite();
        GameScena.circleOranges.remove(c);
    }

    //Rule Purple 2t Super Bitoc Red
    public static void createCirclePurpleSuperBitocRed(CircleBlue c){
        c.addCirclePurple();
        GameScena.circleBlues.remove(c);
    }

    //Rule Orange 2t Super Bitoc Red
    public static void createCircleOrangeSuperBitocRed(CircleYellow c){
        c.addCircleOrange();
        GameScena.circleYellows.remove(c);
    }

    //Rule White 2t Super Bitoc Red
    public static void createCircleWhiteSuperBitocRed(CircleGreen c){
        c.addCircleWhite();
        GameScena.circleGreens.remove(c);
    }

    //Rule Green 3t Super Bitoc Yellow
    public static void createCircleGreenSuperBitocYellow(CircleBlue c){
        c.addCircleGreen();
        GameScena.circleBlues.remove(c);
    }

    //Rule Orange 3t Super Bitoc Yellow
    public static void createCircleOrangeSuperBitocYellow(CircleRed c){
        c.addCircleOrange();
        GameScena.circleReds.remove(c);
    }

    //Rule White 3t Super Bitoc Yellow
    public static void createCircleWhiteSuperBitocYellow(CirclePurple c){
        c.addCircleWhite();
        GameScena.circlePurples.remove(c);
    }

    //Rule Red 4t Super Bitoc Red
    public static void createDetonatorRedSuperBitocRed(CircleRed c){
        // Super variants of the detonator rules: they reset only their own colour counter, and
        // leave the bitoc list, BITOCPOINT and BITOCZARAD unchanged.
        GameScena.circleReds.remove(c);
        c.addDetonatorRed();
        GameScena.dR = 0;
    }

    //Rule Yellow 5t Super Bitoc Yellow
    public static void createDetonatorYellowSuperBitocYellow(CircleYellow c){
        GameScena.circleYellows.remove(c);
        c.addDetonatorYellow();
        GameScena.dY = 0;
    }

    //Rule Blue 6t Super Bitoc Blue
    public static void createDetonatorBlueSuperBitocBlue(CircleBlue c){
        GameScena.circleBlues.remove(c);
        c.addDetonatorBlue();
        GameScena.dB = 0;
    }
}
