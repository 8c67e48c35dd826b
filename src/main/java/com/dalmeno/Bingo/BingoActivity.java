/*
 * Runs a bingo board game on one screen: a grid of number cells, filled by a shuffle or by hand,
 * that the player taps to mark numbers. Completed lines are counted, and five or more start a
 * timed celebration. onCreate reads grid sizes and saved preferences, then the grid adapter
 * creates cell views lazily while resetBingo fills and redraws them. Every cell tap flows through
 * checkConnect, which recolors the whole board, counts rows, columns and both diagonals, and may
 * start the celebration that a Handler drives tick by tick through updateTimer. Scores, sound,
 * vibration, animation and level choices are saved as strings in private preferences on pause and
 * read back on create, and banner and interstitial ads from the mobile ads library are loaded at
 * start.
 */
package com.dalmeno.Bingo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

/**
 * All game state lives in fields shared by the button, menu, cell and timer callbacks, so any
 * change to one field can be seen by every handler.
 */
@SuppressWarnings("deprecation")
public class BingoActivity extends Activity {
	/**
	 * ConnectBGColor fills cells on a completed line, CheckedColor is the text color of marked
	 * cells, and TextColor with BGColor give the unmarked look.
	 */
	private static final int ConnectBGColor = Color.rgb(21,182,183);
	private static final int CheckedColor = 0xFFFF00FF;
	private static final int TextColor = 0xFFCCCCCC;
	private static final int BGColor = 0xFF444444;
	/**
	 * Recomputed from ConnectTextColorShift on each checkConnect call, so the text color of
	 * completed lines drifts a little with every tap.
	 */
	private int ConnectTextColor;
	private int ConnectTextColorShift=0;
	/**
	 * Holds the player for the current celebration clip between playerStart and onDestroy; it is
	 * released before being replaced.
	 */
	private MediaPlayer mp = null;
	private boolean bSound;
	private boolean bVibrate;
	private Vibrator vibrator;
	/**
	 * Created along with the activity, so the runnables it posts run on the thread that built the
	 * activity.
	 */
	private Handler handler = new Handler();	
	/**
	 * True while a celebration runs; the new and set buttons and both cell listeners return early
	 * while it is set.
	 */
	private boolean animation;
	/**
	 * Counts celebration ticks from 0 up to animationTime; each pattern method maps this count to
	 * cell positions.
	 */
	private int animationStatus;
	/**
	 * Kept between ticks so pattern 7 can hold one letter in the same random cell for a whole
	 * ten-step window.
	 */
	private int animationCell;
	/**
	 * animationType picks one of the nine patterns (0..8), and animationRndBG decides whether each
	 * frame scatters random backgrounds.
	 */
	private int animationType;
	private boolean animationRndBG;
	/**
	 * Menu item ids; every item is added with order 0, so the menu shows items in the order
	 * onCreateOptionsMenu adds them.
	 */
	private final static int MENU_ANIMATION = Menu.FIRST;
	private final static int MENU_LEVEL = Menu.FIRST + 1;
	private final static int MENU_VIBRATION = Menu.FIRST + 2;	
	private final static int MENU_SOUND = Menu.FIRST + 3;
	private final static int MENU_CLEAR_SCORE = Menu.FIRST + 4;
	private final static int MENU_RETURN = Menu.FIRST + 5;

    /**
     * Preference file and keys; every value, including numbers and on/off flags, is stored as a
     * string.
     */
    private static final String PREF = "DALMENO_BINGO";
    private static final String PREF_LEFTSCORE = "BINGO_LFTSCORE";
    private static final String PREF_RIGHTSCORE = "BINGO_RIGHTSCORE";
    private static final String PREF_ANIMATION = "BINGO_ANIMATION";
    private static final String PREF_SOUND = "BINGO_SOUND";
    private static final String PREF_VIBRATION = "BINGO_VIBRATION";
    private static final String PREF_LEVEL = "BINGO_LEVEL";

    private Menu myMenu;
    private GridView gridView_bingo;
    private TextView textView_line;
    private TextView textView_score;
    private TextView textView_numberLeft;
    /**
     * One view per cell; the array is allocated in getConstants but filled lazily by the adapter's
     * getView, so code that touches it checks for null first.
     */
    private TextView textView_grid[]=null;
    private Button button_new;
    private Button button_set;
    private Button button_plusLeft;
    private Button button_plusRight;

    /**
     * Random background chosen for each checked cell, kept so checkConnect repaints the same
     * color; its 25 entries match the board indexes that checkConnect uses.
     */
    private int rndBGColor[] = new int[25];
    private int leftScore,rightScore;
    private int screenWidth;
    private int gridColumns;
    private int gridRows;
    /**
     * connectScore is the current line count, digitNow the next number to place in hand-entry mode
     * (1..25, and 26 once the board is full or shuffled), bingoData the cell values with 0 meaning
     * empty during entry, and numberLeft the unchecked-cell count from the last checkConnect.
     */
    private int connectScore;
    private int digitNow;
    private int gridNum;
    private int bingoData[];
    private int numberLeft;

    /**
     * bingoCheckedData marks tapped cells that count toward lines; bingoSelectedData only records
     * long-pressed cells whose text is shrunk and never counts toward lines.
     */
    private boolean bingoCheckedData[];
    private boolean bingoSelectedData[];
    private boolean animation_enable;
	private int gridWidth;
	private int gridHeight;
	private int gridWidthSpace;
	private int gridHeightSpace;

	private Random rnd;
	/**
	 * A celebration needs winLineNum lines and lasts animationTime ticks; with delayTime at 50 ms,
	 * one celebration runs about 50 × 50 ms = 2.5 s.
	 */
	private int winLineNum = 5;
	private int animationTime = 50;
	private final static int VIBRATE_TIME = 100;

	private int level;
	/**
	 * minBingo is the line count after the last checkConnect while animations are on; a
	 * celebration starts only when the count rises above it. lastLineNum is the count last shown,
	 * so the label pulses only when the count changes.
	 */
	private int minBingo;
	private int lastLineNum;	
    private SeekBar seekBar_level;
    private TextView textView_level;
    private LinearLayout linearLayout_level;
	private	static final int delayTime = 50;
	/**
	 * Counts finished celebrations to pace the interstitial.
	 */
	private	int adCnt=0;
	
	// Google adMob ad initialize
	private InterstitialAd interstitial;

