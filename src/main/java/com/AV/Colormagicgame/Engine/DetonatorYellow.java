/*
 * Detonator marker drawn as "+1" text in paintY, shifted left by radius and down by half radius.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class DetonatorYellow extends GameObject {

    public DetonatorYellow(float posX,float posY,float radius){
        super(posX,posY,radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawText("+1",positionX-radius,positionY+radius/2, paintY);
    }
}
