/*
 * Stateless static helpers that each take the caller's Context: toasts in two lengths, a
 * connectivity check, and the current display size in pixels read from the resources'
 * DisplayMetrics.
 */
package com.EVVOTRO.premium;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Toasts, the network state and the display size, shared by the screens.
 */
public class ToastHelper {

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showMessage(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives a null NetworkInfo and so false, and a network that exists but
		// is not yet connected also gives false.
		return info != null && info.isConnected();
	}

	public static int getDisplayWidth(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.widthPixels;
	}

	public static int getDisplayHeight(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.heightPixels;
	}
}
