package fenrerel;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;

/**
 * Listens to a window's keys and presses or releases the GameAction mapped to each key code.
 */
public class InputManager implements KeyListener{
	
	private HashMap<Integer, GameAction> keyActions = new HashMap<Integer, GameAction>();
	
	public InputManager(Component comp){
		comp.addKeyListener(this);
	}
	
	//one action a key; mapping a key again replaces its action
	public void mapToKey(GameAction gameAction, int keyCode){
		keyActions.put(keyCode, gameAction);
	}
	
	public void resetAllGameActions(){
		for(GameAction gameAction : keyActions.values()){
			gameAction.reset();
		}
	}
	
	public void keyPressed(KeyEvent e){
		GameAction gameAction = keyActions.get(e.getKeyCode());
		if(gameAction != null){
			gameAction.press();
		}
		e.consume();
	}
	
	public void keyReleased(KeyEvent e){
		GameAction gameAction = keyActions.get(e.getKeyCode());
		if(gameAction != null){
			gameAction.release();
		}
		e.consume();
	}
	
	public void keyTyped(KeyEvent e){
		e.consume();
	}
}
