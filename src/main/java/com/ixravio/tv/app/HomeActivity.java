/*
 * Builds the home screen with a side drawer. onCreate inflates the layout, then initViews looks up
 * the views, opens three SharedPreferences files, wires click handlers and attaches child
 * listeners to the link_player, update_app and news_title database paths. setupHomeScreen then
 * styles the drawer items and tiles, fills the news card from launch extras and queues nine
 * start-up TimerTasks on one Timer. Back is intercepted to show a custom exit dialog, and onStart
 * sends the user to ErrorPageActivity when there is no connection. onDestroy detaches the three
 * listeners and cancels the Timer, so it must stay in step with the listeners and tasks the setup
 * methods add.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Click handlers, database listeners and timer tasks are separate classes built with this
 * activity. Anything they touch must be reachable through it, and fields left without private are
 * visible to those classes in the same package.
 */
public class HomeActivity extends AppCompatActivity {

	/**
	 * One Timer runs every start-up task on its single background thread, one after another.
	 * onDestroy cancels it, and a cancelled Timer cannot take new tasks, so nothing may be
	 * scheduled after that.
	 */
	private Timer scheduler = new Timer();
	/**
	 * Resolved when the activity object is constructed, before onCreate runs. The three
	 * DatabaseReference fields below are derived from it at that same point.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private double doubleValue1 = 0;
	private double doubleValue2 = 0;
	private double doubleValue3 = 0;

	private String stringValue1 = "";
	String instanceToken = "";
	private String packageName = "";

	DrawerLayout drawerLayout;
	private SharedPreferences dataPrefs;

	private SharedPreferences langPrefs;

	private ScrollView languageScroll;
	private LinearLayout navHeaderLayout;
	private LinearLayout navMenuLayout;

	TextView versionText;

	private TextView langText;

	private LinearLayout languageLayout;
	private AlertDialog.Builder alertBuilder;

	private AppBarLayout appBarLayout;
	private ImageView menuButtonIcon;
	ImageView backIcon;
	TextView titleText;
	private TextView subtitleText;
	private LinearLayout shareLayout;
	private LinearLayout liveLayout;
	private ScrollView homeScroll;
	private LinearLayout scheduleLayout;
	private LinearLayout channelsLayout;
	private LinearLayout moviesLayout;
	private LinearLayout sportsLayout;
	private TextView sportsText;
	private LinearLayout newsLayout;
	private MaterialButton primaryButton;
	private MaterialButton secondaryButton;
	private CircleImageView profileImage;
	private TextView profileNameText;
	private TextView profileEmailText;
	private MaterialButton hiddenButton;
	TextView profileStatusText;
	private LinearLayout newsLayout2;
	private TextView newsTitleText;
	private TextView newsMessageText;
	private CircleImageView avatarImage;
	private ImageView settingsIcon;
	private ImageView drawerItemIcon1;
	private TextView drawerItemText1;
	private LinearLayout drawerItemLayout5;
	private ImageView drawerItemIcon3;
	private TextView drawerItemText3;
	private ImageView drawerItemIcon4;
	private TextView drawerItemText4;
	private LinearLayout drawerItemLayout11;
	private LinearLayout drawerItemLayout12;
	private LinearLayout drawerItemLayout13;
	private LinearLayout drawerItemLayout14;
	private ImageView drawerItemIcon2;
	private TextView dataText;
	private LinearLayout drawerItemLayout1;
	private LinearLayout drawerItemLayout6;
	private LinearLayout drawerItemLayout10;
	private LinearLayout drawerItemLayout7;
	private LinearLayout drawerItemLayout9;
	private LinearLayout drawerItemLayout8;
	private LinearLayout drawerItemLayout15;
	private LinearLayout drawerItemLayout16;
	private ImageView drawerItemIcon5;
	private TextView drawerItemText5;
	private ImageView drawerItemIcon6;
	private TextView drawerItemText6;
	private LinearLayout drawerItemLayout17;
	private ImageView drawerItemIcon8;
	private LinearLayout drawerItemLayout18;
	private ImageView drawerItemIcon7;
	private TextView drawerItemText7;
	private TextView drawerItemText8;

	private LinearLayout headerLayout;

	private ImageView headerIcon1;
	private ImageView headerIcon2;
	private ImageView headerIcon4;
	private ImageView headerIcon3;

	String recentVersion = "";

	String updateDescription = "";
	String updateUrl = "";
	private String stringValue7 = "";
	private double doubleValue4 = 0;

	private ArrayList<HashMap<String, Object>> linkItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> playerLinks = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> updateItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> newsItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> updateRecords = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> extraItems = new ArrayList<>();
	private Intent intentA = new Intent();
	private CoordinatorLayout coordinatorLayout;
	private OnCompleteListener completeListener;
	private Intent errorPageIntent = new Intent();
	private HttpRequestHelper connectionHelper;
	private RequestCallback topicHelper;
	private Toolbar toolbar;

	private TimerTask timerTask;

	private ChildEventListener linkChildListener;
	/**
	 * Path whose child events go to linkChildListener. The listener is attached in initViews and
	 * detached in onDestroy, and each path below follows the same pairing.
	 */
	DatabaseReference linkPlayerRef = database.getReference("link_player");

