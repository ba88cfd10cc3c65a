/*
 * Starts each program as a separate JVM, drives it with real key presses from a Robot on the live
 * display, and checks it exits by itself with status 0 within ten seconds.
 */
package fenrerel;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Both programs started as the README starts them, on the test's display, and ended by their keys.
 */
public class StartedProgramsTest{
	
	private Process start(String... args) throws Exception{
		String[] command = new String[args.length + 3];
		// Uses the same Java runtime as the test, with the compiled classes under target/classes,
		// so they must be built first.
		command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		command[1] = "-cp";
		command[2] = "target/classes";
		System.arraycopy(args, 0, command, 3, args.length);
		// Errors are merged into standard output, so the readLine below also sees any error text.
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}
	
	private void press(Robot robot, int keyCode){
		robot.keyPress(keyCode);
		robot.delay(50);
		robot.keyRelease(keyCode);
	}
	
	@Test
	public void escapeEndsTheGame() throws Exception{
		Process game = start("fenrerel.Main");
		Robot robot = new Robot();
		//the background on screen says the game is drawing
		long end = System.currentTimeMillis() + 20000;
		// Waits up to 20 s for the background colour at (400, 400); if it never appears, Escape is
		// pressed anyway.
		while(System.currentTimeMillis() < end){
			Color c = robot.getPixelColor(400, 400);
			if(c.getGreen() > 40 && c.getRed() < 20 && c.getBlue() < 30){
				break;
			}
			robot.delay(100);
		}
		press(robot, KeyEvent.VK_ESCAPE);
		assertTrue(game.waitFor(10, TimeUnit.SECONDS));
		assertEquals(0, game.exitValue());
	}
	
	@Test
	public void animationTestPrintsHeyAndKeypadZeroQuits() throws Exception{
		Process test = start("fenrerel.AnimationTest1", "800", "600", "24");
		BufferedReader out = new BufferedReader(new InputStreamReader(test.getInputStream()));
		// Hey must be the first line the program prints, errors included.
		assertEquals("Hey", out.readLine());
		Robot robot = new Robot();
		//without Num Lock the keypad's 0 is Insert
		if(!Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_NUM_LOCK)){
			press(robot, KeyEvent.VK_NUM_LOCK);
		}
		press(robot, KeyEvent.VK_NUMPAD0);
		assertTrue(test.waitFor(10, TimeUnit.SECONDS));
		assertEquals(0, test.exitValue());
	}
}
