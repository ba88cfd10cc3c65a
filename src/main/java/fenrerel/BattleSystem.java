/*
 * Tracks one battle's enemies and resolves player attacks against them. updateBattleAnim moves the
 * player by velocity times elapsed time. When attacking, it damages the first live enemy whose box
 * overlaps the player.
 */
package fenrerel;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class BattleSystem{
	
	protected BufferedImage backdrop;
	protected int limitY;
	protected int limitX;
	protected FileLoader loader = new FileLoader();
	
	ScreenManager screen;
	//all enemies in this battle; dead ones are skipped in collision checks
	protected Enemy[] enemies;
	
	public BattleSystem(){
		enemies = null;
	}
	
	public BattleSystem(Enemy[] enemies){
		this.enemies = enemies;
	}
	
	/**
	 * Returns the first overlapping enemy in array order, or null when the array is unset or
	 * nothing overlaps.
	 */
	public Enemy getWhichEnemyWasHit(RPGsprite player){
		if(enemies == null) return null;
		for(int i = 0; i < enemies.length; i++){
			if(isCollision(player, enemies[i])){
				return enemies[i];
			}
		}
		return null;
	}
	
	public boolean isCollision(RPGsprite s1, RPGsprite s2){
		if(s1 == s2){
			return false;
		}
		
		//if the enemy is not alive
		if( (s1 instanceof Enemy) && !(((Enemy) s1).isAlive()) ){
			return false;
		}
		if( (s2 instanceof Enemy) && !(((Enemy)s2).isAlive()) ){
			return false;
		}
		
		int s1x = Math.round(s1.getX());
		int s1y = Math.round(s1.getY());
		int s2x = Math.round(s2.getX());
		int s2y = Math.round(s2.getY());
		
		// The inequalities are strict, so touching edges don't count: s1 at x 0 with width 10 and
		// s2 at x 10 give 10 < 10, which is false.
		if(s1x < s2x + s2.getWidth() && 
			s2x < s1x + s1.getWidth() && 
			s1y < s2y + s2.getHeight() && 
			s2y < s1y + s1.getHeight()){
				return true;
		}
		
		return false;
	}
	
	public void setEnemies(Enemy[] enemies){
		this.enemies = enemies;
	}
	
	//issue the hp decrements on input
	public void updateBattleAnim(Graphics2D g, RPGhero player, long elapsedTime, boolean attacking){
		float x = player.getX();
		float y = player.getY();
		
		x += (player.getVelocityX() * elapsedTime);
		y += (player.getVelocityY() * elapsedTime);
		
		player.setX(x);
		player.setY(y);
		if(attacking){
			Enemy enemy = getWhichEnemyWasHit(player);
			//if an enemy could be found at the player's position
			if(enemy != null){
				// Damage is the player's strength reduced by the enemy's defense percent: strength
				// 20 against defense 25 removes 20 - 5 = 15 HP.
				enemy.decreaseHP(player.getStr());
			}
		}
	}
}
