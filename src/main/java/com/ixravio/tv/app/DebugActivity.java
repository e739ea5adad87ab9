/*
 * A bare Activity that only shows an error message passed to it in the intent.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Shows the error text given in the extra "error" in a dialog; its button closes the screen.
 */
public class DebugActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("An error occurred")
				.setMessage(getIntent().getStringExtra("error"))
				.setPositiveButton("Close", new DebugDialogDismiss(this))
				.create();
		// Not cancellable, so the back key and outside taps do nothing; the Close button's
		// DebugDialogDismiss is the way out.
		dialog.setCancelable(false);
		dialog.show();
	}
}
