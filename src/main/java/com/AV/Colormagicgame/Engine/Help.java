/*
 * Draws a scrollable help screen onto an Android Canvas. It paints a grey background and a column
 * of example rows built from filled circles, arrows, red crosses, zigzags, equals signs and "+
 * 1"/"+ 0" labels, with a thick black bar near the right edge that follows the scroll position. On
 * its first call, draw sizes itself from GameScena's grid constants. Each row is painted at a
 * fixed multiple of stepY plus the shared scrollOffset, and draw then calls update. update
 * consumes input published as static fields on GameActivity, moves scrollOffset within a fixed
 * range, and recomputes the bar shift that the next frame uses.
 */
package com.AV.Colormagicgame.Engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.AV.Colormagicgame.GameActivity;

/**
 * Holds all its state in instance fields: cached grid sizes, paints and the scroll offset. The
 * scroll position and sizes persist between calls to draw. Sizing comes only from static GameScena
 * fields and input only from static GameActivity fields, so the class takes no constructor
 * arguments.
 */
public class Help {
    // vertical scroll offset of the help content
    private double scrollOffset;
    /**
     * stepX is the horizontal grid unit, copied from GameScena.STEP_HELP, and it is also the text
     * size and the base of step2 to step5. stepY is the row pitch: a row with index n is centred
     * at y = stepY * n + scrollOffset. With stepY 40, the row at index 3 sits at 120 before
     * scrolling.
     */
    private double stepX, stepY;
    /**
     * The two x ends of the scroll bar line. Both are set to the same value, so the bar is a
     * vertical stroke. With stepX 60, step3 is 45 and barX1 is WIDTH - 22.5.
     */
    private double barX1, barX2;
    /**
     * Derived sizes. step2, half of stepX, is the radius of every circle. step4, a quarter, is the
     * arrowhead and cross half-height and the text baseline drop. step3, three quarters, is the
     * zigzag half-width. step5, a fifth, is the zigzag inner offset and the half-gap of the equals
     * signs. stepH is the bar's vertical shift; it stays 0 until the first update, so the first
     * frame draws the bar from BARY1. With stepX 60 these are 30, 15, 45 and 12.
     */
    private double step2, step3, step4, step5, stepH;
    // true until the first draw has set up sizes
    private boolean initialized = true;
    /**
     * Stroke widths only affect lines. Coloured arrows and crosses use 11, paintW uses 6 for white
     * zigzags on coloured discs, paintBlack2 uses 5 for black zigzags on white discs, and
     * paintBlack3 uses 50 for the bar. paintG, paintO and paintP set no width because they only
     * fill circles and draw text. Paint's default FILL style is why drawCircle produces solid
     * discs.
     */
    private final Paint paintBlack, paintBlack2, paintBlack3, paintB, paintR, paintY, paintW, paintWW, paintG, paintO, paintP;
    /**
     * Used only for the background rectangle at the start of draw, so it needs no text size or
     * stroke width.
     */
    private final Paint paintBackgr = new Paint();

    /**
     * Sets only colours and stroke widths. Text sizes cannot be set here because they depend on
     * GameScena.STEP_HELP, which draw reads on its first call.
     */
    public Help() {
        // Opaque mid grey (alpha 255), so the rectangle fully hides whatever was on the canvas
        // within its bounds before the rows are painted over it.
        paintBackgr.setARGB(255, 100, 100, 100);

        paintBlack = new Paint();
        paintBlack.setColor(Color.BLACK);
        // paintBlack fills the black result discs and draws the equals-sign lines and black
        // "+1"/"+ 1" labels; the width of 11 matters only for those lines.
        paintBlack.setStrokeWidth(11);
        paintBlack2 = new Paint();
        paintBlack2.setColor(Color.BLACK);
        // The thin black stroke, 5 wide, draws zigzags over white discs in the last section, where
        // a white zigzag would not show against the disc.
        paintBlack2.setStrokeWidth(5);
        paintBlack3 = new Paint();
        paintBlack3.setColor(Color.BLACK);
        // Width 50 turns the single line drawn at the end of draw into a wide scroll bar;
        // paintBlack3 is used nowhere else.
        paintBlack3.setStrokeWidth(50);
        paintB = new Paint();
        paintB.setColor(Color.BLUE);
        paintB.setStrokeWidth(11);
        paintR = new Paint();
        paintR.setColor(Color.RED);
        paintR.setStrokeWidth(11);
        paintY = new Paint();
        // Opaque yellow built from ARGB components rather than a Color constant. It is used for
        // yellow discs, arrows and labels alike.
        paintY.setARGB(255, 245, 230, 0);
        paintY.setStrokeWidth(11);
        paintW = new Paint();
        paintW.setColor(Color.WHITE);
        // Thinner than the coloured paints (6 against 11) because it draws the zigzag inside a
        // disc of radius step2. It is also used to fill white discs and draw white labels, where
        // the width has no effect.
        paintW.setStrokeWidth(6);
        paintWW = new Paint();
        paintWW.setColor(Color.WHITE);
        // Same white as paintW but 11 wide, matching the coloured arrows. It draws the arrow
        // shafts and heads in the white section, rows 47 to 59 of stepY.
        paintWW.setStrokeWidth(11);
        // No stroke width is set because green, orange and purple are only used as disc fills and
        // label colours, never for lines.
        paintG = new Paint();
        paintG.setColor(Color.GREEN);
        paintO = new Paint();
        paintO.setARGB(255, 255, 125, 0);
        paintP = new Paint();
        paintP.setARGB(255, 110, 0, 255);
    }

