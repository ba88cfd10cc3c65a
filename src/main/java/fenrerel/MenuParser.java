/*
 * Loads one sprite sheet and slices it into the background tile and the border and corner pieces
 * that MenuManager stretches into frames. All slices are cut once in the constructor and handed
 * out by accessors. The right and bottom accessors return the same images as the left and top
 * ones.
 */
package fenrerel;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public class MenuParser 
{
    BufferedImage bgTile;
    BufferedImage arrowTile;
    BufferedImage borderTile;
    BufferedImage borderTile2;
    BufferedImage borderLineLeft;
    BufferedImage borderLineTop;
    BufferedImage cornerTL;
    BufferedImage cornerBL;
    BufferedImage cornerTR;
    BufferedImage cornerBR;
    AffineTransform trans;
    FileLoader loader;
    
    /**
     * LENGTH is used as the horizontal extent and WIDTH as the vertical one when cutting.
     */
    public static final int LENGTH = 32;
    public static final int WIDTH = 32;
    
    public MenuParser( String filename )
    {
        loader = new FileLoader();
        // The sheet must be at least 64 pixels wide and 32 high, or getSubimage throws
        // RasterFormatException.
        BufferedImage file = loader.loadBufferedImage( filename );
        
        trans = new AffineTransform();
        
        //get sub images
        bgTile = file.getSubimage( 0, 0, LENGTH, WIDTH );
        // Border pieces come from the second 32x32 cell: the left strip is 3x24 at (32,4) and the
        // top strip is 3x24 at (36,0), and callers stretch both to their drawn size.
        borderLineLeft = file.getSubimage(LENGTH, 4, 3, WIDTH-8); 
        borderLineTop = file.getSubimage(LENGTH+4, 0, 3, WIDTH-8);
        // Corners are the 5x5 squares at the four corners of that cell: (32,0), (32,27), (59,27)
        // and (59,0).
        cornerTL = file.getSubimage(LENGTH, 0, 5, 5);
        cornerBL = file.getSubimage(LENGTH, WIDTH-5, 5, 5);
        cornerBR = file.getSubimage(2*LENGTH-5, WIDTH-5, 5, 5);
        cornerTR = file.getSubimage(2*LENGTH-5, 0, 5, 5);
    }
    
    public BufferedImage BGTile()
    {
        return bgTile;
    }
    
    public BufferedImage borderTile2()
    {
        return borderTile2;
    }
    
    public BufferedImage borderLineLeft()
    {
        return borderLineLeft;
    }
    
    public BufferedImage borderLineRight()
    {
        // Shares the left strip, so the right and left sides differ only in where MenuManager
        // places them.
        return borderLineLeft;
    }
    
    public BufferedImage borderLineTop()
    {
        return borderLineTop;
    }
    
    public BufferedImage borderLineBot()
    {
        // Shares the top strip, in the same way as borderLineRight.
        return borderLineTop;
    }
    
    public BufferedImage cornerTL()
    {
        return cornerTL;
    }
    
    public BufferedImage cornerBL()
    {
        return cornerBL;
    }
    
    public BufferedImage cornerBR()
    {
        return cornerBR;
    }
    
    public BufferedImage cornerTR()
    {
        return cornerTR;
    }
}
