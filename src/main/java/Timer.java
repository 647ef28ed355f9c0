/**
 * Counts a time down by one second per down call, borrowing from minutes and hours when the
 * seconds drop below zero, and picks the image state shared through the static currstate. It stops
 * at zero, or at construction for a zero time. From then on, switchFinalMode starts the Audio
 * loaded with the Timer and flips between the two ringing states.
 */
public class Timer {
    
    boolean stop=false;  
    Time time;
    
    public static short currstate=3;
    public static short  SLEEP0 = 3;
    public static short  SLEEP1 = 4;
    public static short  SLEEP2 = 5;
    public static short  WAIT = 0;
    public static short  RING1 = 1;
    public static short  RING2 = 2;
    
    Audio audio=new Audio();
    
    public Timer(int hour,int minute,int second)
    {
	time=new Time(hour,minute,second);
	// A time of zero has run out already, and down would take it below zero: it rings at once
	stop=hour==0 && minute==0 && second==0;
    }
    
	 public void down() {
                 
		time.setSecond(time.getSecond()-1);
		
                //Cambio immagine
                currstate++;
                if (currstate>SLEEP2) 
                {
                    currstate=SLEEP0;
                }
	    
                // This check comes before the borrow below: 0:0:10 becomes 0:0:9 and shows WAIT,
                // while 0:1:0 is still second -1, minute 1 here and is not caught.
                if(time.getSecond()<10 && time.getMinute()==0 && time.getHour()==0)
                {
                  currstate=WAIT; 
                }
                  // The zero check overrides WAIT, so this tick shows RING1, which switchFinalMode
                  // turns into RING2 straight after.
                  if(time.getSecond()==0 && time.getMinute()==0 && time.getHour()==0)    
                {     
                  stop=true;
                  currstate=RING1; 
                }
                                    
                
		if(time.getSecond()==-1)
		{
			time.setSecond(59);
		
			// Condizione per scendere di minuto
		
				downMinute();
	
		} 
             
	}
         
         
         
         public void switchFinalMode()
         {
             if(stop)
             {
              audio.play();
              if(currstate==RING1)
              {
                  currstate=RING2;
              }else{
                  currstate=RING1;
              }
             
             }
         }
         

	 private void downMinute() {
		 
		time.setMinute(time.getMinute()-1);
			
		if (time.getMinute()==-1)
		{time.setMinute(59);
			// scendo di un'ora
				downHour();
			
		}
	}
	private void downHour() {
		time.setHour(time.getHour()-1);
	}

  
	
	public Time getTime() {
		return time;
	}

        public boolean getStop() {
		return stop;
	}	
	
	public void stampa()
        {
	}
}
