/*
 * onCreate requests the token page with EmbedUrlCallback. The first extractValue stores the
 * embedded player's address in videoUrl or shows the title and image extras. The second takes a
 * stream from a page and, if the external player package is installed, launches it with the stream
 * and title; otherwise isPackageInstalled shows a download dialog. A child listener stays on the
 * link_player node until onDestroy.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one video (extras token, title, image). The page at token names the embedded player's
 * address; watch opens a facebook player in WebActivity, or fetches the player's page for the
 * stream and hands that to the external player.
 */
public class VideoWatchActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private LinearLayout layoutCard;
	private ImageView imageVideo;
	private TextView textTitle;
	private Button buttonWatch;
	AlertDialog.Builder dialogBuilder;
	
	HttpRequestHelper httpClient;
	RequestCallback pageCallback;
	RequestCallback httpCallback;
	private ChildEventListener childListener;
	Intent intent = new Intent();
	
	String videoUrl = "";
	String hlsUrl = "";
	String targetUrl = "";
	ArrayList<HashMap<String, Object>> entries = new ArrayList<>();
	DatabaseReference databaseRef = database.getReference("link_player");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_watch);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// bindViews has already created httpClient and pageCallback; issuing this request before
		// it would pass nulls.
		httpClient.startRequest("GET", getIntent().getStringExtra("token"), "", pageCallback);
		layoutCard.setBackground(new WatchBackgroundDrawable(this).withRadiusAndColor(20, 0xFFFFFFFF));
		buttonWatch.setBackground(new WatchBorderDrawable(this).withRadiusAndColor(20, 0xFF263238));
	}
	
	private void bindViews(Bundle savedInstanceState) {
		layoutCard = findViewById(R.id.layout_card);
		imageVideo = findViewById(R.id.image_video);
		textTitle = findViewById(R.id.text_title);
		buttonWatch = findViewById(R.id.button_watch);
		dialogBuilder = new AlertDialog.Builder(this);
		httpClient = new HttpRequestHelper(this);
		
		buttonWatch.setOnClickListener(new WatchClickListener(this));
		
		pageCallback = new EmbedUrlCallback(this);
		
		httpCallback = new HlsSourceCallback(this);
		
		childListener = new ChildListener(this);
		databaseRef.addChildEventListener(childListener);
	}
	
	// Takes the text between startTag and the next endTag by type: 6 is the embedded player's
	// address, 0 shows the video's title and image. With single unset every match is taken.
	public void extractValue(String html, double type, String startTag, String endTag, boolean single) {
		int start = html.indexOf(startTag);
		// Stopping at the end of html ends the scan even with empty markers, where every index
		// matches.
		while (start != -1 && start < html.length()) {
			int valueStart = start + startTag.length();
			int end = html.indexOf(endTag, valueStart);
			if (end == -1) {
				break;
			}
			if (type == 6) {
				// Each match overwrites videoUrl, so with single false the last match is kept.
				videoUrl = html.substring(valueStart, end);
			} else {
				// Any type other than 6 ends here, setting the same title and image for each match
				// found.
				textTitle.setText(getIntent().getStringExtra("title"));
				Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("image"))).into(imageVideo);
			}
			if (single) {
				break;
			}
			start = html.indexOf(startTag, end + 1);
		}
	}
	
	// Takes the stream between startTag and the next endTag; type 0 hands it to the player.
	public void extractValue(String html, double type, String startTag, String endTag) {
		int start = html.indexOf(startTag);
		// end is searched before start is checked. When start is -1, the test below discards the
		// result.
		int end = html.indexOf(endTag, start + startTag.length());
		if (start == -1 || end == -1) {
			return;
		}
		String stream = html.substring(start + startTag.length(), end);
		// Because of &&, isPackageInstalled runs only for type 0, so other types neither launch
		// the player nor show the dialog.
		if (type == 0 && isPackageInstalled("com.btv.player")) {
			// This replaces the activity's intent field, so later uses of intent carry these
			// extras.
			intent = getPackageManager().getLaunchIntentForPackage("com.btv.player");
			intent.putExtra("image_channel", getIntent().getStringExtra("image"));
			// Keys this screen has no value for are sent as empty strings rather than left out.
			intent.putExtra("uid_channel", "");
			intent.putExtra("bsr_channel", stream);
			intent.putExtra("choose_playing", "");
			intent.putExtra("name_channel", getIntent().getStringExtra("title"));
			intent.putExtra("server_channel", "");
			intent.putExtra("uid_group", "");
			intent.putExtra("view_channel", "");
			intent.putExtra("name_group", "");
			intent.putExtra("userAgent", "");
			intent.putExtra("referer", "");
			intent.putExtra("origin", "");
			intent.putExtra("name_server", "");
			intent.putExtra("player", "");
			intent.putExtra("exit", "");
			intent.putExtra("type", "");
			intent.putExtra("hls", "");
			startActivity(intent);
		}
	}
	
	/**
	 * When the player is missing this also shows the dialog that opens targetUrl or the store page.
	 */
	private boolean isPackageInstalled(String packageName) {
		try {
			// Only the exception matters here. On newer Android the package must also be visible
			// to this app through a manifest queries entry, or it counts as missing.
			getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			dialogBuilder.setTitle("important");
			dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
			dialogBuilder.setPositiveButton("تحميل", new PlayIntentClickListener(this));
			dialogBuilder.setNegativeButton("إلغاء", new NoOpDialogClickListener(this));
			// The builder is reused, so each failed check sets the same title, message and buttons
			// again and shows a new dialog.
			dialogBuilder.create().show();
			return false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches with the same listener object, so the database stops calling into this finished
		// screen.
		databaseRef.removeEventListener(childListener);
	}
}