	private ChildEventListener updateChildListener;
	DatabaseReference updateAppRef = database.getReference("update_app");

	private ChildEventListener newsChildListener;
	private DatabaseReference newsTitleRef = database.getReference("news_title");

	Intent updateIntent = new Intent();
	Intent drawerIntent = new Intent();

	Intent telegramIntent = new Intent();

	String versionName = "";
	String playerUrl = "";

	SharedPreferences playerPrefs;

	/**
	 * The order matters: the layout must be inflated before initViews can find views, and
	 * setupHomeScreen styles views that initViews has stored in fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);

		setupHomeScreen();
	}

	/**
	 * Stores every view used later, then registers listeners. The database listeners start
	 * receiving events as soon as they are attached, even before setupHomeScreen runs.
	 */
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		// The toolbar must become the support action bar first, because getSupportActionBar
		// returns null until then and the next two calls would throw.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
		drawerLayout = findViewById(R.id.drawerLayout);
		// app_name is passed as both the open and the close description. syncState makes the
		// toolbar icon match the drawer's current open or closed state.
		ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
		drawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
		LinearLayout navView = findViewById(R.id.navView);
		languageLayout = findViewById(R.id.languageLayout);
		languageScroll = findViewById(R.id.languageScroll);
		navHeaderLayout = findViewById(R.id.navHeaderLayout);
		navMenuLayout = findViewById(R.id.navMenuLayout);
		menuButtonIcon = findViewById(R.id.menuButtonIcon);
		langText = findViewById(R.id.langText);
		backIcon = findViewById(R.id.backIcon);
		titleText = findViewById(R.id.titleText);
		subtitleText = findViewById(R.id.subtitleText);
		shareLayout = findViewById(R.id.shareLayout);
		liveLayout = findViewById(R.id.liveLayout);
		homeScroll = findViewById(R.id.homeScroll);
		scheduleLayout = findViewById(R.id.scheduleLayout);
		channelsLayout = findViewById(R.id.channelsLayout);
		moviesLayout = findViewById(R.id.moviesLayout);
		sportsLayout = findViewById(R.id.sportsLayout);
		sportsText = findViewById(R.id.sportsText);
		newsLayout = findViewById(R.id.newsLayout);
		primaryButton = findViewById(R.id.primaryButton);
		profileImage = findViewById(R.id.profileImage);
		profileNameText = findViewById(R.id.profileNameText);
		hiddenButton = findViewById(R.id.hiddenButton);
		profileEmailText = findViewById(R.id.profileEmailText);
		versionText = findViewById(R.id.versionText);
		secondaryButton = findViewById(R.id.secondaryButton);
		profileStatusText = findViewById(R.id.profileStatusText);
		avatarImage = findViewById(R.id.avatarImage);
		newsLayout2 = findViewById(R.id.newsLayout2);
		newsTitleText = findViewById(R.id.newsTitleText);
		newsMessageText = findViewById(R.id.newsMessageText);
		settingsIcon = findViewById(R.id.settingsIcon);
		drawerItemLayout1 = findViewById(R.id.drawerItemLayout1);
		drawerItemLayout5 = findViewById(R.id.drawerItemLayout5);
		drawerItemLayout7 = findViewById(R.id.drawerItemLayout7);
		drawerItemLayout8 = findViewById(R.id.drawerItemLayout8);
		drawerItemLayout6 = findViewById(R.id.drawerItemLayout6);
		drawerItemLayout9 = findViewById(R.id.drawerItemLayout9);
		drawerItemLayout10 = findViewById(R.id.drawerItemLayout10);
		drawerItemLayout11 = findViewById(R.id.drawerItemLayout11);
		drawerItemLayout12 = findViewById(R.id.drawerItemLayout12);
		drawerItemIcon1 = findViewById(R.id.drawerItemIcon1);
		drawerItemText1 = findViewById(R.id.drawerItemText1);
		drawerItemIcon2 = findViewById(R.id.drawerItemIcon2);
		dataText = findViewById(R.id.dataText);
		drawerItemLayout13 = findViewById(R.id.drawerItemLayout13);
		drawerItemLayout14 = findViewById(R.id.drawerItemLayout14);
		drawerItemIcon3 = findViewById(R.id.drawerItemIcon3);
		drawerItemText3 = findViewById(R.id.drawerItemText3);
		drawerItemIcon4 = findViewById(R.id.drawerItemIcon4);
		drawerItemText4 = findViewById(R.id.drawerItemText4);
		drawerItemLayout15 = findViewById(R.id.drawerItemLayout15);
		drawerItemLayout16 = findViewById(R.id.drawerItemLayout16);
		drawerItemIcon5 = findViewById(R.id.drawerItemIcon5);
		drawerItemText5 = findViewById(R.id.drawerItemText5);
		drawerItemIcon6 = findViewById(R.id.drawerItemIcon6);
		drawerItemText6 = findViewById(R.id.drawerItemText6);
		drawerItemLayout17 = findViewById(R.id.drawerItemLayout17);
		drawerItemLayout18 = findViewById(R.id.drawerItemLayout18);
		drawerItemIcon7 = findViewById(R.id.drawerItemIcon7);
		drawerItemText7 = findViewById(R.id.drawerItemText7);
		drawerItemIcon8 = findViewById(R.id.drawerItemIcon8);
		drawerItemText8 = findViewById(R.id.drawerItemText8);
		// These header views are searched only inside the navigation view, so matching ids
		// elsewhere in the layout cannot be picked up.
		headerLayout = navView.findViewById(R.id.headerLayout);
		headerIcon1 = navView.findViewById(R.id.headerIcon1);
		headerIcon2 = navView.findViewById(R.id.headerIcon2);
		headerIcon3 = navView.findViewById(R.id.headerIcon3);
		headerIcon4 = navView.findViewById(R.id.headerIcon4);
		// Three separate private preference files. Data written to one is not visible through
		// another, so keys must be read from the same file they were written to.
		dataPrefs = getSharedPreferences("data", Activity.MODE_PRIVATE);
		langPrefs = getSharedPreferences("lang", Activity.MODE_PRIVATE);
		alertBuilder = new AlertDialog.Builder(this);
		connectionHelper = new HttpRequestHelper(this);
		playerPrefs = getSharedPreferences("player", Activity.MODE_PRIVATE);

