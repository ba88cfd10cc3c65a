/*
 * Keeps the screen manager and a slot for battle setup.
 */
package fenrerel;

public class BattleManager{
	
	private ScreenManager screen;

	BattleSystem forestBattle;
	
	public BattleManager(ScreenManager screen){
		this.screen = screen;
	}
	
	private void initBattles(){
	}
	
}
