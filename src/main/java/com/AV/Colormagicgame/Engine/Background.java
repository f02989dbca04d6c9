/*
 * Paints the scene backdrop and the score header every frame: an opaque grey rectangle covering
 * GameScena's WIDTH by HIGTH, then the current score and the best score in black text.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.AV.Colormagicgame.GameActivity;

public class Background {

    private final Paint paint;

    public Background() {
        paint = new Paint();
    }

    public void draw(Canvas canvas) {
        // The colour is set again on each call because drawtext leaves this same paint black.
        paint.setARGB(255, 100, 100, 100);
        canvas.drawRect(0, 0, (float) GameScena.WIDTH, (float) GameScena.HIGTH, paint);
        drawtext(canvas);
    }

    private void drawtext(Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(GameScena.TEXT_SIZE);
        canvas.drawText("TOTAL: " + GameActivity.SCORE, (float) (GameScena.STEP * 2), (float) GameScena.TOTAL_TEXT_Y, paint);
        canvas.drawText("HIGH: " + GameActivity.TOTAL, (float) (GameScena.STEP * 2), (float) GameScena.HIGH_TEXT_Y, paint);
    }
}
