package fenrerel;

public class Enemy extends RPGsprite{
	
	protected int hp;
	protected int mp;
	protected int defense;
	
	public boolean isAlive(){
		if(hp > 0){
			return true;
		}
		return false;
	}
	
	//defense is a percentage reduction of the incoming damage
	public void decreaseHP(int damage){
		// Integer math: damage 7 with defense 20 removes 7 - 1 = 6 hp.
		int realDamage = damage - (damage * defense / 100);
		hp -= realDamage;
	}
	
	public void increaseHP(int hp){
		this.hp += hp;
	}
}
