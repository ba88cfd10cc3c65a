/*
 * Holds stat modifiers for one piece of equipment, plus an optional picture, a type code and a
 * menu position for drawing it in menus.
 */
package fenrerel;

import java.awt.Point;
import java.awt.image.BufferedImage;

public class Equipment{
	protected String name;
	
	protected int attack;
	protected int def;
	protected int hp;
	protected int mp;
	
	//now we have some graphical elements:
	
	private Point menuLoc;
	private BufferedImage pic;
	private int type;
	
	public Equipment(int attack, int def, int hp, int mp, int type, String name){
		this.attack = attack;
		this.def = def;
		this.hp = hp;
		this.mp = mp;
		this.type = type;
		this.name = name;
	}
	
	/**
	 * Chains to the stat constructor and then adds the picture; the other constructor leaves pic
	 * null.
	 */
	public Equipment(BufferedImage pic, int attack, int def, int hp, int mp, int type, String name){
		this(attack, def, hp, mp, type, name);
		this.pic = pic;
	}
	
	public int getStrMod(){
		return attack;
	}
	public int getDefMod(){
		return def;
	}
	public int getHPmod(){
		return hp;
	}
	public int getMPmod(){
		return mp;
	}
	
	public void setStrMod(int mod){
		attack = mod;
	}
	public void setDefMod(int mod){
		def = mod;
	}
	public void setHPmod(int mod){
		hp = mod;
	}
	public void setMPmod(int mod){
		mp = mod;
	}
	
	
	//Graphical elements:
	public void setMenuLoc(int x, int y){
		// The Point is created on first use and reused after that, so later calls move the same
		// object that getMenuLoc returned.
		if(menuLoc == null){
			menuLoc = new Point();
		}
		menuLoc.setLocation(x, y);
	}
	
	public Point getMenuLoc(){
		return menuLoc;
	}
	
	/**
	 * getX and getY need setMenuLoc to have run first; until then menuLoc is null and they throw
	 * NullPointerException.
	 */
	public int getX(){
		return (int)menuLoc.getX();
	}
	
	public int getY(){
		return (int)menuLoc.getY();
	}
	
	public int getType(){
		return type;
	}
	
	public void setType(int type){
		this.type = type;
	}
	
	public String getName(){
		return name;
	}
	
	
}
