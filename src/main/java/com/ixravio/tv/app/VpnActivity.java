/*
 * Shows a static screen with a single button wired to VpnClickListener. Creation sets the layout,
 * binds the views, initializes Firebase and then calls onReady, whose body is empty.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class VpnActivity extends AppCompatActivity {
	
	
	private LinearLayout topLayout;
	private LinearLayout footerLayout;
	private LinearLayout actionLayout;
	private ImageView logoImage;
	private TextView statusText;
	private Button connectButton;
	
	
	Intent intent = new Intent();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vpn);
		initializeLogic(savedInstanceState);
	}
	
	private void initializeLogic(Bundle savedInstanceState) {
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		onReady();
	}
	
	private void onReady(){
	
	}
	
	
	private void initViews(Bundle savedInstanceState) {
		
		topLayout = findViewById(R.id.topLayout);
		footerLayout = findViewById(R.id.footerLayout);
		// These fields are bound to layout ids that differ from their names, such as the logo to
		// posterImage, the text to bodyText and the button to secondaryButton.
		logoImage = findViewById(R.id.posterImage);
		actionLayout = findViewById(R.id.actionLayout);
		statusText = findViewById(R.id.bodyText);
		connectButton = findViewById(R.id.secondaryButton);
		
		connectButton.setOnClickListener(new VpnClickListener(this));
	}
}
