/*
 * Shows a screen with two buttons, one wired to PlayerLaunchClickListener and one to
 * ExternalLinkClickListener. Unless told otherwise, it presents itself as a translucent dialog
 * that closes on a touch outside it.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;

public class DWMolaksatActivity extends AppCompatActivity {
	
	private LinearLayout mainLayout;
	private Button play;
	private LinearLayout buttonsLayout;
	private Button telete;
	
	AlertDialog.Builder dialogBuilder;
	Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dw_molaksat);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void bind (Bundle bundle) {
		mainLayout = findViewById(R.id.main_box);
		play = findViewById(R.id.play);
		telete = findViewById(R.id.telete);
		buttonsLayout = findViewById(R.id.play_1e5);
		dialogBuilder = new AlertDialog.Builder(this);
		
		play.setOnClickListener(new PlayerLaunchClickListener(this));
		telete.setOnClickListener(new ExternalLinkClickListener(this));
	}
	
	private void initializeLogic() {
	}
	
	// Unless "dialogTheme" is false, shows the activity as a translucent dialog through hidden Activity methods.
	@Override
	public void setContentView(int layoutResID) {
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			// Window features must be requested before content is set, which is why this runs
			// before super.setContentView.
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.AppDialog);
			setFinishOnTouchOutside(true);
			
			try {
				// Fetches the activity's current options so they can be handed to
				// convertToTranslucent.
				Method method = Activity.class.getDeclaredMethod("getActivityOptions");
				method.setAccessible(true);
				Object options = method.invoke(this);
				
				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class<?> translucentConversionListenerClazz = null;
				// Keeps the last nested class whose simple name matches. If none matches, null is
				// passed as that parameter type.
				for(Class<?> clazz : classes) {
					if(clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method method2 = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				method2.setAccessible(true);
				method2.invoke(this, null, options);
			}
			catch (Throwable e) {
				
			}
		}
		// Any failure in the reflective calls is swallowed, so the layout is set either way.
		super.setContentView(layoutResID);
	}
}
