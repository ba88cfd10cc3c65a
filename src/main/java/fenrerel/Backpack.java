package fenrerel;

import java.util.ArrayList;

public class Backpack{
	
	/**
	 * Raw lists; fill them only through placeItem and placeEquipment so the casts in the getters
	 * hold.
	 */
	private ArrayList items;
	private ArrayList equipment;
	
	public Backpack(){
		items = new ArrayList();
		equipment = new ArrayList();
	}
	
	//returns one item
	public Item getItem(int index){
		return (Item)items.get(index);
	}
	
	//returns one piece of equipment
	public Equipment getEquipment(int index){
		return (Equipment)equipment.get(index);
	}
	
	//places Item into backpack
	public void placeItem(Item item){
		items.add(item);
	}
	
	//places Equipment into backpack
	public void placeEquipment(Equipment equipment){
		this.equipment.add(equipment);
	}
}
