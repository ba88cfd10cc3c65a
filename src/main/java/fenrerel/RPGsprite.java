package fenrerel;

import java.awt.Image;

/**
 * Anything with a position, a velocity and a facing; each facing has its own walk animation.
 */
public class RPGsprite
{
    protected Animation walkUp;
    protected Animation walkLeft;
    protected Animation walkDown;
    protected Animation walkRight;
    private float x;
    private float y;
    private float dx;
    private float dy;
    //0 up, 1 left, 2 down, 3 right, as RPGhero's DIR_ constants
    private int dir;
    
    /**
     * Moves by velocity x elapsed and advances the walk animation for dir.
     */
    public void update( long elapsedTime, int dir )
    {
        x += dx * elapsedTime;
        y += dy * elapsedTime;
        Animation anim = walkAnim( dir );
        if( anim != null )
            anim.update( elapsedTime );
    }
    
    /**
     * Null for a direction without a walk animation, DIR_ATTACK included.
     */
    private Animation walkAnim( int dir )
    {
        switch( dir )
        {
            case 0:
                return walkUp;
            case 1:
                return walkLeft;
            case 2:
                return walkDown;
            case 3:
                return walkRight;
            default:
                return null;
        }
    }
    
    public Image getImage( int dir )
    {
        Animation anim = walkAnim( dir );
        if( anim == null )
            return null;
        return anim.getImage();
    }
    
    //size of the image shown for the facing, 0 when there is none
    public int getWidth()
    {
        Image image = getImage( dir );
        if( image == null )
            return 0;
        return image.getWidth( null );
    }
    
    public int getHeight()
    {
        Image image = getImage( dir );
        if( image == null )
            return 0;
        return image.getHeight( null );
    }
    
    public float getX()
    {
        return x;
    }
    
    public void setX( float x )
    {
        this.x = x;
    }
    
    public float getY()
    {
        return y;
    }
    
    public void setY( float y )
    {
        this.y = y;
    }
    
    public float getVelocityX()
    {
        return dx;
    }
    
    public void setVelocityX( float dx )
    {
        this.dx = dx;
    }
    
    public float getVelocityY()
    {
        return dy;
    }
    
    public void setVelocityY( float dy )
    {
        this.dy = dy;
    }
    
    public int getDir()
    {
        return dir;
    }
    
    public void setDir( int dir )
    {
        this.dir = dir;
    }
}
