/*
 * Holds the shared stats, equipment slots and direction and state constants for a playable hero,
 * and leaves image loading and movement drawing to subclasses. Current and maximum HP and MP are
 * kept separately. equip adjusts the maxima and strength, while the restore methods copy the
 * maxima into the current values. Menu and sprite code read the stats through getters and index
 * equipment by the EQ_ constants.
 */
package fenrerel;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

//hero is an in game object and therfore has access to images

public abstract class RPGhero extends RPGsprite
{
    //hero states
    public static final int STATE_NORMAL = 0;
    public static final int STATE_POISONED = 1;
    public static final int STATE_BATTLE = 2;
    /**
     * Static, so setSpeed changes it for every hero at once.
     */
    public static float SPEED = .1f; 
    /**
     * Defaults to 0, which is STATE_NORMAL, until set.
     */
    protected int state;
    protected String name;
    protected int level;
    protected int xp;
    protected int hp;
    protected int mp;
    protected int str;
    protected int intel;
    protected int dex;
    protected int spriteH, spriteW;
    protected int gold;
    protected int maxHP;
    protected int maxMP;
    protected Equipment[] equipment;
    protected Animation attackLeft;
    protected Animation defend;
    public static final int EQ_WEAPON = 0;
    public static final int EQ_HEAD = 1;
    public static final int EQ_BODY = 2;
    public static final int EQ_HAND = 3;
    public static final int EQ_LEG = 4;
    public static final int EQ_FOOT = 5;
    /**
     * Slot count and equipment array size; the EQ_ values above are the valid indices 0 to 5.
     */
    public static final int EQ_LIMIT = 6;
    
    //direction macros
    public static final int DIR_UP = 0;
    public static final int DIR_LEFT = 1;
    public static final int DIR_DOWN = 2;
    public static final int DIR_RIGHT = 3;
    /**
     * DIR_ATTACK is not one of the four facings; Wanderer.getStillImage treats it like right.
     */
    public static final int DIR_ATTACK = 4;

    public RPGhero(int hp, int mp, int str, int intel, int dex, String name )
    {
        this.hp = hp;
        this.mp = mp;
        this.str = str;
        this.intel = intel;
        this.dex = dex;
        this.name = name;
        // The starting values become the maxima, so a hero begins at full HP and MP.
        maxHP = hp;
        maxMP = mp;
        
        level = 0;
        xp = 0;
        // All six slots start null, which displayEquipment shows as "Empty".
        equipment = new Equipment[EQ_LIMIT];
    }
    
    public void setName( String name )
    {
        this.name = name;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getState()
    {
        // Only Poisoned gets its own text; STATE_BATTLE and any unknown value print Normal.
        switch( state )
        {
            case STATE_POISONED:
                return "Poisoned";
            case STATE_NORMAL:
                return "Normal";
            default:
                return "Normal";
        }
    }
    
    public void setState( int state )
    {
        this.state = state;
    }
    
    public int getHP()
    {
        return hp;
    }
    
    public void setHP( int hp )
    {
        // No clamping: values above maxHP or below zero are stored as given, and the same holds
        // for the other setters.
        this.hp = hp;
    }
    
    public int getMP()
    {
        return mp;
    }
    
    public void setMP( int mp )
    {
        this.mp = mp;
    }
    
    public int getStr()
    {
        return str;
    }
    
    public void setStr( int str )
    {
        this.str = str;
    }
    
    public int getIntel()
    {
        return intel;
    }
    
    public void setIntel( int intel )
    {
        this.intel = intel;
    }
    
    public int getDex()
    {
        return dex;
    }
    
    public void setDex(int dex )
    {
        this.dex = dex;
    }
    
    public int getMaxHP()
    {
        return maxHP;
    }
    
    public void setMaxHP( int hp )
    {
        // Lowering the maximum does not reduce current hp.
        this.maxHP = hp;
    }
    
    public int getMaxMP()
    {
        return maxMP;
    }
    
    public void setMaxMP( int mp )
    {
        this.maxMP = mp;
    }
    
    public void restoreHP()
    {
        hp = maxHP;
    }
    
    public void restoreMP()
    {
        mp = maxMP;
    }
    
    /**
     * Only max HP, max MP and strength change; current hp and mp stay put. getType() must be 0 to
     * EQ_LIMIT-1, and a later item of the same type replaces the earlier one and its bonuses.
     */
    public void equip( Equipment object )
    {
        //take off what the slot held
        Equipment old = equipment[object.getType()];
        // Example: str 10 with a +5 sword is 15; equipping a +3 sword then subtracts 5 and adds 3,
        // giving 13.
        if( old != null )
        {
            maxHP -= old.getHPmod();
            maxMP -= old.getMPmod();
            str -= old.getStrMod();
        }
        
        maxHP += object.getHPmod();
        maxMP += object.getMPmod();
        str += object.getStrMod();
        
        // A getType() outside 0 to 5 throws ArrayIndexOutOfBoundsException at the first lookup,
        // before any stat changes.
        equipment[object.getType()] = object;
    }
    
    public int equipLimit()
    {
        return EQ_LIMIT;
    }
    
    public Equipment getEquipment( int index )
    {
        // Returns null for an empty slot; index must be 0 to EQ_LIMIT-1.
        return equipment[index];
    }
    
    public void setSpeed( float speed )
    {
        SPEED = speed;
    }
    
    public int spriteH()
    {
        // spriteH() and getSpriteH() return the same field.
        return spriteH;
    }
    
    public int spriteW()
    {
        return spriteW;
    }

    public void setSpriteH( int spriteH )
    {
        this.spriteH = spriteH;
    }
    
    public void setSpriteW( int spriteW )
    {
        this.spriteW = spriteW;
    }
    
    public int getSpriteH()
    {
        return spriteH;
    }
    
    public int getSpriteW()
    {
        return spriteW;
    }
    
    public abstract BufferedImage menuPic();
    public abstract void moveUp( Graphics2D g );
    public abstract void moveRight( Graphics2D g );
    public abstract void moveDown( Graphics2D g );
    public abstract void moveLeft( Graphics2D g );
    public abstract void drawStillImage( Graphics2D g );
    
}
