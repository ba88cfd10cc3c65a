package fenrerel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Window;

/**
 * The game loop: init, then update and draw each frame until stop, then the screen is given back.
 */
public abstract class GameCore{
	
	protected ScreenManager screen;
	protected FileLoader loader = new FileLoader();
	private boolean isRunning;
	
	public void stop(){
		isRunning = false;
	}
	
	public void run(){
		try{
			init();
			gameLoop();
		}finally{
			screen.restoreScreen();
			System.exit(0);
		}
	}
	
	//full screen in the display's own mode, with text that reads on the background
	public void init(){
		screen = new ScreenManager();
		screen.setFullScreen(screen.getCurrentDisplayMode());
		
		Window window = screen.getFullScreenWindow();
		window.setFont(new Font("Dialog", Font.PLAIN, 24));
		window.setBackground(Color.BLACK);
		window.setForeground(Color.WHITE);
		isRunning = true;
	}
	
	public void gameLoop(){
		long currTime = System.currentTimeMillis();
		long elapsedTime;
		
		while(isRunning){
			elapsedTime = System.currentTimeMillis() - currTime;
			currTime += elapsedTime;
			
			update(elapsedTime);
			
			Graphics2D g = screen.getGraphics();
			draw(g);
			g.dispose();
			screen.update();
			
			try{
				Thread.sleep(20);
			}
			catch(InterruptedException ex){}
		}
	}
	
	public abstract void update(long elapsedTime);
	
	public abstract void draw(Graphics2D g);
}
