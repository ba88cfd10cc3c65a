/*
 * Runs the game on GameCore's loop. init wires input to the full-screen window and builds the
 * player, menu manager and battle system; after that, update and draw act each frame on shared
 * flags. update reads system keys first, then either freezes the player (paused or in menu) and
 * routes keys to the menu, or turns movement keys into velocity. draw shows the menu, or outside
 * it one of attack, paused, still or walking. isAttacking is set in update and cleared in draw
 * after one attack animation.
 */
package fenrerel;

import fenrerel.equipment.weapons.ClothHelmet;
import fenrerel.equipment.weapons.Dagger;

import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

public class Main extends GameCore{
	
	protected GameAction jump, exit, moveLeft, moveRight, moveUp, moveDown, select, cancel, menu, pause, menuDown, menuUp;
	protected InputManager inputManager;
	
	private BufferedImage bgImage;
	private boolean isStill, paused, inMenu;
	
	private Wanderer player;
	private int currState;
	public MenuManager menuManager;
	
	public boolean inBattle, isAttacking;
	public static BattleSystem battleSys;
	
	/**
	 * Menu states passed to MenuManager.menuState; MENU_STAT is the state that every menu entry or
	 * exit resets to.
	 */
	public static final int MENU_STAT = 0;
	public static final int MENU_ITEM = 1;
	public static final int MENU_EQUIP = 2;
	public static final int SUB_MENU_ITEM = 3;
	public static final int SUB_MENU_EQUIP = 4;
	
	public static void main(String[] args) {
		new Main().run();
	}

	@Override
	public void init(){
		super.init();
		Window window = screen.getFullScreenWindow();
		// The input manager has to exist before createGameActions, which maps keys through it.
		inputManager = new InputManager(window);
		createGameActions();
		createSprite();
		initValues();
		menuManager = new MenuManager(screen);
		battleSys = new BattleSystem();
	}
	
	public void initValues(){
		paused = false;
		inMenu = false;
		inBattle = false;
		isAttacking = false;
	}
	
	public boolean isPaused(){
		return paused;
	}
	
	public boolean isInMenu(){
		return inMenu;
	}
	
	public void setPaused(boolean p){
		// Acts only on an actual change, so setting the same state twice resets nothing.
		if(paused != p){
			paused = p;
			inputManager.resetAllGameActions();
		}
	}
	//sets our Main in MenuMode or not
	public void setInMenu(boolean m){
		// Entering or leaving the menu always starts it back at MENU_STAT, out of any sub-menu.
		if(inMenu != m){
			inMenu = m;
			menuManager.menuState(MENU_STAT);
			menuManager.inSubMenu(false);
			inputManager.resetAllGameActions();
		}
	}
	
	@Override
	public void update(long elapsedTime){
		checkSystemInput();
		
		// Paused and menu modes both zero the velocity, so the player.update call below runs
		// without movement velocity.
		if(isPaused()){
			player.setVelocityX(0);
			player.setVelocityY(0);
		}
		//means that menu mode is active
		else if(isInMenu()){
			player.setVelocityX(0);
			player.setVelocityY(0);
			checkMenuInput();
		}
		else if(!isPaused()){
			checkGameInput();
		}
		
		player.update(elapsedTime, player.getDir());
		
	}
	public void checkSystemInput(){
	
		if(pause.isPressed()){
			setPaused(!isPaused());
			isStill = !isStill;
		}
		if(menu.isPressed()){
			menuManager.menuState(MENU_STAT);
			setInMenu(!isInMenu());

			//in the menu, up/down react only to the initial press (1); otherwise normal (0)
			if(inMenu){
				moveUp.setBehavior(1);
				moveDown.setBehavior(1);
			}
			else{
				moveUp.setBehavior(0);
				moveDown.setBehavior(0);
			}
		}
		
		if(exit.isPressed()){
			stop();
		}
	
	}
	public void checkGameInput(){
		float vX = 0;
		float vY = 0;
		
		//directions: 0 up, 1 left, 2 down, 3 right
		if(moveLeft.isPressed()){
			isStill = false;
			player.setDir(RPGhero.DIR_LEFT);
			vX -= RPGhero.SPEED;
		}
		if(moveRight.isPressed()){
			isStill = false;
			player.setDir(RPGhero.DIR_RIGHT);
			vX += RPGhero.SPEED;
		}
		if(moveUp.isPressed()){
			isStill = false;
			player.setDir(RPGhero.DIR_UP);
			vY -= RPGhero.SPEED;
		}
		if(moveDown.isPressed()){
			isStill = false;
			player.setDir(RPGhero.DIR_DOWN);
			vY += RPGhero.SPEED;
		}
		// Stays true until draw runs the attack animation and clears it.
		if(select.isPressed()){
			isAttacking = true;
		}
		
		//cancel has no effect outside the menu yet
		cancel.isPressed();
		
		//if they're both equal to 0 then set still to true
		if(vX == 0 && vY == 0){
			isStill = true;
		}
		
		player.setVelocityX(vX);
		player.setVelocityY(vY);
	}
	public void checkMenuInput(){
		if(select.isPressed()){
			menuManager.gotoSubCat();
		}
		if(cancel.isPressed()){
			menuManager.leaveSubCat();
		}
		
		// Up and down get behavior 1 on menu entry, so one press moves the menu by one state.
		if(moveUp.isPressed()){
			menuManager.menuStateHigher();
		}
		if(moveDown.isPressed()){
			menuManager.menuStateLower();
		}
	}
	
