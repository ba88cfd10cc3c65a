/*
 * Sets up a battle whose backdrop image is loaded from the forest resource path.
 */
package fenrerel.battles;

import fenrerel.BattleSystem;
import fenrerel.ScreenManager;

public class ForestBattle extends BattleSystem {
    ScreenManager screen;

    public ForestBattle(ScreenManager screen) {
        this.screen = screen;

        backdrop = loader.loadBufferedImage( "backdrops/forest.jpg" );
        // The Y limit is half the screen height, using integer division: a height of 601 gives
        // 300.
        limitY = screen.getHeight() / 2;
        limitX = screen.getWidth();
    }
}
