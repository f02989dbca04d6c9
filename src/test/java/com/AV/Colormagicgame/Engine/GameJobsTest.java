/*
 * Drives GameActivity's own engine thread one frame at a time through EngineFrames and checks the
 * game's layout, its falling circles, shots, detonators, super shots, the best score, Reset and
 * the help screen. Each test builds one EngineFrames, and that constructor has already drawn one
 * frame. Scenes are set up by writing GameScena's static lists and GameActivity's static counters
 * between frames. Most shot tests clear the circles, put one circle on ROW in the column x = 15 *
 * RADIUS, and tap just above DATCHIK_Y in that column. tearDown stops the engine thread and resets
 * the shared statics, so no test sees another's state.
 */
package com.AV.Colormagicgame.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.AV.Colormagicgame.GameActivity;
import com.AV.Colormagicgame.MainActivity;
import com.AV.Colormagicgame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 10, each through GameActivity's own Engine drawing its own GameScena. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameJobsTest {
    /**
     * Null until a test builds its game; a test that ends the game itself sets it back to null.
     */
    private EngineFrames game;

    @After
    public void tearDown() throws InterruptedException {
        // Skipped when the test has already called finish, so finish runs at most once per game.
        if (game != null) game.finish();
        EngineFrames.restoreState();
    }

    /**
     * Gathers the four lists that EngineFrames.clearCircles empties, blue, red, yellow and black,
     * in that order.
     */
    private static List<Circle> circles() {
        List<Circle> all = new ArrayList<>(GameScena.circleBlues);
        all.addAll(GameScena.circleReds);
        all.addAll(GameScena.circleYellows);
        all.addAll(GameScena.circleBlacks);
        return all;
    }

    /** Runs frames until the condition holds, at most max of them. */
    private void framesUntil(int max, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each frame, so no frame runs if it already holds; with
        // max 20 at most 20 frames are drawn.
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) game.frames(1);
        // Checked once more so that a loop which ran out of frames fails with the frame count in
        // its message.
        assertTrue("not reached in " + max + " frames", condition.getAsBoolean());
    }

    @Test
    public void gameScreenLaysOutFromThePortraitCanvas() throws InterruptedException {
        game = new EngineFrames();
        // These views and texts are read from the frame EngineFrames' constructor drew, so no
        // further frame is needed.
        assertEquals(View.VISIBLE, game.activity.findViewById(R.id.bReset).getVisibility());
        assertEquals(View.VISIBLE, game.activity.findViewById(R.id.bHelp).getVisibility());
        assertEquals(View.GONE, game.activity.findViewById(R.id.bBack).getVisibility());
        // In portrait the radius is expected to be width / 320 * 10; a 640-pixel-wide bitmap would
        // give 20.
        assertEquals(game.bitmap.getWidth() / 320.0 * 10, GameScena.RADIUS, 1e-9);
        assertEquals(game.bitmap.getHeight() / 3.0 * 2, GameScena.DATCHIK_Y, 1e-4);
        assertEquals(16, circles().size());
        // Looks at a pixel near the bottom-left corner of the drawn bitmap, which is expected to
        // be the grey rgb(100, 100, 100).
        assertEquals(Color.rgb(100, 100, 100), game.bitmap.getPixel(1, game.bitmap.getHeight() - 2));
        assertTrue(game.canvas.texts.contains("TOTAL: 0"));
    }

    @Test
    @Config(qualifiers = "land")
    public void gameScreenLaysOutFromTheLandscapeCanvas() throws InterruptedException {
        game = new EngineFrames();
        // The "land" qualifier makes the display wider than it is tall, which selects the
        // landscape layout.
        assertTrue(GameActivity.PIXELX > GameActivity.PIXELY);
        // In landscape the radius is expected to be width / 21 / 100 * 48, and DATCHIK_Y 85% of
        // the height.
        assertEquals(game.bitmap.getWidth() / 21.0 / 100 * 48, GameScena.RADIUS, 1e-9);
        assertEquals(game.bitmap.getHeight() * 0.85, GameScena.DATCHIK_Y, 1e-9);
        assertEquals(16, circles().size());
        assertTrue(game.canvas.texts.contains("HIGH: 0"));
    }

    @Test
    public void theEngineDrawsOnWhenItsSurfaceGoesDuringAFrameAndEndsWithTheGame() throws InterruptedException {
        game = new EngineFrames();
        // The surface goes while a frame is locked: that frame is still posted, and the next one
        // waits for a new surface.
        game.awaitLock();
        // The engine thread is still blocked inside lockCanvas here, so the frame it is drawing is
        // posted after the surface has already gone.
        game.surface(false);
        game.frames(1);
        game.surface(true);
        game.frames(1);
        // The surface goes and comes back while a lock fails: the loop draws on the new one.
        game.awaitLock();
        game.lockFails = true;
        game.surface(false);
        game.surface(true);
        game.frames(1);
        // The game closes while a lock fails: the thread ends.
        game.awaitLock();
        game.lockFails = true;
        game.surface(false);
        game.finish();
        // The thread has been joined already, so tearDown must not finish it a second time.
        game = null;
    }

    @Test
    public void circlesFallUntilBlockedOrAtRow() throws InterruptedException {
        game = new EngineFrames();
        Circle first = circles().get(0);
        float start = first.positionY;
        game.frames(5);
        // Five frames move a circle 40 pixels down, which is 8 pixels per frame.
        assertEquals(start + 40, first.positionY, 0);
        // Eighty more frames let every circle come to rest.
        game.frames(80);
        for (Circle c : circles()) {
            float below = Float.MAX_VALUE;
            for (Circle other : circles()) {
                if (other.positionX == c.positionX && other.positionY > c.positionY) below = Math.min(below, other.positionY);
            }
            // A circle with none below it in its exact column has stopped on ROW, within one
            // frame's fall of 8 pixels.
            if (below == Float.MAX_VALUE) {
                assertTrue(c.positionY >= GameScena.ROW && c.positionY < GameScena.ROW + 8);
            } else {
                // A circle above another has stopped at least STEP1 - 8 above it, again allowing
                // one frame's fall.
                assertTrue(below - c.positionY > GameScena.STEP1 - 8);
            }
        }
    }

    @Test
    public void aShotOnItsOwnColourMakesADetonatorThatScores() throws InterruptedException {
        game = new EngineFrames();
        BitocCircle shot = EngineFrames.shot();
        assertNotNull(shot);
        float x = 15 * (float) GameScena.RADIUS;
        float r = (float) GameScena.RADIUS;
        EngineFrames.clearCircles();
        List<? extends GameObject> detonators;
        // The single circle takes the waiting shot's colour, so the shot meets its own colour
        // whatever the launcher dealt.
        if (shot instanceof BitocBlue) {
            GameScena.circleBlues.add(new CircleBlue(x, (float) GameScena.ROW, r));
            detonators = GameScena.detonatorBlues;
        } else if (shot instanceof BitocRed) {
            GameScena.circleReds.add(new CircleRed(x, (float) GameScena.ROW, r));
            detonators = GameScena.detonatorReds;
        } else {
            GameScena.circleYellows.add(new CircleYellow(x, (float) GameScena.ROW, r));
            detonators = GameScena.detonatorYellows;
        }
        // The tap is one radius above DATCHIK_Y in the circle's column, which aims the shot
        // straight up at it.
        game.tap(x, (float) GameScena.DATCHIK_Y - r);
        framesUntil(20, () -> !detonators.isEmpty());
        assertEquals(x, detonators.get(0).positionX, 0);
        // The shot that hit is charged against BITOCPOINT, which goes from 30 to 29 once the
        // detonator exists.
        assertEquals(29, GameActivity.BITOCPOINT);
        game.frames(1);
        // One frame after the hit the launcher has dealt a new shot object.
        assertNotNull(EngineFrames.shot());
        assertNotSame(shot, EngineFrames.shot());
        // A detonator may take far more frames to go than a shot takes to fly, so the limit here
        // is 300.
        framesUntil(300, detonators::isEmpty);
        assertTrue(GameActivity.SCORE > 0);
        // Only coloured detonators scored in this round, so SCORE equals the sum of the three
        // colour counters.
        assertEquals(GameActivity.SCORE, GameActivity.BLUE + GameActivity.RED + GameActivity.YELLOW);
    }

    @Test
    public void whiteNextToBlackAndSuperWhiteOnBlackMakeDetonators() throws InterruptedException {
        game = new EngineFrames();
        float x = 15 * (float) GameScena.RADIUS;
        float r = (float) GameScena.RADIUS;
        float row = (float) GameScena.ROW;
        EngineFrames.clearCircles();
        GameScena.circleBlacks.add(new CircleBlack(x, row, r));
        // The white circle sits 2r to the left, so the two circles touch edge to edge on ROW.
        GameScena.circleWhites.add(new CircleWhite(x - 2 * r, row, r));
        game.frames(1);
        // The white detonator appears at the black circle's x, not the white one's, after a single
        // frame.
        assertEquals(x, GameScena.detonatorWhites.get(0).positionX, 0);
        framesUntil(200, GameScena.detonatorWhites::isEmpty);
        assertTrue(GameScena.circleWhites.isEmpty());
        assertTrue(GameActivity.WHITE > 0);
        // Each white point also adds one shot point to the starting 30.
        assertEquals(30 + GameActivity.WHITE, GameActivity.BITOCPOINT);

        GameActivity.WHITE = 3;
        // The tap at four fifths of the width and 80% of the height is meant for the white button,
        // which spends the three white points set just before.
        game.tap(GameActivity.PIXELX / 5f * 4, GameActivity.PIXELY * 0.8f);
        game.frames(2);
        assertEquals(0, GameActivity.WHITE);
        assertEquals(1, GameScena.bitocSuperWhites.size());
        EngineFrames.clearCircles();
        GameScena.circleBlacks.add(new CircleBlack(x, row, r));
        long score = GameActivity.SCORE;
        int points = GameActivity.BITOCPOINT;
        // The super white shot is aimed at the black circle, which is expected to give a black
        // detonator that raises both points and score.
        game.tap(x, (float) GameScena.DATCHIK_Y - r);
        framesUntil(20, () -> !GameScena.detonatorBlacks.isEmpty());
        framesUntil(100, GameScena.detonatorBlacks::isEmpty);
        assertTrue(GameActivity.BITOCPOINT > points);
        assertTrue(GameActivity.SCORE > score);
    }

    @Test
    public void aSuperShotArmedWhileAShotWaitsFliesAndTurnsColours() throws InterruptedException {
        game = new EngineFrames();
        assertNotNull(EngineFrames.shot());
        GameActivity.BLUE = 10;
        // A tap at one fifth of the width and 80% of the height is meant for the blue button, with
        // BLUE at 10.
        game.tap(GameActivity.PIXELX / 5f, GameActivity.PIXELY * 0.8f);
        game.frames(2);
        assertEquals(0, GameActivity.BLUE);
        assertEquals(1, GameScena.bitocSuperBlues.size());
        // Arming the super shot removes the ordinary shot that was waiting.
        assertEquals(null, EngineFrames.shot());
        float x = 15 * (float) GameScena.RADIUS;
        EngineFrames.clearCircles();
        GameScena.circleReds.add(new CircleRed(x, (float) GameScena.ROW, (float) GameScena.RADIUS));
        game.tap(x, (float) GameScena.DATCHIK_Y - (float) GameScena.RADIUS);
        // A super blue shot on a red circle is expected to turn it purple in the same column, not
        // to make a detonator.
        framesUntil(20, () -> !GameScena.circlePurples.isEmpty());
        assertEquals(x, GameScena.circlePurples.get(0).positionX, 0);
        // Once the super shot has gone, its flags go back: SUPERBITOC and LIVESUPERBLUE false,
        // BUTTONDOWN true.
        framesUntil(60, GameScena.bitocSuperBlues::isEmpty);
        assertFalse(GameActivity.SUPERBITOC);
        assertTrue(GameActivity.BUTTONDOWN);
        assertFalse(GameActivity.LIVESUPERBLUE);
        // After one more frame the launcher deals an ordinary shot again.
        game.frames(1);
        assertNotNull(EngineFrames.shot());
    }

    @Test
    public void theBackgroundShowsTheRoundAndTheBestKeptInPreferences() throws InterruptedException {
        // The best score is stored before the activity is built, so the game reads 12 as it
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_total", Context.MODE_PRIVATE)
                .edit().putLong("total", 12).commit();
        game = new EngineFrames();
        // The running score is shown at once, while HIGH keeps the stored 12 during the round.
        GameActivity.SCORE = 20;
        game.frames(1);
        assertTrue(game.canvas.texts.contains("TOTAL: 20"));
        assertTrue(game.canvas.texts.contains("HIGH: 12"));
        // Pausing, stopping and restarting the activity is expected to keep the higher 20 as the
        // best shown under HIGH.
        game.controller.pause().stop();
        game.controller.restart().start().resume();
        game.frames(1);
        assertTrue(game.canvas.texts.contains("HIGH: 20"));
    }

    @Test
    public void resetFlagsAnAdReturnsToTheStartAndPutsTheRoundBack() throws InterruptedException {
        game = new EngineFrames();
        // 61 is one above the 60 that RulesTest shows raises no ad flag.
        GameActivity.SCORE = 61;
        GameActivity.BLUE = 4;
        GameActivity.BITOCPOINT = 12;
        game.activity.findViewById(R.id.bReset).performClick();
        // The click alone sets the ad flag, returns to MainActivity and finishes this activity.
        assertTrue(MainActivity.ADS);
        Intent next = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(game.activity.isFinishing());
        game.finish();
        game = null;
        // restoreState has not run yet, so these values show that the activity itself put the
        // round back.
        assertEquals(0, GameActivity.SCORE);
        assertEquals(0, GameActivity.BLUE);
        assertEquals(30, GameActivity.BITOCPOINT);
    }

    @Test
    public void helpScrollsByWheelKeysAndDragAndOpensAtTheLiveSuperShot() throws InterruptedException {
        game = new EngineFrames();
        // Marks the red super shot as live before help opens.
        GameActivity.LIVESUPERRED = true;
        game.activity.findViewById(R.id.bHelp).performClick();
        assertEquals(View.VISIBLE, game.activity.findViewById(R.id.bBack).getVisibility());
        assertEquals(View.GONE, game.activity.findViewById(R.id.bReset).getVisibility());
        game.frames(2);
        float stepY = (float) GameScena.STEPHIGTH;
        float top = game.canvas.circleYs.get(0);
        // The first circle drawn starts 23 steps above the top: with STEPHIGTH 10 this is 10 - 240
        // = -230.
        assertEquals(stepY - 24 * stepY, top, 1e-3);

        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        coords[0].setAxisValue(MotionEvent.AXIS_VSCROLL, -1);
        // One mouse-wheel notch of -1 is expected to be consumed and to scroll the help 40 pixels
        // up.
        assertTrue(game.activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL,
                1, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_MOUSE, 0)));
        game.frames(2);
        // Two frames are drawn so that the scroll reaches the drawing.
        assertEquals(top - 40, game.canvas.circleYs.get(0), 1e-3);

        game.activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        game.frames(2);
        // The down key adds 25 more, for 65 in all.
        assertEquals(top - 65, game.canvas.circleYs.get(0), 1e-3);

        // A 250-pixel upward drag moves the help only 10 more pixels, for 75 in all.
        game.touch(MotionEvent.ACTION_DOWN, 10, 300);
        game.touch(MotionEvent.ACTION_MOVE, 10, 50);
        game.frames(1);
        game.touch(MotionEvent.ACTION_UP, 10, 50);
        game.frames(1);
        assertEquals(top - 75, game.canvas.circleYs.get(0), 1e-3);

        game.activity.findViewById(R.id.bBack).performClick();
        assertEquals(View.GONE, game.activity.findViewById(R.id.bBack).getVisibility());
        game.frames(1);
        // With Back pressed the next frame draws the game again, with its total text.
        assertTrue(game.canvas.texts.contains("TOTAL: 0"));
    }
}
