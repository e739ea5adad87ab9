/*
 * Lists twenty leagues as tappable rows. bind looks up the layout's views and gives each row its
 * own click listener class, and initializeLogic then styles every row the same way. Each row gets
 * a rounded white background with a grey ripple from applyRippleBackground and a one-time grow-in
 * from _clickAnimation. The back image is wired to DawryFinishClickListener. Views must be bound
 * before initializeLogic runs, because both styling helpers act on the row fields and would fail
 * on a null view.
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
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class DawryListActivity extends AppCompatActivity {
	
	private LinearLayout mainLayout;
	private ScrollView vscroll1;
	private LinearLayout list;
	private LinearLayout toolbarLayout;
	private ImageView logo;
	private TextView head;
	private ImageView back;
	private LinearLayout leaguesLayout;
	/**
	 * One clickable row per league. Each row is bound in bind, given a listener there and styled
	 * in initializeLogic, so adding a row means touching all three places.
	 */
	LinearLayout englandLeagueItem;
	LinearLayout egyptianLeagueItem;
	LinearLayout championsLeagueItem;
	LinearLayout italianLeagueItem;
	LinearLayout saudiLeagueItem;
	LinearLayout frenchLeagueItem;
	LinearLayout germanLeagueItem;
	LinearLayout moroccanLeagueItem;
	LinearLayout algerianLeagueItem;
	LinearLayout omanLeagueItem;
	LinearLayout uaeLeagueItem;
	LinearLayout qatariLeagueItem;
	LinearLayout jordanianLeagueItem;
	LinearLayout iraqiLeagueItem;
	LinearLayout kuwaitLeagueItem;
	LinearLayout bahrainiLeagueItem;
	LinearLayout dawryChampionItem;
	LinearLayout mlsLeagueItem;
	LinearLayout brazilLeagueItem;
	LinearLayout argentinaLeagueItem;
	/**
	 * Icon, title and image views for the rows, bound by number. Not every one follows the
	 * item_iconN, item_titleN, item_imageN id pattern; see bind.
	 */
	private ImageView itemIcon1;
	private TextView itemTitle1;
	private ImageView itemImage1;
	private ImageView itemIcon2;
	private TextView itemTitle2;
	private ImageView itemImage2;
	private ImageView itemIcon3;
	private TextView itemTitle3;
	private ImageView itemImage3;
	private ImageView itemIcon4;
	private TextView itemTitle4;
	private ImageView itemImage4;
	private ImageView itemIcon5;
	private TextView itemTitle5;
	private ImageView itemImage5;
	private ImageView itemIcon6;
	private TextView itemTitle6;
	private ImageView itemImage6;
	private ImageView itemIcon7;
	private TextView itemTitle7;
	private ImageView itemImage7;
	private ImageView itemIcon8;
	private TextView itemTitle8;
	private ImageView itemImage8;
	private ImageView itemIcon9;
	private TextView itemTitle9;
	private ImageView itemImage9;
	private ImageView itemIcon10;
	private TextView itemTitle10;
	private ImageView itemImage10;
	private ImageView itemIcon11;
	private TextView itemTitle11;
	private ImageView itemImage11;
	private ImageView itemIcon12;
	private TextView itemTitle12;
	private ImageView itemImage12;
	private ImageView itemIcon13;
	private TextView itemTitle13;
	private ImageView itemImage13;
	private ImageView itemIcon14;
	private TextView itemTitle14;
	private ImageView itemImage14;
	private ImageView itemIcon15;
	private TextView itemTitle15;
	private ImageView itemImage15;
	private ImageView itemIcon16;
	private TextView itemTitle16;
	private ImageView itemImage16;
	private ImageView itemIcon17;
	private TextView itemTitle17;
	private ImageView itemImage17;
	private ImageView itemIcon18;
	private TextView itemTitle18;
	private ImageView itemImage18;
	private ImageView itemIcon19;
	private TextView itemTitle19;
	private ImageView itemImage19;
	private ImageView itemIcon20;
	private TextView itemTitle20;
	private ImageView itemImage20;
	
	Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before bind, because findViewById searches the content view and
		// returns null when it has none.
		setContentView(R.layout.dawry_list);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void bind (Bundle bundle) {
		// Field names and ids do not always match: mainLayout comes from play_1e5, list from
		// modes, head from start and back from txt_channel. Renaming ids in the layout must follow
		// these lookups.
		mainLayout = findViewById(R.id.play_1e5);
		vscroll1 = findViewById(R.id.vscroll1);
		list = findViewById(R.id.modes);
		toolbarLayout = findViewById(R.id.toolbar_layout);
		logo = findViewById(R.id.logo_1af);
		head = findViewById(R.id.start);
		back = findViewById(R.id.txt_channel);
		leaguesLayout = findViewById(R.id.leagues_layout);
		englandLeagueItem = findViewById(R.id.england_league_item);
		egyptianLeagueItem = findViewById(R.id.egyptian_league_item);
		championsLeagueItem = findViewById(R.id.champions_league_item);
		italianLeagueItem = findViewById(R.id.italian_league_item);
		saudiLeagueItem = findViewById(R.id.saudi_league_item);
		frenchLeagueItem = findViewById(R.id.french_league_item);
		// The German row is the only league row whose id uses the list_itemN form instead of a
		// league name.
		germanLeagueItem = findViewById(R.id.list_item8);
		moroccanLeagueItem = findViewById(R.id.moroccan_league_item);
		algerianLeagueItem = findViewById(R.id.algerian_league_item);
		omanLeagueItem = findViewById(R.id.oman_league_item);
		uaeLeagueItem = findViewById(R.id.uae_league_item);
		qatariLeagueItem = findViewById(R.id.qatari_league_item);
		jordanianLeagueItem = findViewById(R.id.jordanian_league_item);
		iraqiLeagueItem = findViewById(R.id.iraqi_league_item);
		kuwaitLeagueItem = findViewById(R.id.kuwait_league_item);
		bahrainiLeagueItem = findViewById(R.id.bahraini_league_item);
		dawryChampionItem = findViewById(R.id.dawry_champion_item);
		mlsLeagueItem = findViewById(R.id.mls_league_item);
		brazilLeagueItem = findViewById(R.id.brazil_league_item);
		argentinaLeagueItem = findViewById(R.id.argentina_league_item);
		itemIcon1 = findViewById(R.id.item_icon1);
		itemTitle1 = findViewById(R.id.item_title1);
		itemImage1 = findViewById(R.id.item_image1);
		itemIcon2 = findViewById(R.id.item_icon2);
		itemTitle2 = findViewById(R.id.item_title2);
		// Images 2 and 3 use the ids logo and back_197 instead of item_image2 and item_image3.
		itemImage2 = findViewById(R.id.logo);
		itemIcon3 = findViewById(R.id.item_icon3);
		itemTitle3 = findViewById(R.id.item_title3);
		itemImage3 = findViewById(R.id.back_197);
		itemIcon4 = findViewById(R.id.item_icon4);
		itemTitle4 = findViewById(R.id.item_title4);
		itemImage4 = findViewById(R.id.item_image4);
		itemIcon5 = findViewById(R.id.item_icon5);
		itemTitle5 = findViewById(R.id.item_title5);
		itemImage5 = findViewById(R.id.item_image5);
		itemIcon6 = findViewById(R.id.item_icon6);
		itemTitle6 = findViewById(R.id.item_title6);
		itemImage6 = findViewById(R.id.item_image6);
		itemIcon7 = findViewById(R.id.item_icon7);
		itemTitle7 = findViewById(R.id.item_title7);
		itemImage7 = findViewById(R.id.item_image7);
		itemIcon8 = findViewById(R.id.item_icon8);
		itemTitle8 = findViewById(R.id.item_title8);
		itemImage8 = findViewById(R.id.item_image8);
		itemIcon9 = findViewById(R.id.item_icon9);
		itemTitle9 = findViewById(R.id.item_title9);
		itemImage9 = findViewById(R.id.item_image9);
		itemIcon10 = findViewById(R.id.item_icon10);
		itemTitle10 = findViewById(R.id.item_title10);
		itemImage10 = findViewById(R.id.item_image10);
		itemIcon11 = findViewById(R.id.item_icon11);
		itemTitle11 = findViewById(R.id.item_title11);
		itemImage11 = findViewById(R.id.item_image11);
		itemIcon12 = findViewById(R.id.item_icon12);
		itemTitle12 = findViewById(R.id.item_title12);
		itemImage12 = findViewById(R.id.item_image12);
		itemIcon13 = findViewById(R.id.item_icon13);
		itemTitle13 = findViewById(R.id.item_title13);
		itemImage13 = findViewById(R.id.item_image13);
		itemIcon14 = findViewById(R.id.item_icon14);
		itemTitle14 = findViewById(R.id.item_title14);
		itemImage14 = findViewById(R.id.item_image14);
		itemIcon15 = findViewById(R.id.item_icon15);
		itemTitle15 = findViewById(R.id.item_title15);
		itemImage15 = findViewById(R.id.item_image15);
		itemIcon16 = findViewById(R.id.item_icon16);
		itemTitle16 = findViewById(R.id.item_title16);
		itemImage16 = findViewById(R.id.item_image16);
		itemIcon17 = findViewById(R.id.item_icon17);
		// Titles 17, 19 and 20 are bound to txt, en and team instead of item_title17, item_title19
		// and item_title20.
		itemTitle17 = findViewById(R.id.txt);
		itemImage17 = findViewById(R.id.item_image17);
		itemIcon18 = findViewById(R.id.item_icon18);
		itemTitle18 = findViewById(R.id.item_title18);
		itemImage18 = findViewById(R.id.item_image18);
		itemIcon19 = findViewById(R.id.item_icon19);
		itemTitle19 = findViewById(R.id.en);
		itemImage19 = findViewById(R.id.item_image19);
		itemIcon20 = findViewById(R.id.item_icon20);
		itemTitle20 = findViewById(R.id.team);
		itemImage20 = findViewById(R.id.item_image20);
		
		// Each listener receives this activity in its constructor; what a tap does lives in those
		// classes, one per row.
		back.setOnClickListener(new DawryFinishClickListener(this));
		englandLeagueItem.setOnClickListener(new EnglandLeagueClickListener(this));
		egyptianLeagueItem.setOnClickListener(new EgyptianLeagueClick(this));
		championsLeagueItem.setOnClickListener(new ChampionOpenListener(this));
		italianLeagueItem.setOnClickListener(new ItalianLeagueClick(this));
		saudiLeagueItem.setOnClickListener(new SaudiLeagueClick(this));
		frenchLeagueItem.setOnClickListener(new FrenchLeagueClick(this));
		germanLeagueItem.setOnClickListener(new GermanLeagueClickListener(this));
		moroccanLeagueItem.setOnClickListener(new MoroccanLeagueClick(this));
		algerianLeagueItem.setOnClickListener(new AlgerianLeagueClickListener(this));
		omanLeagueItem.setOnClickListener(new OmanLeagueClickListener(this));
		uaeLeagueItem.setOnClickListener(new UaeLeagueClickListener(this));
		qatariLeagueItem.setOnClickListener(new QatariLeagueClickListener(this));
		jordanianLeagueItem.setOnClickListener(new JordanianLeagueClickListener(this));
		iraqiLeagueItem.setOnClickListener(new IraqiLeagueClickListener(this));
		kuwaitLeagueItem.setOnClickListener(new KuwaitLeagueClickListener(this));
		bahrainiLeagueItem.setOnClickListener(new BahrainiLeagueClickListener(this));
		dawryChampionItem.setOnClickListener(new DawryChampionClickListener(this));
		mlsLeagueItem.setOnClickListener(new MlsLeagueClickListener(this));
		brazilLeagueItem.setOnClickListener(new BrazilLeagueClickListener(this));
		argentinaLeagueItem.setOnClickListener(new ArgentinaLeagueClick(this));
	}
	
	private void initializeLogic() {
		// Clearing the translucent status flag stops the status bar from being drawn translucent
		// over the content. The navigation bar gets a fixed color.
		Window window = DawryListActivity.this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
		// Every row gets the same arguments: an opaque white fill, a ripple color whose leading
		// byte 9E sets its alpha, 12-pixel corners and a zero-width white border.
		applyRippleBackground(englandLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(egyptianLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(championsLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(italianLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(saudiLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(frenchLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(germanLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(moroccanLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(algerianLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(omanLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(uaeLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(qatariLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(jordanianLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(iraqiLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(kuwaitLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(bahrainiLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(dawryChampionItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(mlsLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(brazilLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(argentinaLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		// Runs once per row during setup, not on each click, so every row scales in from 90% to
		// full size as the screen opens.
		_clickAnimation(englandLeagueItem);
		_clickAnimation(egyptianLeagueItem);
		_clickAnimation(championsLeagueItem);
		_clickAnimation(italianLeagueItem);
		_clickAnimation(saudiLeagueItem);
		_clickAnimation(frenchLeagueItem);
		_clickAnimation(germanLeagueItem);
		_clickAnimation(moroccanLeagueItem);
		_clickAnimation(algerianLeagueItem);
		_clickAnimation(omanLeagueItem);
		_clickAnimation(uaeLeagueItem);
		_clickAnimation(qatariLeagueItem);
		_clickAnimation(jordanianLeagueItem);
		_clickAnimation(iraqiLeagueItem);
		_clickAnimation(kuwaitLeagueItem);
		_clickAnimation(bahrainiLeagueItem);
		_clickAnimation(dawryChampionItem);
		_clickAnimation(mlsLeagueItem);
		_clickAnimation(brazilLeagueItem);
		_clickAnimation(argentinaLeagueItem);
	}
	
	/**
	 * Builds a rounded rectangle and uses it as the content layer of a RippleDrawable, so the
	 * ripple draws over the same rounded shape on touch. Colors are parsed with Color.parseColor,
	 * which throws IllegalArgumentException on a malformed string.
	 */
	public void applyRippleBackground(View container, String backgroundColor, String rippleColor, double radius, double borderWidth, String borderColor) {
		GradientDrawable m1 = new GradientDrawable();
		m1.setColor(Color.parseColor(backgroundColor));
		// The radius is taken as pixels, not dp, so 12 gives 12 pixels of rounding at every screen
		// density.
		m1.setCornerRadius((float)radius);
		// Strips and re-adds "#", so "FFFFFFFF" and "#FFFFFFFF" both parse. The width is truncated
		// by the int cast, so 1.9 becomes 1.
		m1.setStroke((int)borderWidth, Color.parseColor("#"+borderColor.replace("#","")));
		// The color state list has one empty state set, which matches every state, so the ripple
		// uses one color whatever the view's state. With a null mask, the ripple is clipped to the
		// content layer.
		RippleDrawable m2 = new RippleDrawable(
		new ColorStateList(
		new int[][]{new int[]{}},
		new int[]{ Color.parseColor(rippleColor)}
		),
		m1,
		null
		);
		// Replaces any background set in the layout.
		container.setBackground(m2);
	}
	
	/**
	 * Despite its name, this only plays an entry animation when called; it attaches no click
	 * handling.
	 */
	public void _clickAnimation(final View v) {
		// Scales both axes from 0.9 to 1.0 around a pivot at half the width and 70% of the height.
		// For a row 200 px tall the pivot sits at y = 140, so the top edge moves further than the
		// bottom.
		ScaleAnimation bigger = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		bigger.setDuration(300);
		// Fill-after keeps the final 1.0 scale once the 300 ms run ends, so the row stays at
		// normal size.
		bigger.setFillAfter(true);
		v.startAnimation(bigger);
	}
}
