/*
 * Draws a menu screen with a right-hand sidebar of three options (Status, Items, Equip) and a
 * content area for the selected page, and tracks which option or sub-menu is active.
 * drawMainMenuElements paints the shared background, frame, sidebar and highlight bar, and
 * drawSpecificOption paints the page for the current state. menuStateHigher and menuStateLower
 * move the selection, and gotoSubCat and leaveSubCat enter or leave sub-menus. The selection value
 * is a static field, so every MenuManager instance reads and writes the same state. All images
 * come from a MenuParser that slices one sprite sheet, and all positions are computed from the
 * ScreenManager's width and height.
 */
package fenrerel;

import java.awt.Graphics2D;
import java.awt.Point;

public class MenuManager
{
    private ScreenManager screen;
    private MenuParser dispMenu;
    /**
     * Holds one of the five MENU_ or SUB_MENU_ constants; being static, it is shared by all
     * instances, and each constructor resets it to MENU_STAT.
     */
    private static int menuState;
    /**
     * True while a sub-menu is open; it blocks up and down movement so the selection stays on the
     * sub-menu state.
     */
    private boolean inSubMenu;
    /**
     * Values 0 to 2 double as indices into menuOps, so they must stay contiguous and start at 0;
     * the sub-menu values 3 and 4 lie outside that array.
     */
    public static final int MENU_STAT = 0;
    public static final int MENU_ITEM = 1;
    public static final int MENU_EQUIP = 2;
    public static final int SUB_MENU_ITEM = 3;
    public static final int SUB_MENU_EQUIP = 4;
    public static final int BORDER_WIDTH = 10;
    public static final int STAT_SPACING = 25;
    public static final int CORNER_LENGTH = 25;
    public static final int OFFSET = 2;
    public static final int SIDEBAR_OFFSET = 400;
    public static final int OPTION_OFFSET = 70;
    public static final int OPTION_SPACING = 50;
    public static final int TOP_BORDER_WIDTH = 100;
    public static final int ITEM_SPACING = 50;
    /**
     * Left end of the highlight bar for each top-level option, indexed by MENU_STAT, MENU_ITEM and
     * MENU_EQUIP; its length of 3 also bounds menuStateLower.
     */
    Point[] menuOps;
    
    public MenuManager( ScreenManager screen )
    {
        this.screen = screen;
        dispMenu = new MenuParser( "sprites/menu/ff2.PNG" );
        // Must run after screen is assigned, because the points are computed from its size.
        initPoints();
        //default menustate
        menuState = MENU_STAT;
        inSubMenu = false;
    }
    
    public void initPoints()
    {
        //positions of the options in the menu
        //init once then just move around menuState
        menuOps = new Point[3];
        // With an 800x600 screen the options sit at x = 800-400+70 = 470 and y = 60, 110 and 160;
        // drawOptions places the labels at the same coordinates, so changing one needs the other
        // changed too.
        menuOps[MENU_STAT] = new Point( screen.getWidth()-SIDEBAR_OFFSET+OPTION_OFFSET, screen.getHeight()/10 );
        menuOps[MENU_ITEM] = new Point( screen.getWidth()-SIDEBAR_OFFSET+OPTION_OFFSET, screen.getHeight()/10+OPTION_SPACING );
        menuOps[MENU_EQUIP] = new Point( screen.getWidth()-SIDEBAR_OFFSET+OPTION_OFFSET, (screen.getHeight()/10)+2*OPTION_SPACING );
    }
    
    public void drawSpecificOption( Graphics2D g, RPGhero player )
    {
        // Sub-menu states pass the parent's index to drawBar, so the sidebar keeps highlighting
        // Items or Equip while the sub-menu is open.
        switch( menuState )
        {
            case MENU_STAT:
                drawMenuPic( g, player );
                drawStatus( g, player );
                break;
            case MENU_ITEM:
                displayItems( g );
                drawBar( g, MENU_ITEM );
                break;
            case MENU_EQUIP:
                displayEquipment( g, player );
                drawBar( g, MENU_EQUIP );
                break;
            case SUB_MENU_EQUIP:
                // The equipment list is drawn before the sub-menu frame, so the frame paints over
                // anything beneath it in the lower-left area.
                accessEquip( g );
                drawBar( g, MENU_EQUIP );
                displayEquipment( g, player );
                drawSelectBar( g );
                drawSubMenu( g );
                break;
            case SUB_MENU_ITEM:
                accessItems( g );
                drawBar( g, MENU_ITEM );
                break;
            default:
                break;
        }
    }
    
