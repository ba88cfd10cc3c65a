/*
 * Exercises battle movement, hit tests and damage, a forest battle's bounds, the backpack, image
 * sheet cutting, menu parts and music through the game's own calls. Helpers build imps with known
 * sizes and a hero, and reflection reaches the private MIDI sequencer.
 */
package fenrerel;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.sound.midi.Sequencer;

import org.junit.Test;

import fenrerel.battles.ForestBattle;
import fenrerel.enemies.Imp;
import fenrerel.equipment.weapons.ClothHelmet;
import fenrerel.equipment.weapons.Dagger;

/**
 * The calls the code offers, on its own classes: battle, backpack, images, music.
 */
public class CallsTest{
	
	/**
	 * Colours the tests expect at pixels of the menu sheet's tile cell and border cell.
	 */
	private static final int TILE = 0xff000080;
	private static final int BORDER = 0xffc0c0c0;
	
	//an Imp with hp and a 10x10 frame for its facing, so that it has a size
	private Imp imp(int hp, float x){
		Imp imp = new Imp();
		imp.increaseHP(hp);
		// Its facing 3 selects walkRight, so RPGsprite.getWidth and getHeight give 10 instead of
		// 0.
		imp.walkRight = new Animation();
		imp.walkRight.addFrame(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), 100);
		imp.setDir(3);
		imp.setX(x);
		return imp;
	}
	
	private Wanderer hero(){
		Wanderer hero = new Wanderer(70, 20, 7, 5, 6, "Wanderer");
		hero.setDir(3);
		return hero;
	}
	
	@Test
	public void battleMovesTheHeroAndHitsTheEnemyItOverlaps(){
		Imp far = imp(20, 300);
		Imp near = imp(20, 20);
		BattleSystem battle = new BattleSystem(new Enemy[]{far, near});
		Wanderer hero = hero();
		hero.setVelocityX(0.1f);
		
		// Velocity 0.1 times 100 ms moves the hero to x 10; its 15-wide box, 10 to 25, overlaps
		// the near imp at 20 to 30, yet without the attack flag no damage is done.
		battle.updateBattleAnim(null, hero, 100, false);
		assertEquals(10, hero.getX(), 0.01);
		assertEquals(20, near.hp);
		assertSame(near, battle.getWhichEnemyWasHit(hero));
		//strength 7 less 20 percent defence, in integer maths: 7 - 1
		near.defense = 20;
		// Zero elapsed time keeps the hero in place for the attack; the imp at 300 lies outside
		// the hero's box and keeps its hp.
		battle.updateBattleAnim(null, hero, 0, true);
		assertEquals(14, near.hp);
		assertEquals(20, far.hp);
		
		assertNull(new BattleSystem().getWhichEnemyWasHit(hero));
	}
	
	@Test
	public void battleRules(){
		Wanderer hero = hero();
		BattleSystem battle = new BattleSystem(new Enemy[]{imp(5, 15)});
		//hero is 15 wide: touching edges don't collide
		assertNull(battle.getWhichEnemyWasHit(hero));
		
		Imp dead = imp(0, 5);
		Imp alive = imp(3, 5);
		battle.setEnemies(new Enemy[]{dead, alive});
		assertSame(alive, battle.getWhichEnemyWasHit(hero));
		battle.updateBattleAnim(null, hero, 0, true);
		assertEquals(0, dead.hp);
		// 3 hp less strength 7 with no defence set gives -4, after which no living enemy remains
		// to be hit.
		assertEquals(-4, alive.hp);
		assertNull(battle.getWhichEnemyWasHit(hero));
	}
	
	@Test
	public void forestBattleTakesItsBoundsFromTheScreen(){
		ScreenManager screen = new ScreenManager();
		screen.setFullScreen(screen.getCurrentDisplayMode());
		// A real full screen is needed for the screen's size; finally gives it back even when an
		// assertion fails.
		try{
			ForestBattle forest = new ForestBattle(screen);
			assertNotNull(forest.backdrop);
			assertEquals(screen.getWidth(), forest.limitX);
			assertEquals(screen.getHeight() / 2, forest.limitY);
		}finally{
			screen.restoreScreen();
		}
	}
	
	@Test
	public void backpackGivesBackByIndex(){
		Backpack backpack = new Backpack();
		Item potion = new Item("Potion");
		Item ether = new Item("Ether");
		Equipment helmet = new ClothHelmet();
		backpack.placeItem(potion);
		backpack.placeEquipment(helmet);
		backpack.placeItem(ether);
		backpack.placeEquipment(new Dagger());
		// Items and equipment are expected to keep separate orders, so ether is item 1 and the
		// helmet is equipment 0.
		assertSame(ether, backpack.getItem(1));
		assertSame(helmet, backpack.getEquipment(0));
		assertEquals("Dagger", backpack.getEquipment(1).getName());
	}
	
	@Test
	public void sheetsAreCutIntoFrames(){
		FileLoader loader = new FileLoader();
		assertNull(loader.loadBufferedImage("sprites/none.png"));
		
		//the menu sheet: a tile cell, then a border cell
		BufferedImage[] row = loader.loadSprite("sprites/menu/ff2.PNG", 2, 32, 32);
		assertEquals(TILE, row[0].getRGB(31, 31));
		assertEquals(BORDER, row[1].getRGB(0, 0));
		// Each cell here is 32 by 16, so (31, 15) is the bottom-right pixel of the second cell in
		// row 1.
		BufferedImage[][] grid = loader.loadSprite("sprites/menu/ff2.PNG", 2, 2, 32, 16);
		assertEquals(16, grid[1][0].getHeight());
		assertEquals(TILE, grid[1][0].getRGB(0, 0));
		assertEquals(BORDER, grid[1][1].getRGB(31, 15));
		
		MenuParser menu = new MenuParser("sprites/menu/ff2.PNG");
		assertEquals(32, menu.BGTile().getWidth());
		assertEquals(TILE, menu.BGTile().getRGB(0, 0));
		assertEquals(24, menu.borderLineTop().getHeight());
		assertEquals(BORDER, menu.borderLineLeft().getRGB(0, 0));
		assertEquals(BORDER, menu.cornerBR().getRGB(4, 4));
	}
	
	private Object field(Class<?> c, Object owner, String name) throws Exception{
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
	
	@Test
	public void battleSongLoopsPausesAndCloses() throws Exception{
		MidiManager music = new MidiManager();
		// Reflection reads MidiManager's private mp field and then that player's sequencer, so the
		// test can watch it run.
		Sequencer sequencer = (Sequencer)field(MidiPlayer.class, field(MidiManager.class, music, "mp"), "sequencer");
		music.play(MidiManager.BATTLE);
		assertTrue(sequencer.isRunning());
		long length = sequencer.getMicrosecondLength();
		assertTrue(length > 0);
		
		// Sleeping half a second past the song's length and finding it still running, before its
		// end, shows it looped.
		Thread.sleep(length / 1000 + 500);
		assertTrue(sequencer.isRunning());
		assertTrue(sequencer.getMicrosecondPosition() < length);
		
		music.setPaused(true);
		long held = sequencer.getTickPosition();
		Thread.sleep(300);
		assertFalse(sequencer.isRunning());
		assertEquals(held, sequencer.getTickPosition());
		music.setPaused(false);
		Thread.sleep(100);
		assertTrue(sequencer.getTickPosition() > held);
		
		music.close();
		assertFalse(sequencer.isOpen());
	}
}
