/*
 * Falling circle that sets its inherited paint to opaque orange (ARGB 255,255,125,0) and draws
 * itself with it.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class CircleOrange extends Circle {

    public CircleOrange(float posX, float posY, float radius) {
        super(posX, posY, radius);
        paint.setARGB(255,255,125,0);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paint);
    }
}