    public void drawMainMenuElements( Graphics2D g )
    {
        // The background goes first because later calls draw over it; moving it later would hide
        // the borders and text.
        drawBackground( g );
        drawBorders( g );
        drawOptions( g );
        drawGoldBox( g );
        //draws a bar next to the selection
        switch( menuState )
        {
            case MENU_STAT:
                drawBar( g, MENU_STAT );
                break;
            case MENU_ITEM:
                drawBar( g, MENU_ITEM );
                break;
            case MENU_EQUIP:
                drawBar( g, MENU_EQUIP );
                break;
            default:
                break;
        }
    }
    
    public void gotoSubCat()
    {
        // Status has no sub-menu, so selecting it leaves the state unchanged; calling this while
        // already in a sub-menu also does nothing.
        switch( menuState )
        {
            case MENU_ITEM:
                //go to submenu
                menuState = SUB_MENU_ITEM;
                inSubMenu = true;
                break;
            case MENU_EQUIP:
                menuState = SUB_MENU_EQUIP;
                inSubMenu = true;
                break;
            default:
                break;
        }
    }
    
    public void leaveSubCat()
    {
        // Returns to the parent option rather than to Status, so the sidebar selection is kept.
        switch( menuState )
        {
            case SUB_MENU_ITEM:
                menuState = MENU_ITEM;
                inSubMenu = false;
                break;
            case SUB_MENU_EQUIP:
                menuState = MENU_EQUIP;
                inSubMenu = false;
                break;
            default:
                break;
        }
    }
    
    public void menuStateHigher()
    {
        // Moving up lowers the index; at Status (0) or inside a sub-menu the call is ignored.
        if( menuState-1 >= 0 && !inSubMenu )
        {
            menuState--;
        }
    }
    
    public void menuStateLower()
    {
        // Stops at Equip because menuOps has three entries: from 2, the test 3 < 3 fails and the
        // state stays 2.
        if( menuState+1 < menuOps.length && !inSubMenu )
        {
            menuState++;
        }
    }
    
    public void drawMenuPic( Graphics2D g, RPGhero player )
    {
        // The portrait is scaled to 63x120 and placed one eighth of the screen in from the
        // top-left, e.g. at (100, 75) on 800x600.
        g.drawImage( player.menuPic(), screen.getWidth()/8, screen.getHeight()/8, 63, 120, null );
    }
    
    public void drawStatus( Graphics2D g , RPGhero player )
    {
        // Lines step by screen fractions and then by STAT_SPACING; on a 600-pixel-high screen the
        // baselines are 75, 100, 120, 150, 175, 200 and 225. The heading is a fixed string, not
        // the player's name.
        g.drawString( "Wanderer", screen.getWidth()/5, (screen.getHeight()/8) );
        g.drawString( "HP: " + player.getHP() + " / " + player.getMaxHP(), screen.getWidth()/5, (screen.getHeight()/6) );
        g.drawString( "MP: " + player.getMP() + " / " + player.getMaxMP(), screen.getWidth()/5, (screen.getHeight()/5) );
        g.drawString( "Status: " + player.getState(), screen.getWidth()/5, (screen.getHeight()/4) );
        g.drawString( "Strength: " + player.getStr(), screen.getWidth()/5, (screen.getHeight()/4) + STAT_SPACING );
        g.drawString( "Dexterity: " + player.getDex(), screen.getWidth()/5, (screen.getHeight()/4) + 2*STAT_SPACING );
        g.drawString( "Intelligence: " + player.getIntel(), screen.getWidth()/5, (screen.getHeight()/4)+3*STAT_SPACING );
    }
    
