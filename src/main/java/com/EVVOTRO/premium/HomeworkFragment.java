/*
 * Shows a grid of homework groups from the Firebase "homwork" reference, with a cached copy for
 * offline use. onCreateView inflates the layout, and initViews wires the views, the preferences,
 * the click listener and two Firebase child listeners. loadData then sends an HTTP GET; if it
 * fails, CacheLoader fills the grid from the cache. The listeners, the adapter and the click
 * listener all share the package-visible fields items, gridView, progressBar and the preference
 * files.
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

public class HomeworkFragment extends Fragment {

	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private double offset = 0;
	private ChildEventListener homeworkListener;
	private ChildEventListener adsListener;

	/**
	 * Shared list that the listeners and CacheLoader replace, and that the adapter and the click
	 * listener index by position. It stays empty until the first load.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * One Intent is reused for every click, so its target class and "group_title" extra are
	 * overwritten each time.
	 */
	Intent intent = new Intent();

	private DatabaseReference homeworkRef = database.getReference("homwork");
	private DatabaseReference adsRef = database.getReference("ads");

	private RequestHolder http;

	private ResultCallback responseCallback;
	private LinearLayout container;
	ProgressBar progressBar;
	GridView gridView;
	SharedPreferences yesPrefs;
	SharedPreferences tokonPrefs;
	SharedPreferences noInternetPrefs;

	@Override
	@NonNull
	public View onCreateView(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_pextra_b, container, false);
		// initViews must run before loadData, because it creates the request holder and the
		// callback that loadData uses.
		initViews(savedInstanceState, view);
		FirebaseApp.initializeApp(getContext());
		loadData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching the homework listener stops its callbacks from touching views of a destroyed
		// layout.
		homeworkRef.removeEventListener(homeworkListener);
	}

	/**
	 * Only the error path of the callback does work, so a successful reply leaves the grid to the
	 * Firebase listener.
	 */
	private void loadData() {
		// A failed request makes the callback show the cached list.
		http.execute("GET", "http://offline-check.example", "", responseCallback);

	}

	private void initViews(Bundle savedInstanceState, View view) {
		container = view.findViewById(R.id.linear1);
		progressBar = view.findViewById(R.id.progressbar1);
		gridView = view.findViewById(R.id.grid1);

		// The preferences are opened before any listener is attached, because the listeners'
		// callbacks read and write these files.
		noInternetPrefs = getContext().getSharedPreferences("nointernet", Activity.MODE_PRIVATE);
		http = new RequestHolder((Activity) getContext());
		yesPrefs = getContext().getSharedPreferences("yes", Activity.MODE_PRIVATE);
		tokonPrefs = getContext().getSharedPreferences("tokon", Activity.MODE_PRIVATE);

		gridView.setOnItemClickListener(new HomeworkItemClickListener(this));

		homeworkListener = new HomeworkChildListener(this);
		// Firebase delivers existing and later children to this listener asynchronously, and each
		// delivery rebuilds the grid.
		homeworkRef.addChildEventListener(homeworkListener);

		// The callback is created here so that it exists before onCreateView calls loadData.
		responseCallback = new CacheLoader(this);

		adsListener = new AdsChildListener(this);
		// The ads listener keeps the "yes" flag current, and the click listener reads that flag
		// when a cell is tapped.
		adsRef.addChildEventListener(adsListener);
	}
}
