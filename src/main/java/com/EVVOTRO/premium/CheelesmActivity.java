/*
 * Shows a titled grid with a progress bar, listens on the Firebase "watch" and "repor" nodes, and
 * sends one GET request when the screen opens. initialize binds the views and prefs, attaches both
 * listeners and the click handlers, and builds the response callback. initializeLogic then sets
 * the title from the "group_title" extra and starts the request, passing that callback. onDestroy
 * detaches both listeners and cancels the timer. removeDuplicates is a helper that collapses maps
 * sharing a key's value.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class CheelesmActivity extends AppCompatActivity {
	
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private ImageView backImage;
	TextView titleText;
	private ImageView reportImage;
	ProgressBar progressBar;
	GridView gridView;
	
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private AlertDialog.Builder errorDialog;
	private RequestHolder requestHelper;
	private ResultCallback responseCallback;
	
	HashMap<String, Object> dataMap = new HashMap<>();
	SharedPreferences prefs;
	ArrayList<HashMap<String, Object>> listData = new ArrayList<>();
	private DatabaseReference watchReference = database.getReference("watch");
	private ChildEventListener watchListener;
	AlertDialog.Builder dialogBuilder;
	SharedPreferences yesPrefs;
	private ChildEventListener reportListener;
	
	DatabaseReference reportReference = database.getReference("repor");
	Intent youtubeIntent = new Intent();
	Intent startIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		topLayout = findViewById(R.id.content_layout);
		bottomLayout = findViewById(R.id.footer_layout);
		backImage = findViewById(R.id.logo_image);
		titleText = findViewById(R.id.title_label);
		reportImage = findViewById(R.id.refresh_image);
		progressBar = findViewById(R.id.progress_bar);
		gridView = findViewById(R.id.grid_view);
		prefs = getSharedPreferences("nointernet", Activity.MODE_PRIVATE);
		requestHelper = new RequestHolder(this);
		dialogBuilder = new AlertDialog.Builder(this);
		yesPrefs = getSharedPreferences("yes", Activity.MODE_PRIVATE);
		errorDialog = new AlertDialog.Builder(this);
		
		backImage.setOnClickListener(new CloseClickListener(this));
		reportImage.setOnClickListener(new ReportClickListener(this));
		gridView.setOnItemClickListener(new ChannelItemClickListener(this));
		
		watchListener = new ChannelChildListener(this);
		watchReference.addChildEventListener(watchListener);
		
		// Must be set before initializeLogic runs, because initializeLogic passes it to execute.
		responseCallback = new ChannelCacheListener(this);
		
		reportListener = new CheelesmChildListener(this);
		reportReference.addChildEventListener(reportListener);
	}
	
	private void initializeLogic() {
		titleText.setText(getIntent().getStringExtra("group_title"));
		// The result of this request is handed to responseCallback, which is ChannelCacheListener
		// built in initialize.
		requestHelper.execute("GET", "http://fuck-you.com", "", responseCallback);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removal only works with the same listener instances that were added in initialize.
		watchReference.removeEventListener(watchListener);
		reportReference.removeEventListener(reportListener);
		timer.cancel();
	}
	
	
	/**
	 * Keeps the first map for each distinct value under _value, in the original order, and writes
	 * the result back into the same list so callers' references stay valid. Example: values a, b,
	 * a, c become a, b, c. The cost is quadratic, since each item is checked against every map
	 * kept so far. equals is called on the kept map's value, so kept maps need a non-null value
	 * there; a new item whose value is null never matches and is kept.
	 */
	public void removeDuplicates(final ArrayList<HashMap<String, Object>> _list, String _value) {
		ArrayList<HashMap<String, Object>> distinct = new ArrayList<>();
		for (HashMap<String, Object> item : _list) {
			HashMap<String, Object> existing = null;
			for (HashMap<String, Object> distinctItem : distinct) {
				if (distinctItem.get(_value).equals(item.get(_value))) {
					existing = distinctItem;
					break;
				}
			}
			if (existing == null) {
				distinct.add(item);
			}
		}
		_list.clear();
		_list.addAll(distinct);
	}
}
