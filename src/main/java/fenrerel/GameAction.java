package fenrerel;

/**
 * A named action that keys are mapped to; InputManager presses and releases it, the game reads
 * isPressed once a frame.
 */
public class GameAction{
	
	private static final int STATE_RELEASED = 0;
	private static final int STATE_PRESSED = 1;
	private static final int STATE_WAITING_FOR_RELEASE = 2;
	
	private String name;
	//behavior 0: pressed while held; behavior 1: detect initial press only
	private int behavior;
	private int state;
	// A press not read yet, so a tap between two frames still counts once.
	private boolean unread;
	
	public GameAction(String name){
		this(name, 0);
	}
	
	public GameAction(String name, int behavior){
		this.name = name;
		this.behavior = behavior;
		reset();
	}
	
	public void setBehavior(int behavior){
		this.behavior = behavior;
	}
	
	public synchronized void reset(){
		state = STATE_RELEASED;
		unread = false;
	}
	
	//key repeat while waiting for release is no new press
	public synchronized void press(){
		if(state != STATE_WAITING_FOR_RELEASE){
			state = STATE_PRESSED;
			unread = true;
		}
	}
	
	public synchronized void release(){
		state = STATE_RELEASED;
	}
	
	public synchronized boolean isPressed(){
		boolean pressed = unread || state == STATE_PRESSED;
		unread = false;
		if(behavior == 1 && state == STATE_PRESSED){
			state = STATE_WAITING_FOR_RELEASE;
		}
		return pressed;
	}
}
