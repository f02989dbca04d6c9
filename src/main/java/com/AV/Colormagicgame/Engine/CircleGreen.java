/*
 * Falling circle that sets its inherited paint to opaque green (ARGB 255,0,255,0) and draws itself
 * with it.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class CircleGreen extends Circle {

    public CircleGreen(float posX, float posY, float radius) {
        super(posX, posY, radius);
        paint.setARGB(255,0,255,0);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paint);
    }
}
