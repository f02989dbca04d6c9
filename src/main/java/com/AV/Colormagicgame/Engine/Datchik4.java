/*
 * Spawner that creates one random blue, red or yellow circle in its constructor, then calls
 * detect2 on each update and draws grey.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

public class Datchik4 extends Datchik {
    public Datchik4(float posX, float posY, float radius) {
        super(posX, posY, radius);
        start=1;
        random();
    }
    @Override
    protected void draw(Canvas canvas) {
        canvas.drawCircle(positionX,positionY,radius,paint);
    }

    public void  update(){
        detect2();
    }

}
