/*
 * Fragment pager for MainActivity's tabs. Positions 0, 1 and 2 each map to a new fragment and a
 * tab title. The page count is not derived from that mapping; it is set from outside through
 * setPageCount and stays 0 until then.
 */
package com.EVVOTRO.premium;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    final MainActivity activity;

    Context context;

    /**
     * Keep this at 3 or less, because any position past 2 makes getItem and getPageTitle return
     * null.
     */
    int pageCount;

    public MainPagerAdapter(MainActivity activity, Context mContext,
                            FragmentManager fm) {
        // FragmentStatePagerAdapter keeps only the saved state of off-screen pages, so getItem has
        // to build a fresh fragment on each call.
        super(fm);
        this.activity = activity;
        this.context = mContext;
    }

    public void setPageCount(int count) {
        this.pageCount = count;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new HomeworkFragment();
        if (position == 1)
            return new ListHomeworkFragment();
        if (position == 2)
            return new HomeFragment();
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "CHANNELS";
        if (position == 1)
            return "MATCHES";
        if (position == 2)
            return "MOVIES";
        return null;
    }
}
