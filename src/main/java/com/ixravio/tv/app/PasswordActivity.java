/*
 * Gate screen for an activation code. onCreate binds the views and the "password" preferences, and
 * attaches PasswordSubmitListener, OpenLinkClickListener and PasswordChildListener, each given
 * this activity. Only after that does it read the "target" extra into intent. url, expectedKey,
 * the views, prefs and intent are package-visible.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Activation code gate. The "activation" node holds {url, key}: when the stored code (prefs key
 * "000") equals key, the screen goes on to its target, the class named by the "target" extra;
 * otherwise it shows the form, where the typed code is checked and the link button opens url.
 */
public class PasswordActivity extends AppCompatActivity {

	/**
	 * The database and its "activation" reference are both obtained when the activity object is
	 * constructed, before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	String url = "";
	String expectedKey = "";

	TextView storedCode;
	TextView urlInput;
	EditText codeInput;
	View lockView;
	private Button submitButton;
	private Button linkButton;

	SharedPreferences prefs;
	Intent intent = new Intent();

	private DatabaseReference activationRef = database.getReference("activation");
	private ChildEventListener activationListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle savedInstanceState) {
		storedCode = findViewById(R.id.storedCode);
		urlInput = findViewById(R.id.urlInput);
		codeInput = findViewById(R.id.codeInput);
		lockView = findViewById(R.id.lockView);
		submitButton = findViewById(R.id.submitButton);
		linkButton = findViewById(R.id.linkButton);
		prefs = getSharedPreferences("password", Activity.MODE_PRIVATE);

		submitButton.setOnClickListener(new PasswordSubmitListener(this));
		linkButton.setOnClickListener(new OpenLinkClickListener(this));

		activationListener = new PasswordChildListener(this);
		// Firebase delivers child events on the main thread, so none run before onCreate returns;
		// by then intent has its class when a target was given.
		activationRef.addChildEventListener(activationListener);
	}

	private void initializeLogic() {
		// Without a "target" extra, intent keeps no component.
		if (getIntent().hasExtra("target")) {
			intent.setClassName(getApplicationContext(), getIntent().getStringExtra("target"));
		}
	}
}