		// Each drawer row and toolbar icon gets its own listener class. A new row needs its own
		// findViewById above and a setOnClickListener here.
		menuButtonIcon.setOnClickListener(new DrawerOpenClickListener(this));
		backIcon.setOnClickListener(new ExitClickListener(this));
		drawerItemLayout11.setOnClickListener(new DrawerClickListenerA(this));
		drawerItemLayout12.setOnClickListener(new DrawerClickListenerB(this));
		drawerItemLayout13.setOnClickListener(new DrawerClickListenerC(this));
		drawerItemLayout14.setOnClickListener(new DrawerClickListenerD(this));
		drawerItemLayout15.setOnClickListener(new DrawerClickListenerE(this));
		drawerItemLayout16.setOnClickListener(new HomeNewsClickListener(this));
		drawerItemLayout17.setOnClickListener(new FilmClickListener(this));
		drawerItemLayout18.setOnClickListener(new SeriesClickListener(this));
		completeListener = new CompleteListener(this);
		topicHelper = new EmptyDataCallback(this);
		linkChildListener = new HomeChildEventListener(this);
		// A ChildEventListener is first called once for each child already stored under the path,
		// then again for every later add, change, move or removal.
		linkPlayerRef.addChildEventListener(linkChildListener);
		updateChildListener = new ItemChildEventListener(this);
		updateAppRef.addChildEventListener(updateChildListener);
		newsChildListener = new HomeChildListener(this);
		newsTitleRef.addChildEventListener(newsChildListener);

