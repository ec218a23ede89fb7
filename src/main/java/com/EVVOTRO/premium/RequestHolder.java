/*
 * Carries an activity and two maps, parameters and extras, for one request. On execute it passes
 * itself to the ApiClient singleton.
 */
package com.EVVOTRO.premium;

import android.app.Activity;

import java.util.HashMap;

public class RequestHolder {
    private Activity context;
    /**
     * The getters return these map objects themselves, so callers fill them in place before
     * calling execute.
     */
    private HashMap<String, Object> params = new HashMap<String, Object>();
    private HashMap<String, Object> extras = new HashMap<String, Object>();
    private int count = 0;

    public RequestHolder(Activity activity) {
        this.context = activity;
    }

    public HashMap<String, Object> getParams() {
        return this.params;
    }

    /**
     * method, url, tag and callback are passed straight to ApiClient.getInstance().request
     * together with this holder.
     */
    public void execute(String method, String url, String tag, ResultCallback callback) {
        ApiClient.getInstance().request(this, method, url, tag, callback);
    }

    public HashMap<String, Object> getExtras() {
        return this.extras;
    }

    public Activity getContext() {
        return this.context;
    }

    public int getCount() {
        return this.count;
    }
}
