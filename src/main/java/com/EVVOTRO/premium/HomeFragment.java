/*
 * Shows a grid of channels from the Firebase "fome" node and tracks an access flag from the "ads"
 * node. onCreateView inflates the layout. bindViews then finds the views, opens the "not", "tokon"
 * and "yes" preference files, and attaches HomeChildListener and AdsChildListener2, which write
 * into this fragment's package-private fields. initialize then sends a GET whose callback,
 * CachedDataListener, refills the grid from the "data" cache only when the request fails. The home
 * listener is detached in onDestroyView.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment {
  private LinearLayout loadingLayout;
  ProgressBar progressBar;
  GridView gridView;
  private RequestHolder requestHolder;
  private ResultCallback cacheListener;
  private ChildEventListener homeListener;
  private ChildEventListener adsListener;
  private FirebaseDatabase database = FirebaseDatabase.getInstance();
  private String selectedName = "";
  private String selectedCode = "";
  private String selectedTitle = "";
  private String selectedTime = "";
  private double latestValue = 0.0;
  /**
   * These are the current grid contents. Each home event or cache load replaces the list
   * wholesale, and removeDuplicates then shortens it in place.
   */
  ArrayList<HashMap<String, Object>> homeItems = new ArrayList<>();
  private DatabaseReference homeRef = database.getReference("fome");
  Intent intent = new Intent();
  /**
   * notPrefs keeps the last "view" JSON under "data". tokenPrefs holds the "code" compared with
   * ads keys. yesPrefs receives the "yes"/"no" flag.
   */
  SharedPreferences notPrefs;
  SharedPreferences tokenPrefs;
  SharedPreferences yesPrefs;
  private DatabaseReference adsRef = database.getReference("ads");


  /**
   * This must run after bindViews, because requestHolder and cacheListener are both created there.
   */
  private void initialize() {
    requestHolder.execute("GET", "http://offline-check.example", "", cacheListener);
  }

  private void bindViews(Bundle savedInstanceState, View rootView) {
    loadingLayout = rootView.findViewById(R.id.linear1);
    progressBar = rootView.findViewById(R.id.probar);
    gridView = rootView.findViewById(R.id.gridid);
    // The context is cast to Activity, so this call requires the fragment to be attached to an
    // activity.
    requestHolder = new RequestHolder((Activity) getContext());
    notPrefs = getContext().getSharedPreferences("not", Activity.MODE_PRIVATE);
    tokenPrefs = getContext().getSharedPreferences("tokon", Activity.MODE_PRIVATE);
    yesPrefs = getContext().getSharedPreferences("yes", Activity.MODE_PRIVATE);
    homeListener = new HomeChildListener(this);
    homeRef.addChildEventListener(homeListener);
    cacheListener = new CachedDataListener(this);
    adsListener = new AdsChildListener2(this);
    adsRef.addChildEventListener(adsListener);
  }

  /**
   * Keeps the first map for each value of key, drops later ones, and preserves order. Example:
   * names A, B, A become A, B. Each candidate scans the kept list, so the cost grows with the
   * square of the size. A kept map without the key throws on the next comparison.
   */
  public void removeDuplicates(ArrayList<HashMap<String, Object>> list, String key) {
        ArrayList<HashMap<String, Object>> temp = new ArrayList<>();
        for(HashMap<String, Object> map : list) {
            if(temp.stream().noneMatch(item -> item.get(key).equals(map.get(key)))) {
                temp.add(map);
            }
        }
 
        // The list is refilled in place rather than replaced, so every holder of this reference
        // sees the deduplicated result.
        list.clear();
        for(HashMap<String, Object> map : temp) {
            list.add(map);
        }
    }

  @Override
  @NonNull
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View _view = inflater.inflate(R.layout.main14, container, false);
    bindViews(savedInstanceState, _view);
    FirebaseApp.initializeApp(getContext());
    initialize();
    return _view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaching stops home events from updating the grid and progress bar of a view that no longer
    // exists.
    homeRef.removeEventListener(homeListener);
  }
}
