/*
 * Wraps a MidiPlayer with a fixed table of ten song slots and loads the sequences at construction,
 * so play only looks one up by index. Only the BATTLE slot is filled, so the other indices hold
 * null.
 */
package fenrerel;

import javax.sound.midi.Sequence;

public class MidiManager
{
    private MidiPlayer mp;
    private Sequence[] songs;
    //numSongs in game
    public static final int NUM_SONGS = 10;
    //song indices
    public static final int BATTLE = 0;
    
    public MidiManager()
    {
        mp = new MidiPlayer();
        songs = new Sequence[NUM_SONGS];
        initSongs();
    }
    
    public void initSongs() 
    {
        songs[BATTLE] = mp.getSequence("midi/FF5_gilg2.mid");
    }
    
    public void play( int song )
    {
        mp.play( songs[song], true );
    }
    
    public void setPaused( boolean paused )
    {
        mp.setPaused( paused );
    }
    
    public void close( )
    {
        mp.close();
    }
}
