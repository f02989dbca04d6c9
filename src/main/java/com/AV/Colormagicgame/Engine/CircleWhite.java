/*
 * Falling circle from Circle that draws itself at its position and radius with the inherited
 * paintW.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class CircleWhite extends Circle {

    public CircleWhite(float posX, float posY, float radius) {
        super(posX, posY, radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX, positionY, radius, paintW);
    }
}
