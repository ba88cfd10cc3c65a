/*
 * Full-screen test that draws a background and a three-frame attack animation, advancing the
 * animation only while the attack action reports a press. main builds the two actions and a
 * display mode. run then enters full screen, maps the keys, loads the images and loops until quit.
 * The finally block restores the screen and exits however the loop ends.
 */
package fenrerel;

import java.awt.DisplayMode;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

public class AnimationTest1{
	
	private static final long DEMO_TIME = 5000;
	
	private ScreenManager screen;
	private Image bgImage;
	private Animation anim;
	
	public static InputManager input;
	public static GameAction attack;
	public static GameAction quit;
	
	public static void main(String[] args) {
		//behavior 1: detect initial press only
		attack = new GameAction("attack", 1);
		quit = new GameAction("quit", 1);
		
		DisplayMode displayMode;
		// Three arguments are read as width, height and bit depth, for example "800 600 32". Any
		// other argument count falls back to 1280x1024 at 16 bits, with refresh rate 0 in both
		// cases.
		if(args.length == 3){
			displayMode = new DisplayMode(Integer.parseInt(args[0]), 
				Integer.parseInt(args[1]), Integer.parseInt(args[2]),
				0);
		} else {
				displayMode = new DisplayMode(1280, 1024, 16, 0);
		}
		AnimationTest1 test = new AnimationTest1();
		test.run(displayMode);
	}
	
	public void loadImages() {
		FileLoader loader = new FileLoader();
		bgImage = loader.loadBufferedImage("sprites/energybliss.jpg");
		
		BufferedImage attack0 = loader.loadBufferedImage("sprites/CustomW/attack1.png");
		BufferedImage attack1 = loader.loadBufferedImage("sprites/CustomW/attack2.png");
		BufferedImage attack2 = loader.loadBufferedImage("sprites/CustomW/attack3.png");
		
		anim = new Animation();
		anim.addFrame(attack0, 1);
		anim.addFrame(attack1, 1);
		anim.addFrame(attack2, 1);
	}
	
	public void run(DisplayMode displayMode) {
		screen = new ScreenManager();
		try{
			screen.setFullScreen(displayMode);
			Window window = screen.getFullScreenWindow();
			
			input = new InputManager(window);
			input.mapToKey(attack, KeyEvent.VK_NUMPAD7);
			input.mapToKey(quit, KeyEvent.VK_NUMPAD0);
			
			loadImages();
			
			animationLoop();
		}finally{
			screen.restoreScreen();
			System.exit(0);
		}
	}
	
	public void animationLoop(){
		long startTime = System.currentTimeMillis();
		long currTime = startTime;
		long elapsedTime;
		
		while(true){
			if(quit.isPressed()){
				break;
			}
			// elapsedTime is the time since the previous pass, and adding it to currTime makes
			// this pass the next reference point.
			elapsedTime = System.currentTimeMillis() - currTime;
			currTime += elapsedTime;
			Graphics g = screen.getFullScreenWindow().getGraphics();
			g.drawImage(bgImage, 0, 0, null);
			System.out.println("Hey");
				// attack was created with behavior 1, so each press advances the animation by only
				// one pass's elapsed time.
				if(attack.isPressed()){
					anim.update(elapsedTime);
				}
				
				// Draws the current frame scaled to 30x46, with its top-left corner at the screen
				// centre.
				g.drawImage(anim.getImage(), screen.getWidth()/2, 
					screen.getHeight()/2, 30, 46, null);
			
			g.dispose();
			
			try{
				Thread.sleep(20);
			}
			catch(InterruptedException ex){}
		}
	}

}
