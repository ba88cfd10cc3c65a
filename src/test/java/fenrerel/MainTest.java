/*
 * Each test starts Main on a fresh full screen and gives the screen back afterwards. Key events
 * are dispatched straight to the window, frame then calls update with 100 ms and draw into an
 * image, and the tests read pixels, drawn text and private fields of Main and MenuManager to check
 * walking, pausing, the menu bar, its sub-menus and the attack frames.
 */
package fenrerel;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import fenrerel.equipment.weapons.Dagger;

/**
 * The game as Main joins it, on the real screen: keys go to its window, then a frame is updated
 * and drawn into an image that the test reads.
 */
public class MainTest{
	
	private Main main;
	private Window window;
	private BufferedImage frame;
	
	@Before
	public void start(){
		main = new Main();
		main.init();
		window = main.screen.getFullScreenWindow();
	}
	
	@After
	public void end(){
		// Runs after each test even when it fails, so the full-screen window never outlives a
		// test.
		main.screen.restoreScreen();
	}
	
	private void key(int id, int keyCode){
		// dispatchEvent hands the event to the window's key listeners directly, so no real
		// keyboard or focus is needed.
		window.dispatchEvent(new KeyEvent(window, id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}
	
	//a press and release, then one frame
	private void tap(int keyCode){
		key(KeyEvent.KEY_PRESSED, keyCode);
		// Both events arrive before the frame; GameAction's unread flag still lets that one frame
		// see the press.
		key(KeyEvent.KEY_RELEASED, keyCode);
		frame();
	}
	
	//one 100 ms frame, drawn as the game's back buffer would draw it
	private void frame(){
		main.update(100);
		frame = new BufferedImage(main.screen.getWidth(), main.screen.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = frame.createGraphics();
		// Font and colour copy what GameCore.init set on the window, so text comes out as drawn
		// compares it.
		g.setFont(window.getFont());
		g.setColor(window.getForeground());
		main.draw(g);
		g.dispose();
	}
	
	//text is drawn already where drawing it again changes no pixel
	private boolean drawn(String text, int x, int y){
		BufferedImage again = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = again.createGraphics();
		g.drawImage(frame, 0, 0, null);
		g.setFont(window.getFont());
		g.setColor(window.getForeground());
		// Same text, font, colour and point; any changed pixel means the text was absent or drawn
		// elsewhere.
		g.drawString(text, x, y);
		g.dispose();
		for(int i = 0; i < frame.getWidth(); i++){
			for(int j = 0; j < frame.getHeight(); j++){
				if(frame.getRGB(i, j) != again.getRGB(i, j)){
					return false;
				}
			}
		}
		return true;
	}
	
	private Object field(Class<?> c, Object owner, String name) throws Exception{
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
	
	private Wanderer player() throws Exception{
		return (Wanderer)field(Main.class, main, "player");
	}
	
	private int menuState() throws Exception{
		// A null owner reads menuState as a static field.
		return (Integer)field(MenuManager.class, null, "menuState");
	}
	
	private Color pixel(float x, float y){
		return new Color(frame.getRGB(Math.round(x), Math.round(y)));
	}
	
	private static boolean isHero(Color c){
		// Blue above 200 with red below 50 is taken as the hero's image, which starts at (0, 0).
		return c.getBlue() > 200 && c.getRed() < 50;
	}
	
	@Test
	public void startShowsTheHeroStandingRightOnTheBackground() throws Exception{
		frame();
		assertEquals(3, player().getDir());
		assertTrue(isHero(pixel(5, 5)));
		Color bg = pixel(400, 400);
		assertTrue(bg.getGreen() > 40 && bg.getBlue() < 30);
	}
	
	@Test
	public void arrowsWalkAndFace() throws Exception{
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		frame();
		frame();
		assertEquals(3, player().getDir());
		// Two 100 ms frames with right held make 200 ms of movement from x 0.
		assertEquals(RPGhero.SPEED * 200, player().getX(), 0.01);
		assertTrue(isHero(pixel(player().getX() + 5, 5)));
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		frame();
		assertEquals(0, player().getDir());
		assertEquals(-RPGhero.SPEED * 100, player().getY(), 0.01);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_UP);
		
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
		frame();
		assertEquals(2, player().getDir());
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_DOWN);
		// A press and release before one frame still turns the hero left; the next frame, with no
		// key held, leaves its x velocity at 0.
		tap(KeyEvent.VK_LEFT);
		assertEquals(1, player().getDir());
		frame();
		assertEquals(0, player().getVelocityX(), 0);
	}
	
	@Test
	public void pHoldsTheHeroAndShowsPaused() throws Exception{
		tap(KeyEvent.VK_P);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		frame();
		// While paused, holding right leaves x at 0 and the frame shows the paused text at the
		// screen's centre.
		assertEquals(0, player().getX(), 0);
		assertTrue(drawn("Paused", main.screen.getWidth() / 2, main.screen.getHeight() / 2));
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		
		tap(KeyEvent.VK_P);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		frame();
		assertTrue(player().getX() > 0);
	}
	
	@Test
	public void menuShowsStatusAndOpensSubMenus() throws Exception{
		int w = main.screen.getWidth();
		int h = main.screen.getHeight();
		tap(KeyEvent.VK_NUMPAD0);
		assertTrue(main.isInMenu());
		assertTrue(drawn("Wanderer", w / 5, h / 8));
		assertTrue(drawn("HP: 74 / 74", w / 5, h / 6));
		assertTrue(drawn("MP: 21 / 21", w / 5, h / 5));
		assertTrue(drawn("Status: Normal", w / 5, h / 4));
		assertTrue(drawn("Strength: 10", w / 5, h / 4 + 25));
		assertTrue(drawn("Dexterity: 6", w / 5, h / 4 + 50));
		assertTrue(drawn("Intelligence: 5", w / 5, h / 4 + 75));
		
		//held down moves the bar once
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
		frame();
		frame();
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_DOWN);
		// Two frames with down held move the bar one step, from the status entry to the item
		// entry.
		assertEquals(MenuManager.MENU_ITEM, menuState());
		tap(KeyEvent.VK_NUMPAD7);
		assertTrue(drawn("Item selector", 70, 70));
		tap(KeyEvent.VK_NUMPAD1);
		assertTrue(drawn("Items go here", 70, 70));
		
		tap(KeyEvent.VK_NUMPAD0);
		assertFalse(main.isInMenu());
		assertTrue(isHero(pixel(5, 5)));
	}
	
	@Test
	public void equipPageListsEachSlot() throws Exception{
		tap(KeyEvent.VK_NUMPAD0);
		tap(KeyEvent.VK_DOWN);
		tap(KeyEvent.VK_DOWN);
		assertTrue(drawn("Dagger", 50, 50));
		assertTrue(drawn("Cloth Helmet", 50, 100));
		// Six slots 50 pixels apart: slots 0 and 1 are filled, 2 through 5 show Empty.
		for(int slot = 2; slot < 6; slot++){
			assertTrue(drawn("Empty", 50, 50 * (slot + 1)));
		}
		
		//a second Dagger takes the first one's place and bonuses
		player().equip(new Dagger());
		tap(KeyEvent.VK_UP);
		tap(KeyEvent.VK_UP);
		assertTrue(drawn("HP: 74 / 74", main.screen.getWidth() / 5, main.screen.getHeight() / 6));
		assertTrue(drawn("Strength: 10", main.screen.getWidth() / 5, main.screen.getHeight() / 4 + 25));
	}
	
	@Test
	public void keypadSevenPlaysTheAttackFrames() throws Exception{
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_NUMPAD7);
		frame();
		Color c = pixel(5, 5);
		assertTrue(c.getRed() > 200 && c.getBlue() < 50);
		// The attack frames were drawn in this one frame, and the flag is already clear after it.
		assertFalse(main.isAttacking);
		//held, it plays once
		frame();
		assertTrue(isHero(pixel(5, 5)));
	}
	
