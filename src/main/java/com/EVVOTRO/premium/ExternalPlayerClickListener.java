/*
 * Hands the current video to one specific external player app. A click first checks that the app's
 * package is installed; if it is not, a dialog offering install or cancel is built from the
 * activity's shared dialogBuilder. If the package is installed, the video URL goes to that package
 * alone in an ACTION_VIEW intent with fixed extras and HTTP headers.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

class ExternalPlayerClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ExternalPlayerClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * Returns true when getPackageInfo finds the package. On a NameNotFoundException it shows the
     * dialog as a side effect and returns false.
     */
    private boolean isAppInstalled(String packageName) {
        boolean installed;
        PackageManager packageManager = this.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
            // The builder belongs to the activity, so each miss sets its message and buttons again
            // before building a new dialog.
            this.activity.dialogBuilder
                .setMessage("You have not downloaded the Web Video Caster application");
            this.activity.dialogBuilder
                .setPositiveButton("INSTALL", new InstallAppClickListener(this));
            this.activity.dialogBuilder
                .setNegativeButton("Cancel", new DialogNoopListener(this));
            this.activity.dialogBuilder.create().show();
        }
        return installed;
    }

    @Override
    public void onClick(View view) {
        if (isAppInstalled("com.instantbits.cast.webvideo")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // sourceUrl must already be set, as a channel click does, because Uri.parse throws on
            // null.
            intent.setDataAndType(
                Uri.parse(this.activity.sourceUrl),
                "video/*"
            );
            // Limiting the intent to this package keeps other players from handling it.
            intent.setPackage("com.instantbits.cast.webvideo");
            intent.putExtra("subtitle", "http://subtitleserver.com/subtitlefile.srt");
            intent.putExtra("title", "this is the title of the video");
            intent.putExtra("poster", "http://posterurl");
            Bundle httpHeaders = new Bundle();
            httpHeaders.putString("Referer", "http://somereferrer");
            httpHeaders.putString("Cookie", "some cookie");
            httpHeaders.putString("User-Agent", "user agent string");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", httpHeaders);
            intent.putExtra("secure_uri", true);
            this.activity.startActivity(intent);
        }
    }
}
