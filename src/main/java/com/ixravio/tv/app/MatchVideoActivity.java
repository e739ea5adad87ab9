/*
 * Shows a screen of tappable rows and gives each row its own click listener object, built with
 * this activity, then styles those rows at start-up. onCreate inflates activity_match_video and
 * calls bindViews, which looks up every view and attaches the listeners. It then initializes
 * Firebase and runs setupWindow, which colors the window bars and gives 24 rows a rounded ripple
 * background and a short grow-in animation. setupWindow reads the fields that bindViews fills, so
 * bindViews must run first. A Timer lives as long as the activity and is cancelled in onDestroy.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;

public class MatchVideoActivity extends AppCompatActivity {
	
	/**
	 * java.util.Timer starts its own background thread when it is constructed, so one thread
	 * exists from the moment this activity is created until onDestroy cancels it.
	 */
	private Timer timer = new Timer();
	/**
	 * Every view field from here down stays null until bindViews looks it up in the inflated
	 * layout, so no code may read these fields before onCreate has made that call.
	 */
	private LinearLayout layoutHeader;
	private ScrollView scrollMain;
	private LinearLayout layoutBody;
	private LinearLayout layoutFooter;
	private ImageView imageBack;
	private TextView textPageTitle;
	private ImageView imageShare;
	private LinearLayout layoutGroupA;
	private LinearLayout layoutPlayer;
	private LinearLayout layoutGroupB;
	private LinearLayout layoutGroupC;
	private LinearLayout layoutGroupD;
	private LinearLayout layoutGroupE;
	private LinearLayout layoutGroupF;
	private LinearLayout layoutGroupG;
	private LinearLayout layoutGroupH;
	LinearLayout layoutServerA;
	LinearLayout layoutServerB;
	LinearLayout layoutServerC;
	private CircleImageView avatarServerA;
	private CircleImageView avatarServerB;
	TextView textServerA;
	TextView textServerB;
	private CircleImageView avatarServerC;
	LinearLayout layoutServerD;
	LinearLayout layoutServerE;
	private CircleImageView avatarServerD;
	TextView textServerE;
	private CircleImageView avatarServerE;
	private CircleImageView avatarServerF;
	TextView textServerF;
	LinearLayout layoutServerG;
	LinearLayout layoutServerH;
	LinearLayout layoutServerI;
	private CircleImageView avatarServerG;
	private CircleImageView avatarServerH;
	TextView textServerG;
	TextView textServerH;
	private CircleImageView avatarServerI;
	LinearLayout layoutServerJ;
	TextView textServerI;
	LinearLayout layoutServerK;
	LinearLayout layoutServerL;
	private CircleImageView avatarServerJ;
	private CircleImageView avatarServerK;
	TextView textServerJ;
	private CircleImageView avatarServerM;
	LinearLayout layoutServerM;
	TextView textServerK;
	LinearLayout layoutServerN;
	LinearLayout layoutServerO;
	TextView textServerL;
	private CircleImageView avatarServerN;
	TextView textServerM;
	private CircleImageView avatarServerO;
	private CircleImageView avatarServerP;
	TextView textServerN;
	LinearLayout layoutServerP;
	TextView textServerO;
	LinearLayout layoutServerQ;
	LinearLayout layoutServerR;
	TextView textServerP;
	private CircleImageView avatarServerQ;
	private CircleImageView avatarServerR;
	LinearLayout layoutServerS;
	TextView textServerQ;
	private CircleImageView avatarServerS;
	LinearLayout layoutServerT;
	LinearLayout layoutServerU;
	TextView textServerR;
	private CircleImageView avatarServerT;
	private CircleImageView avatarServerU;
	TextView textServerS;
	TextView textServerT;
	private CircleImageView avatarServerV;
	LinearLayout layoutServerV;
	LinearLayout layoutServerW;
	private CircleImageView avatarServerW;
	LinearLayout layoutServerX;
	private CircleImageView avatarServerX;
	TextView textServerU;
	private CircleImageView avatarServerY;
	TextView textServerV;
	TextView textServerW;
	LinearLayout layoutCategoryA;
	TextView textCategoryA;
	TextView textCategoryB;
	TextView textCategoryC;
	
	private HttpRequestHelper loader;
	private RequestCallback loadCallback;
	Intent pendingIntent = new Intent();
	private Intent intentBuffer = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before bindViews, because findViewById only finds views in the
		// inflated layout. bindViews must come before setupWindow, which styles those same views
		// and would throw on a null field.
		setContentView(R.layout.activity_match_video);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupWindow();
	}
	
	/**
	 * Clears FLAG_TRANSLUCENT_STATUS so the status bar is no longer translucent, and sets the
	 * navigation bar to a fixed dark color. It then styles the 24 server and category rows. Every
	 * row gets the same white fill, translucent grey ripple, 12-pixel corners and zero-width
	 * stroke.
	 */
	private void setupWindow() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
		// The ripple color has eight hex digits, which Color.parseColor reads with alpha first, so
		// the ripple is drawn partly transparent over the white fill.
		applyRoundedRipple(layoutServerC, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerB, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerA, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutCategoryA, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerD, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerT, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerX, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerW, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerV, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerS, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerU, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerO, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerR, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerP, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerJ, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerK, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerE, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerI, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerH, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerN, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerM, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerL, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerG, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyRoundedRipple(layoutServerQ, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		// Each call starts the scale animation at once rather than on a tap, so these rows play a
		// single grow-in when the screen opens.
		_clickAnimation(layoutServerC);
		_clickAnimation(layoutServerB);
		_clickAnimation(layoutServerA);
		_clickAnimation(layoutCategoryA);
		_clickAnimation(layoutServerD);
		_clickAnimation(layoutServerT);
		_clickAnimation(layoutServerX);
		_clickAnimation(layoutServerW);
		_clickAnimation(layoutServerV);
		_clickAnimation(layoutServerS);
		_clickAnimation(layoutServerU);
		_clickAnimation(layoutServerO);
		_clickAnimation(layoutServerR);
		_clickAnimation(layoutServerP);
		_clickAnimation(layoutServerJ);
		_clickAnimation(layoutServerK);
		_clickAnimation(layoutServerE);
		_clickAnimation(layoutServerI);
		_clickAnimation(layoutServerH);
		_clickAnimation(layoutServerN);
		_clickAnimation(layoutServerM);
		_clickAnimation(layoutServerL);
		_clickAnimation(layoutServerG);
		_clickAnimation(layoutServerQ);
	}
	
	/**
	 * Looks up every view in activity_match_video by id and wires the click listeners for the
	 * share icon and the 24 rows. Each listener is constructed with this activity, so it holds a
	 * reference to it. This must run after setContentView, and before any method that touches
	 * these fields.
	 */
	private void bindViews(Bundle savedInstanceState) {
		layoutHeader = findViewById(R.id.layout_header);
		scrollMain = findViewById(R.id.scroll_main);
		layoutBody = findViewById(R.id.layout_body);
		layoutFooter = findViewById(R.id.layout_footer);
		imageBack = findViewById(R.id.image_back);
		textPageTitle = findViewById(R.id.text_pagetitle);
		imageShare = findViewById(R.id.image_share);
		layoutPlayer = findViewById(R.id.layout_player);
		layoutGroupA = findViewById(R.id.layout_groupa);
		layoutGroupB = findViewById(R.id.layout_groupb);
		layoutGroupC = findViewById(R.id.layout_groupc);
		layoutGroupF = findViewById(R.id.layout_groupf);
		layoutGroupE = findViewById(R.id.layout_groupe);
		layoutGroupG = findViewById(R.id.layout_groupg);
		layoutGroupH = findViewById(R.id.layout_grouph);
		layoutGroupD = findViewById(R.id.layout_groupd);
		layoutServerB = findViewById(R.id.layout_serverb);
		layoutServerA = findViewById(R.id.layout_servera);
		layoutServerC = findViewById(R.id.layout_serverc);
		avatarServerA = findViewById(R.id.avatar_servera);
		textServerA = findViewById(R.id.text_servera);
		avatarServerB = findViewById(R.id.avatar_serverb);
		textServerB = findViewById(R.id.text_serverb);
		avatarServerC = findViewById(R.id.avatar_serverc);
		textCategoryC = findViewById(R.id.text_categoryc);
		layoutCategoryA = findViewById(R.id.layout_categorya);
		layoutServerD = findViewById(R.id.layout_serverd);
		layoutServerE = findViewById(R.id.layout_servere);
		avatarServerD = findViewById(R.id.avatar_serverd);
		textCategoryB = findViewById(R.id.text_categoryb);
		avatarServerE = findViewById(R.id.avatar_servere);
		textServerE = findViewById(R.id.text_servere);
		avatarServerF = findViewById(R.id.avatar_serverf);
		textServerF = findViewById(R.id.text_serverf);
		layoutServerH = findViewById(R.id.layout_serverh);
		layoutServerI = findViewById(R.id.layout_serveri);
		layoutServerG = findViewById(R.id.layout_serverg);
		avatarServerG = findViewById(R.id.avatar_serverg);
		textServerG = findViewById(R.id.text_serverg);
		avatarServerH = findViewById(R.id.avatar_serverh);
		textServerH = findViewById(R.id.text_serverh);
		avatarServerI = findViewById(R.id.avatar_serveri);
		textServerI = findViewById(R.id.text_serveri);
		layoutServerJ = findViewById(R.id.layout_serverj);
		layoutServerK = findViewById(R.id.layout_serverk);
		layoutServerL = findViewById(R.id.layout_serverl);
		avatarServerK = findViewById(R.id.avatar_servery);
		textCategoryA = findViewById(R.id.text_categorya);
		avatarServerJ = findViewById(R.id.avatar_serverj);
		textServerJ = findViewById(R.id.text_serverj);
		avatarServerM = findViewById(R.id.avatar_serverm);
		textServerK = findViewById(R.id.text_servery);
		layoutServerM = findViewById(R.id.layout_serverm);
		layoutServerN = findViewById(R.id.layout_servern);
		layoutServerO = findViewById(R.id.layout_servero);
		avatarServerO = findViewById(R.id.avatar_servero);
		textServerM = findViewById(R.id.text_serverm);
		avatarServerP = findViewById(R.id.avatar_serverp);
		textServerN = findViewById(R.id.text_servern);
		avatarServerN = findViewById(R.id.avatar_servern);
		textServerO = findViewById(R.id.text_servero);
		layoutServerP = findViewById(R.id.layout_serverp);
		layoutServerQ = findViewById(R.id.layout_serverq);
		layoutServerR = findViewById(R.id.layout_serverr);
		avatarServerQ = findViewById(R.id.avatar_serverq);
		textServerP = findViewById(R.id.text_serverp);
		avatarServerR = findViewById(R.id.avatar_serverr);
		textServerL = findViewById(R.id.text_serverl);
		avatarServerS = findViewById(R.id.avatar_serverx);
		textServerQ = findViewById(R.id.text_serverq);
		layoutServerT = findViewById(R.id.layout_servert);
		layoutServerU = findViewById(R.id.layout_serveru);
		layoutServerS = findViewById(R.id.layout_servers);
		avatarServerT = findViewById(R.id.avatar_servert);
		textServerR = findViewById(R.id.text_serverr);
		avatarServerU = findViewById(R.id.avatar_serveru);
		textServerS = findViewById(R.id.text_servers);
		avatarServerV = findViewById(R.id.avatar_serverv);
		textServerT = findViewById(R.id.text_servert);
		layoutServerV = findViewById(R.id.layout_serverv);
		layoutServerW = findViewById(R.id.layout_serverw);
		layoutServerX = findViewById(R.id.layout_serverx);
		avatarServerX = findViewById(R.id.avatar_serverw);
		textServerU = findViewById(R.id.text_serveru);
		avatarServerW = findViewById(R.id.avatar_serverz);
		textServerV = findViewById(R.id.text_serverv);
		avatarServerY = findViewById(R.id.avatar_serverl);
		textServerW = findViewById(R.id.text_serverw);
		loader = new HttpRequestHelper(MatchVideoActivity.this);
		
		imageShare.setOnClickListener(new MatchVideoBackClickListener(this));
		
		layoutServerB.setOnClickListener(new PremierLeagueVideoClick(this));
		
		layoutServerA.setOnClickListener(new SaudiLeagueVideoClick(this));
		
		layoutServerC.setOnClickListener(new VideoPageOpenClick(this));
		
		layoutCategoryA.setOnClickListener(new ChampionsLeagueVideoClick(this));
		
		layoutServerD.setOnClickListener(new EuropaLeagueVideoClick(this));
		
		layoutServerE.setOnClickListener(new CafChampionsLeagueVideoClick(this));
		
		layoutServerH.setOnClickListener(new CupOfNationsVideoClick(this));
		
		layoutServerI.setOnClickListener(new PremierLeague1204VideoClick(this));
		
		layoutServerG.setOnClickListener(new Ligue1VideoClickListener(this));
		
		layoutServerJ.setOnClickListener(new PrimeraVideoClickListener(this));
		
		layoutServerK.setOnClickListener(new SerieAVideoClickListener(this));
		
		layoutServerL.setOnClickListener(new WorldCupVideoClickListener(this));
		
		layoutServerM.setOnClickListener(new CopaAmericaVideoClickListener(this));
		
		layoutServerN.setOnClickListener(new EgyptVideoClickListener(this));
		
		layoutServerO.setOnClickListener(new AlAhlyVideoClickListener(this));
		
		layoutServerP.setOnClickListener(new ZamalekVideoClickListener(this));
		
		layoutServerQ.setOnClickListener(new AsYoutySportVideoClick(this));
		
		layoutServerR.setOnClickListener(new RealMadridVideoClick(this));
		
		layoutServerT.setOnClickListener(new BarcelonaVideoClick(this));
		
		layoutServerU.setOnClickListener(new LiverpoolVideoClick(this));
		
		layoutServerS.setOnClickListener(new ManchesterCityVideoClick(this));
		
		layoutServerV.setOnClickListener(new ManchesterUnitedVideoClick(this));
		
		layoutServerW.setOnClickListener(new ArsenalVideoClick(this));
		
		layoutServerX.setOnClickListener(new PsgVideoClick(this));
		
		loadCallback = new EmptyPageLoadListener(this);
	}
	
	/**
	 * Builds the background in two layers. A GradientDrawable holds the fill, corner radius and
	 * stroke, and a RippleDrawable wraps it to show the ripple color on touch. With a null mask
	 * the ripple is masked against the content layer, so it follows the rounded corners. Radius
	 * and stroke width are raw pixels, not dp: 12d gives a 12-pixel radius on every screen
	 * density, and a stroke width of 0d casts to 0, so no border is drawn.
	 */
	public void applyRoundedRipple(View v, String bgColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		GradientDrawable normalDrawable = new GradientDrawable();
		normalDrawable.setColor(Color.parseColor(bgColor));
		normalDrawable.setCornerRadius((float) radius);
		// Strips any '#' and adds one back, so strokeColor works with or without the prefix: both
		// "#FFFFFFFF" and "FFFFFFFF" become "#FFFFFFFF" before parsing.
		normalDrawable.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		// The state list has a single empty state set, which matches every state. The one ripple
		// color is therefore used whether the view is pressed, focused or idle.
		RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), normalDrawable, null);
		v.setBackground(ripple);
	}
	
	
	/**
	 * Plays a scale animation on the view as soon as it is called; it is not tied to clicks. The
	 * view grows from 90% to full size on both axes over 300 ms. It pivots at half its width and
	 * 70% of its height, so it seems to expand from a point below its center.
	 */
	public void _clickAnimation (final View _view) {
		  
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 
				android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.7f); 
				scale.setDuration (300); 
				// Holds the end state after the animation finishes. The end scale is 1.0, so the
				// view stays at its normal size.
				scale.setFillAfter(true); 
				_view.startAnimation(scale); 
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer ends its background thread and drops any scheduled tasks, so none
		// can run after the activity is destroyed.
		timer.cancel();
	}
}
