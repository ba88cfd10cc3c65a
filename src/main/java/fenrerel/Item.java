/*
 * A named item that Backpack keeps in its item list.
 */
package fenrerel;

public class Item{
	String name;
	
	public Item(String name){
		this.name = name;
	}
}