    /**
     * Called once per frame with the target canvas; nothing is drawn off the canvas bounds except
     * by clipping. The first call caches sizes before anything else. update runs last, so input
     * that changes scrollOffset or stepH is drawn on the following call, not this one.
     */
    public void draw(Canvas canvas) {
        // Length of the scroll bar, one third of HIGTH, recomputed every call (1920 gives 633.6).
        // The bar runs from BARY1 - stepH to BARY1 + barY2 - stepH at x = barX1. stepH is negative
        // when the content is scrolled up, so the bar slides down the screen as the user scrolls
        // further.
        double barY2 = GameScena.HIGTH * 0.33;
        // Declared final but assigned only inside the first-call branch, which is also the only
        // place it is read.
        final int textSize;

        // initialized being true means the sizes have not been read yet, so this branch runs once
        // per instance. Values cached here are kept for the life of the object; later changes to
        // STEP_HELP or STEPHIGTH are not picked up.
        if (initialized) {
            // This must happen before update first runs, because update's scroll limits are
            // multiples of stepY and would collapse to zero otherwise. draw guarantees the order
            // by initialising first and calling update at its end.
            stepX = GameScena.STEP_HELP;
            stepY = GameScena.STEPHIGTH;
            // With stepX 60, step2 is 30: circle radius, and also the horizontal half-step used to
            // place the red crosses.
            step2 = stepX / 2;
            step4 = stepX / 4;
            // step3 is built as step2 + step4, which is 0.75 of stepX (45 when stepX is 60).
            step3 = step2 + step4;
            step5 = stepX / 5;
            // Places the bar centre half of step3 in from the right edge. With WIDTH 1080 and
            // stepX 60 that is 1080 - 22.5 = 1057.5.
            barX1 = GameScena.WIDTH - step3 / 2;
            barX2 = barX1;

            // The cast truncates, so stepX 53.7 gives text size 53. Every text-drawing paint gets
            // the same size so labels line up from row to row.
            textSize = (int) stepX;
            paintBlack.setTextSize(textSize);
            paintB.setTextSize(textSize);
            paintR.setTextSize(textSize);
            paintY.setTextSize(textSize);
            paintW.setTextSize(textSize);
            paintG.setTextSize(textSize);
            paintO.setTextSize(textSize);
            paintP.setTextSize(textSize);

            // Cleared only after every size and paint has been set, so a later call never sees
            // half-initialised values.
            initialized = false;
        }
        // The background is fixed in screen space. It covers x from 0 to WIDTH and y from 0 to 52
        // row pitches, and it does not move with scrollOffset; the rows scroll over it.
        canvas.drawRect(0, 0, (float) GameScena.WIDTH, (float) stepY * 52, paintBackgr);
        //!Help
        canvas.drawCircle((float) stepX * 4, (float) stepY + (float) scrollOffset, (float) step2, paintB);
        // Common row layout: input disc at x = 4 stepX, arrow shaft from 6 to 9 stepX, result disc
        // at 11 stepX and label at 12 stepX, all on the row centre line plus scrollOffset. In this
        // first row both discs are blue and the label is "+ 1".
        canvas.drawCircle((float) stepX * 11, (float) stepY + (float) scrollOffset, (float) step2, paintB);
        // The arrow shaft. The next two lines run from its tip at 9 stepX back to 8 stepX, one a
        // quarter step above the line and one below, forming a ">" head.
        canvas.drawLine((float) stepX * 6, (float) stepY + (float) scrollOffset, (float) stepX * 9, (float) stepY + (float) scrollOffset, paintB);
        // Arrowhead upper stroke: from (9 stepX, y) to (8 stepX, y - step4). With stepX 60 it
        // drops 60 px to the left and rises 15 px.
        canvas.drawLine((float) stepX * 9, (float) stepY + (float) scrollOffset, (float) stepX * 8, (float) stepY - (float) step4 * 1 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY + (float) scrollOffset, (float) stepX * 8, (float) stepY + (float) step4 * 1 + (float) scrollOffset, paintB);
        // drawText's y is the baseline, so moving it down by step4 lets glyphs of height about
        // stepX sit around the row centre. Starting at 12 stepX leaves half a step of space after
        // the result disc, whose right edge is at 11.5 stepX.
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY + (float) step4 + (float) scrollOffset, paintB);

