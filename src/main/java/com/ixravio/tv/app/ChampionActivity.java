/*
 * Shows a dialog-styled screen with two buttons whose labels get the title extra appended, and
 * stores the cup, goals and create extras in fields. The overridden setContentView applies the
 * dialog theme and translucency before the layout is inflated, so onCreate must call it before
 * anything else.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;

public class ChampionActivity extends AppCompatActivity {
	
	
	private LinearLayout topBar;
	private Button cupButton;
	private Button goalsButton;
	private LinearLayout sideBar;
	String cupName = "";
	String goalsText = "";
	private String createText = "";
	
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.champion);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		topBar = findViewById(R.id.topBar);
		cupButton = findViewById(R.id.cup_btn);
		goalsButton = findViewById(R.id.goals_btn);
		sideBar = findViewById(R.id.h);
		cupButton.setOnClickListener(new CupClick(this));
		goalsButton.setOnClickListener(new GoalsClick(this));
	}
	
	private void initializeLogic() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		cupName = getIntent().getStringExtra("cup");
		goalsText = getIntent().getStringExtra("goals");
		createText = getIntent().getStringExtra("create");
		// The title extra is required, because String.concat throws on null. Its text is added to
		// the label defined in the layout.
		cupButton.setText(cupButton.getText().toString().concat(getIntent().getStringExtra("title")));
		goalsButton.setText(goalsButton.getText().toString().concat(getIntent().getStringExtra("title")));
	}

	@Override
	public void setContentView(int _layoutResID) {
		// make activity be shown as translucent window layout(transparent window)
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			// The window feature and the theme must both be set before super.setContentView
			// inflates the layout.
			setTheme(R.style.dialogTheme);
			// close activity once screen is touched (outside the dialog)
			setFinishOnTouchOutside(true);
			try {
				// Hidden Activity methods are reached by reflection to make the window
				// translucent. Any failure is swallowed, and the dialog theme alone then applies.
				Method f = Activity.class.getDeclaredMethod("getActivityOptions");
				f.setAccessible(true);
				Object options = f.invoke(this);

				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class translucentConversionListenerClazz = null;
				for (Class clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				// If no nested class matched, the parameter type is null, this lookup throws, and
				// the catch below ignores it.
				Method method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				method.setAccessible(true);
				method.invoke(this, null, options);
			} catch (Throwable t) {
			}
		}
		super.setContentView(_layoutResID);
	}
	

}
