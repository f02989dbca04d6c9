/*
 * Lays out and runs one game screen. On the first draw it works out every size and position from
 * the canvas and the device pixel counts, then builds a row of sixteen Datchik objects, one
 * BitocDatchik1 and four buttons for the chosen orientation. Each later draw paints the
 * background, those fixed objects, every entry of the shared static circle, bitoc and detonator
 * lists, and the buttons, then runs update(); while GAME is false only the Help screen is drawn.
 * update() moves everything one step and then runs colour-matched proximity passes: bitocs near
 * circles hand them to GameObject creators, detonators remove circles in range, and the counters
 * dR, dY, dB, dW and dBl end detonators after a set number of steps. The metrics and lists are
 * public static fields, so any class can reach them without this instance.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

import java.util.ArrayList;
import java.util.List;

public class GameScena extends GameActivity {
    /**
     * Canvas size in pixels, captured on the first draw. Every metric below is derived from WIDTH,
     * HIGTH or DP, so all of them stay at their default of zero until that draw.
     */
    public static double WIDTH;
    public static double HIGTH;
    public static double RADIUS;
    public static double DIAMETER;
    public static double STEP;
    public static double BARY1;
    public static double STEPHIGTH;
    public static double STEP1;
    public static double STEP2;
    public static double DP;
    public static double LUCH;
    public static double DIST;
    public static double ROW;
    public static double LEFT;
    public static double RIGHT;
    public static double MAXY;
    public static double DATCHIK_X;
    public static double DATCHIK_Y;
    public static double TOTAL_TEXT_Y;
    public static double HIGH_TEXT_Y;
    public static double DPH;
    public static int TEXT_SIZE;
    public static double RADIUS_B;
    public static double STEP_HELP;

    // frame counters for detonator lifetimes
    public static int dR;
    /**
     * These static ints start at 0 and nothing in this class lowers them. destroyDetonatorRed,
     * destroyDetonatorYellow, destroyDetonatorBlue and destroyDetonatorBlack add one per update,
     * while destroyDetonatorWhite adds one for each white detonator on each update.
     */
    public static int dY;
    public static int dB;
    public static int dW;
    public static int dBl;

    /**
     * Layout waits for the first draw() because only then is the canvas size known. The flag is
     * cleared inside that call, so this instance does not pick up later changes in canvas size.
     */
    private boolean needsLayout = true;

    private final Background background;

    /**
     * The constructor assigns new lists to these static fields, so creating another GameScena
     * replaces whatever the earlier one held.
     */
    public static List<CircleBlue> circleBlues;
    public static List<CircleRed> circleReds;
    public static List<CircleYellow> circleYellows;
    public static List<CircleBlack> circleBlacks;

    /**
     * Drawn every frame but, unlike the four base lists above, never updated in update(); they
     * take part only in the proximity checks.
     */
    public static List<CirclePurple> circlePurples;
    public static List<CircleGreen> circleGreens;
    public static List<CircleOrange> circleOranges;
    public static List<CircleWhite> circleWhites;

    /**
     * update() walks copies of these lists while advancing them, so entries may be added or
     * removed during that pass without breaking the loop.
     */
    public static List<BitocRed> bitocReds;
    public static List<BitocBlue> bitocBlues;
    public static List<BitocYellow> bitocYellows;

    public static List<BitocSuperBlue> bitocSuperBlues;
    public static List<BitocSuperRed> bitocSuperReds;
    public static List<BitocSuperYellow> bitocSuperYellows;
    public static List<BitocSuperWhite> bitocSuperWhites;

    /**
     * Each detonator colour is scanned against the circle list of its own colour, and all its
     * entries are ended together once its frame counter passes a threshold.
     */
    public static List<DetonatorRed> detonatorReds;
    public static List<DetonatorYellow> detonatorYellows;
    public static List<DetonatorBlue> detonatorBlues;
    public static List<DetonatorBlack> detonatorBlacks;
    public static List<DetonatorWhite> detonatorWhites;

    /**
     * These stay null until draw() runs its layout step, and update() dereferences them, so
     * update() relies on draw() having laid out first.
     */
    private Datchik1 datchik1;
    private Datchik2 datchik2;
    private Datchik3 datchik3;
    private Datchik4 datchik4;
    private Datchik5 datchik5;
    private Datchik6 datchik6;
    private Datchik7 datchik7;
    private Datchik8 datchik8;
    private Datchik9 datchik9;
    private Datchik10 datchik10;
    private Datchik11 datchik11;
    private Datchik12 datchik12;
    private Datchik13 datchik13;
    private Datchik14 datchik14;
    private Datchik15 datchik15;
    private Datchik16 datchik16;

    private BitocDatchik1 bitocDatchik1;

    private ButtonBlue buttonBlue;
    private ButtonRed buttonRed;
    private ButtonYellow buttonYellow;
    private ButtonWhite buttonWhite;

    private final Help help;

    /**
     * Builds empty lists plus the Background and Help objects; nothing is sized here because the
     * canvas is not known yet.
     */
    public GameScena(){
        background = new Background();
        // These capacities are only starting sizes; ArrayList grows past 100 or 10 as needed.
        circleBlues = new ArrayList<>(100);
        circleReds = new ArrayList<>(100);
        circleYellows = new ArrayList<>(100);
        circleBlacks = new ArrayList<>(100);

        circlePurples = new ArrayList<>(10);
        circleGreens = new ArrayList<>(10);
        circleOranges = new ArrayList<>(10);
        circleWhites = new ArrayList<>(10);

        bitocReds = new ArrayList<>(10);
        bitocBlues = new ArrayList<>(10);
        bitocYellows = new ArrayList<>(10);

        bitocSuperBlues = new ArrayList<>(10);
        bitocSuperReds = new ArrayList<>(10);
        bitocSuperYellows = new ArrayList<>(10);
        bitocSuperWhites = new ArrayList<>(10);

        detonatorReds = new ArrayList<>(100);
        detonatorYellows = new ArrayList<>(100);
        detonatorBlues = new ArrayList<>(100);
        detonatorBlacks = new ArrayList<>(100);
        // Uses the default capacity and, like the others, grows on demand.
        detonatorWhites = new ArrayList<>();

        help = new Help();
    }

    /**
     * Called once per frame with the target canvas. The first call does the layout; each call then
     * either renders and advances the game (GAME true) or renders only the help screen, in which
     * case update() is skipped and no counter moves.
     */
    public void draw(Canvas canvas) {
        if (needsLayout) {
            needsLayout = false;

            // The canvas dimensions drive the layout, but the orientation test below compares
            // PIXELX and PIXELY instead, so the two sources can disagree.
            WIDTH = canvas.getWidth();
            HIGTH = canvas.getHeight();
            /**LANDSKAPE**/
            if(PIXELX>PIXELY) {
                /**DISPLAY**/
                double displayX = WIDTH/21.0;
                // Landscape scale: WIDTH is split into 21 units of 100 DP, so DP = WIDTH/2100. For
                // example, WIDTH 2100 gives DP 1, RADIUS 48, RADIUS_B 60 and DIAMETER 96.
                DP = displayX/100.0;
                RADIUS = DP*48.0;
                RADIUS_B = DP*60.0;
                DIAMETER = DP*96.0;

                /**STEP**/
                STEP = DIAMETER;// расстояние между центрами по х
                // The vertical unit is a tenth of the height. HIGTH 1000 gives STEPHIGTH 100 and
                // BARY1 33.3.
                STEPHIGTH = HIGTH / 10.0;
                BARY1 = STEPHIGTH / 3.0;
                STEP_HELP = DP*84.0;

                // These spacings scale with DP only, so they keep a fixed ratio to RADIUS on any
                // width; LUCH, for example, is 150/48, about 3.1 radii.
                STEP1 = DP*100.0;
                STEP2 = DP*110.0;
                LUCH = DP*150.0;

                DIST = DP*300.0;

                ROW = DP*460.0;

                LEFT = DP*24.0; // левый отступ

                // RIGHT equals 33 radii, which is 1584 DP. With DP 1 that is x 1584, just past the
                // last Datchik centre at 16*96 = 1536.
                RIGHT = RADIUS*33.0; // правый отступ

                // For a 2100 by 1000 canvas these put BitocDatchik1 at (1050, 850).
                DATCHIK_X = WIDTH/2.0;// расположение бигнского датчика по x
                DATCHIK_Y = HIGTH * 0.85;// расположение бигнского датчика по y

                // Text rows sit at fixed fractions of the height: 740 and 830 for HIGTH 1000.
                TOTAL_TEXT_Y = 0.74 * HIGTH;
                HIGH_TEXT_Y = 0.83 * HIGTH;

                /**BUTTON**/
                float stepButton = PIXELX - PIXELX / 10f;
                // Landscape buttons stand in one column at 90% of PIXELX, spaced a fifth of PIXELY
                // apart, using device pixels rather than canvas size. PIXELX 2400 and PIXELY 1080
                // place them at x 2160 and y 216, 432, 648, 864.
                float stepButtonY = PIXELY / 5f;
                // DPH is 80% of the amount by which PIXELY exceeds the canvas height, clamped at
                // 0. PIXELY 1080 with HIGTH 1000 gives a difference of 80 and a DPH of 64.
                double raznica_y = PIXELY - HIGTH;
                if (raznica_y < 0) DPH = 0f; else DPH = raznica_y*0.8;


                /**FONT**/
                TEXT_SIZE = (int) (DIAMETER*0.7);

                /**DATCHIKI**/
                datchik1 = new Datchik1(1f*(float) STEP, (float) RADIUS/2f,(float) RADIUS); // up
                // Datchiks run along the top edge at x = k*STEP for k from 1 to 16 and y =
                // RADIUS/2. Since STEP equals DIAMETER, neighbours touch; with DP 1 the centres
                // run from x 96 to 1536 at y 24.
                datchik2 = new Datchik2(2f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik3 = new Datchik3(3f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik4 = new Datchik4(4f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik5 = new Datchik5(5f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik6 = new Datchik6(6f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik7 = new Datchik7(7f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik8 = new Datchik8(8f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik9 = new Datchik9(9f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik10 = new Datchik10(10f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik11 = new Datchik11(11f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik12 = new Datchik12(12f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik13 = new Datchik13(13f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik14 = new Datchik14(14f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik15 = new Datchik15(15f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);
                datchik16 = new Datchik16(16f*(float) STEP, (float) RADIUS/2f,(float) RADIUS);


                /**BITOC DATCHIK**/

                bitocDatchik1 = new BitocDatchik1((float) DATCHIK_X, (float) DATCHIK_Y,(float) RADIUS);

                /**BUTTON**/

                buttonBlue = new ButtonBlue(stepButton, stepButtonY,(float) RADIUS);
                // All four buttons share one x and step down by stepButtonY in the order blue,
                // red, yellow, white.
                buttonRed = new ButtonRed(stepButton, 2f*stepButtonY,(float) RADIUS);
                buttonYellow = new ButtonYellow(stepButton, 3f*stepButtonY,(float) RADIUS);
                buttonWhite = new ButtonWhite(stepButton, 4f*stepButtonY,(float) RADIUS);

            }
            else {
                /**DISPLAY**/

                DP = WIDTH / 320.0;
                // Portrait scale, also taken when PIXELX equals PIXELY: DP = WIDTH/320 with a
                // radius of 10 DP. WIDTH 640 gives DP 2, RADIUS 20, DIAMETER 40 and STEP 40.
                RADIUS = DP*10.0;
                RADIUS_B = DP*12.0;
                DIAMETER = DP*20.0;

                /**STEP**/
                // Portrait uses 19 height units against 10 in landscape, and BARY1 is half a unit
                // rather than a third.
                STEPHIGTH = HIGTH / 19.0;
                BARY1 = STEPHIGTH / 2.0;
                // In portrait STEP_HELP is tied to RADIUS_B (12 DP) instead of the separate 84 DP
                // constant used in landscape.
                STEP_HELP = RADIUS_B;
                STEP = DP*20.0;// расстояние между центрами по х

                STEP1 = DP*21.0;
                STEP2 = DP*24.0;
                LUCH = DP*30.0;

                ROW = DP*140.0;

                LEFT = DP*2.0; // левый отступ

                // RIGHT sits 4 DP short of WIDTH, which is 632 for WIDTH 640.
                RIGHT = DP*316.0; // правый отступ

                DATCHIK_X = WIDTH/2;// расположение бигнского датчика по x
                // Two thirds of the way down; HIGTH 1280 gives 853.3. The float literals are
                // widened to double because HIGTH is a double.
                DATCHIK_Y = HIGTH/3f*2f;// расположение бигнского датчика по y
                TOTAL_TEXT_Y = 0.5 * HIGTH;
                HIGH_TEXT_Y = 0.56 * HIGTH;

                // In portrait DIST depends on height (HIGTH 1280 gives 256), whereas landscape
                // ties it to DP.
                DIST = HIGTH/5.0;

                /**BUTTON**/

                float stepButton = PIXELX / 5f;
                // Portrait buttons form one row at 80% of PIXELY, with x at one to four fifths of
                // PIXELX. PIXELX 1080 gives x 216, 432, 648, 864.
                float stepButtonY = PIXELY - PIXELY / 5f;
                double raznica_y = PIXELY - HIGTH;
                // Unlike landscape, the full excess is kept: PIXELY 1920 with HIGTH 1840 gives DPH
                // 80.
                if (raznica_y < 0) DPH = 0f; else DPH = raznica_y;

                /**FONT**/
                TEXT_SIZE = (int) (DIAMETER*0.8);

                /**DATCHIKI**/
                datchik1 = new Datchik1(1f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS); // up
                // Portrait Datchiks sit at odd multiples of RADIUS, x = (2k-1)*RADIUS, so they
                // touch and together span 32 radii. With RADIUS 20 the centres are x 20, 60, up to
                // 620 at y 2*STEP = 80, and the last edge reaches x 640.
                datchik2 = new Datchik2(3f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik3 = new Datchik3(5f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik4 = new Datchik4(7f*(float) RADIUS, 2f*(float) STEP, (float) RADIUS);
                datchik5 = new Datchik5(9f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik6 = new Datchik6(11f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik7 = new Datchik7(13f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik8 = new Datchik8(15f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik9 = new Datchik9(17f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik10 = new Datchik10(19f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik11 = new Datchik11(21f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik12 = new Datchik12(23f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik13 = new Datchik13(25f*(float) RADIUS, 2f*(float) STEP, (float) RADIUS);
                datchik14 = new Datchik14(27f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik15 = new Datchik15(29f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);
                datchik16 = new Datchik16(31f*(float) RADIUS, 2f*(float) STEP,(float) RADIUS);

                /**BITOC DATCHIK**/
                bitocDatchik1 = new BitocDatchik1((float) DATCHIK_X, (float) DATCHIK_Y,(float) RADIUS);

                /**BUTTON**/

                buttonBlue = new ButtonBlue(stepButton, stepButtonY,(float) RADIUS);
                // One shared y, with x stepping by a fifth of PIXELX in the order blue, red,
                // yellow, white.
                buttonRed = new ButtonRed(2f*stepButton, stepButtonY,(float) RADIUS);
                buttonYellow = new ButtonYellow(3f*stepButton, stepButtonY,(float) RADIUS);
                buttonWhite = new ButtonWhite(4f*stepButton, stepButtonY,(float) RADIUS);
            }//PIXELX>PIXELY
            // Set to 1 after either layout branch finishes; nothing else in this class reads it.
            BITOCZARAD = 1;
        } //needsLayout

        // When GAME is false, game objects are neither drawn nor updated, so every list and
        // counter keeps its state until GAME turns true again.
        if(GAME) {

            // The background is painted first so everything after it appears on top; the buttons
            // come last and so cover any object beneath them.
            background.draw(canvas);

            /**DRAW_DATCHIKS**/

            datchik1.draw(canvas);
            datchik2.draw(canvas);
            datchik3.draw(canvas);
            datchik4.draw(canvas);
            datchik5.draw(canvas);
            datchik6.draw(canvas);
            datchik7.draw(canvas);
            datchik8.draw(canvas);
            datchik9.draw(canvas);
            datchik10.draw(canvas);
            datchik11.draw(canvas);
            datchik12.draw(canvas);
            datchik13.draw(canvas);
            datchik14.draw(canvas);
            datchik15.draw(canvas);
            datchik16.draw(canvas);

            /**DRAW_BITOCDATCHIKS**/

            bitocDatchik1.draw(canvas);

            // These for-each loops run over the live lists, so nothing may add to or remove from a
            // list while it is being drawn, or its iterator throws
            // ConcurrentModificationException.
            for (CircleBlue circlBlue : circleBlues){
                circlBlue.draw(canvas);
            } /*CIRCLES*/
            for (CircleRed circlRed : circleReds){
                circlRed.draw(canvas);
            }
            for (CircleYellow circlYellow : circleYellows){
                circlYellow.draw(canvas);
            }
            for (CircleBlack circlBlack : circleBlacks){
                circlBlack.draw(canvas);
            }

            // The mixed-colour circles are drawn after the base colours, so they paint over them
            // where they overlap.
            for (CirclePurple circlePurple : circlePurples){
                circlePurple.draw(canvas);
            } /*CIRCLES*/
            for (CircleGreen circlGreen : circleGreens){
                circlGreen.draw(canvas);
            }
            for (CircleOrange circlOrange : circleOranges){
                circlOrange.draw(canvas);
            }
            for (CircleWhite circlWhite : circleWhites){
                circlWhite.draw(canvas);
            }

            // Bitocs are drawn after all circles and before the detonators, which therefore appear
            // above them.
            for(BitocRed bitocRed : bitocReds){
                bitocRed.draw(canvas);
            } /*BITOC*/
            for(BitocSuperRed bitocSuperRed : bitocSuperReds){
                bitocSuperRed.draw(canvas);
            }
            for(BitocYellow bitocYellow : bitocYellows){
                bitocYellow.draw(canvas);
            }
            for(BitocSuperYellow bitocSuperYellow : bitocSuperYellows){
                bitocSuperYellow.draw(canvas);
            }
            for(BitocBlue bitocBlue : bitocBlues){
                bitocBlue.draw(canvas);
            }
            for(BitocSuperBlue bitocSuperBlue : bitocSuperBlues){
                bitocSuperBlue.draw(canvas);
            }
            for(BitocSuperWhite bitocSuperWhite : bitocSuperWhites){
                bitocSuperWhite.draw(canvas);
            }

            for(DetonatorYellow detonatorYellow : detonatorYellows){
                detonatorYellow.draw(canvas);
            } /*DETONATORS*/
            for(DetonatorRed detonatorRed : detonatorReds){
                detonatorRed.draw(canvas);
            }
            for(DetonatorBlue detonatorBlue : detonatorBlues){
                detonatorBlue.draw(canvas);
            }
            for(DetonatorBlack detonatorBlack : detonatorBlacks){
                detonatorBlack.draw(canvas);
            }
            for(DetonatorWhite detonatorWhite : detonatorWhites){
                detonatorWhite.draw(canvas);
            }

            buttonBlue.draw(canvas);
            buttonRed.draw(canvas);
            buttonYellow.draw(canvas);
            buttonWhite.draw(canvas);

            // This arms update() for this frame only. update() clears the flag before doing
            // anything, so one draw yields one simulation step.
            GAME_UPDATE = true;
            update();
        }else
            help.draw(canvas);
    }

    /**
     * Runs one step in a set order: the fixed objects and base circles first, then each bitoc with
     * its collision pass, then the detonator passes, and the buttons last. Without GAME_UPDATE set
     * the call does nothing.
     */
    public void update()  {
        if(GAME_UPDATE) {
            GAME_UPDATE = false;

            datchik1.update();
            datchik2.update();
            datchik3.update();
            datchik4.update();
            datchik5.update();
            datchik6.update();
            datchik7.update();
            datchik8.update();
            datchik9.update();
            datchik10.update();
            datchik11.update();
            datchik12.update();
            datchik13.update();
            datchik14.update();
            datchik15.update();
            datchik16.update();

            bitocDatchik1.update();

            // Only the four base circle lists are updated; purple, green, orange and white circles
            // are not moved here.
            for (CircleBlue circleBlue : circleBlues) {
                circleBlue.update();
            } /*CIRCLES*/
            for (CircleRed circleRed : circleReds) {
                circleRed.update();
            }
            for (CircleYellow circlYellow : circleYellows) {
                circlYellow.update();
            }
            for (CircleBlack circleBlack : circleBlacks) {
                circleBlack.update();
            }

            // Looping over a copy means changes to bitocReds made during update() or
            // distCircleRed() don't break this iteration. distCircleRed() itself tests every red
            // bitoc, so with three red bitocs the full check runs three times per step, and with
            // none it never runs.
            for(BitocRed bitocRed : new ArrayList<>(bitocReds)){
                bitocRed.update();
                distCircleRed();
            } /*BITOC*/
            // The remaining colours follow the same pattern of one copy-based loop with one pass
            // per bitoc; the super passes also test circles of other colours.
            for(BitocSuperRed bitocSuperRed : new ArrayList<>(bitocSuperReds)){
                bitocSuperRed.update();
                distSuperRedBoolToBool();
            }
            for(BitocYellow bitocYellow : new ArrayList<>(bitocYellows)){
                bitocYellow.update();
                distCircleYellow();
            }
            for(BitocSuperYellow bitocSuperYellow : new ArrayList<>(bitocSuperYellows)){
                bitocSuperYellow.update();
                distSuperYellowBoolToBool();
            }
            for(BitocBlue bitocBlue : new ArrayList<>(bitocBlues)){
                bitocBlue.update();
                distCircleBlue();
            }
            for(BitocSuperBlue bitocSuperBlue : new ArrayList<>(bitocSuperBlues)){
                bitocSuperBlue.update();
                distSuperBlueBoolToBool();
            }
            for(BitocSuperWhite bitocSuperWhite : new ArrayList<>(bitocSuperWhites)){
                bitocSuperWhite.update();
                distSuperWhiteBitocToBool();
            }

            // Order matters: each detonator first removes the circles in its range, and only then
            // can its expiry pass end it, so a detonator gets one last scan on the step it
            // expires. White detonators made by distCircleBlack are seen by the white expiry and
            // clearing passes in the same step.
            detonatorDistR();
            destroyDetonatorRed();
            detonatorDistY();
            destroyDetonatorYellow();
            detonatorDistB();
            destroyDetonatorBlue();
            distCircleBlack();
            destroyDetonatorWhite();
            destroyCircleWhite();
            // Black detonators clear black circles and are expired last, with a threshold of 45
            // rather than 35.
            distDetonatorBlackCircleBlack();
            destroyDetonatorBlack();

            buttonBlue.update();
            buttonRed.update();
            buttonYellow.update();
            buttonWhite.update();
        }/*GAME_UPDATE*/
    }

    /**
     * Pairs each red bitoc with each red circle; any pair that distanceBitocDetect reports hands
     * the circle to createDetonatorRed. size() is read again on every turn, so the index stays in
     * bounds if the list shrinks.
     */
    private void distCircleRed(){
        for(BitocRed bitocRed : new ArrayList<>(bitocReds)) {
            for (int ii = 0; ii < circleReds.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocRed, circleReds.get(ii) )) {
                    GameObject.createDetonatorRed(circleReds.get(ii));
                }
            }
        }
    }

    /**
     * Nested index loops over every red detonator and red circle; a pair in range hands the circle
     * to circleRedDestroy. With no detonators the body never runs.
     */
    private void detonatorDistR(){
        for (int ii = 0; ii < detonatorReds.size(); ii++) {

            for (int i = 0; i< circleReds.size(); i++) {
                if (GameObject.distanceDetonatorDetect(detonatorReds.get(ii), circleReds.get(i) ))
                    GameObject.circleRedDestroy(circleReds.get(i));
            }
        }
    }

    /**
     * The null check always passes after the constructor, so dR rises by one on every call. Only
     * from the 36th call (dR 36 > 35) does the body run: each red detonator gets
     * distanceCircleDetect against every red circle, then detonatorRedDestroy. Nothing in this
     * class lowers dR, so unless other code does, every later call handles all the red detonators
     * present.
     */
    private void destroyDetonatorRed() {

        if (detonatorReds != null) {
            dR++;
            if (dR > 35) {
                for (int ii = 0; ii < detonatorReds.size(); ii++) {

                    for (int i = 0; i < circleReds.size(); i++) {
                        GameObject.distanceCircleDetect(detonatorReds.get(ii), circleReds.get(i));
                    }
                    GameObject.detonatorRedDestroy(detonatorReds.get(ii));
                }
            }
        }
    }





    /**
     * Yellow version of distCircleRed: a yellow bitoc near a yellow circle hands that circle to
     * createDetonatorYellow.
     */
    private void distCircleYellow(){
        for(BitocYellow bitocYellow : new ArrayList<>(bitocYellows)) {
            for (int ii = 0; ii < circleYellows.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocYellow, circleYellows.get(ii) )) {
                    GameObject.createDetonatorYellow(circleYellows.get(ii));
                }
            }
        }
    }

    /**
     * Yellow counterpart of detonatorDistR, handing circles in range to circleYellowDestroy.
     */
    private void detonatorDistY(){
        // DETONATOR YELLOW
        for (int ii = 0; ii < detonatorYellows.size(); ii++) {

            for (int i = 0; i< circleYellows.size(); i++) {
                if (GameObject.distanceDetonatorDetect(detonatorYellows.get(ii), circleYellows.get(i) ))
                    GameObject.circleYellowDestroy(circleYellows.get(i));
            }
        }
        //DETONATOR YELLOW
    }

    /**
     * Uses the same 35-step threshold as red, driven by dY, so yellow detonators are first handled
     * on the 36th call.
     */
    private void destroyDetonatorYellow() {

        if (detonatorYellows != null) {
            dY++;
            if (dY > 35) {
                for (int ii = 0; ii < detonatorYellows.size(); ii++) {

                    for (int i = 0; i < circleYellows.size(); i++) {
                        GameObject.distanceCircleDetect(detonatorYellows.get(ii), circleYellows.get(i));
                    }
                    GameObject.detonatorYellowDestroy(detonatorYellows.get(ii));
                }
            }
        }
    }




    /**
     * Blue version of distCircleRed, ending in createDetonatorBlue.
     */
    private void distCircleBlue(){
        for(BitocBlue bitocBlue : new ArrayList<>(bitocBlues)) {
            for (int ii = 0; ii < circleBlues.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocBlue, circleBlues.get(ii) )) {
                    GameObject.createDetonatorBlue(circleBlues.get(ii));
                }
            }
        }
    }

    /**
     * Blue counterpart of detonatorDistR, handing circles in range to circleBlueDestroy.
     */
    private void detonatorDistB(){
        for (int ii = 0; ii < detonatorBlues.size(); ii++) {

            for (int i = 0; i< circleBlues.size(); i++) {
                if (GameObject.distanceDetonatorDetect(detonatorBlues.get(ii), circleBlues.get(i) ))
                    GameObject.circleBlueDestroy(circleBlues.get(i));
            }
        }
    }

    /**
     * Same 35-step threshold, counted in dB.
     */
    private void destroyDetonatorBlue() {

        if (detonatorBlues != null) {
            dB++;
            if (dB > 35) {
                for (int ii = 0; ii < detonatorBlues.size(); ii++) {

                    for (int i = 0; i < circleBlues.size(); i++) {
                        GameObject.distanceCircleDetect(detonatorBlues.get(ii), circleBlues.get(i));
                    }
                    GameObject.detonatorBlueDestroy(detonatorBlues.get(ii));
                }
            }
        }
    }



    /**
     * Pairs white circles with black circles, calling distanceDetonatorDetect with a CircleWhite
     * and a CircleBlack; each black circle in range goes to createDetonatorWhite. Within this
     * class this is the only place white detonators are created.
     */
    private void distCircleBlack(){
        for (int ii = 0; ii < circleWhites.size(); ii++) {
            for (int i = 0; i < circleBlacks.size(); i++) {
                if (GameObject.distanceDetonatorDetect(circleWhites.get(ii), circleBlacks.get(i) ))
                    GameObject.createDetonatorWhite(circleBlacks.get(i));
            }
        }
    }

    /**
     * dW rises once per white detonator on each call, so it advances faster when there are more of
     * them. Two white detonators add 2 per step, and on the 51st step the first one visited pushes
     * dW to 101 and goes to detonatorWhiteDestroy. With an empty list dW stays where it is.
     */
    private void destroyDetonatorWhite() {

        for (int ii = 0; ii< detonatorWhites.size(); ii++) {
            dW++;
            if (dW > 100){
                GameObject.detonatorWhiteDestroy(detonatorWhites.get(ii));
            }
        }
    }

    /**
     * White circles within range of any white detonator go to circleWhiteDestroy, but only once dW
     * is above 35. Because destroyDetonatorWhite has already advanced dW earlier in the same
     * update, the count includes this step.
     */
    private void destroyCircleWhite(){
        for (int ii = 0; ii < detonatorWhites.size(); ii++) {
            for (int iii = 0; iii < circleWhites.size(); iii++) {

                if (GameObject.distanceDetonatorDetect(detonatorWhites.get(ii), circleWhites.get(iii) ) && dW > 35)
                    GameObject.circleWhiteDestroy(circleWhites.get(iii));
            }
        }
    }



    /**
     * For each super blue bitoc there are four colour checks: blue circles go to
     * createDetonatorBlueSuperBitocBlue, red to createCirclePurpleSuperBitocBlue, yellow to
     * createCircleGreenSuperBitocBlue and orange to createCircleWhiteSuperBitocBlue. It walks
     * bitocSuperBlues directly rather than a copy, so that list must not change structurally
     * during the pass.
     */
    private void distSuperBlueBoolToBool(){
        for(BitocSuperBlue bitocSuperBlue : bitocSuperBlues) {

            for (int ii = 0; ii < circleBlues.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperBlue, circleBlues.get(ii) )) {
                    GameObject.createDetonatorBlueSuperBitocBlue(circleBlues.get(ii));
                }
            }
            for (int ii = 0; ii < circleReds.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperBlue, circleReds.get(ii) )) {
                    GameObject.createCirclePurpleSuperBitocBlue(circleReds.get(ii));
                }
            }
            for (int ii = 0; ii < circleYellows.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperBlue, circleYellows.get(ii) )) {
                    GameObject.createCircleGreenSuperBitocBlue(circleYellows.get(ii));
                }
            }
            for (int ii = 0; ii < circleOranges.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperBlue, circleOranges.get(ii) )) {
                    GameObject.createCircleWhiteSuperBitocBlue(circleOranges.get(ii));
                }
            }
        }
    }

    /**
     * Same scheme for super yellow: yellow circles go to createDetonatorYellowSuperBitocYellow,
     * blue to createCircleGreenSuperBitocYellow, red to createCircleOrangeSuperBitocYellow and
     * purple to createCircleWhiteSuperBitocYellow. It iterates the live bitocSuperYellows list.
     */
    private void distSuperYellowBoolToBool(){
        for(BitocSuperYellow bitocSuperYellow : bitocSuperYellows) {

            for (int ii = 0; ii < circleYellows.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperYellow, circleYellows.get(ii) )) {
                    GameObject.createDetonatorYellowSuperBitocYellow(circleYellows.get(ii));
                }
            }
            for (int ii = 0; ii < circleBlues.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperYellow, circleBlues.get(ii) )) {
                    GameObject.createCircleGreenSuperBitocYellow(circleBlues.get(ii));
                }
            }
            for (int ii = 0; ii < circleReds.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperYellow, circleReds.get(ii) )) {
                    GameObject.createCircleOrangeSuperBitocYellow(circleReds.get(ii));
                }
            }
            for (int ii = 0; ii < circlePurples.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperYellow, circlePurples.get(ii) )) {
                    GameObject.createCircleWhiteSuperBitocYellow(circlePurples.get(ii));
                }
            }
        }
    }

    /**
     * Same scheme for super red: red circles go to createDetonatorRedSuperBitocRed, blue to
     * createCirclePurpleSuperBitocRed, yellow to createCircleOrangeSuperBitocRed and green to
     * createCircleWhiteSuperBitocRed.
     */
    private void distSuperRedBoolToBool(){
        for(BitocSuperRed bitocSuperRed : bitocSuperReds) {

            for (int ii = 0; ii < circleReds.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperRed, circleReds.get(ii) )) {
                    GameObject.createDetonatorRedSuperBitocRed(circleReds.get(ii));
                }
            }
            for (int ii = 0; ii < circleBlues.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperRed, circleBlues.get(ii) )) {
                    GameObject.createCirclePurpleSuperBitocRed(circleBlues.get(ii));
                }
            }
            for (int ii = 0; ii < circleYellows.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperRed, circleYellows.get(ii) )) {
                    GameObject.createCircleOrangeSuperBitocRed(circleYellows.get(ii));
                }
            }
            for (int ii = 0; ii < circleGreens.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperRed, circleGreens.get(ii) )) {
                    GameObject.createCircleWhiteSuperBitocRed(circleGreens.get(ii));
                }
            }
        }
    }

    /**
     * Black circles lead to createDetonatorBlack, while blue, red and yellow circles reuse the
     * detonator creators of the super blue, super red and super yellow passes. A super white bitoc
     * therefore acts on all three base colours plus black, and on none of the mixed colours.
     */
    private void distSuperWhiteBitocToBool() {

        for (BitocSuperWhite bitocSuperWhite : bitocSuperWhites) {

            for (int ii = 0; ii < circleBlacks.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperWhite, circleBlacks.get(ii))) {
                    GameObject.createDetonatorBlack(circleBlacks.get(ii));
                }
            }

            for (int ii = 0; ii < circleBlues.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperWhite, circleBlues.get(ii))) {
                    GameObject.createDetonatorBlueSuperBitocBlue(circleBlues.get(ii));
                }
            }

            for (int ii = 0; ii < circleReds.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperWhite, circleReds.get(ii))) {
                    GameObject.createDetonatorRedSuperBitocRed(circleReds.get(ii));
                }
            }

            for (int ii = 0; ii < circleYellows.size(); ii++) {
                if (GameObject.distanceBitocDetect(bitocSuperWhite, circleYellows.get(ii))) {
                    GameObject.createDetonatorYellowSuperBitocYellow(circleYellows.get(ii));
                }
            }
        }
    }

    /**
     * Each black circle within range of any black detonator goes to circleBlackDestroy; this runs
     * before destroyDetonatorBlack so expiring detonators still clear their area.
     */
    private void distDetonatorBlackCircleBlack(){
        for (int ii = 0; ii < detonatorBlacks.size(); ii++) {
            for (int i = 0; i < circleBlacks.size(); i++) {
                if (GameObject.distanceDetonatorDetect(detonatorBlacks.get(ii), circleBlacks.get(i) ))
                    GameObject.circleBlackDestroy(circleBlacks.get(i));
            }
        }
    }

    /**
     * Same shape as destroyDetonatorRed but driven by dBl with a threshold of 45, so black
     * detonators are first handled on the 46th call.
     */
    private void destroyDetonatorBlack() {

        if (detonatorBlacks != null) {
            dBl++;
            if (dBl > 45) {
                for (int ii = 0; ii < detonatorBlacks.size(); ii++) {

                    for (int i = 0; i < circleBlacks.size(); i++) {
                        GameObject.distanceCircleDetect(detonatorBlacks.get(ii), circleBlacks.get(i));
                    }
                    GameObject.detonatorBlackDestroy(detonatorBlacks.get(ii));
                }
            }
        }
    }

}
