/*
 * Playable hero that loads its walking and attack frames from image files and draws itself at its
 * sprite position for each direction. The constructor sets the stats through RPGhero, builds the
 * animations and fixes the base sprite size at 15x23. Left, right and still drawing double that
 * size to 30x46. Still and menu images are requested from the loader on each call rather than kept
 * in fields.
 */
package fenrerel;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Wanderer extends RPGhero
{
    FileLoader loader;
    private boolean isAttacking;
   
    public Wanderer( int hp, int mp, int str, int intel, int dex, String name )
    {
        super( hp, mp, str, intel, dex, name );
        // The loader must exist before initAnimations, which uses it.
        loader = new FileLoader();
        initAnimations();
        state = RPGhero.STATE_NORMAL;
        setSpriteH( 23 );
        setSpriteW( 15 );
    }
    
    public void initAnimations()
    {
        walkLeft = new Animation();
        walkRight = new Animation();
        walkUp = new Animation();
        walkDown = new Animation();
        attackLeft = new Animation();
        defend = new Animation();
        
        // Left and right use three custom frames, while up and down use two frames from a
        // different sprite set.
        BufferedImage walkLeft1 = loader.loadBufferedImage( "sprites/CustomW/walkleft1.png" );
        BufferedImage walkLeft2 = loader.loadBufferedImage( "sprites/CustomW/walkleft2.png" );
        BufferedImage walkLeft3 = loader.loadBufferedImage( "sprites/CustomW/walkleft3.png" );
        
        BufferedImage walkRight1 = loader.loadBufferedImage( "sprites/CustomW/walkright1.png" );
        BufferedImage walkRight2 = loader.loadBufferedImage( "sprites/CustomW/walkright2.png" );
        BufferedImage walkRight3 = loader.loadBufferedImage( "sprites/CustomW/walkright3.png" );
        
        BufferedImage walkDown1 = loader.loadBufferedImage( "sprites/BOF/map/walkdown1.gif" );
        BufferedImage walkDown2 = loader.loadBufferedImage( "sprites/BOF/map/walkdown2.gif" );
        
        BufferedImage walkUp1 = loader.loadBufferedImage( "sprites/BOF/map/walkup1.gif" );
        BufferedImage walkUp2 = loader.loadBufferedImage( "sprites/BOF/map/walkup2.gif" );
        
        BufferedImage attack0 = loader.loadBufferedImage( "sprites/CustomW/attack1.png" );
        BufferedImage attack1 = loader.loadBufferedImage( "sprites/CustomW/attack2.png" );
        BufferedImage attack2 = loader.loadBufferedImage( "sprites/CustomW/attack3.png" );
        
        // Every frame gets the same duration of 150, so the three-frame cycles run 1.5 times as
        // long as the two-frame ones.
        walkLeft.addFrame( walkLeft1, 150 );
        walkLeft.addFrame( walkLeft2, 150 );
        walkLeft.addFrame( walkLeft3, 150 );
        
        walkRight.addFrame( walkRight1, 150 );
        walkRight.addFrame( walkRight2, 150 );
        walkRight.addFrame( walkRight3, 150 );
        
        walkDown.addFrame( walkDown1, 150 );
        walkDown.addFrame( walkDown2, 150 );
        
        walkUp.addFrame( walkUp1, 150 );
        walkUp.addFrame( walkUp2, 150 );
        
        attackLeft.addFrame( attack0, 150 );
        attackLeft.addFrame( attack1, 150 );
        attackLeft.addFrame( attack2, 150 );
    }
    
    public Animation walkLeft()
    {
        return walkLeft;
    }
    
    public Animation walkRight()
    {
        return walkRight;
    }
    
    public Animation walkDown()
    {
        return walkDown;
    }
    
    public Animation walkUp()
    {
        return walkUp;
    }
    
    public void resetAnimation( Animation anim )
    {
        anim.start();
    }
    
    public BufferedImage getStillImage( int dir )
    {
        // Each call loads a file; the left and right stills reuse the middle walk frames, and any
        // direction other than down, up or left, including DIR_ATTACK, gets the right-facing
        // image.
        if( dir == DIR_DOWN )
            return loader.loadBufferedImage( "sprites/BOF/map/down.gif" );  
        else if( dir == DIR_UP )
            return loader.loadBufferedImage( "sprites/BOF/map/up.gif" );                    
        else if( dir == DIR_LEFT ) 
            return loader.loadBufferedImage( "sprites/CustomW/walkleft2.png" );
        else
            return loader.loadBufferedImage( "sprites/CustomW/walkright2.png" );
    }
    
    public BufferedImage menuPic()
    {
        // Calls loadBufferedImage on every call, so each menu redraw requests the file again.
        return loader.loadBufferedImage( "sprites/BOF/attack.gif" );
    }
    
    public void moveUp( Graphics2D g )
    {
        // Up and down draw at a fixed 32x48, unlike left and right.
        g.drawImage( getImage(DIR_UP), Math.round(getX()), Math.round(getY()), 32, 48, null);
    }
    
    public void moveRight( Graphics2D g )
    {
        // Drawn at double the sprite size, 30x46, with the float position rounded to whole pixels.
        g.drawImage( getImage(DIR_RIGHT), Math.round(getX()), Math.round(getY()), spriteW*2, spriteH*2, null);
    }
    
    public void moveDown( Graphics2D g )
    {
        // 2*16 by 1*48 is the same 32x48 size used for moving up.
        g.drawImage( getImage(DIR_DOWN), Math.round(getX()), Math.round(getY()), 2 * 16, 1 * 48, null);
    }
    
    public void moveLeft( Graphics2D g )
    {
        g.drawImage( getImage(DIR_LEFT), Math.round(getX()), Math.round(getY()), spriteW*2, spriteH*2, null);
    }
    
    public void drawStillImage( Graphics2D g )
    {
        // getDir() picks the still frame, which getStillImage loads again on every call.
        g.drawImage( getStillImage(getDir()), Math.round(getX()), Math.round(getY()), spriteW*2, spriteH*2, null );
    }
    
    public Animation attackLeftAnim()
    {
        return attackLeft;
    }
    
}
