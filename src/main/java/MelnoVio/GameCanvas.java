/*
 * Runs a side-scrolling flying game on a full-screen MIDP canvas: paint draws a scrolling tunnel
 * background, the player sprite and pairs of blocks that shift left, while startFalling moves the
 * sprite up when OK is held and down otherwise, and ends the round on a boundary or block hit. A
 * crash starts a one-second thread that shows an explosion image, stores a new best score through
 * rms_counter and switches to the result screen. selectedMenu doubles as focus: 0 is the top ad
 * banner, MaxMenuItem+1 the bottom banner and MaxMenuItem the game, and OK on a banner opens its
 * link with platformRequest. The constructor only loads images and allocates sprite arrays;
 * SetInitialValues must run before the game screen is painted, because it builds the hurdle
 * positions and block sprites that paint reads.
 */
package MelnoVio;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import src.com.moonglabs.adslib.AdsObserver;

public class GameCanvas extends Canvas implements AdsObserver {
	Timer AnimationTimer;
	
	/**
	 * Sizes come from Constants rather than getWidth()/getHeight(); sizeChanged compares the real
	 * size against the same constants.
	 */
	int screenH =Constants.CANVAS_HEIGHT ;
	 int screenW=Constants.CANVAS_WIDTH;
	 /**
	  * selectedMenu equal to this value means the game area has focus; 0 and MaxMenuItem+1 (here
	  * 2) are the two banners.
	  */
	 int MaxMenuItem = 1;
	int GScreen = 1;
	int RScreen = 2;
	int CurrentScreen = GScreen;
     int selectedMenu = 1 ;
 
      /**
       * Index 0 enables focus on the top banner, index 1 on the bottom one;
       * selectedMenuMinMaxValue reads both.
       */
      boolean isAdsOn[]={true,true}; 
	   Vector v = null;
	 Vector v1 =null;
	 int selectedMenuMinValue;
 	 int selectedMenuMaxValue;
	 
	 Image BackGround; 
	 Image logo;
	 
	 ApplicationMidlet AppMidlet;
	
	 /**
	  * On screens 240 tall or less, banners are pushed 15 pixels off-screen (top drawn at y=-15,
	  * bottom 15 lower), and hurdle and boundary coordinates subtract or add this value to match.
	  */
	 int AdsHeightDisplacement = 0;
 
	 boolean screen_size ;// true while the canvas keeps its original size
	 
	 int StartX ;
	 	 int StartY ;

/**
 * Java runs the field initializers before this body, so screenSmall and AdsHeightDisplacement are
 * set here before LoadImage picks the small or big player image.
 */
public GameCanvas(ApplicationMidlet appMidlet) {
    	System.out.println("1"); 
    	setFullScreenMode(true);
		screen_size = true;
		if(screenH<=240){
		
			AdsHeightDisplacement=15; 
			screenSmall=true;
		}
		else
		{
			 AdsHeightDisplacement=0;
			screenSmall=false;
		}
		
    AppMidlet = appMidlet ;
    	// Both counts must be set before createSprite, which sizes its arrays from them.
    	MaxHurdle=100;
    	MaxBackground=2;
   		// LoadImage has to come first because createSprite takes the player sprite's frame size
   		// from copter_Image.
   		LoadImage();
    	 createSprite();
      }
 /**
  * Used for the score text and also to offset text lines by its height.
  */
 Font GameScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    Image    	copter_Image;
    Sprite 		copter_Sprite;	
   
     Image    	block_Image ;
     Sprite 	block_sprite[];
     Sprite 	block_sprite1[];
   int VariedX =0,VariedY = 0 ;	 
   boolean  beginGame =false;
   	
   int dy_copter=0;
   boolean OkPressed =false;
   boolean gameOver = false;
   int hurdleX[] , hurdleY[] ,hurdleX1[] , hurdleY1[]; 
   int MaxHurdle =100;
   int MaxBackground =2;
   int hurdle_GAP = 50;
   int dy_hurdle =0;
   int tunnleWidth = 0;
   /**
    * Static, so the values are shared by every GameCanvas instance.
    */
   static int score =0;
   static int MAXscore = 0;
  String str_score ="";
   boolean  collide  =false;
   Image 	  Image_tunnle_background;
   Sprite   Sprite_tunnle_background[] ;
   int tunnel_Background_X[] ;
   int tunnel_Background_Y[] ;
   Image boom;
   Image defaultAddImg;
   boolean boom_Flag = false;
   boolean screenSmall = false;
   Image backgroundImg;

