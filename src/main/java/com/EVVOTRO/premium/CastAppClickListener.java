/*
 * Click handler on ExoActivity that hands the current stream to an external cast app. It first
 * checks that the cast package is installed. If it is missing, the lookup shows an install or
 * cancel dialog on the activity's shared dialogBuilder and the click goes no further. If it is
 * installed, it builds a VIEW intent aimed at that package, with the activity's lastUrl as the
 * video data.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

class CastAppClickListener implements View.OnClickListener {
    final ExoActivity activity;

    CastAppClickListener(ExoActivity activity) {
        this.activity = activity;
    }

    // Shows an install prompt when the package is missing
    private boolean isAppInstalled(String uri) {
        PackageManager pm = this.activity.getPackageManager();
        boolean appInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package is installed. The uri parameter actually holds a package
            // name.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            this.activity.dialogBuilder.setMessage("You have not downloaded the Web Video Caster application");
            this.activity.dialogBuilder.setPositiveButton("INSTALL", new InstallClickListener(this));
            this.activity.dialogBuilder.setNegativeButton("Cancel", new DismissDialogListener(this));
            // The dialog is shown here as a side effect and false is returned, so onClick does
            // nothing more.
            this.activity.dialogBuilder.create().show();
        }
        return appInstalled;
    }

    @Override
    public void onClick(View view) {
        if(this.isAppInstalled("com.instantbits.cast.webvideo")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(this.activity.lastUrl), "video/*");
            intent.setPackage("com.instantbits.cast.webvideo");
            // The same fixed subtitle, title and poster extras go with every cast. The request
            // headers travel as a Bundle under the media HTTP headers key.
            intent.putExtra("subtitle", "http://subtitleserver.com/subtitlefile.srt");
            intent.putExtra("title", "this is the title of the video");
            intent.putExtra("poster", "http://posterurl");
            Bundle arguments = new Bundle();
            arguments.putString("Referer", "http://somereferrer");
            arguments.putString("Cookie", "some cookie");
            arguments.putString("User-Agent", "user agent string");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", arguments);
            intent.putExtra("secure_uri", true);
            this.activity.startActivity(intent);
        }
    }
}
