/*
 * Shows a list backed by the Firebase "db2" reference and also watches the "ads" reference.
 * onCreateView inflates the layout, and initViews then opens the "yes" and "tokon" preferences and
 * sets a MatchClickListener on the list. It attaches a ListChildListener to "db2" and a
 * CodeChildListener to "ads". Each of these receives this fragment and can use its package-visible
 * fields. loadData does nothing, so the list fills only through the Firebase callbacks.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class ListHomeworkFragment extends Fragment {

	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private ChildEventListener listListener;
	private ChildEventListener adsListener;

	/**
	 * items and titles start empty and are package-visible, so the helpers given this fragment can
	 * fill and read them.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	DatabaseReference db2Ref = database.getReference("db2");
	/**
	 * Two separate Intents are kept, so the extras set on one never leak into the other.
	 */
	Intent groupIntent = new Intent();
	ArrayList<String> titles = new ArrayList<>();
	Intent detailIntent = new Intent();
	private Intent linkIntent = new Intent();

	private DatabaseReference adsRef = database.getReference("ads");

	private LinearLayout container;
	ProgressBar progressBar;
	ListView listView;
	SharedPreferences yesPrefs;
	SharedPreferences tokonPrefs;

	@Override
	@NonNull
	public View onCreateView(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_l_c, container, false);
		// The views and preferences are set up before the listeners attach, so their first
		// callbacks find them ready.
		initViews(savedInstanceState, view);
		FirebaseApp.initializeApp(getContext());
		loadData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only the "db2" listener is detached here, which stops its callbacks from reaching a
		// destroyed layout.
		db2Ref.removeEventListener(listListener);
	}

	private void loadData() {}

	private void initViews(Bundle savedInstanceState, View view) {
		container = view.findViewById(R.id.linear1);
		progressBar = view.findViewById(R.id.progressbar1);
		listView = view.findViewById(R.id.list1);

		// The preferences are opened before the listeners attach, because the listener callbacks
		// use them.
		yesPrefs = getContext().getSharedPreferences("yes", Activity.MODE_PRIVATE);
		tokonPrefs = getContext().getSharedPreferences("tokon", Activity.MODE_PRIVATE);

		// The click listener is set before any data arrives, so it is in place once rows appear.
		listView.setOnItemClickListener(new MatchClickListener(this));

		listListener = new ListChildListener(this);
		// Firebase delivers existing and later "db2" children to this listener asynchronously.
		db2Ref.addChildEventListener(listListener);

		adsListener = new CodeChildListener(this);
		adsRef.addChildEventListener(adsListener);
	}
}