	@Test
	public void menuBarRules() throws Exception{
		tap(KeyEvent.VK_NUMPAD0);
		tap(KeyEvent.VK_UP);
		// Up on the top entry leaves the bar on Status.
		assertEquals(MenuManager.MENU_STAT, menuState());
		//Status has no sub-menu
		tap(KeyEvent.VK_NUMPAD7);
		assertEquals(MenuManager.MENU_STAT, menuState());
		tap(KeyEvent.VK_DOWN);
		tap(KeyEvent.VK_DOWN);
		tap(KeyEvent.VK_DOWN);
		assertEquals(MenuManager.MENU_EQUIP, menuState());
		
		tap(KeyEvent.VK_NUMPAD7);
		tap(KeyEvent.VK_UP);
		// Inside the equip sub-menu up does not move the bar; keypad 1 goes back, and up then
		// moves to the item entry.
		assertEquals(MenuManager.SUB_MENU_EQUIP, menuState());
		tap(KeyEvent.VK_NUMPAD1);
		tap(KeyEvent.VK_UP);
		assertEquals(MenuManager.MENU_ITEM, menuState());
		
		//closed from inside a sub-menu, the reopened menu moves again
		tap(KeyEvent.VK_NUMPAD7);
		tap(KeyEvent.VK_NUMPAD0);
		tap(KeyEvent.VK_NUMPAD0);
		// Keypad 0 twice closes from inside the sub-menu and reopens on Status.
		assertEquals(MenuManager.MENU_STAT, menuState());
		tap(KeyEvent.VK_DOWN);
		assertEquals(MenuManager.MENU_ITEM, menuState());
	}
}
