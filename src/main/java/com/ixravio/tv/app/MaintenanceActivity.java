/*
 * Shows a maintenance notice: an animation loaded from the asset maintenance.json, a title and
 * message in bold using the bundled neosansarabic font, and two cards with identical rounded white
 * backgrounds and a "#3F51B5" border. Pressing back calls finishAffinity instead of returning to
 * an earlier screen.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;

public class MaintenanceActivity extends AppCompatActivity {

	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	private LinearLayout firstCardLayout;
	private LinearLayout bottomLayout;
	private LinearLayout secondCardLayout;
	private LottieAnimationView animationView;
	private TextView titleView;
	private TextView messageView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maintenance);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupContent();
	}
	
	private void setupContent(){
                animationView.setAnimation("maintenance.json");
        // createFromAsset loads the font file each time it is called, so the title and message
        // each get their own Typeface from the same path.
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/neosansarabic.ttf"), Typeface.BOLD);
        messageView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/neosansarabic.ttf"), Typeface.BOLD);
        applyCardStyle(firstCardLayout, 10, 5, 5, "#3F51B5", "#ffffff");
        applyCardStyle(secondCardLayout, 10, 5, 5, "#3F51B5", "#ffffff");
	}
	
	private void initViews(Bundle savedInstanceState){
		headerLayout = findViewById(R.id.header);
		animationView = findViewById(R.id.animationView);
		contentLayout = findViewById(R.id.content);
		firstCardLayout = findViewById(R.id.nav);
		bottomLayout = findViewById(R.id.footer);
		secondCardLayout = findViewById(R.id.side);
		titleView = findViewById(R.id.title_view);
		messageView = findViewById(R.id.message_view);
	}

	/**
	 * Fills a GradientDrawable with color, sets its corner radius and a border of borderSize in
	 * borderColor, and uses shadow as the view's elevation. The double values are truncated, so a
	 * radius of 10.7 becomes 10. All sizes are raw pixels, not dp.
	 */
	public void applyCardStyle(View view, double radius, double shadow, double borderSize, String borderColor, String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius((int)radius);
        gd.setStroke((int)borderSize, Color.parseColor(borderColor));
        view.setBackground(gd);
        view.setElevation((int)shadow);
    }
	
	@Override
	public void onBackPressed() {
		// finishAffinity closes this activity and every activity below it in the task that shares
		// its affinity, so back leaves the app.
		finishAffinity();
		return;
	}
}
