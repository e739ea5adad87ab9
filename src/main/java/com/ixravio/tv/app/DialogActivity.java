/*
 * A two-button chooser shown as a dialog. onCreate goes through the overridden setContentView,
 * which reads the intent to decide the window style before inflating; bind then finds both
 * buttons, gives them rounded backgrounds and attaches WhachEspClick and DownloadEspClick, and
 * FirebaseApp is initialised afterwards.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;

/**
 * Asks whether the episode of the "url" extra is to be watched (WhachEspActivity) or downloaded
 * (DownloadEspActivity). A dialogTheme extra of false keeps the normal window.
 */
public class DialogActivity extends AppCompatActivity {
	
	private Button watchButton;
	private Button downloadButton;
	
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dialog);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
	}
	
	private void bind(Bundle bundle) {
		watchButton = findViewById(R.id.button_watch);
		downloadButton = findViewById(R.id.button_download);
		
		// The watch button gets opaque red 0xFFD50000 and the download button opaque blue
		// 0xFF1A237E, both with radius 20.
		watchButton.setBackground(new DialogRoundedBackground(this).applyRoundedStyle(20, 0xFFD50000));
		downloadButton.setBackground(new DialogRoundedBackground2(this).applyRoundedStyle(20, 0xFF1A237E));
		
		watchButton.setOnClickListener(new WhachEspClick(this));
		downloadButton.setOnClickListener(new DownloadEspClick(this));
	}
	
	// Unless "dialogTheme" is false, shows the activity as a translucent dialog through hidden Activity methods.
	@Override
	public void setContentView(int layoutResID) {
		// Only an explicit false for "dialogTheme" skips this; feature and theme calls are valid
		// only before super.setContentView inflates the layout.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.AppDialog);
			setFinishOnTouchOutside(true);
			
			try {
				Method method = Activity.class.getDeclaredMethod("getActivityOptions");
				method.setAccessible(true);
				Object options = method.invoke(this);
				
				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class<?> translucentConversionListenerClazz = null;
				// The last nested class whose simple name matches is kept; with none, the lookup
				// below fails and the empty catch swallows it, leaving an opaque window.
				for(Class<?> clazz : classes) {
					if(clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method method2 = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				method2.setAccessible(true);
				// Passed null for the listener, so nothing is notified when the window turns
				// translucent.
				method2.invoke(this, null, options);
			}
			catch (Throwable e) {
				
			}
		}
		super.setContentView(layoutResID);
	}
}
