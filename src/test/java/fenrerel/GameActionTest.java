/*
 * Checks GameAction's two behaviors, where each isPressed call both reads and clears the unread
 * press.
 */
package fenrerel;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameActionTest{
	
	@Test
	public void normalIsPressedWhileHeld(){
		GameAction action = new GameAction("move");
		assertFalse(action.isPressed());
		action.press();
		assertTrue(action.isPressed());
		assertTrue(action.isPressed());
		action.release();
		assertFalse(action.isPressed());
	}
	
	@Test
	public void initialPressOnlyCountsOncePerPress(){
		GameAction action = new GameAction("menu", 1);
		action.press();
		assertTrue(action.isPressed());
		// Behavior 1 moved the state to waiting for release and the unread flag was cleared, so a
		// second read is false.
		assertFalse(action.isPressed());
		//key repeat is no new press
		action.press();
		assertFalse(action.isPressed());
		action.release();
		action.press();
		assertTrue(action.isPressed());
	}
	
	@Test
	public void tapBetweenTwoReadsCountsOnce(){
		GameAction action = new GameAction("pause", 1);
		action.press();
		action.release();
		// The release cleared the state but not the unread flag, so the tap still reads true once.
		assertTrue(action.isPressed());
		assertFalse(action.isPressed());
	}
	
	@Test
	public void setBehaviorSwitchesBetweenThem(){
		GameAction action = new GameAction("moveUp");
		action.setBehavior(1);
		action.press();
		assertTrue(action.isPressed());
		assertFalse(action.isPressed());
		action.release();
		action.setBehavior(0);
		action.press();
		assertTrue(action.isPressed());
		// Behavior 0 never moves to waiting, so the held press reads true each time.
		assertTrue(action.isPressed());
	}
}