    /* OVER RIDDING CHANGE SIZE PROPERTIES */
     protected void sizeChanged(int w, int h) {
		// Any size other than the constants sets screen_size false; paint then shows only the
		// orientation message and key and pointer input is ignored until the size returns.
		if(w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT){
			screen_size = true;
		}
		else{
			screen_size = false;
		}	
			
	}// END OF SIZE CHANGE;

     /**
      * Resets one round; the tunnel background arrays are allocated before createHurdle because
      * createHurdle writes their start positions.
      */
     public void SetInitialValues ()
     {
    	
    	beginGame  =false;
    	
    	   OkPressed =false;
    	    gameOver = false;
    	    // Starting at 1 keeps the score%500 check in drawMenuItem from matching before play
    	    // begins.
    	    score =1;   
    	    boom_Flag = false;
    	    collide=false;
    		CurrentScreen = GScreen; 
    		startTimer();
    	
    	    selectedMenuMinMaxValue();
    	    StartX =0;
    	   // The player starts at the left edge, vertically centred; for a 320-pixel-tall screen
    	   // StartY is 160.
    	   StartY = screenH/2;  
     
    	 VariedX =StartX;
    	  VariedY = StartY;
    	  score =1;
    	   dy_copter=2;
    	     dy_hurdle =2;    	      
    	   // One block pair per screen width: on a 240-wide screen hurdles sit at x=240, 480, … up
    	   // to 24000, the first one just off the right edge.
    	   hurdle_GAP = screenW;
    	  tunnleWidth = 0;  
    	   tunnel_Background_X	  = new int[MaxBackground];
    	   tunnel_Background_Y= new int[MaxBackground];
    	
         
         createHurdle();
         
         
    	    readyItems();
    	    
    	    // An empty stored string means no best score yet, so it becomes 0; if parsing fails,
    	    // MAXscore keeps its previous value.
    	    str_score=rms_counter.Get("MAXscore");
    	    if(str_score.length()==0){
    	    	MAXscore=0;
    	    }else{
    	    try {
    	    	 MAXscore = Integer.parseInt(str_score);
    		} catch (Exception e) {
    			System.out.println("Exception is Here in the fetching Maxscore part");
    		}
	    		System.out.println("MAXscore :"+MAXscore);
    	    }
    	   }

