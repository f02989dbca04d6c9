package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Draws one GameScena on its own thread, looping while a surface is available and waiting on this
 * Engine's monitor while it is not.
 */
public class Engine{

    private volatile SurfaceHolder surfaceHolder;

    private volatile boolean stopped;

    private final GameScena gameScena;

    public Engine(SurfaceView surfaceView){

        gameScena = new GameScena();

        // The thread starts before the callback is added, so its first pass finds no holder and
        // waits until surfaceCreated wakes it.
        new Thread(threadRunnable, "engineThread").start();

        SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The holder is stored before notifyAll, so the woken loop finds it non-null.
                Engine.this.surfaceHolder = surfaceHolder;
                synchronized (Engine.this){
                    Engine.this.notifyAll();
                }
        }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Engine.this.surfaceHolder = surfaceHolder;
        }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // With no holder, the loop stops locking the canvas and goes back to waiting.
                Engine.this.surfaceHolder = null;
            }
    };
        surfaceView.getHolder().addCallback(surfaceCallback);
    }

    Runnable threadRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is read once at the top of each pass.
            while (!stopped) {
                // One read per pass: surfaceDestroyed may clear the field while this frame is drawn.
                SurfaceHolder holder = surfaceHolder;
                if (holder != null) {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        gameScena.draw(canvas);
                        holder.unlockCanvasAndPost(canvas);
                        // After a frame is posted, the next one is drawn at once with no delay.
                        continue;
                    }
                }
                // No surface: wait until one is created. The check is made again under the monitor,
                // so a surface created or a stop made since the checks above is not missed; with a
                // surface but no canvas, the loop tries again.
                synchronized (Engine.this) {
                    try {
                        if (surfaceHolder == null && !stopped) Engine.this.wait();
                    } catch (InterruptedException e) {
                        e.fillInStackTrace();
                    }
                }
            }

        }


    };
    public void stop() {
        stopped = true;
        // Wakes a loop that waits for a surface, so that it sees the flag and ends.
        synchronized (this) {
            notifyAll();
        }
    }

}