	/**
	 * The adaptive banner size call takes the width in density-independent units, so the pixel
	 * width is divided by density; for example, 1080 px at density 2.625 gives 411.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
				this, (int) (widthPixels / density));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.main);
		// Keeps the screen on for as long as this activity is in front.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);

		// Google AdMob initialize
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// The banner goes into the placeholder FrameLayout, and its size is set before loadAd is
		// called.
		FrameLayout layout = (FrameLayout) findViewById(R.id.adView);
		AdView adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdSize(getAdSize());
		adView.loadAd(adRequest);

		// The interstitial is loaded now so a later displayInterstitial finds one ready; the close
		// listener requests a fresh one, since each loaded interstitial is shown once.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);
		interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
						super.onAdClosed();
						AdRequest adRequest = new AdRequest.Builder().build();
						interstitial.loadAd(adRequest);
				}
		});

		// Order matters here. getConstants sets gridNum and allocates textView_grid before the
		// arrays below are sized. getPref must set level before resetBingo shuffles 1..level. The
		// adapter is attached before resetBingo, which only fills views the adapter has already
		// created.
		getConstants();
		findViews();
		
		rnd = new Random();

		bingoData = new int[gridNum];
		bingoCheckedData = new boolean[gridNum];
		bingoSelectedData = new boolean[gridNum];

       getPref();

       gridView_bingo.setAdapter(new GridViewAdapter(this));
       setListener();                      // set Listener for any actions
       showScore();                        // show left and right score;

       resetBingo();                       // reset Bingo board;      
   }

    
    /**
     * Wires the four buttons; new and set are ignored while a celebration runs, but the score
     * buttons always work.
     */
    private void setListener() {
     	button_new.setOnClickListener(new Button.OnClickListener(){
    	    public void onClick(View v) {
    	    	if(animation) return;
    	    	// Deals a fresh shuffled board; the rotation that follows is only visual feedback.
    	    	resetBingo();

    	    	AnimationSet     animationSet = new AnimationSet(true);
				RotateAnimation  rotateAnimation = new RotateAnimation(
							   10.0f, -10.0f,                      // rotate from 10 to -10
							   Animation.RELATIVE_TO_SELF, 0.5f,
							   Animation.RELATIVE_TO_SELF, 0.5f);

				rotateAnimation.setDuration(200);                   // rotate period
				animationSet.addAnimation(rotateAnimation);
				v.startAnimation(animationSet);
  		} });
    	
     	button_set.setOnClickListener(new Button.OnClickListener(){
       		  public void onClick(View v) {
  	      		  if(animation) return;  
  	      		  // Puts the board in hand-entry mode: the reset clears marks, then every value is
  	      		  // zeroed and blanked, and digitNow of 1 makes clickGrid place numbers instead of
  	      		  // marking them.
  	      		  resetBingo();
  	      		  for(int i=0; i<gridNum; i++) {
  	      			bingoData[i] = 0;
  	      			textView_grid[i].setText("");            // clear 
  	      		  }

  	      		  digitNow = 1;                           // next click and grid will show 1
  	      		  Toast.makeText(getApplicationContext(),
                    getString(R.string.set_msg), Toast.LENGTH_LONG).show();
  		 } });
        
     	button_plusLeft.setOnClickListener(new Button.OnClickListener(){
       		public void onClick(View v) {
  	      		// Scores stop at 99, keeping each side to two digits.
  	      		if(leftScore<99) leftScore++;          // plus left score;
  	      		showScore();
	
  	    	    AnimationSet     animationSet = new AnimationSet(true);
     			RotateAnimation  rotateAnimation = new RotateAnimation(
     					                  10.0f, -10.0f,                      // rotate from 10 to -10
     					                  Animation.RELATIVE_TO_SELF, 0.5f,
     					                  Animation.RELATIVE_TO_SELF, 0.5f);
 	  			  rotateAnimation.setDuration(200);                    // rotate period
 	  			  animationSet.addAnimation(rotateAnimation);
 	  			  v.startAnimation(animationSet);
    	} });
    	
       	button_plusRight.setOnClickListener(new Button.OnClickListener(){
       		  public void onClick(View v) {
      	    	if(rightScore<99) rightScore++;      // plus right score;
  	      		showScore();
	  
    			AnimationSet     animationSet = new AnimationSet(true);
      			RotateAnimation  rotateAnimation = new RotateAnimation(
      					                 10.0f, -10.0f,                    // rotate from 10 to -10
      					                 Animation.RELATIVE_TO_SELF, 0.5f,
      					                 Animation.RELATIVE_TO_SELF, 0.5f);
      		    rotateAnimation.setDuration(200);                   // rotate period
     			animationSet.addAnimation(rotateAnimation);
      			v.startAnimation(animationSet);
    	} });
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
           super.onCreateOptionsMenu(menu);

           // Each title reflects the current toggle state or level; the menu is kept in myMenu so
           // the dialog handlers can retitle items after a change.
           if(animation_enable)
               menu.add(0, MENU_ANIMATION, 0, getString(R.string.menu_animation_on));
           else 
               menu.add(0, MENU_ANIMATION, 0, getString(R.string.menu_animation_off));

           menu.add(0, MENU_CLEAR_SCORE, 0, getString(R.string.menu_clear_score));
           menu.add(0, MENU_LEVEL, 0, getString(R.string.menu_level_message) + String.valueOf(level));
           if(bSound) 
               menu.add(0, MENU_SOUND, 0, getString(R.string.menu_sound_on));
           else
               menu.add(0, MENU_SOUND, 0, getString(R.string.menu_sound_off));
           if(bVibrate)
               menu.add(0, MENU_VIBRATION, 0, getString(R.string.menu_vibration_on));
           else 
               menu.add(0, MENU_VIBRATION, 0, getString(R.string.menu_vibration_off));

           menu.add(0, MENU_RETURN, 0, getString(R.string.menu_return));
           this.myMenu = menu;
           return true;
	}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Every item opens a dialog, and changes take effect only inside its button handlers;
        // toggles stay in memory until onPause stores them.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        switch(item.getItemId()) {
        case MENU_CLEAR_SCORE:
        	builder.setMessage(getString(R.string.menu_clear_score_message));
        	builder.setPositiveButton(getString(R.string.menu_ok), 
		       		   new DialogInterface.OnClickListener() {
		       			   public void onClick(DialogInterface dialog, int which) {
		       				   leftScore = 0;
		       				   rightScore = 0;
		       				   showScore();               
		       			   } });
            builder.setNegativeButton(getString(R.string.menu_cancel), 
        		   new DialogInterface.OnClickListener() {
	       			   public void onClick(DialogInterface dialog, int which) {} });
			builder.show();
			break;
        case MENU_SOUND:
        	builder.setMessage(getString(R.string.menu_sound_message));           
        	builder.setPositiveButton(getString(R.string.menu_on), 
 		       		   new DialogInterface.OnClickListener() {
 		       			   public void onClick(DialogInterface dialog, int which) {
 		       				   bSound = true;
 		       				   myMenu.findItem(MENU_SOUND).setTitle(getString(R.string.menu_sound_on));
 		       			   } });
 	        builder.setNegativeButton(getString(R.string.menu_off), 
         		   new DialogInterface.OnClickListener() {
 	       			   public void onClick(DialogInterface dialog, int which) {
 	       				   bSound = false;
 	       				   myMenu.findItem(MENU_SOUND).setTitle(getString(R.string.menu_sound_off));
 	       			   } });
 			builder.show();
        	break;
        case MENU_VIBRATION:
        	builder.setMessage(getString(R.string.menu_vibration_message));           
        	builder.setPositiveButton(getString(R.string.menu_on), 
 		       		   new DialogInterface.OnClickListener() {
 		       			   public void onClick(DialogInterface dialog, int which) {
 		       				   bVibrate = true;
 		       			       myMenu.findItem(MENU_VIBRATION).setTitle(getString(R.string.menu_vibration_on));
 		       			   } });
 	        builder.setNegativeButton(getString(R.string.menu_off), 
         		   new DialogInterface.OnClickListener() {
 	       			   public void onClick(DialogInterface dialog, int which) {
 	       				   bVibrate = false;
 	       			       myMenu.findItem(MENU_VIBRATION).setTitle(getString(R.string.menu_vibration_off));  
 	       			   } });
  			builder.show();
        	break;
        case MENU_ANIMATION:
        	builder.setMessage(getString(R.string.menu_animation_message));           
        	builder.setPositiveButton(getString(R.string.menu_on), 
 		       		   new DialogInterface.OnClickListener() {
 		       			   public void onClick(DialogInterface dialog, int which) {
 		       				   animation_enable = true;
 		       			       myMenu.findItem(MENU_ANIMATION).setTitle(getString(R.string.menu_animation_on));
 		       			   } });
 	        builder.setNegativeButton(getString(R.string.menu_off), 
         		   new DialogInterface.OnClickListener() {
 	       			   public void onClick(DialogInterface dialog, int which) {
 	       				   animation_enable = false;
 	       			       myMenu.findItem(MENU_ANIMATION).setTitle(getString(R.string.menu_animation_off));
  	       			   } });
  			builder.show();
        	break;
        case MENU_LEVEL:
        	builder.setMessage(getString(R.string.menu_level_message) + "(25~99)");           
 	        // The same linearLayout_level is reused by every level dialog, and a view can have
 	        // only one parent, so it is detached from the previous dialog's layout first.
 	        if (linearLayout_level.getParent()!=null)
	        	((ViewGroup)linearLayout_level.getParent()).removeView(linearLayout_level);
	        textView_level.setText(String.valueOf(level));
	        // The seek bar runs 0..74 and maps to level 25..99 through the +25 offset; for
	        // example, level 40 puts the thumb at 15.
	        seekBar_level.setProgress(level-25);
	        builder.setView(linearLayout_level);
	        builder.setPositiveButton(getString(R.string.menu_level_easy), 
		       		   new DialogInterface.OnClickListener() {
		       			   public void onClick(DialogInterface dialog, int which) {
		       			     // Applying a level reshuffles the board at once, dropping marks and
		       			     // any hand-entered numbers.
		       			     level = seekBar_level.getProgress() + 25;
		       			     resetBingo();
		       			     myMenu.findItem(MENU_LEVEL).setTitle(getString(R.string.menu_level_message) + 
		       					                                         String.valueOf(level));
		       			   } });
	        builder.setNegativeButton(getString(R.string.menu_level_hard), 
        		   new DialogInterface.OnClickListener() {
	       			   // Closes the dialog without changing the level.
	       			   public void onClick(DialogInterface dialog, int which) {} });
 			builder.show();        	
        	break;   	
        default:
            break;
        }

        return true;
	}

    @Override
	public void onDestroy() {
        // Removing pending updateTimer posts stops a running celebration from ticking after the
        // activity is gone, and the player is released.
        handler.removeCallbacks(updateTimer);
        if(mp!=null) {
        	mp.release();
        	mp = null;
        }
        super.onDestroy();
    }
    
    void showScore() {
        textView_score.setText(Integer.toString(leftScore)+" : "+Integer.toString(rightScore));
    }

	@Override
	protected void onPause() {
      super.onPause();
      // Each value goes through its own editor and commit; flags are written as "true"/"false" and
      // numbers as decimal strings, the format getPref parses.
      SharedPreferences pref = getSharedPreferences(PREF, Activity.MODE_PRIVATE);
      pref.edit().putString(PREF_LEFTSCORE,String.valueOf(leftScore)).commit();
      pref.edit().putString(PREF_RIGHTSCORE,String.valueOf(rightScore)).commit();
      if(animation_enable) pref.edit().putString(PREF_ANIMATION,"true").commit();
      else pref.edit().putString(PREF_ANIMATION,"false").commit();
      if(bSound) pref.edit().putString(PREF_SOUND,"true").commit();
      else pref.edit().putString(PREF_SOUND,"false").commit();
      if(bVibrate) pref.edit().putString(PREF_VIBRATION,"true").commit();
      else pref.edit().putString(PREF_VIBRATION,"false").commit();
      pref.edit().putString(PREF_LEVEL,String.valueOf(level)).commit();

	}

    private void getPref() {
 		// Missing keys come back as the empty string and read as defaults: scores 0, animation and
 		// sound on. Vibration defaults to "true" directly, so any other stored text turns it off.
 		// Level defaults to 25 and is clamped to the seek bar's 25..99.
 		SharedPreferences pref = getSharedPreferences(PREF, Activity.MODE_PRIVATE);
 		String score1 = pref.getString(PREF_LEFTSCORE, "");
 		String score2 = pref.getString(PREF_RIGHTSCORE, "");

 		if("".equals(score1)) leftScore = 0;
 		else leftScore = Integer.parseInt(score1);
 		if("".equals(score2)) rightScore = 0;
 		else rightScore = Integer.parseInt(score2);

 		String sAnimation = pref.getString(PREF_ANIMATION, "");       
 		if("".equals(sAnimation) || "true".equals(sAnimation)) animation_enable = true;
 		else animation_enable = false;

 		String sSound = pref.getString(PREF_SOUND,"");
 		if("".equals(sSound) || "true".equals(sSound)) bSound = true;
 		else bSound = false;

 		String sVibration = pref.getString(PREF_VIBRATION,"true");
 		if(sVibration.equals("true")) bVibrate = true;
 		else bVibrate = false;

 		String sLevel = pref.getString(PREF_LEVEL, "");
 		if("".equals(sLevel)) level = 25; 
 		else level = Integer.valueOf(sLevel);
 		if(level<25) level = 25; 
 		else if(level>99) level = 99;        	    
    }

    public void showConnect() {
    	// Rewrites the label on every call; the scale pulse plays only when the count differs from
    	// lastLineNum.
    	textView_line.setText(getString(R.string.lineNumber)+Integer.toString(connectScore)+" ");
    	if(connectScore!=lastLineNum) {
    		lastLineNum = connectScore;

		  	AnimationSet     animationSet = new AnimationSet(true);
			ScaleAnimation  scaleAnimation = new ScaleAnimation(
					1.0f,1.2f,
					1.0f,1.4f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);

			scaleAnimation.setDuration(400);                    // scale period
			animationSet.addAnimation(scaleAnimation);
		  	textView_line.startAnimation(animationSet);
    	}
    }

    private void resetBingo() {
    	// Fisher–Yates shuffle of 1..level, of which the first gridNum values are dealt; at level
    	// 30, 25 of the 30 numbers land on the board and 5 never appear. This relies on level
    	// being at least gridNum.
    	int randomNum[] = new int[level];
    	for(int i=0;i<level;i++)
    		randomNum[i] = i + 1;
    	for(int i=0;i<level;i++) {
    		int rd = i + rnd.nextInt(level - i);
    		int temp = randomNum[i];
    		randomNum[i] = randomNum[rd];
    		randomNum[rd] = temp;
    	}

    	for(int i=0; i<gridNum; i++) {
    		bingoData[i] = randomNum[i];
    		bingoCheckedData[i] = false;
    		bingoSelectedData[i] = false;
    	}
    	// Zeroing lastLineNum together with connectScore keeps showConnect from pulsing on reset,
    	// and minBingo 0 lets the next board celebrate again.
    	lastLineNum = connectScore = minBingo = 0;
    	showConnect();

    	// At level 25 every number is on the board, so all are listed; higher levels show only a
    	// count, which clickGrid keeps updated.
    	if(level==25) 
    		textView_numberLeft.setText(getString(R.string.numberLeft) + "1 2 3 4 5 6 7 8 9 10 " +
    		                                                             "11 12 13 14 15 16 17 18 19 20 " +
    		                                                             "21 22 23 24 25");
    	else
    		textView_numberLeft.setText(getString(R.string.numberLeftNumber) + String.valueOf(level));

    	// Views exist only after the adapter created them, so this can run from onCreate before
    	// the grid is laid out.
    	if(textView_grid!=null) {
        	for(int i=0; i<gridNum; i++)  { 
    			if(textView_grid[i]!=null) {
    				textView_grid[i].setText(Integer.toString(bingoData[i]));
    				textView_grid[i].setBackgroundColor(BGColor);
    				textView_grid[i].setTextColor(TextColor);
    				textView_grid[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,(gridWidth-gridWidthSpace-2)*0.5f);

    				AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
    				alphaAnimation.setDuration(500);                    // appear then stay
    				// The i*30 ms offset fades cells in one after another; the 25th cell starts
    				// 720 ms in.
    				alphaAnimation.setStartOffset(i*30);                // start offset
    				textView_grid[i].startAnimation(alphaAnimation);  
    			}
    		}
    	}
    	// 26 is one past the last hand-entry number, so clickGrid treats taps as marks.
    	digitNow = 26;                          // Game is started from 26
    }
    
    /**
     * Hands the GridView the persistent views from textView_grid and ignores convertView, so each
     * position always gets the same TextView and the listeners' identity lookup works.
     */
    private class GridViewAdapter extends BaseAdapter {     // Grid View of 25 grid word bingo
        private Context mContext;

        private GridViewAdapter(Context c){
            mContext = c;
        }

        public int getCount() {                             // get grid number
            return gridNum;
        }

        public Object getItem(int position) {               // get current grid item                       
            return textView_grid[position];
        }

        public long getItemId(int position) {               // get current grid item ID
            return position;
        }
 
        // View real object of grid
    	public View getView(int position, View convertView, ViewGroup parent) {
		   // Built once per position at cell size minus spacing; later calls return the same view
		   // with its listeners.
		   if(textView_grid[position]==null) {
	      	 textView_grid[position] = new TextView(mContext);
	      	 textView_grid[position].setLayoutParams(new GridView.LayoutParams(
	      			 gridWidth - gridWidthSpace, gridHeight - gridHeightSpace));
              textView_grid[position].setBackgroundColor(BGColor);
              textView_grid[position].setText(Integer.toString(bingoData[position]));
              textView_grid[position].setGravity(Gravity.CENTER); 
              textView_grid[position].setTextColor(TextColor);
              textView_grid[position].setTextSize(TypedValue.COMPLEX_UNIT_PX,(gridWidth-gridWidthSpace-2)*0.5f);
              textView_grid[position].setOnClickListener(clickGrid);
              textView_grid[position].setOnLongClickListener(longClickGrid);
		    }
		    return textView_grid[position];
        }

    	// long click grid to select or un-select, numbers selected turn small
        private View.OnLongClickListener longClickGrid = new GridView.OnLongClickListener() {
  			public boolean onLongClick(View v) {
  				if(bVibrate) vibrator.vibrate(VIBRATE_TIME);
        		  
  				TextView t = (TextView)v;
  	      		if(animation) return false; 
  	      		int n;
  	      		// Finds the tapped cell's index by object identity against textView_grid.
  	      		for(n=0; n<gridNum; n++)                    // check which grid is clicked
  	      			if(t==textView_grid[n]) break; 
  	      		bingoSelectedData[n] = !bingoSelectedData[n];
  	      		if(bingoSelectedData[n]) 
                    textView_grid[n].setTextSize(TypedValue.COMPLEX_UNIT_PX,(gridWidth-gridWidthSpace-2)*0.3f);
  	      		else textView_grid[n].setTextSize(TypedValue.COMPLEX_UNIT_PX,(gridWidth-gridWidthSpace-2)*0.5f);
  	      		return true;
		} };

		// click grid to set bingo numbers or check selected number on the bingo
 		private View.OnClickListener clickGrid = new GridView.OnClickListener() {
  			  public void onClick(View v) {
  				if(bVibrate) vibrator.vibrate(VIBRATE_TIME);

  				TextView t = (TextView)v;
  	      		if(animation) return; 
  	      		int n;
  	      		for(n=0;n<gridNum;n++)                    // check which grid is clicked
  	      			if(t==textView_grid[n]) break;
  	      		// After placing 1, 2 and 3, digitNow is 4: tapping the cell holding 3 clears it
  	      		// and drops digitNow to 3, while tapping the cell holding 2 does nothing. Placing
  	      		// the 25th number moves digitNow to 26 and starts play.
  	      		if(digitNow<=25){
  	      			if(bingoData[n]==0) {
  	    	      		bingoData[n] = digitNow++; 
  	    	      		textView_grid[n].setText(Integer.toString(bingoData[n]));
  			  	  	}
  			  	  	else if(bingoData[n] == digitNow-1) { 
  			  	  		bingoData[n] = 0; 
  			  	  		digitNow--;
  			  	  		textView_grid[n].setText("");
  			  	  	} 
  			  	  	return;
  	      		}
   	      		// Colors set here are repainted right after by checkConnect, which reuses the
   	      		// stored rndBGColor.
   	      		bingoCheckedData[n] = !bingoCheckedData[n];
  	      		if(bingoCheckedData[n]) {
  	      			t.setTextColor(CheckedColor); 
  	      			rndBGColor[n] = getRndBGColor();
  	      			t.setBackgroundColor(rndBGColor[n]);
  	      		}
  	      		else {
  	      			t.setTextColor(TextColor); 
  	      			t.setBackgroundColor(BGColor);
  	      		}
  	      		checkConnect();
  	      		
  	      		// Lists remaining numbers by value: numberIsLeft is indexed by number−1, so every
  	      		// cell must hold 1..25, which both the level-25 shuffle and hand entry give.
  	      		if(level==25) {
  	      			boolean numberIsLeft[] = new boolean[25];
  	      			String s = getString(R.string.numberLeft);
  	      			for(int i=0;i<25;i++)  {
  	      				if(!bingoCheckedData[i]) numberIsLeft[bingoData[i]-1] = true;
  	      				else numberIsLeft[bingoData[i]-1] = false;
  	      			}
  	      			for(int i=1;i<=25;i++)
  	      				if(numberIsLeft[i-1]) s = s + " " + String.valueOf(i);
  	      			
  	      			textView_numberLeft.setText(s);
 	      		}
  	      		else textView_numberLeft.setText(getString(R.string.numberLeftNumber) + 
  	      				                         String.valueOf(numberLeft));

           		// A short grow from 80% size gives feedback on the tapped cell.
           		AnimationSet     animationSet = new AnimationSet(true);
  	      		ScaleAnimation  scaleAnimation = new ScaleAnimation(
                                                      0.8f,1.0f,              // from 0.8 to 1.0
                      				                  0.8f,1.0f,
                						          Animation.RELATIVE_TO_SELF, 0.5f,
                      				              Animation.RELATIVE_TO_SELF, 0.5f);

    		    scaleAnimation.setDuration(200);                    // scale period
        		animationSet.addAnimation(scaleAnimation);
        		t.startAnimation(animationSet);
  		} };
    };
    
    /**
     * Each channel is drawn from 128..255.
     */
    private int getRndBGColor() {      
        return Color.rgb(128+rnd.nextInt(128),
        		         128+rnd.nextInt(128),
        		         128+rnd.nextInt(128));
    }
    
    /**
     * Columns, rows and spacing come from string resources, and cells are square with width =
     * screen width / columns; 1080 px across 5 columns gives 216 px cells. This must run before
     * anything sized by gridNum.
     */
    private void getConstants() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        gridColumns  = Integer.parseInt(getString(R.string.gridColumns));
        gridRows     = Integer.parseInt(getString(R.string.gridRows));
        gridWidthSpace  = Integer.parseInt(getString(R.string.gridWidthSpace));
        gridHeightSpace  = Integer.parseInt(getString(R.string.gridHeightSpace));
        gridWidth = screenWidth/gridColumns;
        gridHeight = gridWidth;
        gridNum = gridColumns * gridRows;
        textView_grid = new TextView[gridNum];
    }    
    
	/**
	 * Recounts from scratch on every call: repaints marks, then overlays each completed line and
	 * counts it.
	 */
	public void checkConnect() {
    	boolean remain;
    	connectScore = 0;
    	// The shift cycles 1..199 then 0. Up to 100 the color is shift−256 (−255..−156); above 100
    	// it is −56−shift, so 101 gives −157 and 199 gives −255, forming a triangle wave.
    	ConnectTextColorShift++;
    	ConnectTextColorShift = ConnectTextColorShift % 200;
    	if(ConnectTextColorShift<=100)
    		ConnectTextColor = ConnectTextColorShift - 256;
    	else ConnectTextColor = -256 - ConnectTextColorShift + 200;

    	// The first pass restores each cell's look and counts unchecked cells; it returns early if
    	// a view is not created yet, leaving connectScore at 0 and the label unchanged.
    	numberLeft =0;
    	for(int n=0;n<25;n++) {
    		if(textView_grid[n]==null) return ;
    		if(bingoCheckedData[n]) {
    			textView_grid[n].setTextColor(CheckedColor); 
    			textView_grid[n].setBackgroundColor(rndBGColor[n]);
    		}
    		else {
    			textView_grid[n].setTextColor(TextColor); 
    			textView_grid[n].setBackgroundColor(BGColor);
    			numberLeft++;
    		}    		
    	}
    		
    	// horizontal ************************************************
    	for(int n=0;n<=20;n+=5)  {
    		remain = true;
    		for(int i=n;i<n+5;i++) {
    			if(!bingoCheckedData[i]){
    				remain = false;
    				break;
    			}
    		}
    		if(remain==true) {
    			for(int i=n;i<n+5;i++) {
            		textView_grid[i].setTextColor(ConnectTextColor); 
            		textView_grid[i].setBackgroundColor(ConnectBGColor);
    			}
    			connectScore++;
    		}
    	}
    	
    	// vertical ************************************************
    	for(int n=0;n<5;n++) {
    		remain = true;
    		for(int i=n;i<=20+n;i+=5) {
    			if(!bingoCheckedData[i]){
    				remain = false;
    				break;
    			}
    		}
    		if(remain==true) {
    			for(int i=n;i<=20+n;i+=5) {
            		textView_grid[i].setTextColor(ConnectTextColor); 
            		textView_grid[i].setBackgroundColor(ConnectBGColor);   				
    			}
    			connectScore++;
    		}
    	}
    	
    	// obliqueLine ************************************************
    	remain = true;
    	for(int n=0;n<=24;n+=6) {
    		if(!bingoCheckedData[n]) {
    			remain = false;
    			break;
    		}    		
    	}
		if(remain==true) {
			for(int n=0;n<=24;n+=6) {
        		textView_grid[n].setTextColor(ConnectTextColor); 
	    		textView_grid[n].setBackgroundColor(ConnectBGColor);   				
			}
			connectScore++;
		}

		// obliqueLine ************************************************
    	remain = true;
    	for(int n=4;n<=20;n+=4) {
    		if(!bingoCheckedData[n]) {
    			remain = false;
    			break;
    		}    		
    	}
		if(remain==true) {
			for(int n=4;n<=20;n+=4) {
        		textView_grid[n].setTextColor(ConnectTextColor); 
	    		textView_grid[n].setBackgroundColor(ConnectBGColor);   				
			}
			connectScore++;
		}

     	// A celebration needs animations on, at least winLineNum lines, and a count above
     	// minBingo. With minBingo at 4, checking the fifth line triggers it; unchecking drops
     	// minBingo back to 4, so rechecking triggers it again. The pattern and background mode are
     	// drawn once per celebration.
     	showConnect();
     	if(animation_enable) {
     		if(connectScore>minBingo && connectScore>=winLineNum) {
     			animation = true;
     			animationStatus = 0;
     			animationType = rnd.nextInt(9);
     			if(rnd.nextInt(2)==1)
     				animationRndBG = false;
     			else animationRndBG = true;
     			handler.postDelayed(updateTimer, delayTime);
     			playerStart();
     		}

    		// minBingo follows the count only while animations are enabled; with them off it keeps
    		// its last value.
    		minBingo = connectScore;
     	}
    	}
   
     
	// handler timer= delayTime
	private Runnable updateTimer = new Runnable() {
		public void run()
		{
			if(bVibrate) vibrator.vibrate(VIBRATE_TIME);

			switch(animationType) {
			case 0:
				setGridBingo0();
				break;
			case 1:	
				setGridBingo1();
				break;
			case 2:	
				setGridBingo2();
				break;
			case 3:	
				setGridBingo3();
				break;
			case 4:	
				setGridBingo4();
				break;
			case 5:	
				setGridBingo5();
				break;
			case 6:	
				setGridBingo6();
				break;
			case 7:	
				setGridBingo7();
				break;
			case 8:	
				setGridBingo8();
				break;
			default:
				setGridBingo0();
				break;
			}

			animationStatus++;
			// At the end the celebration is counted, and the interstitial is tried on the 2nd,
			// 7th, 12th… celebration (adCnt % 5 == 2). The flag is cleared and the board restored;
			// the recount does not retrigger because minBingo already equals the count. Clearing
			// looping lets the clip finish its current play.
			if(animationStatus >= animationTime) {
				adCnt++;
				if((adCnt % 5)==2) {
				    displayInterstitial();
				}

		   		animation = false;
		   		resetGrid();
		   		checkConnect();
		   		if(mp!=null) mp.setLooping(false);      
		   	}
			// No repost once animation is false, which ends the loop.
			if( animation ) handler.postDelayed(updateTimer, delayTime);
		}
    };
    
    // highlight one grid of the animated word
    private void setGridBingoBG(int i) {
        textView_grid[i].setTextColor(Color.WHITE);              
        textView_grid[i].setBackgroundColor(Color.BLUE);                	    	
    }

    /**
     * Gives all 25 cells a random background each frame, overwriting what resetGrid painted.
     */
    private void randomBG() {
    	for(int i=0; i<25; i++) 
           textView_grid[i].setBackgroundColor(getRndBGColor());
    }

    // animation0, uprise quickly show from "B" to "O"
    private void setGridBingo0() {
    	// n is a row start, status/(50/5)*5: ticks 0..9 give 0, 10..19 give 5, up to 40..49 giving
    	// 20, so the word steps down one row every ten ticks.
    	int n = animationStatus / (animationTime/5) * 5;
      	resetGrid();
      	if(animationRndBG) randomBG();        	    	
      	textView_grid[n+0].setText("B");
        textView_grid[n+1].setText("I");
        textView_grid[n+2].setText("N");
        textView_grid[n+3].setText("G");
        textView_grid[n+4].setText("O");
        for(int i=0; i<5; i++)
            setGridBingoBG(n+i);
     }
    
    // animation1, uprise show from "B" to "O"
    private void setGridBingo1() { 
    	// n is a column 0..4 with the same ten-tick steps; the letters run down that column.
    	int n = animationStatus / (animationTime/5);
      	resetGrid();
      	if(animationRndBG) randomBG();        	    	
      	
      	textView_grid[n].setText("B");
        textView_grid[n+5].setText("I");
        textView_grid[n+10].setText("N");
        textView_grid[n+15].setText("G");
        textView_grid[n+20].setText("O");

        for(int i=0; i<=20; i+=5)
        	setGridBingoBG(n+i);
     }

    // animation2, uprise obviously by sequence from "B" to "O"
    private void setGridBingo2() { 
    	int n;
    	int i = animationStatus * 30 / animationTime;
    	
       	resetGrid();
       	if(animationRndBG) randomBG();        	    	
       	
       	n = (i<5?i:4);
       	textView_grid[n].setText("B");
        setGridBingoBG(n);
        
        if(i>=5) {
            n = (i<10?i:9);
        	textView_grid[n].setText("I");
            setGridBingoBG(n);
        }
       	
        if(i>=10) {
            n = (i<15?i:14);
        	textView_grid[n].setText("N");
            setGridBingoBG(n);
        }

        if(i>=15) {
            n = (i<20?i:19);
        	textView_grid[n].setText("G");
            setGridBingoBG(n);
        }

        if(i>=20) {
            i = (i<25?i:24);
        	textView_grid[i].setText("O");
            setGridBingoBG(i);
        }
  }
    
    // animation3, uprise obviously by sequence from first 5-grid set to last 5-grid set
    private void setGridBingo3() { 
    	int n;
    	int i = animationStatus * 30 / animationTime;
    	
       	resetGrid();
       	if(animationRndBG) randomBG();        	    	
    	
       	n = (i<5?(i*5):20);
       	textView_grid[n].setText("B");
        setGridBingoBG(n);
        
        if(i>=5) {
           	n = (i<10?(i%5*5+1):21);
           	textView_grid[n].setText("I");
           	setGridBingoBG(n);
        }
       	
        if(i>=10) {
           	n = (i<15?(i%5*5+2):22);
           	textView_grid[n].setText("N");
           	setGridBingoBG(n);
        }

        if(i>=15) {
           	n = (i<20?(i%5*5+3):23);
           	textView_grid[n].setText("G");
           	setGridBingoBG(n);
        }

        if(i>=20) {
           	n = (i<25?(i%5*5+4):24);
           	textView_grid[n].setText("O");
           	setGridBingoBG(n);
        }
  }
    
    // animation4, slide from "B" to "O"
    private void setGridBingo4() { 
    	int i;
    	int j = animationStatus * 30 / animationTime;
    	
       	resetGrid();
       	if(animationRndBG) randomBG();        	    	
    	
       	for(int k=0;k<5;k++) {
           	i = j - k;  
           	if( i >=0 ) {
    	       	if(i<5)
    	           	textView_grid[i].setText("B");
    	        else if(i<10)
    	           	textView_grid[i].setText("I");
    	        else if(i<15)
    	           	textView_grid[i].setText("N");
    	        else if(i<20)
    	           	textView_grid[i].setText("G");
    	        else if(i<25)
    	           	textView_grid[i].setText("O");
           	}

           	if(i>=0 && i<25) 
           		setGridBingoBG(i);
       	}
  }

    // animation5, uprise show from "B" to "O"
    private void setGridBingo5() { 
    	int i;
    	// Like pattern 4, but in the second and fourth rows the cell is 9−k or 19−k, so those rows
    	// fill from their right end. At j=6, cells 9 and 8 light in row two plus 2, 3 and 4 in row
    	// one.
    	int j = animationStatus * 30 / animationTime;
    	
       	resetGrid();
       	if(animationRndBG) randomBG();        	    	
    	
       	for(int k=0;k<5;k++) {
           	i=j-k;  
           	if( i >=0 ) {
    	       	if(i<5)
    	           	textView_grid[i].setText("B");
    	        else if(i<10)
    	           	textView_grid[9-k].setText("I");
    	        else if(i<15)
    	           	textView_grid[i].setText("N");
    	        else if(i<20)
    	           	textView_grid[19-k].setText("G");
    	        else if(i<25)
    	           	textView_grid[i].setText("O");
       	 	}

           	if(i>=0 && i<25) {
    	       	if(i>=5 && i <10)
    	           	setGridBingoBG(9-k);
    	        else if(i>=15 && i <20)
    	           	setGridBingoBG(19-k);
    	    	else
    	    		setGridBingoBG(i);
       	 	}
       	}
    }

    // animation6, wide and small show of BINGO
    private void setGridBingo6() { 
    	// i = status*60/50 goes 0..58; only middle-row cells 10..14 are used. Nothing shows below
    	// 10, then one letter per ten-step window on its own cell: B on 10 for i 10..19, up to O
    	// on 14 for i 50..58.
    	int i = animationStatus * 60 / animationTime;
    	
       	resetGrid();
       	if(animationRndBG) randomBG();        	    	
       	for(int n=0; n<25; n++) {
           	if(n<10 || n>=15 ) continue;
           	if(i<10) continue;
           	if(n==10 && i>=10 && i<20) {
           		setGridBingoBG(n);
           		textView_grid[n].setText("B");               }
           	else if(n==11 && i>=20 && i<30) {
           		setGridBingoBG(n);
           		textView_grid[n].setText("I");               }
           	else if(n==12 && i>=30 && i<40) {
           		setGridBingoBG(n);
           		textView_grid[n].setText("N");               }
           	else if(n==13 && i>=40 && i<50) {
           		setGridBingoBG(n);
           		textView_grid[n].setText("G");               }
           	else if(n==14 && i>=50 && i<60) {
           		setGridBingoBG(n);
           		textView_grid[n].setText("O");               }
        } 
     }
    
    // animation7, show BINGO randomly
    private void setGridBingo7() { 
    	// Same windows as pattern 6, but on a random cell picked when i reaches a multiple of 10
    	// and kept in animationCell. Status 9 gives i=10 and picks B's cell; each of 10..50 is
    	// reached because i grows by 1 or 2 per tick.
    	int i = animationStatus * 60 / animationTime;
    	
       	resetGrid();
       	if(animationRndBG) randomBG();        	    	
       	if(i<10) return;
       	if(i%10==0) animationCell = rnd.nextInt(25);

       	if(i>=10 && i<20) {
       		setGridBingoBG(animationCell);
       		textView_grid[animationCell].setText("B");               }
       	else if(i>=20 && i<30) {
       		setGridBingoBG(animationCell);
       		textView_grid[animationCell].setText("I");               }
       	else if(i>=30 && i<40) {
       		setGridBingoBG(animationCell);
       		textView_grid[animationCell].setText("N");               }
       	else if(i>=40 && i<50) {
       		setGridBingoBG(animationCell);
       		textView_grid[animationCell].setText("G");               }
       	else if(i>=50 && i<60) {
       		setGridBingoBG(animationCell);
       		textView_grid[animationCell].setText("O");               }
     }
    
    // animation8, show a row and a column from "B" to "O"
    private void setGridBingo8() { 
    	// Combines patterns 0 and 1 on one tick count: row start i and column n advance together,
    	// so they always cross on the main diagonal, where both give that cell the same letter.
    	int i = animationStatus / (animationTime/5) * 5;
        int n = animationStatus / (animationTime/5);

      	resetGrid();
      	if(animationRndBG) randomBG();        	    	
      	
      	textView_grid[i+0].setText("B");
        textView_grid[i+1].setText("I");
        textView_grid[i+2].setText("N");
        textView_grid[i+3].setText("G");
        textView_grid[i+4].setText("O");
        for(int j=0; j<5; j++)
            setGridBingoBG(i+j);

        // again 
      	textView_grid[n+0].setText("B");
        textView_grid[n+5].setText("I");
        textView_grid[n+10].setText("N");
        textView_grid[n+15].setText("G");
        textView_grid[n+20].setText("O");

        for(int j=0; j<=20; j+=5)
        	setGridBingoBG(n+j);
     }
    
   /**
    * Redraws every number. Checked cells get a new random background on each call, stored back
    * into rndBGColor, so marks flicker through colors during a celebration. It returns at the
    * first missing view.
    */
   private void resetGrid() {
	   for(int i=0; i<25; i++) {
			if(textView_grid[i]==null) return;
	    	textView_grid[i].setText(String.valueOf(bingoData[i]));
	    	if(bingoCheckedData[i]) {
	    		textView_grid[i].setTextColor(CheckedColor);              
    			rndBGColor[i] = getRndBGColor();
    			textView_grid[i].setBackgroundColor(rndBGColor[i]);
               	}
		    else {
		    	textView_grid[i].setTextColor(TextColor); 
		    	textView_grid[i].setBackgroundColor(BGColor);
		    	}
	    	}
    	}
   
   /**
    * One random index picks both the clip and the toast text, so the two tables must keep the same
    * order and length. The old player is stopped and released first. If MediaPlayer.create returns
    * null the celebration stays silent; the toast shows even with sound off. The clip loops until
    * updateTimer ends it.
    */
   private void playerStart() {
	  int i = rnd.nextInt(bingoRes.length);
	  if(bSound) {
		  if(this.mp!=null) {
			  this.mp.stop();
			  this.mp.release();
			  this.mp = null;
		  }

		  this.mp = MediaPlayer.create(this, bingoRes[i]);
		  if(this.mp!=null) {
			  this.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			  this.mp.setLooping(true);
			  this.mp.start();
		  }
	  }

	  Toast.makeText(getApplicationContext(), bingoStr[i], Toast.LENGTH_LONG).show();
   }
   
	/**
	 * Binds the layout views and builds the level dialog's content in code; seek max 74 spans
	 * levels 25..99, and the label shows progress+25 while dragging.
	 */
	private void findViews() {
		this.gridView_bingo  = (GridView) 	findViewById(R.id.gridView);
		this.textView_line   = (TextView) 	findViewById(R.id.textView_Line);
		this.textView_score  = (TextView) 	findViewById(R.id.textView_score);
		this.textView_numberLeft  = (TextView) 	findViewById(R.id.textView_numberLeft);
		this.button_new      = (Button) 	findViewById(R.id.button_New);
		this.button_set      = (Button) 	findViewById(R.id.button_Set);
		this.button_plusLeft = (Button) 	findViewById(R.id.button_PlusLeft);
		this.button_plusRight = (Button) 	findViewById(R.id.button_PlusRight);
	
        this.seekBar_level = new SeekBar(this);    // set level dialog view
        this.seekBar_level.setMax(74); 
        this.textView_level = new TextView(this); 
        this.textView_level.setPadding(10, 10, 10, 10); 
        this.textView_level.setGravity(Gravity.CENTER); 
        this.linearLayout_level = new LinearLayout(this); 
        this.linearLayout_level.setOrientation(LinearLayout.VERTICAL); 

        this.linearLayout_level.addView(this.textView_level); 
        this.linearLayout_level.addView(this.seekBar_level); 
        this.seekBar_level.setOnSeekBarChangeListener(new OnSeekBarChangeListener() { 
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {  
            	textView_level.setText(String.valueOf(progress+25));
            } 
            public void onStartTrackingTouch(SeekBar seekBar) { 
            } 
            public void onStopTrackingTouch(SeekBar seekBar) { 
            } 
               }); 
	}

	/**
	 * Celebration clips, indexed in step with bingoStr by playerStart.
	 */
	private static final int []bingoRes = new int[] {
		R.raw.bingo_en,
		R.raw.bingo_zh,
		R.raw.bingo_zh,
		R.raw.bingo_fr,
		R.raw.bingo_de,
		R.raw.bingo_af,
		R.raw.bingo_sq,
		R.raw.bingo_ar,
		R.raw.bingo_hr,
		R.raw.bingo_cs,
		R.raw.bingo_da,
		R.raw.bingo_nl,
		R.raw.bingo_fi,
		R.raw.bingo_el,
		R.raw.bingo_hu,
		R.raw.bingo_is,
		R.raw.bingo_id,
		R.raw.bingo_it,
		R.raw.bingo_ja,
		R.raw.bingo_ko,
		R.raw.bingo_lv,
		R.raw.bingo_no,
		R.raw.bingo_pl,
		R.raw.bingo_pt,
		R.raw.bingo_ro,
		R.raw.bingo_ru,
		R.raw.bingo_sr,
		R.raw.bingo_sk,
		R.raw.bingo_es,
		R.raw.bingo_sv,
		R.raw.bingo_th,
		R.raw.bingo_tr,
		R.raw.bingo_vi,
	};
		
	/**
	 * Toast texts in the same order as bingoRes, so each index names its clip's language.
	 */
	private static final String[]bingoStr = new String[] {
		"Bingo! (in English)",
		"賓果! (in Chinese Traditional)",
		"宾果! (in Chinese Simplified)",
		"Bingo! (in French)",
		"Bingo! (in German)",
		"bingo! (in Afrikaans)",
		"Bingo! (in Albanian)",
		"بنغو! (in Arabic)",
		"bingo! (in Croatian)",
		"bingo! (in Czech)",
		"Bingo! (in Danish)",
		"bingo! (in Dutch)",
		"bingo! (in Finnish)",
		"Μπίνγκο! (in Greek)",
		"bingó! (in Hungarian)",
		"Bingo! (in Icelandic)",
		"bingo! (in Indonesian)",
		"tombola! (in Italian)",
		"ビンゴ! (in Japanese)",
		"빙고! (in Korean)",
		"loto! (in Latvian)",
		"Bingo! (in Norwegian)",
		"Bingo! (in Polish)",
		"bingo! (in Portuguese)",
		"Bingo! (in Romanian)",
		"бинго! (in Russian)",
		"бинго! (in Serbian)",
		"bingo! (in Slovak)",
		"bingo! (in Spanish)",
		"bingo! (in Swedish)",
		"การเล่นชนิดหนึ่ง! (in Thai)",
		"bingo! (in Turkish)",
		"chơi lô tô! (in Vietnamese)",
		};

	/**
	 * Shows the interstitial only if loading has finished; otherwise this celebration skips it
	 * with no retry.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		} 
	}

}
