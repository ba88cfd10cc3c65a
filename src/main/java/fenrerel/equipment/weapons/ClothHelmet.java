package fenrerel.equipment.weapons;

import fenrerel.Equipment;

public class ClothHelmet extends Equipment {
    public ClothHelmet() {
        // Five numbers then the display name, in Equipment's constructor order.
        super(0, 5, 1, 1, 1, "Cloth Helmet");
    }
}
