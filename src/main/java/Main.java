/*
 * Runs as the MIDlet that owns the Display and switches it between the menu, credits and alarm
 * screens, each one built anew by its method. Menu and Credits call back through Main to move on.
 * Only the alarm canvas uses Main as its listener, for the Exit command.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Main  extends MIDlet implements CommandListener  {
     private Command exitCommand;
 private Display display;

Sveglia sveglia = null;

    public Main() {
           display = Display.getDisplay(this);
           exitCommand = new Command("Exit", Command.SCREEN, 2);
    }

    public void startApp() {
        // startApp runs again when a paused MIDlet resumes: the screen shown then is kept
        if (display.getCurrent()==null)
            Menu();
    }

    public void Sveglia(int hour, int minute)
    {
         // Seconds start at zero, so the countdown covers only the typed hours and minutes.
         sveglia = new Sveglia(this,hour,minute, 0);
         sveglia.addCommand(exitCommand);
         sveglia.setCommandListener(this);

         display.setCurrent(sveglia);
    }
    
    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
    public void Credits()
    {
        display.setCurrent(new Credits(this));
    }
    public void Menu()
    {
        display.setCurrent(new Menu(this));
    }
    
    public void commandAction(Command c, Displayable s) {
        if (c == exitCommand) {
            destroyApp(false);
            notifyDestroyed();
        }
    }

}
