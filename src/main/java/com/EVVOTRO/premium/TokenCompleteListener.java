/*
 * Called by the token Task once it finishes; a failed or cancelled task writes nothing, so any
 * token stored earlier stays in place.
 */
package com.EVVOTRO.premium;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores a successful token result where AdsChildListener3 reads it: prefs "tokon", key "tokon".
 */
class TokenCompleteListener implements OnCompleteListener<String> {
	final StartActivity activity;

	TokenCompleteListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<String> task) {
		if (task.isSuccessful()) {
			// commit() writes synchronously before it returns.
			this.activity.tokenPrefs.edit().putString("tokon", task.getResult()).commit();
		}
	}
}
