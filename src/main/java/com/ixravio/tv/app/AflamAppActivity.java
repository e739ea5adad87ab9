/*
 * Builds a menu screen of rounded card layouts and listens to the "wecima_search" node of a
 * Firebase Realtime Database. onCreate inflates the layout, bindViews looks up every view and
 * registers the child-event listener, then initUi styles the cards. Styling has to come after
 * bindViews because applyBackgrounds dereferences the view fields that bindViews fills. Each card
 * gets a drawable, then a ripple background, then a short scale-in animation. The listener
 * instance is kept in dataListener so onDestroy can detach that same object from rootReference.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class AflamAppActivity extends AppCompatActivity {
	
	
	private LinearLayout layoutTop;
	private LinearLayout layoutSearch;
	private LinearLayout layoutSlot;
	private ScrollView scrollMain;
	private LinearLayout layoutBanner;
	private ImageView imageLogo;
	private ImageView imageIcon;
	private TextView textTitle;
	private LinearLayout layoutHeader;
	private LinearLayout layoutFooter;
	
	private LinearLayout layoutMovies;
	private LinearLayout layoutSeries;
	private LinearLayout layoutAnime;
	private CircleImageView avatarOne;
	private LinearLayout layoutCardOne;
	private TextView textCardOne;
	private CircleImageView avatarTwo;
	private TextView textCardSix;
	private TextView textCardTwo;
	private CircleImageView avatarThree;
	private LinearLayout layoutCardFour;
	private LinearLayout layoutCardFive;
	private LinearLayout layoutCardSix;
	private CircleImageView avatarFour;
	private TextView textCardFour;
	private TextView textCardFive;
	private CircleImageView avatarFive;
	private CircleImageView avatarSix;
	private TextView textCardSeven;
	private LinearLayout layoutCardSixteen;
	private LinearLayout layoutCardEight;
	private CircleImageView avatarSeven;
	private TextView textCardEight;
	private TextView textCardTen;
	private CircleImageView avatarEight;
	private CircleImageView avatarNine;
	private TextView textCardNine;
	private LinearLayout layoutCardTen;
	private LinearLayout layoutCardEleven;
	private LinearLayout layoutCardTwelve;
	private LinearLayout layoutCardThirteen;
	private LinearLayout layoutCardFourteen;
	private LinearLayout layoutCardSeventeen;
	private CircleImageView avatarTen;
	private LinearLayout layoutCardFifteen;
	private TextView textCardEleven;
	private CircleImageView avatarEleven;
	private CircleImageView avatarTwelve;
	private TextView textCardTwelve;
	private TextView textCardThirteen;
	private CircleImageView avatarThirteen;
	private LinearLayout layoutCardEleventh;
	private LinearLayout layoutCardNine;
	private CircleImageView avatarFourteen;
	private TextView textCardFourteen;
	private CircleImageView avatarFifteen;
	private TextView textCardFifteen;
	private TextView textCardSixteen;
	private LinearLayout layoutCardTwo;
	private LinearLayout layoutCardThree;
	private LinearLayout layoutCardSeventeenB;
	private CircleImageView avatarSixteen;
	private TextView textCardSeventeen;
	private TextView textCardEighteen;
	private CircleImageView avatarSeventeen;
	private TextView textCardNineteen;
	private CircleImageView avatarEighteen;
	/**
	 * Held as a field because removeEventListener needs the exact instance that was added; passing
	 * a new DataChildListener in onDestroy would leave the registered one attached.
	 */
	private ChildEventListener dataListener;
	private LinearLayout layoutCardEighteen;
	private LinearLayout layoutCardTwenty;
	private LinearLayout layoutCardTwentyOne;
	private LinearLayout layoutCardTwentyTwo;
	
	/**
	 * Resolved in a field initializer, so it runs when the activity object is constructed, before
	 * onCreate and before anything in this class calls FirebaseApp.initializeApp.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Any listener added to this reference receives events for the direct children of the
	 * "wecima_search" node only, not for deeper descendants.
	 */
	private DatabaseReference rootReference = database.getReference("wecima_search");
	
	private String lastKey = "";
	private double scoreA = 0;
	private double scoreB = 0;
	private double scoreC = 0;
	private String lastValue = "";
	/**
	 * The three color fields are filled with hex strings by applyBackgrounds.
	 */
	private String colorPrimary = "";
	private String colorAccent = "";
	private String colorSurface = "";
	private double scoreD = 0;
	/**
	 * Package-private rather than private, so other classes in com.ixravio.tv.app can read or
	 * assign it directly.
	 */
	String entryName = "";
	private String entryValue = "";
	private ArrayList<HashMap<String, Object>> entryList = new ArrayList<>();
	private ArrayList<String> nameList = new ArrayList<>();
	private ArrayList<String> linkList = new ArrayList<>();
	
	/**
	 * The Bundle parameter is never read. Every lookup depends on setContentView having already
	 * inflated activity_afalm_app; called earlier, findViewById returns null and applyBackgrounds
	 * would then throw. The last two statements start data delivery. With the Realtime Database,
	 * an added listener first gets onChildAdded once for each existing child and then gets live
	 * changes.
	 */
	private void bindViews(Bundle Bundle) {
		layoutSearch = findViewById(R.id.layout_top);
		layoutTop = findViewById(R.id.layout_progress);
		scrollMain = findViewById(R.id.scroll_main);
		layoutSlot = findViewById(R.id.layout_results);
		layoutBanner = findViewById(R.id.layout_banner);
		imageLogo = findViewById(R.id.image_menu);
		textTitle = findViewById(R.id.text_page);
		imageIcon = findViewById(R.id.image_next);
		layoutHeader = findViewById(R.id.layout_header);
		layoutFooter = findViewById(R.id.layout_footer);
		layoutCardTwentyOne = findViewById(R.id.layout_card_twenty_one);
		layoutCardTwentyTwo = findViewById(R.id.layout_card_twenty_two);
		layoutMovies = findViewById(R.id.layout_movies);
		layoutSeries = findViewById(R.id.layout_series);
		layoutAnime = findViewById(R.id.layout_anime);
		layoutCardTwenty = findViewById(R.id.layout_card_twenty);
		layoutCardOne = findViewById(R.id.layout_card_one);
		avatarOne = findViewById(R.id.avatar_one);
		textCardOne = findViewById(R.id.text_card_one);
		avatarTwo = findViewById(R.id.avatar_two);
		textCardTwo = findViewById(R.id.text_card_two);
		avatarThree = findViewById(R.id.avatar_three);
		textCardSix = findViewById(R.id.text_card_six);
		layoutCardFour = findViewById(R.id.layout_card_four);
		layoutCardSix = findViewById(R.id.layout_card_six);
		layoutCardFive = findViewById(R.id.layout_card_five);
		avatarFour = findViewById(R.id.avatar_four);
		textCardFour = findViewById(R.id.text_card_four);
		avatarFive = findViewById(R.id.avatar_five);
		textCardFive = findViewById(R.id.text_card_five);
		avatarSix = findViewById(R.id.avatar_six);
		textCardSeven = findViewById(R.id.text_card_seven);
		layoutCardEight = findViewById(R.id.layout_card_eight);
		layoutCardEighteen = findViewById(R.id.layout_card_eighteen);
		layoutCardSixteen = findViewById(R.id.layout_card_sixteen);
		avatarSeven = findViewById(R.id.avatar_seven);
		textCardEight = findViewById(R.id.text_card_eight);
		avatarEight = findViewById(R.id.avatar_eight);
		textCardTen = findViewById(R.id.text_card_ten);
		avatarNine = findViewById(R.id.avatar_nine);
		textCardNine = findViewById(R.id.text_card_nine);
		layoutCardThirteen = findViewById(R.id.layout_card_thirteen);
		layoutCardTwelve = findViewById(R.id.layout_card_twelve);
		layoutCardFourteen = findViewById(R.id.layout_card_fourteen);
		layoutCardSeventeen = findViewById(R.id.layout_card_seventeen);
		layoutCardEleven = findViewById(R.id.layout_card_eleven);
		layoutCardFifteen = findViewById(R.id.layout_card_fifteen);
		avatarTen = findViewById(R.id.avatar_ten);
		textCardEleven = findViewById(R.id.text_card_eleven);
		avatarEleven = findViewById(R.id.avatar_eleven);
		textCardTwelve = findViewById(R.id.text_card_twelve);
		avatarTwelve = findViewById(R.id.avatar_twelve);
		textCardThirteen = findViewById(R.id.text_card_thirteen);
		layoutCardTen = findViewById(R.id.layout_card_ten);
		layoutCardNine = findViewById(R.id.layout_card_nine);
		layoutCardEleventh = findViewById(R.id.layout_card_eleventh);
		avatarFourteen = findViewById(R.id.avatar_fourteen);
		textCardFourteen = findViewById(R.id.text_card_fourteen);
		avatarThirteen = findViewById(R.id.avatar_thirteen);
		textCardFifteen = findViewById(R.id.text_card_fifteen);
		avatarFifteen = findViewById(R.id.avatar_fifteen);
		textCardSixteen = findViewById(R.id.text_card_sixteen);
		layoutCardTwo = findViewById(R.id.layout_card_two);
		layoutCardSeventeenB = findViewById(R.id.layout_card_seventeen_b);
		layoutCardThree = findViewById(R.id.layout_card_three);
		avatarSixteen = findViewById(R.id.avatar_sixteen);
		textCardSeventeen = findViewById(R.id.text_card_seventeen);
		avatarSeventeen = findViewById(R.id.avatar_seventeen);
		textCardNineteen = findViewById(R.id.text_card_nineteen);
		avatarEighteen = findViewById(R.id.avatar_eighteen);
		textCardEighteen = findViewById(R.id.text_card_eighteen);
		// The listener is given this activity so it can reach its views and package-visible fields
		// when events arrive.
		dataListener = new DataChildListener(this);
		rootReference.addChildEventListener(dataListener);
	}
	
	/**
	 * Runs once from onCreate, after bindViews, so every card field is already set.
	 */
	private void initUi() {
		applyBackgrounds();
	}
	
	/**
	 * Makes three passes over the same eighteen card layouts in the same order: a per-card
	 * drawable class, then a ripple background, then the click animation. View keeps only the most
	 * recently set background, so the ripple pass determines what each card finally displays.
	 * Adding a card means touching all three passes.
	 */
	public void applyBackgrounds() {
		// The colors are stored as strings here, before any card is styled.
		colorPrimary = "#798cf9";
		colorAccent = "#5f75ff";
		colorSurface = "#c5cae9";
		// Each card gets its own drawable class, but the styleWithStroke arguments are identical
		// for all eighteen.
		layoutCardOne.setBackground(new CardBackgroundOne(this).styleWithStroke(15, 6, -1, -1));
		layoutAnime.setBackground(new CardBackgroundTwo(this).styleWithStroke(15, 6, -1, -1));
		layoutCardTwenty.setBackground(new CardBackgroundThree(this).styleWithStroke(15, 6, -1, -1));
		layoutCardSix.setBackground(new CardBackgroundFour(this).styleWithStroke(15, 6, -1, -1));
		layoutCardFour.setBackground(new CardBackgroundTen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardFive.setBackground(new CardBackgroundFive(this).styleWithStroke(15, 6, -1, -1));
		layoutCardEight.setBackground(new CardBackgroundSeven(this).styleWithStroke(15, 6, -1, -1));
		layoutCardNine.setBackground(new CardBackgroundSix(this).styleWithStroke(15, 6, -1, -1));
		layoutCardTen.setBackground(new CardBackgroundEleven(this).styleWithStroke(15, 6, -1, -1));
		layoutCardEleventh.setBackground(new CardBackgroundTwelve(this).styleWithStroke(15, 6, -1, -1));
		layoutCardTwo.setBackground(new CardBackgroundThirteen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardSeventeenB.setBackground(new CardBackgroundFourteen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardEighteen.setBackground(new CardBackgroundFifteen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardFifteen.setBackground(new CardBackgroundSixteen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardSixteen.setBackground(new CardBackgroundSeventeen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardSeventeen.setBackground(new CardBackgroundEighteen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardThree.setBackground(new CardBackgroundNineteen(this).styleWithStroke(15, 6, -1, -1));
		layoutCardEleven.setBackground(new CardBackgroundTwenty(this).styleWithStroke(15, 6, -1, -1));
		// Every card gets the same ripple: a white fill, a 12-pixel corner radius and a zero-width
		// stroke. "#9E9E9E9E" is parsed as AARRGGBB, so the ripple is grey at alpha 0x9E (158 of
		// 255, about 62% opaque).
		applyRippleBackground(layoutCardOne, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutAnime, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardTwenty, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardSix, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardFour, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardFive, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardEight, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardNine, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardTen, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardEleventh, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardTwo, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardSeventeenB, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardEighteen, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardFifteen, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardSixteen, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardSeventeen, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardThree, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		applyRippleBackground(layoutCardEleven, "#FFFFFFFF", "#9E9E9E9E", 12, 0, "#FFFFFFFF");
		// The animation plays once here, while the screen is being built, not on each tap.
		_clickAnimation(layoutCardOne);
		_clickAnimation(layoutAnime);
		_clickAnimation(layoutCardTwenty);
		_clickAnimation(layoutCardSix);
		_clickAnimation(layoutCardFour);
		_clickAnimation(layoutCardFive);
		_clickAnimation(layoutCardEight);
		_clickAnimation(layoutCardNine);
		_clickAnimation(layoutCardTen);
		_clickAnimation(layoutCardEleventh);
		_clickAnimation(layoutCardTwo);
		_clickAnimation(layoutCardSeventeenB);
		_clickAnimation(layoutCardEighteen);
		_clickAnimation(layoutCardFifteen);
		_clickAnimation(layoutCardSixteen);
		_clickAnimation(layoutCardSeventeen);
		_clickAnimation(layoutCardThree);
		_clickAnimation(layoutCardEleven);
	}
	
	
	/**
	 * Builds a rounded GradientDrawable and wraps it as the content of a RippleDrawable. Because
	 * the mask is null, the ripple is clipped to that content shape. The double arguments are
	 * truncated by the casts, so a radius of 12.7 becomes 12.7f but a stroke width of 2.9 becomes
	 * 2 pixels. Color.parseColor throws IllegalArgumentException for any string it cannot parse.
	 */
	public void applyRippleBackground(final View _view, final String _fillColor, final String _rippleColor, final double _radius, final double _strokeWidth, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_fillColor));
		gd.setCornerRadius((float)_radius);
		// The stroke color has any '#' stripped and one put back, so "FFFFFF" and "#FFFFFF" both
		// parse the same way. Only the stroke color gets this treatment; the fill and ripple
		// colors must already start with '#'.
		gd.setStroke((int)_strokeWidth,
		             Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable ripple =
		    new android.graphics.drawable.RippleDrawable(
		        new android.content.res.ColorStateList(
		            new int[][]{ new int[]{} },
		            new int[]{ Color.parseColor(_rippleColor) }
		        ),
		        gd,
		        null
		    );
		_view.setBackground(ripple);
	}
	
	/**
	 * Scales the view from 90% to 100% on both axes over 300 ms. The pivot is relative to the
	 * view's own size: half its width and 70% of its height. For a 200x100 view the pivot is at
	 * (100, 70), so the card appears to grow outward from a point below its centre.
	 */
	public void _clickAnimation(final View _view) {
		android.view.animation.ScaleAnimation anim =
		    new android.view.animation.ScaleAnimation(
		        0.9f , 1.0f , 0.9f , 1.0f ,
		        android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
		        android.view.animation.Animation.RELATIVE_TO_SELF, 0.7f);
		
		anim.setDuration(300);
		_view.startAnimation(anim);
		anim.setFillAfter(true);
	}
	
	
	/**
	 * The order matters: setContentView must come before bindViews for the lookups to succeed, and
	 * bindViews must come before initUi because styling uses the bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_afalm_app);
		bindViews(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		initUi();
	}

	/**
	 * Detaching here stops the database from delivering child events to a destroyed activity, and
	 * the listener, which holds this activity, is no longer referenced by rootReference.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		rootReference.removeEventListener(dataListener);
	}
}
