/*
 * Creates weapon-slot equipment named Dagger by passing fixed stat values to Equipment's
 * constructor.
 */
package fenrerel.equipment.weapons;

import fenrerel.Equipment;
import fenrerel.RPGhero;

public class Dagger extends Equipment {
    public Dagger() {
        super(3, 0, 3, 0, RPGhero.EQ_WEAPON, "Dagger");
    }
}
