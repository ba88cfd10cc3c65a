package fenrerel.equipment.weapons;

import fenrerel.Equipment;
import fenrerel.RPGhero;

public class ClothHelmet extends Equipment {
    public ClothHelmet() {
        // Attack, defense, HP and MP, then the slot and the display name, in Equipment's constructor order.
        super(0, 5, 1, 1, RPGhero.EQ_HEAD, "Cloth Helmet");
    }
}