		// Header icons 1, 3 and 4 share one style of listener class, and icon 2 uses a separate
		// link listener.
		headerIcon1.setOnClickListener(new HomeNoOpClickListenerA(this));
		headerIcon2.setOnClickListener(new TelegramLinkClickListener(this));
		headerIcon3.setOnClickListener(new HomeNoOpClickListenerB(this));
		headerIcon4.setOnClickListener(new HomeNoOpClickListenerC(this));
	}

	/**
	 * Runs once from onCreate, after initViews. It styles views, sets up messaging, reads launch
	 * extras and schedules the start-up tasks.
	 */
	private void setupHomeScreen() {
		// Stop running when installed under another package name
		if (!getApplicationContext().getPackageName().equals("com.ixravio.tv.app")) {
					// finishAffinity only asks the system to finish these activities. The rest of
					// this method still runs in the same call.
					finishAffinity();
				}

				// The toolbar stays wired to the drawer toggle but is hidden. menuButtonIcon opens
				// the drawer instead, through its own listener.
				getSupportActionBar().hide();
				findViewById(R.id.navView).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				titleText.setBackground(new HomeCardDrawable(HomeActivity.this).styleCornerColor(25, 0xFFFFFFFF));
				headerLayout.setBackground(new HomeBannerDrawable(HomeActivity.this).styleCornerColor(13, 0xFF263238));
				// Version lookup uses this fixed package name rather than the running one. If the
				// lookup throws, the exception text is shown as a toast and versionName keeps its
				// empty default.
				packageName = "com.ixravio.tv.app";
				try {
					versionName = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName;
				} catch(Exception e) {
					showToast(e.toString());
				}
				// The literal text "false" or an empty title is replaced by a fixed Arabic welcome
				// line. Any other text is kept as it is.
				if (titleText.getText().toString().equals("false") || titleText.getText().toString().equals("")) {
					titleText.setText("مرحبا بكم فى تطبيق NOVA TV افضل تطبيق لمشاهدة المباريات والقنوات المشفرة نتمنى ان ينال التطبيق اعجابكم ");
				}
				else {
					titleText.setText(titleText.getText().toString());
				}
				// A marquee scrolls only when the text is on a single line, ellipsized with
				// MARQUEE and selected. All three calls are needed.
				titleText.setSingleLine(true);
				titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				titleText.setSelected(true);
				// Each drawer row is styled by the same three calls. The icon tint is white and
				// turns light grey while pressed, the icon gets an amber unbounded ripple, and the
				// row gets a dark rounded background with a light ripple. Radius is 25 and stroke
				// width 0.
				applyImageTint(drawerItemIcon1,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon1);
				applyRippleStyle(drawerItemLayout11, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon3,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon3);
				applyRippleStyle(drawerItemLayout13, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon4,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon4);
				applyRippleStyle(drawerItemLayout14, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon7,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon7);
				applyRippleStyle(drawerItemLayout17, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon5,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon5);
				applyRippleStyle(drawerItemLayout15, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon6,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon6);
				applyRippleStyle(drawerItemLayout16, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon2,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon2);
				applyRippleStyle(drawerItemLayout12, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				applyImageTint(drawerItemIcon8,"#ffffff","#f5f5f5");
				applyRippleColor("#FFC107", drawerItemIcon8);
				applyRippleStyle(drawerItemLayout18, "#263238", "#f5f5f5", 25, 0, "#ffffff");
				// GONE removes the button from layout, so it takes up no space, not just drawing
				// nothing.
				hiddenButton.setVisibility(View.GONE);
				// Each tile gets its own drawable class built with the same two arguments.
				// newsLayout2 differs only in its color value.
				scheduleLayout.setBackground(new HomeButtonDrawable(HomeActivity.this).styleCornerColor(15, 0xFF446879));
				channelsLayout.setBackground(new HomeTileDrawable(HomeActivity.this).styleCornerColor(15, 0xFF446879));
				moviesLayout.setBackground(new HomeBadgeDrawable(HomeActivity.this).styleCornerColor(15, 0xFF446879));
				sportsLayout.setBackground(new HomeOverlayDrawable(HomeActivity.this).styleCornerColor(15, 0xFF446879));
				newsLayout.setBackground(new HomeHeaderDrawable(HomeActivity.this).styleCornerColor(15, 0xFF446879));
				newsLayout2.setBackground(new HomeFooterDrawable(HomeActivity.this).styleCornerColor(15, 0xFF537D90));
				// The topic subscription is tried only with a connection. Offline, the user only
				// sees a message and there is no later retry in this method.
				if (AppHelper.isConnected(getApplicationContext())) {
					FirebaseMessaging.getInstance().subscribeToTopic("news").addOnCompleteListener(new TopicSubscribeListener(HomeActivity.this));
				}
				else {
					AppHelper.showMessage(getApplicationContext(), "No Internet Connection...");
				}
				// The instance token is requested whether or not there is a connection.
				// TokenFetchListener receives the outcome.
				FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TokenFetchListener(HomeActivity.this));
				// These extras come from the Intent that started the activity. Each is applied
				// only if present, so the news card keeps its layout defaults otherwise.
				if (getIntent().hasExtra("title")) {
					newsTitleText.setText(getIntent().getStringExtra("title"));
				}
				if (getIntent().hasExtra("message")) {
					newsMessageText.setText(getIntent().getStringExtra("message"));
				}
				if (getIntent().hasExtra("image")) {
					// The image extra is parsed as a URI and loaded with Glide into settingsIcon,
					// using the application context rather than the activity.
					Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("image"))).into(settingsIcon);
				}
				// Clearing the translucent flag stops the status bar from overlapping the content.
				// The navigation bar takes the same dark color used for the drawer rows.
				Window w = getWindow(); 
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
				w.setNavigationBarColor(Color.parseColor("#263238")); 
				// Staggered start-up tasks
				timerTask = new AdPromptTask(this);
				// The delays are in milliseconds, so all nine tasks are queued to start within 50
				// ms, in this order. Reusing timerTask is harmless because schedule has already
				// taken each task before the field is overwritten.
				scheduler.schedule(timerTask, 0);
				timerTask = new NetworkPromptTask(this);
				scheduler.schedule(timerTask, 5);
				timerTask = new SnifferPromptTask(this);
				scheduler.schedule(timerTask, 10);
				timerTask = new DelayedPromptTask(this);
				scheduler.schedule(timerTask, 15);
				timerTask = new PromptTaskA(this);
				scheduler.schedule(timerTask, 20);
				timerTask = new PromptTaskB(this);
				scheduler.schedule(timerTask, 25);
				timerTask = new PromptTaskC(this);
				scheduler.schedule(timerTask, 35);
				timerTask = new PromptTaskD(this);
				scheduler.schedule(timerTask, 45);
				timerTask = new PromptTaskE(this);
				scheduler.schedule(timerTask, 50);
	}

	/**
	 * Finishes this activity and every activity below it in the same task, not just this one.
	 */
	public void exitApp() {
		finishAffinity();
	}

	/**
	 * Builds a rounded background with an optional border, wrapped in a ripple. Colors are hex
	 * strings for Color.parseColor. The radius goes to setCornerRadius as pixels, and the stroke
	 * width is cast to int, so 1.9 becomes 1.
	 */
	public void applyRippleStyle(final View _view, final String _normal, final String _pressed, final double _radius, final double _stroke, final String _strokeColor) { 
		android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
		normal.setColor(Color.parseColor(_normal)); 
		normal.setCornerRadius((float)_radius); 
		// The border color may be given with or without a leading '#'. For example, "ffffff" and
		// "#ffffff" both become "#ffffff" before parsing.
		normal.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", ""))); 
		// A ColorStateList with one empty state set matches every state, so the ripple always uses
		// the pressed color. The null mask leaves the ripple bounded by the background drawable.
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), normal, null); 
		_view.setBackground(ripdr);
	}

	/**
	 * Tints an image by press state. The first state set means "not pressed" and the second
	 * "pressed", so the normal color shows unless the view is being pressed.
	 */
	public void applyImageTint(final ImageView _image, final String _normal, final String _pressed) { 
		android.content.res.ColorStateList tintcl = new android.content.res.ColorStateList(new int[][]{new int[]{-android.R.attr.state_pressed},new int[]{android.R.attr.state_pressed}}, new int[]{Color.parseColor(_normal),Color.parseColor(_pressed)}); 
		_image.setImageTintList(tintcl);
	}

	/**
	 * Used in this file only to report a failed version lookup. It uses the application context,
	 * so it works without an attached window.
	 */
	@Deprecated 
	public void showToast(String _s) { 
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Replaces the view's background with a ripple that has neither content nor mask. Such a
	 * ripple is unbounded and may draw beyond the view's edges.
	 */
	public void applyRippleColor(String _pressed, View _view) { 
		_view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), null, null));
	}

	/**
	 * Shows nothing at all when _cancelable is false. When it is true, the dialog is still made
	 * non-cancelable below, so the flag only decides whether the dialog appears.
	 */
	public void showExitDialog(final String _title, final String _message, final String _textone, final String _textwo, final boolean _cancelable) { 
		if (_cancelable) {
				AlertDialog show_exit_dialog = new AlertDialog.Builder(HomeActivity.this).create();
				// The layout is inflated with no parent because the dialog takes it through
				// setView. Root layout parameters from the XML are therefore not applied.
				View log = getLayoutInflater().inflate(R.layout.exit_dialog, null);
				show_exit_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				show_exit_dialog.setView(log); 
				
				TextView dialog_title = log.findViewById(R.id.dialog_title);
				TextView dialog_content = log.findViewById(R.id.dialog_content);
				TextView cancel_button = log.findViewById(R.id.cancel_button);
				TextView confirm_button = log.findViewById(R.id.confirm_button);
				LinearLayout detailsLayout = log.findViewById(R.id.detailsLayout);
				
				// Back presses and outside touches cannot close the dialog. Only the two button
				// listeners, which receive the dialog, can act on it.
				show_exit_dialog.setCancelable(false);
				show_exit_dialog.show();
				
				// The font file is loaded from assets once per text view, four loads in all. A
				// missing asset makes createFromAsset throw here, after the dialog is already
				// showing.
				dialog_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/droid.ttf"), Typeface.BOLD);
				dialog_content.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);
				cancel_button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);
				confirm_button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);
				dialog_title.setText(_title);
				dialog_content.setText(_message);
				cancel_button.setText(_textone);
				confirm_button.setText(_textwo);
				// The dialog body zooms in from 90 percent as it appears, then gets a white
				// rounded background with a black ripple.
				_clickAnimation(detailsLayout);
				applyRippleStyle(detailsLayout, "#FFFFFF", "#000000", 15, 0, "#000000");
				applyRippleStyle(cancel_button, "#263238", "#EEEEEE", 20, 0, "#EEEEEE");
				applyRippleStyle(confirm_button, "#263238", "#EEEEEE", 20, 0, "#EEEEEE");
				cancel_button.setOnClickListener(new DialogButtonListenerA(this, show_exit_dialog));
				confirm_button.setOnClickListener(new DialogButtonListenerB(this, show_exit_dialog));
			}
	}

	/**
	 * Scales the view from 90 to 100 percent on both axes over 300 ms. The pivot is at the
	 * horizontal center and 70 percent of the height, and fillAfter keeps the final full size once
	 * the animation ends.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation aniZoom = new ScaleAnimation(0.9f,1.0f,0.9f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.7f);
		aniZoom.setDuration(300);
		aniZoom.setFillAfter(true);
		_view.startAnimation(aniZoom);
	}
	/**
	 * super is never called, so Back never closes this screen directly. Leaving goes only through
	 * the dialog's buttons.
	 */
	@Override
	public void onBackPressed() {
		_clickAnimation(backIcon);
		showExitDialog("Exit", "Do you want to exit the app?", "Cancel", "Exit", true);
		// The navigation bar is hidden in sticky immersive mode. A swipe brings it back only for a
		// moment before it hides again.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	@Override
	public void onStart() {
		// This check runs on every start, including a return from the background. Without a
		// connection it opens ErrorPageActivity and finishes this screen.
		super.onStart();
		if (!AppHelper.isConnected(getApplicationContext())) {
					errorPageIntent.setClass(getApplicationContext(), ErrorPageActivity.class);
					startActivity(errorPageIntent);
					finish();
				}
	}

	/**
	 * Detaches exactly the three listeners attached in initViews, so database events stop reaching
	 * this destroyed activity. Cancelling the Timer then drops any start-up task that has not run
	 * yet.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		linkPlayerRef.removeEventListener(linkChildListener);
		updateAppRef.removeEventListener(updateChildListener);
		newsTitleRef.removeEventListener(newsChildListener);
		scheduler.cancel();
	}
}
