/*
 * Shows the running alarm as a canvas that draws the remaining time and one of six images, while
 * its own thread ticks a Timer about once a second. Each tick repaints, counts down until the
 * Timer stops, then lets the Timer switch to its ringing state. The image is picked by Timer's
 * static currstate, which that thread changes. The fire key ends the MIDlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sveglia  extends Canvas implements Runnable
{
    /**
     * Indexed by Timer.currstate: 0 in the last ten seconds, 1 and 2 while ringing, and 3 to 5 in
     * turn before that.
     */
    Image      statoImg[]=new Image[6];

    public short index=0;
    /**
     * Built by the constructor from the typed time, so each Sveglia builds one Timer and one
     * Audio player.
     */
    Timer timer;
    /**
     * Started only at the end of the constructor, so the images and the timer exist before
     * run.
     */
    Thread thread=new Thread(this);
    Main main;
    
    public Sveglia(Main main,int hour,int minute,int second)
    {
        this.main=main;
        
        System.out.println("Time"+hour+"."+minute+"."+second);
      
         timer=new Timer(hour,minute,second);
        //Carica le immagini
        try{
                for(int i=0;i<statoImg.length;i++)
                    statoImg[i]=Image.createImage("/res/Img/sveglia"+i+".png");   
            }
            catch(Exception e)
            {   System.out.println("Errore caricamento immagini");
                }
                
        thread.start();
       
    }

       public void paint(Graphics g)
    {        
            g.setColor(255, 255, 255);//Colore bianco
            g.fillRect(0, 0, getWidth(), getHeight());//Riempi tutto lo schermo di bianco

            g.setColor(0, 0, 0);//Colore nero
            // Fields are drawn without padding, so 1 hour 5 minutes 9 seconds shows as 1:5:9.
            g.drawString(""+timer.getTime().getHour()+":"+timer.getTime().getMinute()+":"+timer.getTime().getSecond(), this.getWidth()/2, 0,Graphics.TOP|Graphics.HCENTER);//Tempo rimanente
            g.drawImage(statoImg[Timer.currstate], this.getWidth()/2,this.getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);//Immagine
     }
    

    public void commandAction(Command command, Displayable displayable) {
        
        
    }
     public void run() {
        while(true)
        {long t=System.currentTimeMillis();
            repaint();
            
            if (timer.getStop()!=true)
            {
                timer.down();
            }
            // Does nothing until the Timer has stopped, then alternates images 1 and 2 on each
            // tick.
            timer.switchFinalMode();
                
        
        //Ritardo
        
            try{
                      // Subtracting the work time keeps ticks about one second apart. If the work
                      // took over 1000 ms, the negative sleep throws, the exception is swallowed,
                      // and the next tick starts at once.
                      t=System.currentTimeMillis()-t;
                      Thread.sleep(1000-t);   
               }catch(Exception e){}
        }
   }


     protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        switch (action) 
        {
            case Canvas.FIRE:
             main.destroyApp(false);
             main.notifyDestroyed();
            break;
            default:
            break;
    }
}

    protected void keyReleased(int keyCode) {
        
    }

    protected void keyRepeated(int keyCode) {
        
    }

    protected void pointerDragged(int x, int y) {
        
    }

    protected void pointerPressed(int x, int y) {
        
    }

    protected void pointerReleased(int x, int y) {
       
    }

   
}
