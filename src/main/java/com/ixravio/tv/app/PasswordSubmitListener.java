/*
 * Checks the typed activation code against activity.expectedKey, which PasswordChildListener sets.
 * A match is saved to prefs with commit, which writes synchronously before the activity finishes,
 * so later launches pass the check there. Empty or wrong input only shows a message.
 */
package com.ixravio.tv.app;

import android.view.View;

class PasswordSubmitListener implements View.OnClickListener {
	final PasswordActivity activity;

	PasswordSubmitListener(PasswordActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (!activity.codeInput.getText().toString().equals(""))  {
			if (activity.codeInput.getText().toString().equals(activity.expectedKey)) {
			activity.prefs.edit().putString("000", activity.codeInput.getText().toString()).commit();
			activity.startActivity(activity.intent);
			activity.finish();
		}else AppHelper.showMessage(activity.getApplicationContext(), "كود التفعيل غير صحيح ");
		}else AppHelper.showMessage(activity.getApplicationContext(), "ادخل كود التفعيل من فضلك");
	}

}
