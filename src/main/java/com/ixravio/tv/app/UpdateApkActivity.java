/*
 * Screen that fills two texts from the ver and new extras and gives the card and the button
 * rounded backgrounds. The button's action is left to UpdateApkClickListener.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Forced update: shows the new version and its notes from the extras ver and new; the button
 * opens the extra url.
 */
public class UpdateApkActivity extends AppCompatActivity {

	Intent intent = new Intent();

	private LinearLayout updateLayout;
	private TextView versionText;
	private TextView notesText;
	private Button updateButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_apk);
		updateLayout = findViewById(R.id.updateLayout);
		versionText = findViewById(R.id.updateVersionText);
		notesText = findViewById(R.id.updateNotesText);
		updateButton = findViewById(R.id.updateButton);
		// A missing extra gives null, which TextView shows as empty text.
		versionText.setText(getIntent().getStringExtra("ver"));
		notesText.setText(getIntent().getStringExtra("new"));
		// Each view gets its own drawable, because one drawable set on two views would share one
		// set of bounds. Radius 20 is in pixels, and the colours are opaque ARGB.
		updateLayout.setBackground(new UpdateApkBackground(this).withRadiusAndColor(20, 0xFFFFFFFF));
		updateButton.setBackground(new UpdateApkBackground(this).withRadiusAndColor(20, 0xFF263238));
		updateButton.setOnClickListener(new UpdateApkClickListener(this));
	}
}
