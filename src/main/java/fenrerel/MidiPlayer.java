package fenrerel;

import java.io.BufferedInputStream;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;

/**
 * Plays MIDI songs on Java's sequencer. Without a synthesizer (no sound device) the sequencer
 * runs unconnected, so songs still play, silently.
 */
public class MidiPlayer
{
    private Sequencer sequencer;
    
    public MidiPlayer()
    {
        try
        {
            try
            {
                sequencer = MidiSystem.getSequencer();
                sequencer.open();
            }
            catch( MidiUnavailableException ex )
            {
                sequencer = MidiSystem.getSequencer( false );
                sequencer.open();
            }
        }
        catch( MidiUnavailableException ex )
        {
            System.out.println( "No sequencer: " + ex.getMessage() );
            sequencer = null;
        }
    }
    
    /**
     * Path relative to the fenrerel package, as FileLoader does with images; null when it can't
     * be read.
     */
    public Sequence getSequence( String fileName )
    {
        try
        {
            return MidiSystem.getSequence( new BufferedInputStream( getClass().getResourceAsStream( fileName ) ) );
        }
        catch( Exception ex )
        {
            System.out.println( "MIDI: " + ex.getMessage() );
            return null;
        }
    }
    
    /**
     * Plays from the start; with loop it starts again at the end of the track.
     */
    public void play( Sequence sequence, boolean loop )
    {
        if( sequencer == null || sequence == null )
            return;
        try
        {
            sequencer.setSequence( sequence );
            sequencer.setTickPosition( 0 );
            sequencer.setLoopCount( loop ? Sequencer.LOOP_CONTINUOUSLY : 0 );
            sequencer.start();
        }
        catch( Exception ex )
        {
            System.out.println( "MIDI: " + ex.getMessage() );
        }
    }
    
    //stop holds the position, start goes on from it
    public void setPaused( boolean paused )
    {
        if( sequencer == null || sequencer.getSequence() == null )
            return;
        if( paused )
            sequencer.stop();
        else
            sequencer.start();
    }
    
    public void close()
    {
        if( sequencer != null && sequencer.isOpen() )
            sequencer.close();
    }
}
