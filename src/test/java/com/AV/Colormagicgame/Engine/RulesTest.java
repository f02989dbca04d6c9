/*
 * Checks GameScena's game rules one object at a time, without a running engine: what detonators
 * score, how shots are spent or kept, how a deflected shot falls, how the launcher deals shots,
 * how buttons arm super shots, how help scrolls, and how Reset and the best score behave. setUp
 * fixes small geometry values so every expected position is exact, and tearDown resets
 * GameActivity's and GameScena's statics through EngineFrames.restoreState. Objects are updated or
 * destroyed by direct calls, then the shared lists and counters are read back.
 */
package com.AV.Colormagicgame.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.AV.Colormagicgame.GameActivity;
import com.AV.Colormagicgame.MainActivity;
import com.AV.Colormagicgame.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Set;

/** The rules that the jobs rest on: colours, the launcher, the buttons, help's scroll, the round. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Before
    public void setUp() {
        // Constructs a GameScena first; the values below are set after it, so they are the ones in
        // force during the test.
        new GameScena();
        GameScena.STEP = 20;
        GameScena.LUCH = 30;
        GameScena.RADIUS = 10;
        GameScena.RADIUS_B = 12;
        GameScena.DPH = 0;
    }

    @After
    public void tearDown() {
        EngineFrames.restoreState();
    }

    @Test
    public void ownColourHitsSpendShotsAndDetonatorsScoreByColour() {
        CircleBlue circle = new CircleBlue(50, 60, 10);
        GameScena.circleBlues.add(circle);
        GameScena.bitocBlues.add(new BitocBlue(0, 0, 10));
        GameScena.bitocBlues.add(new BitocBlue(0, 0, 10));
        // Zero here lets the test see BITOCZARAD set to 1 by the hit.
        GameScena.BITOCZARAD = 0;
        GameScena.dB = 9;
        GameObject.createDetonatorBlue(circle);
        assertTrue(GameScena.bitocBlues.isEmpty() && GameScena.circleBlues.isEmpty());
        // Both waiting blue shots are spent, taking BITOCPOINT from 30 to 28.
        assertEquals(28, GameActivity.BITOCPOINT);
        assertEquals(1, GameScena.BITOCZARAD);
        // The hit also sets dB back to 0 from 9.
        assertEquals(0, GameScena.dB);
        DetonatorBlue detonator = GameScena.detonatorBlues.get(0);
        assertEquals(60, detonator.positionY, 0);

        // Destroying the blue detonator raises BLUE and SCORE by one but leaves BITOCPOINT at 28.
        GameObject.detonatorBlueDestroy(detonator);
        assertEquals(1, GameActivity.BLUE);
        assertEquals(1, GameActivity.SCORE);
        assertEquals(28, GameActivity.BITOCPOINT);
        GameObject.detonatorWhiteDestroy(new DetonatorWhite(0, 0, 10));
        assertEquals(1, GameActivity.WHITE);
        assertEquals(29, GameActivity.BITOCPOINT);
        // The white and black detonators each give one shot point back, 28 to 30, and together
        // take SCORE from 1 to 3 while BLUE stays 1.
        GameObject.detonatorBlackDestroy(new DetonatorBlack(0, 0, 10));
        assertEquals(30, GameActivity.BITOCPOINT);
        assertEquals(3, GameActivity.SCORE);
        assertEquals(1, GameActivity.BLUE);
    }

    @Test
    public void superShotsTurnCirclesWithoutSpendingShots() {
        CircleRed red = new CircleRed(50, 60, 10);
        CircleRed other = new CircleRed(90, 60, 10);
        GameScena.circleReds.add(red);
        GameScena.circleReds.add(other);
        GameScena.bitocReds.add(new BitocRed(0, 0, 10));
        // A super red shot makes the detonator at the circle's x but leaves the waiting red shot
        // and BITOCPOINT untouched.
        GameObject.createDetonatorRedSuperBitocRed(red);
        assertEquals(1, GameScena.bitocReds.size());
        assertEquals(30, GameActivity.BITOCPOINT);
        assertEquals(50, GameScena.detonatorReds.get(0).positionX, 0);
        // A super yellow shot on the other red circle turns it orange in place, emptying the red
        // list.
        GameObject.createCircleOrangeSuperBitocYellow(other);
        assertTrue(GameScena.circleReds.isEmpty());
        assertEquals(90, GameScena.circleOranges.get(0).positionX, 0);
    }

    @Test
    public void deflectedShotsAreRemovedAfterTheirFallTicks() {
        BitocRed red = new BitocRed(150, 200, 10);
        GameScena.bitocReds.add(red);
        // The blue circle is 15 above the red shot, inside their summed radii of 20, so the shot
        // meets another colour.
        GameScena.circleBlues.add(new CircleBlue(150, 185, 10));
        GameScena.BITOCZARAD = 0;
        int updates = 0;
        while (!GameScena.bitocReds.isEmpty() && updates < 100) {
            red.update();
            updates++;
        }
        // The deflected red shot lasts 31 updates, costs one shot point and sets BITOCZARAD to 1.
        assertEquals(31, updates);
        assertEquals(29, GameActivity.BITOCPOINT);
        assertEquals(1, GameScena.BITOCZARAD);

        EngineFrames.clearCircles();
        BitocYellow yellow = new BitocYellow(150, 200, 10);
        GameScena.bitocYellows.add(yellow);
        GameScena.circleBlacks.add(new CircleBlack(150, 185, 10));
        updates = 0;
        while (!GameScena.bitocYellows.isEmpty() && updates < 100) {
            yellow.update();
            updates++;
        }
        // A yellow shot on a black circle goes after only 9 updates and costs one more point, 29
        // to 28.
        assertEquals(9, updates);
        assertEquals(28, GameActivity.BITOCPOINT);
    }

    @Test
    public void theLauncherGivesOneShotAtATimeWhilePointsRemain() {
        BitocDatchik1 launcher = new BitocDatchik1(100, 300, 10);
        GameActivity.BITOCPOINT = 0;
        // With no points left the launcher deals no shot but still sets BITOCZARAD to 1.
        launcher.update();
        assertEquals(null, EngineFrames.shot());
        assertEquals(1, GameScena.BITOCZARAD);
        GameActivity.BITOCPOINT = 1;
        launcher.update();
        launcher.update();
        // Two updates with one point deal exactly one shot of any colour, and BITOCZARAD drops to
        // 0.
        assertEquals(1, GameScena.bitocBlues.size() + GameScena.bitocReds.size() + GameScena.bitocYellows.size());
        assertEquals(0, GameScena.BITOCZARAD);
    }

    @Test
    public void buttonsArmAtTheirThresholdsInsideTheirBoxOnePressAtATime() {
        ButtonBlue blue = new ButtonBlue(100, 400, 10);
        GameActivity.POSX = 100;
        GameActivity.POSY = 400;
        // BLUE 9 is one short of the 10 the blue button needs.
        GameActivity.BLUE = 9;
        blue.update();
        assertFalse(GameActivity.SUPERBITOC);
        GameActivity.BLUE = 10;
        // 12 pixels from the button's centre is outside the box for radius 10, so nothing arms.
        GameActivity.POSX = 112;
        blue.update();
        assertFalse(GameActivity.SUPERBITOC);
        GameActivity.POSX = 100;
        blue.update();
        assertTrue(GameActivity.SUPERBITOC);
        assertEquals(1, GameActivity.BITOCSUPERBLUE);
        assertEquals(0, GameActivity.BLUE);
        GameActivity.BLUE = 10;
        // With a super shot already armed, a second press leaves BLUE at 10.
        blue.update();
        assertEquals(10, GameActivity.BLUE);

        // Set back to true before the white button, so it can take its own press after blue's.
        GameActivity.BUTTONDOWN = true;
        ButtonWhite white = new ButtonWhite(100, 400, 10);
        GameActivity.WHITE = 3;
        white.update();
        assertEquals(0, GameActivity.WHITE);
        assertEquals(1, GameActivity.BITOCSUPERWHITE);
    }

    @Test
    public void helpStopsAtItsBoundsAndOpensAtTheLastLiveSection() {
        GameScena.STEP_HELP = 20;
        GameScena.STEPHIGTH = 10;
        GameScena.WIDTH = 320;
        GameScena.HIGTH = 470;
        Help help = new Help();
        EngineFrames.RecordingCanvas canvas = new EngineFrames.RecordingCanvas(
                Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // The first draw takes the scroll of -15; scrollY is set again because that draw may
        // change it.
        GameActivity.scrollY = -15;
        help.draw(canvas);
        GameActivity.scrollY = -15;
        float[] tops = new float[5];
        List<Float> ys = canvas.circleYs;
        for (int frame = 0; frame < 5; frame++) {
            ys.clear();
            if (frame == 1) {
                GameActivity.LIVESUPERBLUE = true;
                GameActivity.LIVESUPERYELLOW = true;
                GameActivity.HELP = true;
            }
            if (frame == 2) GameActivity.scrollY = 160;
            if (frame == 3) GameActivity.scrollY = 40;
            help.draw(canvas);
            tops[frame] = ys.get(0);
        }
        // 15 down from the top is kept and 30 is past it; 510 up is kept and 550 is past it.
        assertEquals(25, tops[0], 0);
        assertEquals(25, tops[1], 0);
        // With scrollY at 160 the first circle moves to 10 - 350, and at 40 it reaches 10 - 510
        // and stays there on the next frame.
        assertEquals(10 - 350, tops[2], 0);
        assertEquals(10 - 510, tops[3], 0);
        assertEquals(10 - 510, tops[4], 0);
    }

    @Test
    public void aRoundOfSixtyFlagsNoAdAndTheEngineEndsWithoutASurface() throws InterruptedException {
        Set<Thread> before = EngineFrames.engineThreads();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        Set<Thread> engine = EngineFrames.engineThreads();
        engine.removeAll(before);
        // 60 is the highest score that raises no ad flag; GameJobsTest uses 61 for the case that
        // does.
        GameActivity.SCORE = 60;
        controller.get().findViewById(R.id.bReset).performClick();
        assertFalse(MainActivity.ADS);
        // The engine thread never got a surface holder, yet destroying the activity must still end
        // it within ten seconds.
        controller.pause().stop().destroy();
        for (Thread thread : engine) {
            thread.join(10000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void aLowerScoreLeavesTheBestAsItWas() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("my_total", Context.MODE_PRIVATE);
        // Committed before the activity is built, so GameActivity.TOTAL is read as 12.
        preferences.edit().putLong("total", 12).commit();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(12, GameActivity.TOTAL);
        GameActivity.SCORE = 3;
        controller.pause().stop().destroy();
        // Destroying the activity with the lower score 3 leaves the stored best at 12.
        assertEquals(12, preferences.getLong("total", 0));
    }
}
