package com.AV.Colormagicgame.Engine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.AV.Colormagicgame.GameActivity;
import com.AV.Colormagicgame.MainActivity;
import com.AV.Colormagicgame.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: a GameActivity built by Robolectric, whose own Engine is handed this surface holder.
 * Its canvas draws on a Bitmap of the display's size and records the last frame; the holder lets
 * the engine thread draw only as many frames as the test asks for.
 */
final class EngineFrames extends ShadowSurfaceView.FakeSurfaceHolder {
    final ActivityController<GameActivity> controller;
    final GameActivity activity;
    final Bitmap bitmap;
    final RecordingCanvas canvas;
    private final Semaphore allowed = new Semaphore(0);
    private final Semaphore posted = new Semaphore(0);
    private final Thread engineThread;
    private final SurfaceView surface;
    private volatile boolean inLock;
    /** Makes the next lock fail, as a lock does when the surface goes meanwhile. */
    volatile boolean lockFails;

    EngineFrames() throws InterruptedException {
        Set<Thread> before = engineThreads();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        Set<Thread> started = engineThreads();
        started.removeAll(before);
        engineThread = started.iterator().next();
        // The thread checks for a holder before it waits; hand it one only once it waits.
        while (engineThread.getState() != Thread.State.WAITING) Thread.sleep(5);
        bitmap = Bitmap.createBitmap((int) GameActivity.PIXELX, (int) GameActivity.PIXELY, Bitmap.Config.ARGB_8888);
        canvas = new RecordingCanvas(bitmap);
        surface = activity.findViewById(R.id.surface);
        surface(true);
        frames(1);
    }

    /** Tells the engine, as the SurfaceView does, that its surface was created or destroyed. */
    void surface(boolean created) {
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            if (created) callback.surfaceCreated(this);
            else callback.surfaceDestroyed(this);
        }
    }

    /** Waits until the engine thread is held in lockCanvas until a frame is allowed. */
    void awaitLock() throws InterruptedException {
        while (!inLock || engineThread.getState() != Thread.State.WAITING) Thread.sleep(5);
    }

    static Set<Thread> engineThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("engineThread")) threads.add(thread);
        }
        return threads;
    }

    /** A canvas that records the texts and the circles' centres drawn on it. */
    static final class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<Float> circleYs = new ArrayList<>();

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circleYs.add(cy);
            super.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public Canvas lockCanvas() {
        inLock = true;
        allowed.acquireUninterruptibly();
        inLock = false;
        if (lockFails) {
            // A failed lock draws no frame, so it hands its permit on to the next lock.
            lockFails = false;
            allowed.release();
            return null;
        }
        canvas.texts.clear();
        canvas.circleYs.clear();
        return canvas;
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        posted.release();
    }

    /** Lets the engine thread draw n frames and waits until they are posted. */
    void frames(int n) throws InterruptedException {
        allowed.release(n);
        assertTrue("the engine thread stopped drawing", posted.tryAcquire(n, 10, TimeUnit.SECONDS));
    }

    /** A finger put down and lifted at (x, y), sent to the activity's window. */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void touch(int action, float x, float y) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The ordinary shot waiting or flying, or null. */
    static BitocCircle shot() {
        if (!GameScena.bitocBlues.isEmpty()) return GameScena.bitocBlues.get(0);
        if (!GameScena.bitocReds.isEmpty()) return GameScena.bitocReds.get(0);
        if (!GameScena.bitocYellows.isEmpty()) return GameScena.bitocYellows.get(0);
        return null;
    }

    static void clearCircles() {
        GameScena.circleBlues.clear();
        GameScena.circleReds.clear();
        GameScena.circleYellows.clear();
        GameScena.circleBlacks.clear();
    }

    /** Ends the activity as Android would, lets the engine thread see its stop, and checks it ends. */
    void finish() throws InterruptedException {
        controller.pause().stop().destroy();
        allowed.release(1);
        engineThread.join(10000);
        assertFalse("the engine thread still runs", engineThread.isAlive());
    }

    /** Puts back the static game state that the tests change. */
    static void restoreState() {
        GameActivity.GAME = true;
        GameActivity.HELP = false;
        GameActivity.MOVE = false;
        GameActivity.KEY_DOWN = 0;
        GameActivity.scrollY = 0;
        GameActivity.POSX = 0;
        GameActivity.POSY = 0;
        GameActivity.BITOCVISTREL = false;
        GameActivity.SUPERBITOC = false;
        GameActivity.BUTTONDOWN = true;
        GameActivity.LIVESUPERBLUE = false;
        GameActivity.LIVESUPERRED = false;
        GameActivity.LIVESUPERYELLOW = false;
        GameActivity.LIVESUPERWHITE = false;
        GameActivity.BITOCSUPERBLUE = 0;
        GameActivity.BITOCSUPERRED = 0;
        GameActivity.BITOCSUPERYELLOW = 0;
        GameActivity.BITOCSUPERWHITE = 0;
        GameActivity.BLUE = 0;
        GameActivity.RED = 0;
        GameActivity.YELLOW = 0;
        GameActivity.WHITE = 0;
        GameActivity.SCORE = 0;
        GameActivity.TOTAL = 0;
        GameActivity.BITOCPOINT = 30;
        GameActivity.BITOCZARAD = 1;
        GameScena.dR = GameScena.dY = GameScena.dB = GameScena.dW = GameScena.dBl = 0;
        MainActivity.ADS = false;
    }
}
