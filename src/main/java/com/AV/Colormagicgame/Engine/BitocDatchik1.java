/*
 * Draws a launcher circle with the shot count above it, and publishes its lower edge as
 * GameScena.MAXY.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;

import com.AV.Colormagicgame.GameActivity;

public class BitocDatchik1 extends Datchik{

    public BitocDatchik1(float positionX, float positionY, float radius) {
        super(positionX, positionY, radius);
        bitocStart = true;
    }

    @Override // наследуемый класс
    protected void draw(Canvas canvas) { // отвечает за отрисовку объекта
        // MAXY is the limit BitocBlue checks before launching, so touches must land above
        // positionY plus GameScena.RADIUS.
        GameScena.MAXY = positionY+ GameScena.RADIUS;
        canvas.drawCircle(positionX, positionY, radius,paint);
        drawtext(canvas); // надпись на самом объекте
    }

    private void drawtext(Canvas canvas) {
        paint.setTextSize(GameScena.TEXT_SIZE);
        canvas.drawText(GameActivity.BITOCPOINT+"", positionX - (float) GameScena.RADIUS,
                positionY - (float) GameScena.STEP, paintBlack);
    }

    public void update() {

       detectBitoc();

    }
}