        //!Help
        //!1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 3 + (float) scrollOffset, (float) step2, paintB);
        // Third row: the same blue input and arrow as the first row, but with a red cross over the
        // shaft and a black result disc labelled "+ 0".
        canvas.drawLine((float) stepX * 6, (float) stepY * 3 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 3 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY * 3 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 3 - (float) step4 * 1 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY * 3 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 3 + (float) step4 * 1 + (float) scrollOffset, paintB);
        // Each cross is two red diagonals spanning 7 stepX - step2 to 8 stepX - step2, that is 6.5
        // to 7.5 stepX, and a quarter step above and below. They meet at (7 stepX, row centre), on
        // the shaft.
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 3 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 3 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 3 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 3 - (float) step4 + (float) scrollOffset, paintR);
        // Black result disc drawn with paintBlack's fill. The "+ 0" label that follows keeps the
        // input colour, not black.
        canvas.drawCircle((float) stepX * 11, (float) stepY * 3 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 3 + (float) step4 + (float) scrollOffset, paintB);
        //!1
        //!2
        canvas.drawCircle((float) stepX * 4, (float) stepY * 5 + (float) scrollOffset, (float) step2, paintR);
        // The rows at 5 and 7 stepY repeat the first and third rows in red; the rows at 9 and 11
        // repeat them in yellow.
        canvas.drawCircle((float) stepX * 11, (float) stepY * 5 + (float) scrollOffset, (float) step2, paintR);
        canvas.drawLine((float) stepX * 6, (float) stepY * 5 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 5 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 5 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 5 - (float) step4 * 1 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 5 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 5 + (float) step4 * 1 + (float) scrollOffset, paintR);
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 5 + (float) step4 + (float) scrollOffset, paintR);
        //!2
        //!3
        canvas.drawCircle((float) stepX * 4, (float) stepY * 7 + (float) scrollOffset, (float) step2, paintR);
        // Red-input crossed row: the arrow and the cross are both paintR, so the cross is
        // distinguished from the shaft only by its diagonal shape.
        canvas.drawLine((float) stepX * 6, (float) stepY * 7 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 7 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 7 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 7 - (float) step4 * 1 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 7 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 7 + (float) step4 * 1 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 7 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 7 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 7 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 7 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawCircle((float) stepX * 11, (float) stepY * 7 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 7 + (float) step4 + (float) scrollOffset, paintR);
        //!3
        //!4
        canvas.drawCircle((float) stepX * 4, (float) stepY * 9 + (float) scrollOffset, (float) step2, paintY);
        // Yellow pair: input and result discs, arrow and label all use paintY.
        canvas.drawCircle((float) stepX * 11, (float) stepY * 9 + (float) scrollOffset, (float) step2, paintY);
        canvas.drawLine((float) stepX * 6, (float) stepY * 9 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 9 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 9 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 9 - (float) step4 * 1 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 9 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 9 + (float) step4 * 1 + (float) scrollOffset, paintY);
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 9 + (float) step4 + (float) scrollOffset, paintY);
        //!4
        //!5
        canvas.drawCircle((float) stepX * 4, (float) stepY * 11 + (float) scrollOffset, (float) step2, paintY);
        canvas.drawLine((float) stepX * 6, (float) stepY * 11 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 11 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 11 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 11 - (float) step4 * 1 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 11 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 11 + (float) step4 * 1 + (float) scrollOffset, paintY);
        // The cross stays paintR on the yellow row, like on the blue row, so a cross reads the
        // same whatever the input colour.
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 11 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 11 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 11 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 11 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawCircle((float) stepX * 11, (float) stepY * 11 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 11 + (float) step4 + (float) scrollOffset, paintY);
        //!5
        //!6
        canvas.drawCircle((float) stepX * 4, (float) stepY * 14 + (float) scrollOffset, (float) step2, paintB);
        // Zigzag drawn as three joined white segments over the input disc. The points, relative to
        // the disc centre, are (-step3, +step4), (+step5, -step4), (-step5, +step4) and (+step3,
        // -step4). With stepX 60 these are (-45,15), (12,-15), (-12,15) and (45,-15). Because
        // step3 (45) exceeds the radius (30), the outer ends stick out past the disc.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 14 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 14 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 14 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 14 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 14 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 14 - (float) step4 + (float) scrollOffset, paintW);
        //!6
        //!7
        canvas.drawCircle((float) stepX * 11, (float) stepY * 14 + (float) scrollOffset, (float) step2, paintB);
        // The row at 14 stepY: blue zigzag input on the left, then a plain blue arrow to a blue
        // result disc with "+ 1". The row sits three pitches below the previous one, which
        // visually separates the zigzag section from the plain rows above.
        canvas.drawLine((float) stepX * 6, (float) stepY * 14 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 14 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY * 14 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 14 - (float) step4 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY * 14 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 14 + (float) step4 + (float) scrollOffset, paintB);
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 14 + (float) step4 + (float) scrollOffset, paintB);
        //!7
        //!8
        canvas.drawCircle((float) stepX * 4, (float) stepY * 16 + (float) scrollOffset, (float) step2, paintB);
        // The row at 16 stepY begins a shorter-arrow pattern. The shaft runs 6 to 8 stepX with its
        // head back to 7, freeing space for an expression made of a disc, an equals sign and a
        // result disc.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 16 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 16 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 16 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 16 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 16 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 16 - (float) step4 + (float) scrollOffset, paintW);
        // Shortened shaft ending at 8 stepX, one step earlier than the plain rows, so the disc at
        // 9 stepX does not touch the arrow tip.
        canvas.drawLine((float) stepX * 6, (float) stepY * 16 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 16 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 8, (float) stepY * 16 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 16 - (float) step4 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 8, (float) stepY * 16 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 16 + (float) step4 + (float) scrollOffset, paintB);
        //!8

        canvas.drawCircle((float) stepX * 9, (float) stepY * 16 + (float) scrollOffset, (float) step2, paintR);
        // Upper line of an equals sign from 10 to 11 stepX at row - step5. The next line mirrors
        // it at row + step5. With stepX 60, step5 is 12, so the lines are 24 px apart.
        canvas.drawLine((float) stepX * 10, (float) stepY * 16 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 16 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 16 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 16 + (float) step5 + (float) scrollOffset, paintBlack);
        // Purple result disc, ARGB (110, 0, 255), at 12 stepX. Because the disc now occupies 12,
        // the label moves to 13 stepX.
        canvas.drawCircle((float) stepX * 12, (float) stepY * 16 + (float) scrollOffset, (float) step2, paintP);

        // Label at 13 stepX, one step further right than in the plain rows, clearing the disc that
        // ends at 12.5 stepX.
        canvas.drawText("+ 0", (float) stepX * 13, (float) stepY * 16 + (float) step4 + (float) scrollOffset, paintB);
        //!8
        //!9
        canvas.drawCircle((float) stepX * 4, (float) stepY * 18 + (float) scrollOffset, (float) step2, paintB);
        // The row at 18 stepY repeats the previous pattern with a yellow disc after the arrow and
        // a green result.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 18 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 18 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 18 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 18 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 18 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 18 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 18 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 18 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 8, (float) stepY * 18 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 18 - (float) step4 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 8, (float) stepY * 18 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 18 + (float) step4 + (float) scrollOffset, paintB);
        //!9

        canvas.drawCircle((float) stepX * 9, (float) stepY * 18 + (float) scrollOffset, (float) step2, paintY);
        // Same equals-sign geometry as before, offset by step5 above and below the row centre.
        canvas.drawLine((float) stepX * 10, (float) stepY * 18 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 18 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 18 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 18 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawCircle((float) stepX * 12, (float) stepY * 18 + (float) scrollOffset, (float) step2, paintG);
        canvas.drawText("+ 0", (float) stepX * 13, (float) stepY * 18 + (float) step4 + (float) scrollOffset, paintB);
        //!10
        //!11
        canvas.drawCircle((float) stepX * 4, (float) stepY * 20 + (float) scrollOffset, (float) step2, paintB);
        // The row at 20 stepY uses an even shorter arrow, 5 to 7 stepX with its head back to 6, so
        // two discs fit after it.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 20 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 20 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 20 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 20 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 20 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 20 - (float) step4 + (float) scrollOffset, paintW);
        // The shaft starts at 5 stepX, which is only half a step past the input disc's right edge
        // at 4.5 stepX and inside the zigzag's right end at 4.75 stepX.
        canvas.drawLine((float) stepX * 5, (float) stepY * 20 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 20 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 7, (float) stepY * 20 + (float) scrollOffset, (float) stepX * 6, (float) stepY * 20 - (float) step4 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 7, (float) stepY * 20 + (float) scrollOffset, (float) stepX * 6, (float) stepY * 20 + (float) step4 + (float) scrollOffset, paintB);

        // Orange and black discs at 8 and 9 stepX. Their centres are one stepX apart and each
        // radius is half a step, so the two discs touch exactly at 8.5 stepX.
        canvas.drawCircle((float) stepX * 8, (float) stepY * 20 + (float) scrollOffset, (float) step2, paintO);
        canvas.drawCircle((float) stepX * 9, (float) stepY * 20 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 20 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 20 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 20 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 20 + (float) step5 + (float) scrollOffset, paintBlack);
        // A second group: a white disc at 12 and a black disc at 13, followed by another equals
        // sign from 14 to 15 stepX. Each equals sign therefore has a pair of touching discs on its
        // left.
        canvas.drawCircle((float) stepX * 12, (float) stepY * 20 + (float) scrollOffset, (float) step2, paintW);
        canvas.drawCircle((float) stepX * 13, (float) stepY * 20 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawLine((float) stepX * 14, (float) stepY * 20 - (float) step5 + (float) scrollOffset, (float) stepX * 15, (float) stepY * 20 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 14, (float) stepY * 20 + (float) step5 + (float) scrollOffset, (float) stepX * 15, (float) stepY * 20 + (float) step5 + (float) scrollOffset, paintBlack);

        // Two labels, "+1" in white at 16 stepX and "+1" in black at 18 stepX, pairing with the
        // white and black discs. Unlike the other rows, these labels have no space after the plus
        // sign.
        canvas.drawText("+1", (float) stepX * 16, (float) stepY * 20 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawText("+1", (float) stepX * 18, (float) stepY * 20 + (float) step4 + (float) scrollOffset, paintBlack);
        //!11
        //!12-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 22 + (float) scrollOffset, (float) step2, paintB);
        // The row at 22 stepY combines a blue zigzag input, the full-length blue arrow and a red
        // cross. The black result and "+ 0" follow.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 22 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 22 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 22 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 22 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 22 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 22 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 22 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 22 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY * 22 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 22 - (float) step4 * 1 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 9, (float) stepY * 22 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 22 + (float) step4 * 1 + (float) scrollOffset, paintB);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 22 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 22 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 22 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 22 - (float) step4 + (float) scrollOffset, paintR);
        //!12-1
        //!12-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 22 + (float) scrollOffset, (float) step2, paintBlack);
        // The label keeps paintB while the disc is black, as in the plain crossed rows.
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 22 + (float) step4 + (float) scrollOffset, paintB);
        //!12-0
        //!13-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 25 + (float) scrollOffset, (float) step2, paintR);
        // From 25 stepY the zigzag section repeats for red input at 25, 27, 29, 31 and 33 stepY,
        // mirroring the blue rows at 14 to 22 stepY one-for-one with the input colour swapped.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 25 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 25 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 25 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 25 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 25 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 25 - (float) step4 + (float) scrollOffset, paintW);
        //!13-1
        //!13-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 25 + (float) scrollOffset, (float) step2, paintR);
        // The arrow is drawn after the result disc here. The order has no visible effect, because
        // the shaft ends at 9 stepX and the disc starts at 10.5 stepX.
        canvas.drawLine((float) stepX * 6, (float) stepY * 25 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 25 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 25 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 25 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 25 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 25 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 25 + (float) step4 + (float) scrollOffset, paintR);
        //!13-0
        //!14-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 27 + (float) scrollOffset, (float) step2, paintR);
        // Red zigzag with a short red arrow; the expression after it starts with a blue disc.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 27 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 27 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 27 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 27 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 27 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 27 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 27 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 27 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 8, (float) stepY * 27 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 27 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 8, (float) stepY * 27 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 27 + (float) step4 + (float) scrollOffset, paintR);
        //!14-1
        canvas.drawCircle((float) stepX * 9, (float) stepY * 27 + (float) scrollOffset, (float) step2, paintB);
        // Equals sign between the blue disc at 9 stepX and the purple result at 12 stepX.
        canvas.drawLine((float) stepX * 10, (float) stepY * 27 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 27 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 27 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 27 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawCircle((float) stepX * 12, (float) stepY * 27 + (float) scrollOffset, (float) step2, paintP);
        //!14-0  R
        canvas.drawText("+ 0", (float) stepX * 13, (float) stepY * 27 + (float) step4 + (float) scrollOffset, paintR);
        //!14-0
        //!15-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 29 + (float) scrollOffset, (float) step2, paintR);
        // Red zigzag, short arrow, then a yellow disc equal to an orange result.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 29 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 29 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 29 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 29 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 29 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 29 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 29 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 29 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 8, (float) stepY * 29 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 29 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 8, (float) stepY * 29 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 29 + (float) step4 + (float) scrollOffset, paintR);
        //!15-1
        canvas.drawCircle((float) stepX * 9, (float) stepY * 29 + (float) scrollOffset, (float) step2, paintY);
        canvas.drawLine((float) stepX * 10, (float) stepY * 29 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 29 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 29 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 29 + (float) step5 + (float) scrollOffset, paintBlack);
        // Orange result disc; the "+ 0" after it keeps the red input colour.
        canvas.drawCircle((float) stepX * 12, (float) stepY * 29 + (float) scrollOffset, (float) step2, paintO);
        //!15-0  R
        canvas.drawText("+ 0", (float) stepX * 13, (float) stepY * 29 + (float) step4 + (float) scrollOffset, paintR);
        //!15-0
        //!16-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 31 + (float) scrollOffset, (float) step2, paintR);
        // Red zigzag with the shortest arrow, 5 to 7 stepX, making room for the green and black
        // touching pair.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 31 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 31 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 31 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 31 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 31 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 31 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 5, (float) stepY * 31 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 31 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7, (float) stepY * 31 + (float) scrollOffset, (float) stepX * 6, (float) stepY * 31 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7, (float) stepY * 31 + (float) scrollOffset, (float) stepX * 6, (float) stepY * 31 + (float) step4 + (float) scrollOffset, paintR);
        //!16-1
        //!16-0
        canvas.drawCircle((float) stepX * 8, (float) stepY * 31 + (float) scrollOffset, (float) step2, paintG);
        // Black disc touching the green one at 8 stepX; the white/black pair and their "+1" labels
        // follow, as in the blue row at 20 stepY.
        canvas.drawCircle((float) stepX * 9, (float) stepY * 31 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 31 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 31 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 31 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 31 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawCircle((float) stepX * 12, (float) stepY * 31 + (float) scrollOffset, (float) step2, paintW);
        canvas.drawCircle((float) stepX * 13, (float) stepY * 31 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawLine((float) stepX * 14, (float) stepY * 31 - (float) step5 + (float) scrollOffset, (float) stepX * 15, (float) stepY * 31 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 14, (float) stepY * 31 + (float) step5 + (float) scrollOffset, (float) stepX * 15, (float) stepY * 31 + (float) step5 + (float) scrollOffset, paintBlack);
        // Same white and black "+1" pair as the blue section, at 16 and 18 stepX.
        canvas.drawText("+1", (float) stepX * 16, (float) stepY * 31 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawText("+1", (float) stepX * 18, (float) stepY * 31 + (float) step4 + (float) scrollOffset, paintBlack);
        //!16-0
        //!17-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 33 + (float) scrollOffset, (float) step2, paintR);
        // Red zigzag with the full-length arrow and a cross, ending in a black "+ 0" result.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 33 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 33 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 33 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 33 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 33 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 33 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 33 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 33 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 33 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 33 - (float) step4 * 1 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 9, (float) stepY * 33 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 33 + (float) step4 * 1 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 33 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 33 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 33 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 33 - (float) step4 + (float) scrollOffset, paintR);
        //!17-1
        //!17-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 33 + (float) scrollOffset, (float) step2, paintBlack);
        // Last red row. Its label is painted red while the disc is black.
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 33 + (float) step4 + (float) scrollOffset, paintR);
        //!17-0
        //!18-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 36 + (float) scrollOffset, (float) step2, paintY);
        // The yellow zigzag section starts at 36 stepY, three pitches after the last red row,
        // matching the gap before the blue and red sections.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 36 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 36 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 36 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 36 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 36 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 36 - (float) step4 + (float) scrollOffset, paintW);
        //!18-1
        //!18-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 36 + (float) scrollOffset, (float) step2, paintY);
        // Plain yellow arrow to a yellow disc with "+ 1".
        canvas.drawLine((float) stepX * 6, (float) stepY * 36 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 36 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 36 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 36 - (float) step4 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 36 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 36 + (float) step4 + (float) scrollOffset, paintY);
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 36 + (float) step4 + (float) scrollOffset, paintY);
        //!18-0
        //!19-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 38 + (float) scrollOffset, (float) step2, paintY);
        // Yellow zigzag, short yellow arrow; the expression pairs a blue disc with a green result.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 38 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 38 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 38 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 38 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 38 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 38 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 38 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 38 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 8, (float) stepY * 38 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 38 - (float) step4 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 8, (float) stepY * 38 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 38 + (float) step4 + (float) scrollOffset, paintY);
        //!20

        canvas.drawCircle((float) stepX * 9, (float) stepY * 38 + (float) scrollOffset, (float) step2, paintB);
        // Blue disc at 9 stepX followed by the equals sign, as in the other colour sections.
        canvas.drawLine((float) stepX * 10, (float) stepY * 38 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 38 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 38 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 38 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawCircle((float) stepX * 12, (float) stepY * 38 + (float) scrollOffset, (float) step2, paintG);
        // The label stays yellow, the input colour, even though the discs are blue and green.
        canvas.drawText("+ 0", (float) stepX * 13, (float) stepY * 38 + (float) step4 + (float) scrollOffset, paintY);
        //!21
        //!22
        canvas.drawCircle((float) stepX * 4, (float) stepY * 40 + (float) scrollOffset, (float) step2, paintY);
        // Yellow zigzag row where the expression is a red disc equal to an orange result.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 40 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 40 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 40 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 40 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 40 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 40 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 40 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 40 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 8, (float) stepY * 40 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 40 - (float) step4 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 8, (float) stepY * 40 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 40 + (float) step4 + (float) scrollOffset, paintY);
        //!22
        //!23
        canvas.drawCircle((float) stepX * 9, (float) stepY * 40 + (float) scrollOffset, (float) step2, paintR);
        // Red disc at 9 stepX, then the equals sign from 10 to 11 stepX.
        canvas.drawLine((float) stepX * 10, (float) stepY * 40 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 40 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 40 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 40 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawCircle((float) stepX * 12, (float) stepY * 40 + (float) scrollOffset, (float) step2, paintO);
        canvas.drawText("+ 0", (float) stepX * 13, (float) stepY * 40 + (float) step4 + (float) scrollOffset, paintY);
        //!23
        //!24
        canvas.drawCircle((float) stepX * 4, (float) stepY * 42 + (float) scrollOffset, (float) step2, paintY);
        // Yellow zigzag with the shortest arrow, leaving space for the purple and black touching
        // pair at 8 and 9 stepX.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 42 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 42 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 42 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 42 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 42 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 42 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 5, (float) stepY * 42 + (float) scrollOffset, (float) stepX * 7, (float) stepY * 42 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 7, (float) stepY * 42 + (float) scrollOffset, (float) stepX * 6, (float) stepY * 42 - (float) step4 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 7, (float) stepY * 42 + (float) scrollOffset, (float) stepX * 6, (float) stepY * 42 + (float) step4 + (float) scrollOffset, paintY);
        //!24
        //!25
        canvas.drawCircle((float) stepX * 8, (float) stepY * 42 + (float) scrollOffset, (float) step2, paintP);
        // Black disc touching the purple one. It is followed by the equals sign, the white/black
        // pair and the two "+1" labels.
        canvas.drawCircle((float) stepX * 9, (float) stepY * 42 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 42 - (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 42 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 10, (float) stepY * 42 + (float) step5 + (float) scrollOffset, (float) stepX * 11, (float) stepY * 42 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawCircle((float) stepX * 12, (float) stepY * 42 + (float) scrollOffset, (float) step2, paintW);
        canvas.drawCircle((float) stepX * 13, (float) stepY * 42 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawLine((float) stepX * 14, (float) stepY * 42 - (float) step5 + (float) scrollOffset, (float) stepX * 15, (float) stepY * 42 - (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawLine((float) stepX * 14, (float) stepY * 42 + (float) step5 + (float) scrollOffset, (float) stepX * 15, (float) stepY * 42 + (float) step5 + (float) scrollOffset, paintBlack);
        canvas.drawText("+1", (float) stepX * 16, (float) stepY * 42 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawText("+1", (float) stepX * 18, (float) stepY * 42 + (float) step4 + (float) scrollOffset, paintBlack);
        //!25
        //!26-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 44 + (float) scrollOffset, (float) step2, paintY);
        // Yellow zigzag, full arrow and red cross, ending with a black disc and a yellow "+ 0".
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 44 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 44 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 44 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 44 + (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 44 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 44 - (float) step4 + (float) scrollOffset, paintW);
        canvas.drawLine((float) stepX * 6, (float) stepY * 44 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 44 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 44 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 44 - (float) step4 * 1 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 9, (float) stepY * 44 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 44 + (float) step4 * 1 + (float) scrollOffset, paintY);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 44 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 44 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 44 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 44 - (float) step4 + (float) scrollOffset, paintR);
        //!26-1
        //!26-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 44 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 44 + (float) step4 + (float) scrollOffset, paintY);
        //!26-0
        //!27-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 47 + (float) scrollOffset, (float) step2, paintW);
        // The white section starts at 47 stepY. On a white disc the zigzag uses paintBlack2
        // (black, width 5), because paintW would be invisible against the disc.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 47 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 47 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 47 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 47 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 47 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 47 - (float) step4 + (float) scrollOffset, paintBlack2);
        // The arrow uses paintWW: white at the same 11 width as the coloured arrows, rather than
        // paintW's 6.
        canvas.drawLine((float) stepX * 6, (float) stepY * 47 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 47 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 47 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 47 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 47 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 47 + (float) step4 * 1 + (float) scrollOffset, paintWW);
        //!27-1
        //!27-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 47 + (float) scrollOffset, (float) step2, paintB);
        // White input leads to a blue result with "+ 1". The next rows give red and yellow
        // results.
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 47 + (float) step4 + (float) scrollOffset, paintB);
        //!27-0
        //!28-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 49 + (float) scrollOffset, (float) step2, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 49 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 49 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 49 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 49 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 49 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 49 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 6, (float) stepY * 49 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 49 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 49 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 49 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 49 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 49 + (float) step4 * 1 + (float) scrollOffset, paintWW);
        //!28-1
        //!28-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 49 + (float) scrollOffset, (float) step2, paintR);
        // Red result, labelled "+ 1" in red.
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 49 + (float) step4 + (float) scrollOffset, paintR);
        //!28-0
        //!29-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 51 + (float) scrollOffset, (float) step2, paintW);
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 51 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 51 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 51 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 51 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 51 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 51 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 6, (float) stepY * 51 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 51 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 51 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 51 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 51 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 51 + (float) step4 * 1 + (float) scrollOffset, paintWW);
        //!29-1
        //!29-0
        canvas.drawCircle((float) stepX * 11, (float) stepY * 51 + (float) scrollOffset, (float) step2, paintY);
        // Yellow result, labelled "+ 1" in yellow.
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 51 + (float) step4 + (float) scrollOffset, paintY);
        //!29-0
        //!30-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 53 + (float) scrollOffset, (float) step2, paintW);
        // The white zigzag rows from 53 to 57 stepY add a red cross over the white arrow.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 53 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 53 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 53 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 53 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 53 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 53 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 6, (float) stepY * 53 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 53 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 53 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 53 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 53 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 53 + (float) step4 * 1 + (float) scrollOffset, paintWW);
        //!30-1
        //!30-0
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 53 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 53 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 53 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 53 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawCircle((float) stepX * 11, (float) stepY * 53 + (float) scrollOffset, (float) step2, paintG);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 53 + (float) step4 + (float) scrollOffset, paintG);
        //!30-0
        //!31-1
        canvas.drawCircle((float) stepX * 4, (float) stepY * 55 + (float) scrollOffset, (float) step2, paintW);
        // Same white zigzag and arrow as the rows above, at 55 stepY.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 55 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 55 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 55 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 55 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 55 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 55 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 6, (float) stepY * 55 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 55 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 55 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 55 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 55 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 55 + (float) step4 * 1 + (float) scrollOffset, paintWW);
        //!31
        //!32
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 55 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 55 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 55 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 55 - (float) step4 + (float) scrollOffset, paintR);
        canvas.drawCircle((float) stepX * 11, (float) stepY * 55 + (float) scrollOffset, (float) step2, paintO);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 55 + (float) step4 + (float) scrollOffset, paintO);
        //!32
        //!33
        canvas.drawCircle((float) stepX * 4, (float) stepY * 57 + (float) scrollOffset, (float) step2, paintW);
        // Row at 57 stepY: white zigzag, white arrow and a red cross, leading to purple.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 57 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 57 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 57 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 57 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 57 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 57 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 6, (float) stepY * 57 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 57 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 57 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 57 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 57 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 57 + (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 57 - (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 57 + (float) step4 + (float) scrollOffset, paintR);
        canvas.drawLine((float) stepX * 7 - (float) step2, (float) stepY * 57 + (float) step4 + (float) scrollOffset, (float) stepX * 8 - (float) step2, (float) stepY * 57 - (float) step4 + (float) scrollOffset, paintR);
        // Purple result; the label after it also uses paintP.
        canvas.drawCircle((float) stepX * 11, (float) stepY * 57 + (float) scrollOffset, (float) step2, paintP);
        canvas.drawText("+ 0", (float) stepX * 12, (float) stepY * 57 + (float) step4 + (float) scrollOffset, paintP);
        //!33
        //!34
        canvas.drawCircle((float) stepX * 4, (float) stepY * 59 + (float) scrollOffset, (float) step2, paintW);
        // The last row, at 59 stepY: white zigzag and plain white arrow. At the most negative
        // allowed offset, -52 stepY, it is drawn 7 pitches below the top.
        canvas.drawLine((float) stepX * 4 - (float) step3, (float) stepY * 59 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step5, (float) stepY * 59 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 + (float) step5, (float) stepY * 59 - (float) step4 + (float) scrollOffset, (float) stepX * 4 - (float) step5, (float) stepY * 59 + (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 4 - (float) step5, (float) stepY * 59 + (float) step4 + (float) scrollOffset, (float) stepX * 4 + (float) step3, (float) stepY * 59 - (float) step4 + (float) scrollOffset, paintBlack2);
        canvas.drawLine((float) stepX * 6, (float) stepY * 59 + (float) scrollOffset, (float) stepX * 9, (float) stepY * 59 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 59 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 59 - (float) step4 * 1 + (float) scrollOffset, paintWW);
        canvas.drawLine((float) stepX * 9, (float) stepY * 59 + (float) scrollOffset, (float) stepX * 8, (float) stepY * 59 + (float) step4 * 1 + (float) scrollOffset, paintWW);

        // Black result disc with a black "+ 1" label, the final example before the scroll bar is
        // drawn.
        canvas.drawCircle((float) stepX * 11, (float) stepY * 59 + (float) scrollOffset, (float) step2, paintBlack);
        canvas.drawText("+ 1", (float) stepX * 12, (float) stepY * 59 + (float) step4 + (float) scrollOffset, paintBlack);
        //!34


        //!Bar
        canvas.drawLine((float) barX1, (float) GameScena.BARY1 - (float) stepH, (float) barX2, (float) GameScena.BARY1 + (float) barY2 - (float) stepH, paintBlack3);
        //!Bar
        update();
    }

    /**
     * Applies pending input to scrollOffset once per frame, then recomputes stepH as (HIGTH / (52
     * * stepY)) * (scrollOffset / 1.58). For example, with HIGTH 1920, stepY 40 and scrollOffset
     * -1580, the ratio is 1920 / 2080 ≈ 0.923 and -1580 / 1.58 = -1000, so stepH ≈ -923 and the
     * bar is drawn about 923 px below BARY1 on the next frame.
     */
    private void update() {
        // HELP is a one-shot request to jump to a colour section, chosen by the LIVESUPER flags.
        // The flag is cleared at the end of this block, so the jump happens once per request.
        if (GameActivity.HELP) {
            // The offsets -13, -24, -35 and -46 rows put the first row of each section (at 14, 25,
            // 36 and 47 stepY) at y = stepY, where the first row sits when unscrolled. For
            // example, stepY 40 gives -520, and 40 * 14 - 520 = 40. The checks are separate ifs,
            // not else-if, so when several flags are true the later assignment wins: white, then
            // yellow, then red, then blue.
            if (GameActivity.LIVESUPERBLUE) {
                scrollOffset = (float) stepY * -13;
            }
            // The jump lands the red zigzag section at the top: 25 - 24 = 1 pitch down.
            if (GameActivity.LIVESUPERRED) {
                scrollOffset = (float) stepY * -24;
            }
            // The jump lands the yellow section at the top: 36 - 35 = 1 pitch down.
            if (GameActivity.LIVESUPERYELLOW) {
                scrollOffset = (float) stepY * -35;
            }
            // The jump lands the white section at the top: 47 - 46 = 1 pitch down.
            if (GameActivity.LIVESUPERWHITE) {
                scrollOffset = (float) stepY * -46;
            }
            // Without this reset, any LIVESUPER flag that stayed true would pin scrollOffset to
            // its section every frame and block all scrolling.
            GameActivity.HELP = false;
        }
        // A non-zero scrollY is a pending scroll delta. It is subtracted, so a positive value
        // moves the content up the screen.
        if (GameActivity.scrollY != 0) {
            // Applied first and checked afterwards; the checks below undo the whole step if it
            // leaves the range from -52 to 2 row pitches.
            scrollOffset -= GameActivity.scrollY;
            // Out-of-range steps are rejected outright, not clamped. With stepY 40 the lower limit
            // is -2080: an offset of -2070 with scrollY 30 would give -2100, so the offset returns
            // to -2070. A large final step can therefore leave a gap before the limit.
            if (scrollOffset < stepY * -52) {
                scrollOffset += GameActivity.scrollY;
            }
            // Upper limit of 2 pitches (80 with stepY 40): the first row can move down to 3
            // pitches from the top and no further.
            if (scrollOffset > stepY * 2) {
                scrollOffset += GameActivity.scrollY;
            }
            // Cleared so each delta is applied exactly once. Whatever sets scrollY is expected to
            // add a new value per event.
            GameActivity.scrollY = 0;
        }
        // Key-driven scrolling gets the same subtract, range-check and reset treatment as scrollY.
        // A negative KEY_DOWN moves the content down.
        if (GameActivity.KEY_DOWN != 0) {
            // Subtracted like scrollY, so both sources move the content in the same direction for
            // the same sign.
            scrollOffset -= GameActivity.KEY_DOWN;
            // The same rejection rule as for scrollY: a step that would go below -52 pitches is
            // undone entirely.
            if (scrollOffset < stepY * -52) {
                scrollOffset += GameActivity.KEY_DOWN;
            }
            // The same rule for the upper limit of 2 pitches.
            if (scrollOffset > stepY * 2) {
                scrollOffset += GameActivity.KEY_DOWN;
            }
            // Cleared so a single key event scrolls once rather than on every frame.
            GameActivity.KEY_DOWN = 0;
        }
        // MOVE is not cleared here. While it stays true, the same drag delta is applied on every
        // frame, so the content keeps scrolling at a speed set by how far the pointer has moved.
        if (GameActivity.MOVE) {
            // Dividing by 25.0 forces floating-point division and scales the drag down. A 500 px
            // difference between POSYH and POSYH2 moves the content 20 px per frame.
            double i = (GameActivity.POSYH - GameActivity.POSYH2) / 25.0;
            // The sign follows POSYH - POSYH2, so which of the two positions is larger decides
            // whether the content moves up or down.
            scrollOffset -= i;
            // The same whole-step rejection as the other input sources. If the scaled drag would
            // cross -52 pitches, this frame's movement is undone.
            if (scrollOffset < -52 * stepY) {
                scrollOffset += i;
            }
            if (scrollOffset > stepY * 2) {
                // Undoes the step if it pushed the offset above 2 pitches. The next frame repeats
                // the same attempt while MOVE stays true, so the offset holds at its last in-range
                // value.
                scrollOffset += i;
            }
        }
        // scroll bar position follows the scroll offset
        stepH = (GameScena.HIGTH / (52 * stepY)) * (scrollOffset / 1.58);
    }

}
