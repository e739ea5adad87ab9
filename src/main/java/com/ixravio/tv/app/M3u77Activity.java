/*
 * Passes a stream to an external player app and then closes itself. launchPlayer first uses
 * isPackageInstalled to check that the player package exists; if it does not, a dialog with
 * download and cancel buttons is shown and nothing is launched. If the package is present and
 * AppHelper reports a connection, the title, link, user agent, referer and origin extras are
 * copied into the player's launch intent. onCreate calls initViews before launchPlayer because the
 * missing-package path needs dialogBuilder.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class M3u77Activity extends AppCompatActivity {
	
	Intent intent = new Intent();
	private AlertDialog.Builder dialogBuilder;
	
	private LinearLayout headerLayout;
	
	private Intent playerIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_m3u_play);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		launchPlayer();
	}
	
	private void launchPlayer(){
		if (isPackageInstalled("com.btv.player")) {
			if (AppHelper.isConnected(getApplicationContext())) {
				playerIntent = getPackageManager().getLaunchIntentForPackage("com.btv.player");
				// The incoming extras are renamed with an "_m3u" suffix on the player's intent. A
				// missing extra is passed on as null.
				playerIntent.putExtra("title_m3u", getIntent().getStringExtra("title"));
				playerIntent.putExtra("bsr_m3u", getIntent().getStringExtra("link"));
				playerIntent.putExtra("user_m3u", getIntent().getStringExtra("user_agent"));
				playerIntent.putExtra("referer_m3u", getIntent().getStringExtra("referer"));
				playerIntent.putExtra("origin_m3u", getIntent().getStringExtra("origin"));
				startActivity(playerIntent);
				// finish follows startActivity so this screen leaves the back stack once the
				// player opens.
				finish();
			} else {
				AppHelper.showMessage(getApplicationContext(), "لا يوجد إتصال بالإنترنت ");
			}
		}
	}
	
	private void initViews(Bundle savedInstanceState){
		headerLayout = findViewById(R.id.header);
		dialogBuilder = new AlertDialog.Builder(this);
	}
	
	private boolean isPackageInstalled(String packageName) {
		PackageManager pm = getPackageManager();
		try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // reaching return true means it is present.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES); return true;
		} catch (PackageManager.NameNotFoundException e) {
            dialogBuilder.setTitle("important"); 
            dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق"); 
            dialogBuilder.setPositiveButton("تحميل", new StoreOpenClickListener(this));
            dialogBuilder.setNegativeButton("إلغاء", new DismissDialogClickListener(this));
            // The dialog is shown and false is returned at once, so launchPlayer skips the launch
            // and leaves the dialog to the user.
            dialogBuilder.create().show(); return false;
		}
	}
}
