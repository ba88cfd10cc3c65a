/*
 * Checks Animation's frame timing with two 1x1 frames lasting 100 and 50 ms, whose end times are
 * 100 and 150.
 */
package fenrerel;

import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class AnimationFramesTest{
	
	@Test
	public void framesFollowTheirDurationsAndLoop(){
		Animation anim = new Animation();
		assertNull(anim.getImage());
		Image a = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		Image b = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		anim.addFrame(a, 100);
		anim.addFrame(b, 50);
		
		assertSame(a, anim.getImage());
		anim.update(99);
		assertSame(a, anim.getImage());
		anim.update(1);
		assertSame(b, anim.getImage());
		//150 is the end of the last frame: back to the first
		anim.update(50);
		assertSame(a, anim.getImage());
		// 260 wraps to 260 % 150 = 110, which is past frame a's end of 100, so frame b shows.
		anim.update(260);
		assertSame(b, anim.getImage());
		anim.start();
		assertSame(a, anim.getImage());
	}
}
