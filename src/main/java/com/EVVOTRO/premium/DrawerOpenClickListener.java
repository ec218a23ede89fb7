/*
 * Click handler that opens MainActivity's navigation drawer from the START edge, which is the left
 * side in left-to-right layouts.
 */
package com.EVVOTRO.premium;

import android.view.View;

import androidx.core.view.GravityCompat;

class DrawerOpenClickListener implements View.OnClickListener {
    final MainActivity activity;


    DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
