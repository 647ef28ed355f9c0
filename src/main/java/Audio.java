import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class Audio {

    
    private Player player;
    private  VolumeControl volumeControl;
    boolean play=false;
    /**
     * The stream is opened as the object is built, before the constructor body runs, so
     * initializeAudio can pass it straight to the player.
     */
    InputStream tune= getClass().getResourceAsStream("/res/Sound/clock.wav");

    public Audio() {
        initializeAudio();
    }
    
    public void play()
    {
        // The flag turns later calls into no-ops, so the clip starts only once even though
        // switchFinalMode calls play every second.
        if (!play)
        {
            try{
                player.start();
            }
            catch (Exception e) {
                               
            }
            play=true;
        }
    }

        public void initializeAudio(){
              try{
                  // Errors are printed, as Sveglia does for its images; if createPlayer throws,
                  // player stays null and the start call in play fails inside its own try.
                  player = Manager.createPlayer(tune, "audio/x-wav");
                  player.realize();
                  player.prefetch();
                  //get volume control for player, where it has one, and set volume to max
                  volumeControl = (VolumeControl) player.getControl("VolumeControl");
                  if (volumeControl != null)
                      volumeControl.setLevel(100);
                             
              }
              catch (Exception e) {
                  System.out.println("Errore caricamento audio: "+e);
              }
        }
}
