/*
 * Detonator marker that draws two "+1" labels, one in paintW and one in paintBlack further down.
 * Both are offset vertically by the shared GameScena.RADIUS rather than by this object's radius.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class DetonatorWhite extends GameObject {

    public DetonatorWhite (float posX,float posY,float radius){
        super(posX,posY,radius);
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawText("+1",positionX-radius,positionY+(float)GameScena.RADIUS/2, paintW);
        canvas.drawText("+1",positionX-radius,positionY+(float)GameScena.RADIUS*2, paintBlack);
    }
}
