/*
 * A small chooser screen with two rounded buttons, each handed to a click listener built on this
 * activity. onCreate sets the layout through the overridden setContentView, which picks the dialog
 * look from the intent before inflating; bind then finds and styles the buttons, and FirebaseApp
 * is initialised last.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;

/**
 * Opens the download link of the "url" extra (OpenUrlClick) or hands it to the external player
 * (PlayerAppClick). A dialogTheme extra of false keeps the normal window.
 */
public class Dialog2Activity extends AppCompatActivity {
	
	private Button openButton;
	private Button playerButton;
	
	AlertDialog.Builder dialogBuilder;
	Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dialog2);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
	}
	
	private void bind(Bundle bundle) {
		openButton = findViewById(R.id.button_open_url);
		playerButton = findViewById(R.id.button_player_app);
		dialogBuilder = new AlertDialog.Builder(this);
		
		// 0xFF1A237E and 0xFFD50000 are opaque ARGB colours; 20 is the corner radius given to
		// applyRoundedStyle.
		openButton.setBackground(new Dialog2RoundedBackground(this).applyRoundedStyle(20, 0xFF1A237E));
		playerButton.setBackground(new Dialog2RoundedBackground2(this).applyRoundedStyle(20, 0xFFD50000));
		
		openButton.setOnClickListener(new OpenUrlClick(this));
		playerButton.setOnClickListener(new PlayerAppClick(this));
	}
	
	// Unless "dialogTheme" is false, shows the activity as a translucent dialog through hidden Activity methods.
	@Override
	public void setContentView(int layoutResID) {
		// A missing extra defaults to true, so only an explicit false keeps the normal window; the
		// title feature and theme must be set here, before super.setContentView, to take effect.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.AppDialog);
			setFinishOnTouchOutside(true);
			
			try {
				Method method = Activity.class.getDeclaredMethod("getActivityOptions");
				method.setAccessible(true);
				Object options = method.invoke(this);
				
				// If several nested classes match, the last one found is used; any reflection
				// failure lands in the empty catch, and the layout is still set below without
				// translucency.
				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class<?> translucentConversionListenerClazz = null;
				for(Class<?> clazz : classes) {
					if(clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method method2 = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				method2.setAccessible(true);
				// A null listener means no callback is made when the conversion completes.
				method2.invoke(this, null, options);
			}
			catch (Throwable e) {
				
			}
		}
		super.setContentView(layoutResID);
	}
}
