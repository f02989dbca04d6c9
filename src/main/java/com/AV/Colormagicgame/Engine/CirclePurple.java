/*
 * Falling circle that sets its inherited paint to opaque purple (ARGB 255,110,0,255) and draws
 * itself with it.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class CirclePurple extends Circle {

    public CirclePurple(float posX, float posY, float radius) {
        super(posX, posY, radius);
        paint.setARGB(255,110,0,255);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paint);
    }
}
