/*
 * Hosts the playing field by building the Engine on the layout's SurfaceView. It turns touches,
 * D-pad keys and mouse-wheel scrolls into public static fields, and switches between play mode and
 * help mode with three buttons. Because this state is static, it outlives the activity; onDestroy
 * resets the round's counters and flags. The best score is read from private preferences on resume
 * and written on stop when the round beats it.
 */
package com.AV.Colormagicgame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.AV.Colormagicgame.Engine.Engine;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {
    public static float PIXELX;
    public static float PIXELY;

    public static float POSX;
    public static float POSY;

    public static float POSYH;
    public static float POSYH2;

    /**
     * HELP is set true whenever GAME is set false in onClick, and back again.
     */
    public static boolean HELP;
    public static boolean BITOCVISTREL = false;
    public static boolean LIVESUPERBLUE = false;
    public static boolean LIVESUPERRED = false;
    public static boolean LIVESUPERYELLOW = false;
    public static boolean LIVESUPERWHITE = false;
    public static boolean SUPERBITOC = false;
    public static int YELLOW = 0;
    public static int BLUE = 0;
    public static int RED = 0;
    public static int WHITE = 0;

    public static boolean MOVE = false;

    public static int KEY_DOWN = 0;

    /**
     * SCORE holds the current round's points and TOTAL the best stored score; onStop saves SCORE
     * when it is higher.
     */
    public static long SCORE = 0;
    public static long TOTAL = 0;

    public static boolean GAME_UPDATE = false;

    public static float scrollY = 0;

    public static boolean BUTTONDOWN = true;

    public static int BITOCPOINT = 30;
    public static int BITOCZARAD = 1;
    public static int BITOCSUPERYELLOW;
    public static int BITOCSUPERBLUE;
    public static int BITOCSUPERRED;
    public static int BITOCSUPERWHITE;
    /**
     * GAME chooses where touches go: true sends them to shooting, false to the help drag.
     * onDestroy does not reset it, so it carries into the next GameActivity, whose onCreate sets
     * the buttons from it.
     */
    public static boolean GAME = true;
    private Engine engine;
    private View bReset;
    private View bHelp;
    private View bBack;

    private static SharedPreferences sharedPreferences;
    private long total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        SurfaceView surfaceView = findViewById(R.id.surface); //получаем экземпляр элемента SurfaceView
        engine = new Engine(surfaceView); // создаем игровой движок для SurfaceView

        bReset = findViewById(R.id.bReset);
        bReset.setOnClickListener(this);
        bHelp = findViewById(R.id.bHelp);
        bHelp.setOnClickListener(this);
        bBack = findViewById(R.id.bBack);
        bBack.setOnClickListener(this);

        if (GAME) {
            bReset.setVisibility(View.VISIBLE);
            bHelp.setVisibility(View.VISIBLE);
            bBack.setVisibility(View.GONE);
        } else {
            bReset.setVisibility(View.GONE);
            bHelp.setVisibility(View.GONE);
            bBack.setVisibility(View.VISIBLE);
        }

        // Must be set before onResume, which reads the best score from this file.
        sharedPreferences = getSharedPreferences("my_total", MODE_PRIVATE);

        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Screen size in pixels, taken from the default display.
        PIXELX = displayMetrics.widthPixels;
        PIXELY = displayMetrics.heightPixels;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Only D-pad down and up are handled, leaving a fixed step of +25 or -25 in
                // KEY_DOWN; other keys get the default handling.
                KEY_DOWN = 25;
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                KEY_DOWN = -25;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            float verticalScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            // Wheel up (a positive axis value) stores -40 and wheel down stores +40; any pointer
            // event is consumed, and one with zero vertical scroll leaves scrollY unchanged.
            if (verticalScroll > 0) {
                scrollY = -40;
            } else if (verticalScroll < 0) {
                scrollY = 40;
            }
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (GAME) {
            // In play mode only the finger release counts: its position and BITOCVISTREL mark a
            // pending shot, which BitocBlue uses if it lies inside the launch zone.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                POSX = event.getX();
                POSY = event.getY();
                BITOCVISTREL = true;
                return true;
            }
            return super.onTouchEvent(event);
        } else {
            // In help mode a drag is tracked: POSYH holds the press y, POSYH2 the latest move y,
            // and MOVE is true between press and release.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                MOVE = true;
                POSYH = event.getY();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                POSYH2 = event.getY();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                MOVE = false;
                return true;
            }
        }
        // Other help-mode actions return false, so the event is not consumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bReset:
                if (GAME) {
                    // A round above 60 points sets MainActivity.ADS, so the next Play click shows
                    // an interstitial.
                    if (SCORE > 60) MainActivity.ADS = true;
                    // The restart goes back through MainActivity and finishes this activity, so
                    // onDestroy resets the round state. CLEAR_TOP replaces the start screen below
                    // instead of stacking another; the new one loads the next interstitial.
                    Intent reset = new Intent(this, MainActivity.class);
                    reset.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(reset);
                    finish();
                }
                break;
            case R.id.bHelp:
                bReset.setVisibility(View.GONE);
                bHelp.setVisibility(View.GONE);
                bBack.setVisibility(View.VISIBLE);
                GAME = false;
                HELP = true;
                break;
            case R.id.bBack:
                bBack.setVisibility(View.GONE);
                bReset.setVisibility(View.VISIBLE);
                bHelp.setVisibility(View.VISIBLE);
                HELP = false;
                GAME = true;
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The best score is reloaded on every resume and is 0 when nothing has been saved yet.
        TOTAL = sharedPreferences.getLong("total", 0);
        total = TOTAL;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor ed = sharedPreferences.edit();
        // Writes only when the round beat the loaded best score; apply stores the value
        // asynchronously.
        if (TOTAL < SCORE) {
            total = SCORE;
            ed.putLong("total", SCORE);
            ed.apply();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resets the round's statics for the next GameActivity; GAME, HELP, BITOCZARAD and the
        // BITOCSUPER counts are left as they are.
        BITOCVISTREL = false;
        SUPERBITOC = false;
        BUTTONDOWN = true;
        BITOCPOINT = 30;
        SCORE = 0;
        YELLOW = 0;
        BLUE = 0;
        RED = 0;
        WHITE = 0;
        LIVESUPERBLUE = false;
        LIVESUPERRED = false;
        LIVESUPERYELLOW = false;
        LIVESUPERWHITE = false;
        engine.stop();
    }

    protected void draw() {
    }
}
