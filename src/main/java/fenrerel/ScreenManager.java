package fenrerel;

import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferStrategy;

/**
 * Puts one undecorated window full screen and draws to it through a two-buffer strategy.
 */
public class ScreenManager{
	
	private GraphicsDevice device;
	
	public ScreenManager(){
		device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
	}
	
	public DisplayMode getCurrentDisplayMode(){
		return device.getDisplayMode();
	}
	
	/**
	 * The display mode only changes where the device allows it; otherwise the screen keeps its own.
	 */
	public void setFullScreen(DisplayMode displayMode){
		Frame frame = new Frame();
		frame.setUndecorated(true);
		frame.setIgnoreRepaint(true);
		frame.setResizable(false);
		
		device.setFullScreenWindow(frame);
		if(displayMode != null && device.isDisplayChangeSupported()){
			try{
				device.setDisplayMode(displayMode);
			}
			catch(IllegalArgumentException ex){}
		}
		frame.createBufferStrategy(2);
	}
	
	//the back buffer's graphics; dispose it, then call update to show it
	public Graphics2D getGraphics(){
		Window window = device.getFullScreenWindow();
		if(window != null){
			return (Graphics2D)window.getBufferStrategy().getDrawGraphics();
		}
		return null;
	}
	
	public void update(){
		Window window = device.getFullScreenWindow();
		if(window != null){
			BufferStrategy strategy = window.getBufferStrategy();
			if(!strategy.contentsLost()){
				strategy.show();
			}
		}
		Toolkit.getDefaultToolkit().sync();
	}
	
	public Window getFullScreenWindow(){
		return device.getFullScreenWindow();
	}
	
	public int getWidth(){
		Window window = device.getFullScreenWindow();
		if(window != null){
			return window.getWidth();
		}
		return 0;
	}
	
	public int getHeight(){
		Window window = device.getFullScreenWindow();
		if(window != null){
			return window.getHeight();
		}
		return 0;
	}
	
	//gives the screen back: leaves full screen and closes the window
	public void restoreScreen(){
		Window window = device.getFullScreenWindow();
		if(window != null){
			window.dispose();
		}
		device.setFullScreenWindow(null);
	}
}
