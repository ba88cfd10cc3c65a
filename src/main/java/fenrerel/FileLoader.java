package fenrerel;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class FileLoader{
	
	URL url = null;
	
	/**
	 * Paths resolve relative to this class's package. Any failure, a missing resource included,
	 * prints its message and returns null.
	 */
	public BufferedImage loadBufferedImage(String fileName){
		BufferedImage image = null;
		try{
			image = ImageIO.read(getClass().getResource(fileName));
		}
		catch(Exception e){
			System.out.println("IMAGE: " + fileName + ": " + e.getMessage());
		}
		return image;
	}
	
	public Image loadImage(String fileName){
		Image image = null;
		try{
			url = getClass().getResource(fileName);
			image = ImageIO.read(url);
		}
		catch(Exception ex){
			System.out.println("URL: " + ex.getMessage());
		}
		return image;
	}
	
	/**
	 * A missing resource makes url null, so getFile throws NullPointerException.
	 */
	public Image loadImageIcon(String fileName){
		url = getClass().getResource(fileName);
		String imageFile = url.getFile();
		System.out.println("IMAGE ICON: " + imageFile);
		return new ImageIcon(url).getImage();
	}
	
	
	//splits a single row sprite sheet into its frames
	public BufferedImage[] loadSprite(String fileName, int cols, int width, 
	int height){
		// Takes cols frames of width x height from the top row, left to right; the frames share
		// pixels with the sheet.
		BufferedImage charSheet = loadBufferedImage(fileName);
		
		int x = 0, y = 0;
		
		BufferedImage[] sprite = new BufferedImage[cols];
		for(int i = 0; i < cols; i++){
			sprite[i] = charSheet.getSubimage(x, y, width, height);
			x += width;
		}
		
		return sprite;
	}
	
	public BufferedImage[][] loadSprite(String fileName, int rows, int cols, int width, 
	int height){
		BufferedImage charSheet = loadBufferedImage(fileName);
		
		//array sprite will contain all the sprites that would normally be on a sprite sheet
		//they have been divided for easier interaction
		//each instance will contain one individually numbered frame
		//eg spr[0][15] is different than spr[1][15]
		
		BufferedImage[][] sprite = new BufferedImage[rows][cols];
		int x = 0, y = 0;
		// Row-major: with 32x48 frames, sprite[1][2] starts at x 64, y 48. x returns to 0 for each
		// row.
		for(int currRow = 0; currRow < rows; currRow++){
			for(int currCol = 0; currCol < cols; currCol++){
				sprite[currRow][currCol] = charSheet.getSubimage(x, y, width, height);
				x += width;
			}
			y += height;
			System.out.println(y);
			x = 0;
		}
		
		return sprite;
	}
}
