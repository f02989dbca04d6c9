/*
 * Moves coloured circles down their column on each update call. While above GameScena.ROW,
 * update() scans every circle list and detonator list in GameScena for an object straight below
 * within GameScena.LUCH and records it in pos and collisionY. It then calls dist(), which uses
 * those two fields to move the circle 8 units down or hold it in place. Subclasses only supply the
 * colour and draw().
 */
package com.AV.Colormagicgame.Engine;

public abstract class Circle extends GameObject {

    /**
     * Y of the obstacle found by the latest scan; it is read only while collisionY is true.
     */
    protected double pos;
    /**
     * Set false again at the start of every scan, so a circle starts falling again once the object
     * under it is gone.
     */
    protected boolean collisionY=false;

    public Circle(float posX,float posY,float radius){
        super(posX,posY,radius);
    }

    /**
     * Does nothing once positionY reaches ROW, so a circle there neither scans nor moves. An
     * object counts only if its positionX equals this one exactly and it lies strictly below by
     * less than LUCH; the strict test also keeps the circle from matching itself. With several
     * matches, pos keeps the one from the last list scanned, which is not always the closest.
     */
    protected void update(){
        if(positionY< GameScena.ROW){
            collisionY=false;
            for(CircleRed block: GameScena.circleReds){
                if(positionX==block.positionX && positionY<block.positionY && block.positionY < positionY + GameScena.LUCH){
                    pos=block.positionY;
                    collisionY=true;
                }
            }
            for(CircleBlue block2: GameScena.circleBlues){
                if(positionX==block2.positionX && positionY<block2.positionY && block2.positionY<positionY+ GameScena.LUCH){
                    pos=block2.positionY;
                    collisionY=true;
                }
            }
            for(CircleYellow block3: GameScena.circleYellows){
                if(positionX==block3.positionX && positionY<block3.positionY && block3.positionY<positionY+ GameScena.LUCH){
                    pos=block3.positionY;
                    collisionY=true;
                }
            }
            for(CircleBlack block4: GameScena.circleBlacks){
                if(positionX==block4.positionX && positionY<block4.positionY && block4.positionY<positionY+ GameScena.LUCH){
                    pos=block4.positionY;
                    collisionY=true;
                }
            }
            for(CircleGreen block5: GameScena.circleGreens){
                if(positionX==block5.positionX && positionY<block5.positionY && block5.positionY<positionY+ GameScena.LUCH){
                    pos=block5.positionY;
                    collisionY=true;
                }
            }
            for(CircleOrange block6: GameScena.circleOranges){
                if(positionX==block6.positionX && positionY<block6.positionY && block6.positionY<positionY+ GameScena.LUCH){
                    pos=block6.positionY;
                    collisionY=true;
                }
            }
            for(CirclePurple block7: GameScena.circlePurples){
                if(positionX==block7.positionX && positionY<block7.positionY && block7.positionY<positionY+ GameScena.LUCH){
                    pos=block7.positionY;
                    collisionY=true;
                }
            }
            for(CircleWhite block8: GameScena.circleWhites){
                if(positionX==block8.positionX && positionY<block8.positionY && block8.positionY<positionY+ GameScena.LUCH){
                    pos=block8.positionY;
                    collisionY=true;
                }
            }
            for(DetonatorYellow block9: GameScena.detonatorYellows){
                if(positionX==block9.positionX && positionY<block9.positionY && block9.positionY< positionY+ GameScena.LUCH){
                    pos=block9.positionY;
                    collisionY=true;
                }
            }
            for(DetonatorRed block10: GameScena.detonatorReds){
                if(positionX==block10.positionX && positionY<block10.positionY && block10.positionY< positionY+ GameScena.LUCH){
                    pos=block10.positionY;
                    collisionY=true;
                }
            }
            for(DetonatorBlue block11: GameScena.detonatorBlues){
                if(positionX==block11.positionX && positionY<block11.positionY && block11.positionY< positionY+ GameScena.LUCH){
                    pos=block11.positionY;
                    collisionY=true;
                }
            }
            for(DetonatorBlack block12: GameScena.detonatorBlacks){
                if(positionX==block12.positionX && positionY<block12.positionY && block12.positionY< positionY+ GameScena.LUCH){
                    pos=block12.positionY;
                    collisionY=true;
                }
            }
            for(DetonatorWhite block13: GameScena.detonatorWhites){
                if(positionX==block13.positionX && positionY<block13.positionY && block13.positionY< positionY+ GameScena.LUCH){
                    pos=block13.positionY;
                    collisionY=true;
                }
            }

            dist();
        }
    }
    /**
     * Falls 8 units per call when nothing is below; with an obstacle it falls only while positionY
     * + STEP1 is still under pos. If STEP1 were 40 and pos 200, a circle at 152 steps to 160 and
     * then stays, since 200 is not below 200.
     */
    protected void dist(){
        if(collisionY){
            if(positionY+ GameScena.STEP1 <pos) {
                positionY += 8;
            }
            else {
                // Holds the circle still; collisionY and pos are worked out again on the next
                // update.
                positionY +=0;
            }
        }else{
            positionY += 8;
        }

    }
}
