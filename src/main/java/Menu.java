/*
 * Collects how many hours and minutes from now the alarm should ring, in two numeric fields, and
 * hands them to Main when Play is chosen. Credits and Exit go through Main as well, and the form
 * listens to its own commands.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class Menu extends Form implements CommandListener {

    TextField ora,minuti;
    Command play,credits,exit;
    ChoiceGroup choice=new ChoiceGroup("Conferma", Choice.EXCLUSIVE);
    Main main;

        Menu(Main main)
        {
            super("-Sveglia-");
            this.main=main;
            choice.append("OK", null);
            
            // Two characters cap each field at 99. Both start at "0", so pressing Play untouched
            // asks for zero time, which rings at once.
            ora= new TextField("ora", "0", 2, TextField.NUMERIC);
            minuti= new TextField("minuti", "0", 2, TextField.NUMERIC);
             play=new Command("Play",Command.BACK,2);
             credits=new Command("Credits",Command.SCREEN,3);
             exit=new Command("Exit",Command.SCREEN,1);

            
            
             append("inserisci entro quanto tempo dovra' suonare la sveglia");
             append(ora);
             append(minuti);
             append(choice);

             append("e premi play");
             

             addCommand(play);
             addCommand(exit);
             addCommand(credits);

             setCommandListener(this);
        }
        
        public void commandAction(Command c, Displayable s) {
 
             // Example: ora "1" and minuti "30" give Sveglia(1, 30), a countdown from 1:30:0.
             if(c==play)
                 {
                     // Minutes above 59 are passed on as typed.
                     main.Sveglia(valore(ora), valore(minuti));
                 }if (c == credits) {
                     main.Credits();
                     
                 }if (c == exit) {
                     // Exit ends the MIDlet directly, as Main's own exit command does.
                     main.destroyApp(false);
                     main.notifyDestroyed();
                 }
         }

        /**
         * An emptied field counts as zero, as the untouched "0" does, and so does a negative
         * value, with which the countdown would never reach zero.
         */
        private int valore(TextField campo)
        {
            String testo=campo.getString();
            // The length check comes first because Integer.valueOf throws NumberFormatException on
            // an empty string.
            return testo.length()==0 ? 0 : Math.max(0, Integer.valueOf(testo));
        }
        
}
