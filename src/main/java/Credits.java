/*
 * Shows a titled text form with a single Back command; the form is its own command listener and,
 * on Back, asks Main to build and show the menu again.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class Credits extends Form implements CommandListener{
    
    StringItem t;
   Command back;
   Main main;
    Credits(Main main)
   {
        super("-Sveglia-");
        this.main=main;
        
        back =new Command("Back", Command.BACK, 1);
    
        
       
        t=new StringItem(null, "Midlet realizzata da MARIO ROSSI (autore@example.com) altre su:\n http://sito.example");
        
      
        append(t);
        
        addCommand(back);
        
        setCommandListener(this);
   }

public void commandAction(Command c, Displayable s) {
        if(c==back)
        {
            // A new Menu is built each time, so both fields come back reset to 0.
            main.Menu();
        }
    }
    

}
