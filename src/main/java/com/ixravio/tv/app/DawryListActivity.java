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

/**
 * Lists twenty league items. Each has its own click listener, the same ripple background and the
 * same grow-in animation.
 */
public class DawryListActivity extends AppCompatActivity {
	
	private LinearLayout maIN;
	private ScrollView vscroll1;
	private LinearLayout list;
	private LinearLayout toolbarLayout;
	private ImageView logo;
	private TextView head;
	private ImageView back;
	private LinearLayout leaguesLayout;
	LinearLayout englandLeagueItem;
	LinearLayout egyptianLeagueItem;
	LinearLayout championsLeagueItem;
	LinearLayout italianLeagueItem;
	LinearLayout saudiLeagueItem;
	LinearLayout frenchLeagueItem;
	LinearLayout listItem8;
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
		// Runs before bind, because findViewById only searches the inflated layout.
		setContentView(2131427385);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void bind (Bundle bundle) {
		// Lookups search only this activity's layout. Other activities bind the same numbers under
		// other names.
		maIN = (LinearLayout) findViewById(2131231205);
		vscroll1 = (ScrollView) findViewById(2131231818);
		list = (LinearLayout) findViewById(2131231216);
		toolbarLayout = (LinearLayout) findViewById(2131231227);
		logo = (ImageView) findViewById(2131231151);
		head = (TextView) findViewById(2131231677);
		back = (ImageView) findViewById(2131231108);
		leaguesLayout = (LinearLayout) findViewById(2131231233);
		// findViewById returns null when an id is absent, and the setOnClickListener calls below
		// would then throw NullPointerException. The layout must therefore hold all twenty items.
		englandLeagueItem = (LinearLayout) findViewById(2131230890);
		egyptianLeagueItem = (LinearLayout) findViewById(2131230900);
		championsLeagueItem = (LinearLayout) findViewById(2131230901);
		italianLeagueItem = (LinearLayout) findViewById(2131230902);
		saudiLeagueItem = (LinearLayout) findViewById(2131230903);
		frenchLeagueItem = (LinearLayout) findViewById(2131230904);
		listItem8 = (LinearLayout) findViewById(2131230905);
		moroccanLeagueItem = (LinearLayout) findViewById(2131230906);
		algerianLeagueItem = (LinearLayout) findViewById(2131230891);
		omanLeagueItem = (LinearLayout) findViewById(2131230892);
		uaeLeagueItem = (LinearLayout) findViewById(2131230893);
		qatariLeagueItem = (LinearLayout) findViewById(2131230894);
		jordanianLeagueItem = (LinearLayout) findViewById(2131230895);
		iraqiLeagueItem = (LinearLayout) findViewById(2131230896);
		kuwaitLeagueItem = (LinearLayout) findViewById(2131230897);
		bahrainiLeagueItem = (LinearLayout) findViewById(2131230898);
		dawryChampionItem = (LinearLayout) findViewById(2131230871);
		mlsLeagueItem = (LinearLayout) findViewById(2131230899);
		brazilLeagueItem = (LinearLayout) findViewById(2131231234);
		argentinaLeagueItem = (LinearLayout) findViewById(2131231235);
		itemIcon1 = (ImageView) findViewById(2131231126);
		itemTitle1 = (TextView) findViewById(2131230813);
		itemImage1 = (ImageView) findViewById(2131230830);
		itemIcon2 = (ImageView) findViewById(2131231128);
		itemTitle2 = (TextView) findViewById(2131231025);
		itemImage2 = (ImageView) findViewById(2131231117);
		itemIcon3 = (ImageView) findViewById(2131231129);
		itemTitle3 = (TextView) findViewById(2131231519);
		itemImage3 = (ImageView) findViewById(2131231127);
		itemIcon4 = (ImageView) findViewById(2131231130);
		itemTitle4 = (TextView) findViewById(2131231802);
		itemImage4 = (ImageView) findViewById(2131231138);
		itemIcon5 = (ImageView) findViewById(2131231131);
		itemTitle5 = (TextView) findViewById(2131231013);
		itemImage5 = (ImageView) findViewById(2131231149);
		itemIcon6 = (ImageView) findViewById(2131231132);
		itemTitle6 = (TextView) findViewById(2131230975);
		itemImage6 = (ImageView) findViewById(2131231118);
		itemIcon7 = (ImageView) findViewById(2131231133);
		itemTitle7 = (TextView) findViewById(2131231035);
		itemImage7 = (ImageView) findViewById(2131231119);
		itemIcon8 = (ImageView) findViewById(2131231134);
		itemTitle8 = (TextView) findViewById(2131230955);
		itemImage8 = (ImageView) findViewById(2131231115);
		itemIcon9 = (ImageView) findViewById(2131231135);
		itemTitle9 = (TextView) findViewById(2131231036);
		itemImage9 = (ImageView) findViewById(2131231116);
		itemIcon10 = (ImageView) findViewById(2131231136);
		itemTitle10 = (TextView) findViewById(2131231060);
		itemImage10 = (ImageView) findViewById(2131231123);
		itemIcon11 = (ImageView) findViewById(2131231137);
		itemTitle11 = (TextView) findViewById(2131231828);
		itemImage11 = (ImageView) findViewById(2131231122);
		itemIcon12 = (ImageView) findViewById(2131231139);
		itemTitle12 = (TextView) findViewById(2131230816);
		itemImage12 = (ImageView) findViewById(2131231121);
		itemIcon13 = (ImageView) findViewById(2131231140);
		itemTitle13 = (TextView) findViewById(2131231383);
		itemImage13 = (ImageView) findViewById(2131231120);
		itemIcon14 = (ImageView) findViewById(2131231141);
		itemTitle14 = (TextView) findViewById(2131230810);
		itemImage14 = (ImageView) findViewById(2131231112);
		itemIcon15 = (ImageView) findViewById(2131231142);
		itemTitle15 = (TextView) findViewById(2131231834);
		itemImage15 = (ImageView) findViewById(2131231114);
		itemIcon16 = (ImageView) findViewById(2131231143);
		itemTitle16 = (TextView) findViewById(2131230842);
		itemImage16 = (ImageView) findViewById(2131231124);
		itemIcon17 = (ImageView) findViewById(2131231144);
		itemTitle17 = (TextView) findViewById(2131231643);
		itemImage17 = (ImageView) findViewById(2131231125);
		itemIcon18 = (ImageView) findViewById(2131231145);
		itemTitle18 = (TextView) findViewById(2131231490);
		itemImage18 = (ImageView) findViewById(2131231113);
		itemIcon19 = (ImageView) findViewById(2131231146);
		itemTitle19 = (TextView) findViewById(2131231656);
		itemImage19 = (ImageView) findViewById(2131231147);
		itemIcon20 = (ImageView) findViewById(2131231148);
		itemTitle20 = (TextView) findViewById(2131231666);
		itemImage20 = (ImageView) findViewById(2131231150);
		
		back.setOnClickListener(new DawryFinishClickListener(this));
		englandLeagueItem.setOnClickListener(new EnglandLeagueClickListener(this));
		egyptianLeagueItem.setOnClickListener(new EgyptianLeagueClick(this));
		championsLeagueItem.setOnClickListener(new ChampionOpenListener(this));
		italianLeagueItem.setOnClickListener(new ItalianLeagueClick(this));
		saudiLeagueItem.setOnClickListener(new SaudiLeagueClick(this));
		frenchLeagueItem.setOnClickListener(new FrenchLeagueClick(this));
		listItem8.setOnClickListener(new ListItemClickListener8(this));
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
		Window window = DawryListActivity.this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// setNavigationBarColor, like RippleDrawable below, needs API 21 or later.
		window.setNavigationBarColor(Color.parseColor("#263238"));
		// Every item gets the same look: a white fill, a grey ripple with alpha 0x9E, 12 px
		// corners and no border.
		applyRippleBackground(englandLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(egyptianLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(championsLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(italianLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(saudiLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(frenchLeagueItem, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(listItem8, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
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
		// Each item plays the animation once as the screen opens. Nothing here reruns it on click.
		_clickAnimation(englandLeagueItem);
		_clickAnimation(egyptianLeagueItem);
		_clickAnimation(championsLeagueItem);
		_clickAnimation(italianLeagueItem);
		_clickAnimation(saudiLeagueItem);
		_clickAnimation(frenchLeagueItem);
		_clickAnimation(listItem8);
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
	 * backgroundColor and rippleColor must include the leading '#', or Color.parseColor throws
	 * IllegalArgumentException. borderColor may come with or without it.
	 */
	public void applyRippleBackground(View container, String backgroundColor, String rippleColor, double radius, double borderWidth, String borderColor) {
		GradientDrawable m1 = new GradientDrawable();
		m1.setColor(Color.parseColor(backgroundColor));
		// setCornerRadius takes pixels, not dp, so 12 looks smaller on denser screens.
		m1.setCornerRadius((float)radius);
		// Stripping and re-adding '#' makes "FFFFFFFF" and "#FFFFFFFF" both parse as "#FFFFFFFF".
		// A width of 0 draws no visible stroke.
		m1.setStroke((int)borderWidth, Color.parseColor("#"+borderColor.replace("#","")));
		// The single empty state set matches every state, so the ripple colour never changes. With
		// a null mask the ripple is clipped to the content drawable and stays inside the rounded
		// corners.
		RippleDrawable m2 = new RippleDrawable(
		new ColorStateList(
		new int[][]{new int[]{}},
		new int[]{ Color.parseColor(rippleColor)}
		),
		m1,
		null
		);
		// Replaces any background the layout set on the view.
		container.setBackground(m2);
	}
	
	public void _clickAnimation(final View v) {
		// Scales from 90% to full size about a pivot at half the width and 70% of the height. For
		// a 200 x 100 px view, the pivot is (100, 70).
		ScaleAnimation bigger = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		bigger.setDuration(300);
		// Keeps the final scale of 1.0 once the 300 ms run ends, so the view finishes at its
		// normal size.
		bigger.setFillAfter(true);
		v.startAnimation(bigger);
	}
}
