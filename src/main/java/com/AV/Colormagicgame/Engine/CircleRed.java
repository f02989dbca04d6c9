/*
 * Falling circle from Circle that draws itself at its position and radius with the inherited
 * paintR.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class CircleRed extends Circle {

    public CircleRed(float posX, float posY, float radius) {
        super(posX, posY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paintR);
    }
}