    public void drawOptions( Graphics2D g )
    {
        // Stretches the vertical border strip into a divider at x = width - SIDEBAR_OFFSET,
        // separating the sidebar from the content area.
        g.drawImage( dispMenu.borderLineRight(), screen.getWidth()-SIDEBAR_OFFSET, BORDER_WIDTH, BORDER_WIDTH, screen.getHeight()-18, null );
        g.drawString( "Status", screen.getWidth()-SIDEBAR_OFFSET+OPTION_OFFSET, screen.getHeight()/10 );
        g.drawString( "Items", screen.getWidth()-SIDEBAR_OFFSET+OPTION_OFFSET, screen.getHeight()/10 + OPTION_SPACING );
        g.drawString( "Equip", screen.getWidth()-SIDEBAR_OFFSET+OPTION_OFFSET, (screen.getHeight()/10) + (2*OPTION_SPACING) );
    }
    
    public void drawBar( Graphics2D g, int location )
    {
        // location must be 0 to 2; the line runs from the option's stored point to OPTION_OFFSET
        // pixels short of the right edge at the same height, e.g. from 470 to 730 at y = 110 for
        // Items on 800x600.
        g.drawLine( (int)menuOps[location].getX(), (int)menuOps[location].getY(), screen.getWidth()-OPTION_OFFSET, (int)menuOps[location].getY() );
    }
    
    public void drawSelectBar( Graphics2D g )
    {
        
    }
    
    public void drawGoldBox( Graphics2D g )
    {
        // The x offset works out to width - 395 because OFFSET/2 is integer 1, and y is height -
        // height/4 because TOP_BORDER_WIDTH/25 is 4; on 800x600 the strip starts at (405, 450) and
        // is drawn 790 wide and 100 high.
        g.drawImage( dispMenu.borderLineTop(), screen.getWidth()-SIDEBAR_OFFSET+BORDER_WIDTH-OFFSET-OFFSET-OFFSET/2, screen.getHeight()-screen.getHeight()/(TOP_BORDER_WIDTH/25), screen.getWidth()-BORDER_WIDTH, TOP_BORDER_WIDTH, null );
    }
    
    public void displayItems( Graphics2D g )
    {
        g.drawString( "Items go here", OPTION_OFFSET, OPTION_OFFSET ); 
    }
    
    public void displayEquipment( Graphics2D g, RPGhero player )
    {
        
        // Walks every slot from 0 to EQ_LIMIT-1 and draws the item's name, or "Empty" for a null
        // slot, at x = 50 and y = 50*(slot+1), so the weapon is at 50 and the foot slot at 300.
        for( int eqType = 0; eqType < player.equipLimit(); eqType++ )
        {
            if( player.getEquipment(eqType) != null )
            {
                switch( eqType )
                {
                    case RPGhero.EQ_WEAPON:
                        g.drawString( player.getEquipment(eqType).getName(), 50, 50 ); 
                        break;
                    default:
                        g.drawString( player.getEquipment(eqType).getName(), 50, 50*(eqType+1) ); 
                        break;
                }
            }
            else
            {
                if( eqType > 0 )
                    g.drawString( "Empty", 50, 50*(eqType+1) ); 
                else
                    g.drawString( "Empty", 50, 50 ); 
            }
        }
    }
    