     /**
      * With both banners on, focus cycles over 0..2; turning off the top banner raises the minimum
      * to 1, turning off the bottom one lowers the maximum to MaxMenuItem.
      */
     void selectedMenuMinMaxValue(){ 
    	 if(isAdsOn[0]){
    			selectedMenuMinValue	=0;
    		}else{
    			selectedMenuMinValue	=1;
    		}
   		if(isAdsOn[1]){
   			  	selectedMenuMaxValue =   MaxMenuItem+1;
   		}else{
   			
   			  	selectedMenuMaxValue =   MaxMenuItem;
   		}
     }//--------------------------------------------ENDS HERE----------------------------() 
	   /**
	    * Clearing beginGame stops the hurdle and background scrolling while the canvas is hidden.
	    */
	   protected void hideNotify() {
		super.hideNotify();
		beginGame  =false;
	 }
       protected void showNotify() {
		       super.showNotify();
		       }
		     
	    
	  /**
	   * Each image group has its own try, so one failed load leaves the others intact and only
	   * that image stays null.
	   */
	  void LoadImage(){
		 System.out.println("Loading images of Gamecanvas");
		
		 
	try {
			if(screenSmall){
				copter_Image=Image.createImage("/res/item/up_down_small.png");
			}else{
				
				copter_Image=Image.createImage("/res/item/up_down_big.png");
			}		
		} catch (Exception e) {
			System.out.println("IMAGE 1");
		}
	try{
		// The block is scaled to about a tenth of the width and 28% of the height; on a 240×320
		// screen that is 25×89 pixels.
		block_Image=LoadingCanvas.scaleImage(Image.createImage("/res/item/block.png"),(int)(0.10416666666666669*screenW),(int) (screenH*.28));
		}catch (Exception e) {
		System.out.println("IMAGE 2");
	}
	
	try{
		Image_tunnle_background=LoadingCanvas.scaleImage(Image.createImage("/res/item/tunnel_background.png"),screenW,screenH);
		
		}catch (Exception e) {
		System.out.println("IMAGE 3");
	}
	
	try{
		
		// defaultAddImg, full width and 50 tall, is the fallback banner used by the ad callbacks;
		// boom and backgroundImg share this try, so a failure here skips the loads after it.
		defaultAddImg=LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
		
		backgroundImg=LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), screenW, screenH);
		boom=Image.createImage("/res/item/boom.png");
		
		
		
		}catch (Exception e) {
			
			System.out.println("Exception in the Boom image");
		}
	
	
		 }
	   
	  void createSprite(){
		  block_sprite  	  = new Sprite[MaxHurdle];
		  block_sprite1  	  = new Sprite[MaxHurdle];
		  
		  Sprite_tunnle_background = new Sprite[MaxBackground];
		  // Frames are square with side equal to the image height, so the image is read as a
		  // horizontal strip: frame 0 while falling, frame 1 while OK is held.
		  copter_Sprite = new Sprite(copter_Image,copter_Image.getHeight(),copter_Image.getHeight());
		  
	  }

	  /**
	   * Each hurdle gets two sprites on the same block image, an upper and a lower block.
	   */
	  void readyItems(){
		  
		  for(int i =0 ;i<MaxHurdle;i++){
			  block_sprite[i]=new Sprite(block_Image,block_Image.getWidth(),block_Image.getHeight());
		  
			  block_sprite1[i]=new Sprite(block_Image,block_Image.getWidth(),block_Image.getHeight());
			}
		  
		  for(int i =0 ;i<MaxBackground;i++){
			  Sprite_tunnle_background[i]=new Sprite(Image_tunnle_background,Image_tunnle_background.getWidth(),Image_tunnle_background.getHeight());
		  
			  
			}
	  }

	  //normal obstackle 
	  void createHurdle(){
		  int temp_X= hurdle_GAP;
		  
		  hurdleX = new int[MaxHurdle];
		   hurdleY= new int[MaxHurdle];
		   hurdleX1 = new int[MaxHurdle];
		   hurdleY1= new int[MaxHurdle];
		  // ExactRandom gives each hurdle a distinct offset of 1..100; adding the top banner
		  // height minus the displacement puts it below the banner, e.g. banner 50, displacement
		  // 15, value 7 gives y=42.
		  ExactRandom(hurdleY);
		  ExactRandom(hurdleY1);
		 
		  for(int i =0 ;i<MaxHurdle;i++){
			  hurdleY[i]=hurdleY[i]+MenuCanvas.addImg.getHeight()-AdsHeightDisplacement;
		  }
		 
		  for(int i =0 ;i<MaxHurdle;i++){
			  hurdleX[i]=temp_X ;
			  hurdleX1[i]=temp_X ;
			  temp_X=temp_X+hurdle_GAP;
		  }
		  
		  
		  // The two background copies start side by side, at 0 and at one image width.
		  int temp_Back=0;
		  for(int i =0 ;i<MaxBackground;i++){
			  tunnel_Background_X[i]=temp_Back  ;
			 
			  temp_Back=temp_Back+Image_tunnle_background.getWidth();
			  tunnel_Background_Y[i]=0;
		  }
		  
	  }
	  
	  
	  void startTimer(){
		  // The timer is created only once; later calls reuse the running one, which calls
		  // GameAnimation with this canvas after 10 ms and then every 10 ms.
		  if(AnimationTimer==null){
		  AnimationTimer = new Timer();
		  AnimationTimer.schedule(new GameAnimation(this), 10,10);
		  }
	  }
	 void endTimer(){
		 
		 AnimationTimer.cancel();
	 }

	public void paint(Graphics g) {
		// screen_size false means the canvas is not at the expected size, so only the orientation
		// message is drawn.
		if(screen_size) 
		{
			if(CurrentScreen==GScreen){
			
				//-----------------------------------//
				g.setColor(255,255,255);
				g.fillRect(0,0,screenW,screenH);	
				//----------------------------------//
				drawTunnleBackground(g);			
				
				drawMenuItem(g);	
				
				if(boom_Flag){
					g.drawImage(boom, VariedX, VariedY, Graphics.TOP|Graphics.LEFT);
				}
				drawAdd(g);
				drawBack(g);
				g.setFont(GameScreenFont);
				g.setColor(255, 255, 255);
				// The score is drawn one font height above the bottom banner, shifted down by the
				// same displacement as the banner.
				g.drawString("SCORE :"+score, (screenW/2), (screenH-MenuCanvas.addImg.getHeight())+AdsHeightDisplacement-GameScreenFont.getHeight(), Graphics.HCENTER|Graphics.TOP);
				
				}else if(CurrentScreen==RScreen){
					ShowResult(g);
					
				}
			}
		
			else
			{
				showisOrientationChange(g);			
			}

	}
	// Show message when screen change
	private void showisOrientationChange(Graphics g) {
		int W=getWidth();
		int H=getHeight();
		
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, W, H);
		
		g.setColor(255, 255, 255);
		g.drawString("screen orientation change", W/2, 55, Graphics.HCENTER|Graphics.TOP);
		g.drawString("is not supported", W/2, 75, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Please switch back to",W/2, 95, Graphics.HCENTER|Graphics.TOP);
		g.drawString("previous screen orientation",W/2, 115, Graphics.HCENTER|Graphics.TOP);
		
	}
	
	void ShowResult(Graphics g){
	
		// Text lines are stacked upward from the screen centre in steps of one font height, with
		// the current score on the centre line.
		g.drawImage(backgroundImg,screenW/2,screenH/2, Graphics.HCENTER|Graphics.VCENTER);
		g.setColor(255, 255, 255);
		g.drawString("Your Best Score is :",(screenW/2),((screenH/2)-GameScreenFont.getHeight()*3), Graphics.HCENTER|Graphics.TOP);
		g.drawString(MAXscore+"",(screenW/2),((screenH/2)-GameScreenFont.getHeight()*2), Graphics.HCENTER|Graphics.TOP);
		g.drawString("Your Current Score is :",(screenW/2),((screenH/2)-GameScreenFont.getHeight()), Graphics.HCENTER|Graphics.TOP);
		g.drawString(score+"",(screenW/2),(screenH/2), Graphics.HCENTER|Graphics.TOP);
		g.drawString("Press Back to Play Again",(screenW/2),screenH-MenuCanvas.addImg.getHeight()-GameScreenFont.getHeight(), Graphics.HCENTER|Graphics.TOP);
	
		drawAdd(g);
		drawBack(g);
	}
	
	private void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back,(screenW- LoadingCanvas.back.getWidth()),(screenH-LoadingCanvas.back.getHeight()),Graphics.TOP|Graphics.LEFT);
		
	}

	/**
	 * The yellow highlight is drawn before the banner image so it shows only where the image
	 * leaves it uncovered, such as the extra 2 pixels under the top banner; exceptions are
	 * swallowed, e.g. drawImage on a banner that is still null.
	 */
	private void drawAdd(Graphics g) {
				try {
					if(selectedMenu==0)
					{
						g.setColor(246, 234, 46);
						
						g.fillRect(0,(-AdsHeightDisplacement),


								MenuCanvas.addImg.getWidth(),


								MenuCanvas.addImg.getHeight()+2);
					}
					
					if(selectedMenu == MaxMenuItem+1)
					{
						g.setColor(246, 234, 46);
						g.fillRect(0,(screenH-MenuCanvas.addImg1.getHeight())-2+AdsHeightDisplacement,
											MenuCanvas.addImg1.getWidth(),
									
									MenuCanvas.addImg1.getHeight());
				 
					}	
					   
					   // Anchor 0 is treated by MIDP as TOP|LEFT.
					   g.drawImage(MenuCanvas.addImg1,0,(screenH-MenuCanvas.addImg1.getHeight())+AdsHeightDisplacement,0);
						g.drawImage(MenuCanvas.addImg,0,(-AdsHeightDisplacement),0);
				} catch (Exception e) {
	        
				}
	}

	private void drawMenuItem(Graphics g) {
		// Speed rises by one pixel per step whenever the score is a multiple of 500, e.g. from 2
		// to 3 at score 500.
		if(score%500==0)
		{   dy_hurdle++;
			System.out.println("we are in the module to increment the spped of the hurdle"+score);
					 
		}		
		 	
		if(OkPressed){			  
			   copter_Sprite.setFrame(1);
			   copter_Sprite.setPosition(VariedX,VariedY);
			   copter_Sprite.paint(g);
		}
		else
		{
			 copter_Sprite.setFrame(0);
			   copter_Sprite.setPosition(VariedX,VariedY);
			   copter_Sprite.paint(g);
		}
		
				
		  
		 
		  for(int i =0 ;i<MaxHurdle;i++){
			  block_sprite[i].setFrame(0);
			  block_sprite[i].setPosition(hurdleX[i],hurdleY[i]);			  
			     block_sprite[i].paint(g);	
			     
			     block_sprite1[i].setFrame(0);
				  // The lower block is offset right by the player image width and down by block
				  // height plus player height, leaving a vertical gap exactly one sprite tall;
				  // e.g. upper y=42, block 89, player 30 gives lower y=161.
				  block_sprite1[i].setPosition(hurdleX[i]+copter_Image.getWidth(),hurdleY[i]+block_Image.getHeight()+copter_Image.getHeight());			  
				     block_sprite1[i].paint(g);	
			     
		  }	
		    // Hurdles move only while the game has focus, the round has started and it is not
		    // over.
		    if (selectedMenu == MaxMenuItem && !gameOver && beginGame) {  
		  for(int i =0 ;i<MaxHurdle;i++){		 
			   hurdleX[i]=hurdleX[i]-dy_hurdle;
 			   hurdleX1[i]=hurdleX1[i]-dy_hurdle; 			  
		  }
		    }
	}

	void drawTunnle(Graphics g){
		g.setColor(25, 25, 25);
		g.fillRect(0,(MenuCanvas.addImg.getHeight()+AdsHeightDisplacement+2),screenW,tunnleWidth);
		g.fillRect(0,(screenH-MenuCanvas.addImg.getHeight()-AdsHeightDisplacement-2-tunnleWidth),screenW,tunnleWidth);
		
	}

	/**
	 * Only tunnel_Background_X[0] drives drawing: the second copy is always placed one screen
	 * width to its right, so resetting the first to 0 at -screenW makes a seamless loop that
	 * advances 1 pixel per paint.
	 */
	void drawTunnleBackground(Graphics g){
		   
		  Sprite_tunnle_background[0].setFrame(0);
	
		  Sprite_tunnle_background[0].setPosition(tunnel_Background_X[0],tunnel_Background_Y[0]);
		  Sprite_tunnle_background[0].paint(g);	
		  
		  Sprite_tunnle_background[1].setFrame(0);
			
		  Sprite_tunnle_background[1].setPosition(tunnel_Background_X[0]+screenW,tunnel_Background_Y[1]);
		  Sprite_tunnle_background[1].paint(g);	
		  
		  if (selectedMenu == MaxMenuItem && beginGame) 
		  {
				for (int i = 0; i < MaxBackground; i++) {
					tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
					if (tunnel_Background_X[0] <= -screenW) // here i am using Frst one only bcoz cyclic uses
					{
						tunnel_Background_X[0] = 0;
					}
				}
			} 
		  
	}
	
	 public void mypaint(){
		 
		    repaint();
		    // serviceRepaints blocks until the pending paint has run, so callers continue with the
		    // frame already drawn.
		    serviceRepaints();
	 }
	/**
	 * Generate or return the random number from the defined range
	 * @param st				// start or minimum value of the number to be generated
	 * @param end				// end or maximum value of the number to be generated
	 * @return Sno				// returns the number generated randomly
	 */
	public int random(int st , int end)
	{
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		
	   // The result lies in st..end-1, so end must exceed st; e.g. st=1, end=101 gives no%100 in
	   // 0..99 and a result of 1..100.
	   int Sno = st + no%(end-st);
	    
	    return Sno;
	}
	
	/**
	 * Fills the array with exact random numbers (single occurrence of any number in an array) from the defined range
	 * @param array				// array where random numbers are to be stored
	 */
	public void ExactRandom(int[] array)
	{
		// Rejection sampling: each candidate is compared with all MaxHurdle slots and stored only
		// if absent; since the array starts zeroed and candidates are at least 1, it ends holding
		// MaxHurdle distinct values.
		int i = 0;
		int position = 0;
		boolean UnfilledArray = true;
		boolean Found = false;
		
	  while(UnfilledArray)
	  {
		  int RandomNumber = random(1,MaxHurdle+1);
   
		  for(int j = 0;j<MaxHurdle;j++)
		  {
			  if(array[j]== RandomNumber)
			  {
				Found  = true; 
				position = j;
				break;
			  }
		  }
		  
		  if(Found)Found = false;
		  else
		  {
			  array[i] = RandomNumber;
			  i++;
		  }
		   
		  if(i>MaxHurdle-1 || i>array.length)UnfilledArray = false; 
		  	
	  }//end of while

	}//end of method Exact random
	
	/**
	 * moves the copter up or down, counts the score and checks for crashes
	 */
	void startFalling(){

		 // score counts steps taken while the game has focus.
		 if (selectedMenu == MaxMenuItem) 
		{
			 score++;	
			 
			if(OkPressed) 
			{
				
				// Rising above the top banner edge crashes; otherwise the player climbs dy_copter
				// pixels and is checked against every block pair.
				if(VariedY<MenuCanvas.addImg.getHeight()-AdsHeightDisplacement)
	   			{
	   					beginGame=false;
						Boom();
	   					
	   			}else{	   				
					VariedY = VariedY - dy_copter;		
				for (int i = 0; i < MaxHurdle; i++) 
				{					
					// The true argument asks for pixel-level collision, so transparent areas of
					// the images do not count as hits.
					if (copter_Sprite.collidesWith(
									block_sprite[i], true)||copter_Sprite.collidesWith(
													block_sprite1[i], true)) {
						beginGame=false;
						Boom();
						System.out.println("collision with block");
					}
				}
				}//else			
			}
			else
			{   
				
				// The lower limit: with screen 320, banner 50, player 30, tunnleWidth 0 and no
				// displacement, any VariedY above 240 crashes.
				if(VariedY >screenH-MenuCanvas.addImg.getHeight()-copter_Image.getHeight()-tunnleWidth+ AdsHeightDisplacement)
				
				{
					beginGame=false;
					Boom();
				
				}else{
					VariedY = VariedY + dy_copter;
				
				for (int i = 0; i < MaxHurdle; i++) 
				{					
					if (copter_Sprite.collidesWith(
								block_sprite[i], true)||copter_Sprite.collidesWith(
												block_sprite1[i], true)) {
						beginGame=false;
						Boom();System.out.println("collision with block");
					}
				}
				
				}//else			
				
			}
			
		}// if of strt game
		   
		    
	}
	
	void Boom(){
		// The thread keeps boom_Flag set so paint shows the explosion, sleeps one second, then
		// runs gameOver; counter reaches 1 on the first pass, so the loop runs once.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
			int counter=0;	
				boolean flag=true;
				while(flag){
					try{
						boom_Flag=true;
						counter++;
					Thread.sleep(1000);
					if(counter==1){
						flag=false;
						collide=true;
						gameOver();
					}
					}
					catch(Exception ee){}
				}
				
			}
		}).start();
	}
	void gameOver(){
		
		gameOver=true;
		// The best score is written only when beaten, stored as a decimal string under "MAXscore".
		if(score>MAXscore){
			MAXscore=score;
			rms_counter.Set("MAXscore",MAXscore+"");
		}
		clearMemory();
		CurrentScreen=RScreen; 
		System.out.println("Game over");
		   
	}
	
	void clearMemory(){
	
	}
	
	 protected void keyReleased(int keyCode)
	    {
	   // Releasing OK clears OkPressed, so the next step moves the player down.
	   if (keyCode == -5) {  // handling only OK key event for menu selections
	    	    
	    	    OkPressed = false;
	    	}
	    }
	 
	 
	 public void keyPressedMenu(int keyCode) {
			
			if(screen_size)
			{
	  // Key codes -1 to -5 are the usual phone keypad directions and OK; -7 is the right soft key.
	  switch (keyCode)
		{
			case -1: // up
				HandleUp();
				break;
			case -2: // down
				HandleDown();
				break;
			case -3: // left
				HandleLeft();
				break;
			case -4: // right  
				HandleRight();
				break;
			case -5://ok 
			
				HandleOKKey();		
				break;
			case -7://RIGHT COMMAND BUTTON  
					ShowMenu();
					break;
			 														
				
				default:
			
			    break;
			}
			
		}
			
		}


	 
	protected void keyPressed(int keyCode) {
	keyPressedMenu(keyCode);	
	 mypaint();
	}

	private void HandleUp() 
	{
	    selectedMenu--;
		
		// Moving past the lower end of the focus range wraps to the upper end.
		if(selectedMenu < selectedMenuMinValue)
			selectedMenu = selectedMenuMaxValue;
	
	}

	private void HandleDown() 
	{
		selectedMenu++;
		 
		if(selectedMenu > selectedMenuMaxValue)
			selectedMenu = selectedMenuMinValue;
		
	}
	private void HandleLeft() 
	{
		selectedMenu--;
		
		
		if(selectedMenu < selectedMenuMinValue)
			selectedMenu = selectedMenuMaxValue;
		
	}
	private void HandleRight() 
	{
		selectedMenu++;
		 
		if(selectedMenu > selectedMenuMaxValue)
			selectedMenu = selectedMenuMinValue;

	}
	void ShowMenu(){
		beginGame=false;
		AppMidlet.StartMenuScreen();
	}
	private void HandleOKKey() {
		if (selectedMenu == 0) {
			try {
				AppMidlet.platformRequest(MenuCanvas.addURL);
			} catch (Exception ee) {
			}

		} else if (selectedMenu == MaxMenuItem + 1) {

			try {
				AppMidlet.platformRequest(MenuCanvas.addURL1);
			} catch (Exception ee) {
			}

		} else {
			// OK on the game area starts the round and holds the climb; it is ignored once a crash
			// or game over has begun.
			if (!gameOver && !boom_Flag) {
				OkPressed = true;
				beginGame = true;
			}
		}

	}

	void calculateSelectionitem(int x, int y) {

		// Touch regions: the bottom banner strip outside the back image selects the bottom ad, the
		// top banner height selects the top ad, the bottom-right back image returns to the menu,
		// and anything else presses OK on the game.
		if ((y > screenH - MenuCanvas.addImg.getHeight() && y < screenH
				- LoadingCanvas.back.getHeight())
				|| (x < screenW - LoadingCanvas.back.getWidth() && y > screenH
						- MenuCanvas.addImg.getHeight()))

		{
			selectedMenu = MaxMenuItem + 1;// bottom add
			keyPressed(-5);
		} else if (y > 0 && y < MenuCanvas.addImg.getHeight()) {
			selectedMenu = 0;// top ad
			keyPressed(-5);
		} else if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			beginGame = false;
			AppMidlet.StartMenuScreen();
		} else {
			selectedMenu = MaxMenuItem;
			HandleOKKey();
		}
		mypaint();

	}
	
	protected void pointerPressed(int x, int y) {
		if(screen_size){
			calculateSelectionitem(x,y);
        	
			mypaint();
		
		}
	}
	
	protected void pointerReleased(int x, int y) {
		if(screen_size){
			// Only a release between the two banners, above the score text, releases OK; a release
			// elsewhere leaves the player climbing.
			if(y<screenH-MenuCanvas.addImg.getHeight()-AdsHeightDisplacement-GameScreenFont.getHeight()-2&&y>MenuCanvas.addImg.getHeight()){
				
				keyReleased(-5);
				
				
			}
		}
	}
	
	protected void pointerDragged(int x, int y) {
	}

	public void adsReceived(Vector vector) {
		
		// Element 0 is the image and element 1 its link; both banners get the same ad.
		MenuCanvas.addImg = (Image)vector.elementAt(0);
		MenuCanvas.addURL = (String)vector.elementAt(1);
		
		MenuCanvas.addImg1 = (Image)vector.elementAt(0);
		MenuCanvas.addURL1 = (String)vector.elementAt(1);	
		
		// A null image falls back to defaultAddImg with a fixed link, so drawAdd and HandleOKKey
		// still have something to use.
		if(MenuCanvas.addImg == null)
		{
			MenuCanvas.addImg = this.defaultAddImg;
			MenuCanvas.addURL= "http://www.adhost.example/";
		}
		if(MenuCanvas.addImg1 == null)
		{
			MenuCanvas.addImg1 = this.defaultAddImg;
			MenuCanvas.addURL1= "http://www.adhost.example/";
		}
		
		mypaint();
	}

	public void adsReceivedError(int i) {
		
		try { 
			// On any ad error both banners return to the default image and fixed link.
			MenuCanvas.addImg1 = defaultAddImg;
	    	MenuCanvas.addImg = defaultAddImg;
	    	MenuCanvas.addURL="http://www.adhost.example/";
	    	MenuCanvas.addURL1="http://www.adhost.example/";
	    	
			} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

  
}//class ends
