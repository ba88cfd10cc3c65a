package fenrerel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.util.ArrayList;

/**
 * Frames shown one after another for their durations, looping at the end.
 */
public class Animation{
	
	private ArrayList<Image> images = new ArrayList<Image>();
	//each frame's end, counted from the start of the animation
	private ArrayList<Long> endTimes = new ArrayList<Long>();
	private long totalDuration;
	private long animTime;
	private int currFrameIndex;
	
	public synchronized void addFrame(Image image, long duration){
		totalDuration += duration;
		images.add(image);
		endTimes.add(totalDuration);
	}
	
	//back to the first frame
	public synchronized void start(){
		animTime = 0;
		currFrameIndex = 0;
	}
	
	public synchronized void update(long elapsedTime){
		if(images.size() > 1){
			animTime += elapsedTime;
			if(animTime >= totalDuration){
				animTime = animTime % totalDuration;
				currFrameIndex = 0;
			}
			while(animTime >= endTimes.get(currFrameIndex)){
				currFrameIndex++;
			}
		}
	}
	
	//null while it has no frames
	public synchronized Image getImage(){
		if(images.isEmpty()){
			return null;
		}
		return images.get(currFrameIndex);
	}
	
	/**
	 * Draws every frame once, in order, at the sprite's position, scaled to width x height.
	 */
	public synchronized void runThroughAnim(Graphics2D g, RPGsprite sprite, int width, int height){
		for(Image image : images){
			g.drawImage(image, Math.round(sprite.getX()), Math.round(sprite.getY()), width, height, null);
		}
	}
}