    public void drawSubMenu( Graphics2D g )
    {
        // Frames the lower-left sub-menu panel; on 800x600 it starts at y = 300, the horizontal
        // strips are 800-400-10-50-10 = 330 wide, the bottom strip is at y = 511, and the side
        // borders are 600/2-100-25 = 175 high starting at y = 325.
        int screenHeight = screen.getHeight();
        int screenWidth = screen.getWidth();
        
        g.drawImage( dispMenu.borderLineTop(), 40, (screenHeight/2), screenWidth-SIDEBAR_OFFSET-BORDER_WIDTH-OPTION_SPACING-BORDER_WIDTH, TOP_BORDER_WIDTH, null );
         g.drawImage( dispMenu.borderLineBot(), 40, screenHeight-89, screenWidth-SIDEBAR_OFFSET-BORDER_WIDTH-OPTION_SPACING-BORDER_WIDTH, TOP_BORDER_WIDTH, null );
         
        //left and right borders
        g.drawImage( dispMenu.borderLineLeft(), 16, screenHeight/2+CORNER_LENGTH, BORDER_WIDTH, screenHeight/2-TOP_BORDER_WIDTH-CORNER_LENGTH, null );
         // The right side border's x is width - SIDEBAR_OFFSET - BORDER_WIDTH - 3*OFFSET, e.g. 384
         // on an 800-wide screen, just left of the sidebar divider.
         g.drawImage( dispMenu.borderLineLeft(), screenWidth-SIDEBAR_OFFSET-BORDER_WIDTH-OFFSET-OFFSET-OFFSET, screenHeight/2+CORNER_LENGTH, BORDER_WIDTH, screenHeight/2-TOP_BORDER_WIDTH-CORNER_LENGTH, null );
         
         g.drawImage( dispMenu.cornerTL(), 15, screenHeight/2, CORNER_LENGTH, CORNER_LENGTH, null );
         // The right-hand corners sit at width - 430, e.g. 370 on an 800-wide screen.
         g.drawImage( dispMenu.cornerTR(), screenWidth-SIDEBAR_OFFSET-BORDER_WIDTH-CORNER_LENGTH+5, screenHeight/2, CORNER_LENGTH, CORNER_LENGTH, null );
         g.drawImage( dispMenu.cornerBL(), 15, screenHeight-TOP_BORDER_WIDTH, CORNER_LENGTH, CORNER_LENGTH, null );
         g.drawImage( dispMenu.cornerBR(), screenWidth-SIDEBAR_OFFSET-BORDER_WIDTH-CORNER_LENGTH+5, screenHeight-TOP_BORDER_WIDTH, CORNER_LENGTH, CORNER_LENGTH, null );
    }
    
    public void accessItems( Graphics2D g )
    {
        g.drawString( "Item selector", OPTION_OFFSET, OPTION_OFFSET ); 
    }
    
    public void accessEquip( Graphics2D g )
    {
        
    }
    
    public void drawBackground( Graphics2D g )
    {
        //draws wall tile for bg
        g.drawImage( dispMenu.BGTile(), 0, 0, screen.getWidth(), screen.getHeight(), null );
    }
    
    public void drawBorders( Graphics2D g )
    {
        //draws border
        g.drawImage( dispMenu.borderLineLeft(), OFFSET, CORNER_LENGTH, BORDER_WIDTH, screen.getHeight()-2*CORNER_LENGTH, null );
        g.drawImage( dispMenu.borderLineTop(), CORNER_LENGTH, OFFSET, screen.getWidth()-2*CORNER_LENGTH, TOP_BORDER_WIDTH, null );
        g.drawImage( dispMenu.borderLineRight(), screen.getWidth()-BORDER_WIDTH-OFFSET, CORNER_LENGTH, BORDER_WIDTH, screen.getHeight()-2*CORNER_LENGTH, null );
        // The bottom strip begins BORDER_WIDTH+OFFSET, that is 12, pixels above the lower edge.
        g.drawImage( dispMenu.borderLineBot(), CORNER_LENGTH, screen.getHeight()-BORDER_WIDTH-OFFSET, screen.getWidth()-2*CORNER_LENGTH, TOP_BORDER_WIDTH, null );
        
        //for corner parts to fill the edges
        g.drawImage( dispMenu.cornerTL(), 0, 0, CORNER_LENGTH, CORNER_LENGTH, null );
        g.drawImage( dispMenu.cornerTR(), screen.getWidth()-CORNER_LENGTH, 0, CORNER_LENGTH, CORNER_LENGTH, null );
        g.drawImage( dispMenu.cornerBL(), 0, screen.getHeight()-CORNER_LENGTH, CORNER_LENGTH, CORNER_LENGTH, null );
        g.drawImage( dispMenu.cornerBR(), screen.getWidth()-CORNER_LENGTH, screen.getHeight()-CORNER_LENGTH, CORNER_LENGTH, CORNER_LENGTH, null );
    }
    
    public void menuState( int state )
    {
        // Writes the shared static state with no range check; a value outside 0 to 4 makes both
        // draw switches take their default branch and draw nothing state-specific.
        this.menuState = state;
    }
    
    public void inSubMenu( boolean subMenu )
    {
        // Independent of menuState: only menuStateHigher and menuStateLower read this flag.
        this.inSubMenu = subMenu;
    }
}
