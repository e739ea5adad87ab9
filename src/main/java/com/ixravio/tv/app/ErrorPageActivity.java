/*
 * Shows error_page and wires its single retry button. The shared intent is aimed at HomeActivity
 * before the listener is attached, so it is ready whenever Retry is pressed.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * No-connection page: Retry opens Home again, which checks the connection on start.
 */
public class ErrorPageActivity extends AppCompatActivity {

	Intent intent = new Intent();

	private Button retryButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error_page);
		retryButton = findViewById(R.id.retryButton);
		intent.setClass(getApplicationContext(), HomeActivity.class);
		retryButton.setOnClickListener(new ErrorPageRetryClick(this));
	}
}