	@Override
	public void draw(Graphics2D g){
		
		g.drawImage(bgImage, 0, 0, null);
		
		
		if(inMenu == true){
			
			menuManager.drawMainMenuElements(g);
						
			//now draw whatever specific menu we're looking at
			menuManager.drawSpecificOption(g, player);
		}
		else{
			
			// Attack takes priority over paused, still and walking; it is drawn through
			// runThroughAnim at twice the sprite's width and height.
			if(isAttacking){
				//draw attack animation
				player.attackLeftAnim().runThroughAnim(g, player, player.getSpriteW()*2, player.getSpriteH() *2);
				isAttacking = false;
			}
			else if(paused){
				//is paused to draw Paused
				displayPaused(g);
			}
			else if(isStill){
				player.drawStillImage(g);
			}
			else{
				movePlayer(g);
			}
		}
	}
	
	public void movePlayer(Graphics2D g){
		// Picks the walking animation from the last direction set; any other value draws nothing.
		switch(player.getDir()){
			case RPGhero.DIR_UP:
				player.moveUp(g);
				break;
			case RPGhero.DIR_LEFT:
				player.moveLeft(g);
				break;
			case RPGhero.DIR_DOWN:
				player.moveDown(g);
				break;
			case RPGhero.DIR_RIGHT:
				player.moveRight(g);
				break;
			default: break;
		}
	}
	
	public void displayPaused(Graphics2D g){
		g.drawString("Paused", screen.getWidth() /2, screen.getHeight() / 2);
	}
	
	private void createSprite(){
		bgImage = loader.loadBufferedImage("sprites/energybliss.jpg");
		player = new Wanderer(70, 20, 7, 5, 6, "Wanderer");
		player.equip(new Dagger());
		player.equip(new ClothHelmet());
		// HP and MP are restored after both pieces are already equipped.
		player.restoreHP();
		player.restoreMP();
		// Starts facing right.
		player.setDir(RPGhero.DIR_RIGHT);
	}
	
	public void createGameActions(){
		//behavior 1: detect initial press only
		exit = new GameAction("exit", 1);
		// Movement actions omit the behavior argument, so they keep the default mode, which
		// checkSystemInput restores with setBehavior(0) on leaving the menu.
		moveLeft = new GameAction("moveLeft");
		moveRight = new GameAction("moveRight");
		moveDown = new GameAction("moveDown");
		moveUp = new GameAction("moveUp");
		pause = new GameAction("pause", 1);
		select = new GameAction("select", 1);
		cancel = new GameAction("cancel", 1);
		menu = new GameAction("menu", 1);
		menuDown = new GameAction("menuDown", 1);
		menuUp = new GameAction("menuUp", 1);
		
		//MAP KEYBOARD KEYS TO GAME ACTIONS
		inputManager.mapToKey(exit, KeyEvent.VK_ESCAPE);
		inputManager.mapToKey(pause, KeyEvent.VK_P);
		inputManager.mapToKey(moveLeft, KeyEvent.VK_LEFT);
		inputManager.mapToKey(moveRight, KeyEvent.VK_RIGHT);
		inputManager.mapToKey(moveUp, KeyEvent.VK_UP);
		inputManager.mapToKey(moveDown, KeyEvent.VK_DOWN);
		//attack
		inputManager.mapToKey(select, KeyEvent.VK_NUMPAD7);
		//block
		inputManager.mapToKey(cancel, KeyEvent.VK_NUMPAD1);
		//menu
		inputManager.mapToKey(menu, KeyEvent.VK_NUMPAD0);
		inputManager.mapToKey(menuUp, KeyEvent.VK_NUMPAD8);
		inputManager.mapToKey(menuDown, KeyEvent.VK_NUMPAD5);
		
		
	}
}
