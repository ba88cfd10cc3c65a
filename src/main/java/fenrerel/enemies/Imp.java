/*
 * Defines an enemy type that adds nothing beyond Enemy's no-argument construction.
 */
package fenrerel.enemies;

import fenrerel.Enemy;

public class Imp extends Enemy {
    public Imp() {
        super();
    }
}
