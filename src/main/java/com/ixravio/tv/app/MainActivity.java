/*
 * Shows the info layout with its toolbar installed as the support action bar and an up arrow that
 * BackClickListener2 handles. setupViews has an empty body, so nothing else is configured.
 */
package com.ixravio.tv.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

public class MainActivity extends AppCompatActivity {
	
	
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupViews();
	}
	
	private void setupViews() {

	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.app_bar_layout);
		coordinatorLayout = findViewById(R.id.coordinator_layout);
		toolbar = findViewById(R.id.toolbar);
		// setSupportActionBar must run before getSupportActionBar, which otherwise returns no bar
		// for the following calls to use.
		setSupportActionBar(toolbar);
        // Add a back button listener.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener2(this));
	}
}
