/*
 * Builds the home screen with paged tabs and a drawer, and decides whether to show a remote update
 * prompt. onCreate runs initialize, which binds views and prefs, attaches Firebase listeners on
 * "update" and "ads", and sets the drawer item handlers. It then runs initializeLogic, which fills
 * the pager and starts a GET for the update settings. showUpdateDialog takes that JSON text and
 * shows nothing when its newVersion matches the installed versionName. Back closes an open drawer
 * first and otherwise finishes the affinity. onDestroy detaches the "update" listener and cancels
 * the timer.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * The main screen: a toolbar with the title, three tabs and a drawer.
 */
public class MainActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	private AppBarLayout appBar;
	private CoordinatorLayout coordinatorLayout;
	
	private LinearLayout footerLayout;
	private ImageView notifyImage;
	private CircleImageView profileImage;
	
	private LinearLayout headerLayout;
	private ImageView shareImage;
	private TextView shareText;
	private TextView subtitleText;
	private ImageView rateImage;
	private TextView rateText;
	private ImageView helpImage;
	private TextView helpText;
	private ImageView exitImage;
	private TextView exitText;
	
	private LinearLayout menuLayout;
	private LinearLayout itemLayoutOne;
	private LinearLayout itemLayoutTwo;
	private LinearLayout itemLayoutThree;
	private LinearLayout itemLayoutFour;
	private LinearLayout itemLayoutFive;
	private LinearLayout itemLayoutSix;
	private LinearLayout itemLayoutSeven;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private ImageView searchImage;
	TextView titleText;
	
	private MainPagerAdapter menuAdapter;
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	String versionText = "";
	SharedPreferences prefs;
	HashMap<String, Object> dataMap = new HashMap<>();
	private String newVersion = "";
	private ArrayList<HashMap<String, Object>> listData = new ArrayList<>();
	private SharedPreferences yesPrefs;
	AlertDialog alertDialog;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Built from database when the activity is constructed, before onCreate calls
	 * FirebaseApp.initializeApp; adsReference below is built the same way.
	 */
	private DatabaseReference updateReference = database.getReference("update");
	private ChildEventListener updateListener;
	private ChildEventListener adsListener;
	private RequestHolder helper;
	private ResultCallback callback;
	
	DrawerLayout drawerLayout;
	BottomSheetDialog bottomSheet;
	private DatabaseReference adsReference = database.getReference("ads");
	Intent homeIntent = new Intent();
	private Intent rateIntent = new Intent();
	Intent redirectIntent = new Intent();
	Intent helpIntent = new Intent();
	private Intent exitIntent = new Intent();
	
	/**
	 * Binds the views, the prefs and the listeners on the "update" and "ads" nodes, and sets up
	 * the drawer's items.
	 */
	private void initialize(Bundle _savedInstanceState) {
		drawerLayout = findViewById(R.id.drawer_layout);
		coordinatorLayout = findViewById(R.id.coordinator_layout);
		appBar = findViewById(R.id.app_bar);
		toolbar = findViewById(R.id.toolbar);
		titleText = findViewById(R.id.titleText);
		searchImage = findViewById(R.id.search_image);
		tabLayout = findViewById(R.id.tab_layout);
		viewPager = findViewById(R.id.view_pager);
		headerLayout = findViewById(R.id.header_layout);
		profileImage = findViewById(R.id.profile_image);
		subtitleText = findViewById(R.id.subtitle_text);
		menuLayout = findViewById(R.id.menu_layout);
		itemLayoutOne = findViewById(R.id.item_layout_one);
		itemLayoutTwo = findViewById(R.id.item_layout_two);
		itemLayoutThree = findViewById(R.id.item_layout_three);
		itemLayoutFour = findViewById(R.id.item_layout_four);
		itemLayoutFive = findViewById(R.id.item_layout_five);
		itemLayoutSix = findViewById(R.id.item_layout_six);
		itemLayoutSeven = findViewById(R.id.item_layout_seven);
		shareImage = findViewById(R.id.share_image);
		shareText = findViewById(R.id.share_text);
		rateImage = findViewById(R.id.rate_image);
		rateText = findViewById(R.id.rate_text);
		helpImage = findViewById(R.id.help_image);
		helpText = findViewById(R.id.help_text);
		exitImage = findViewById(R.id.exit_image);
		exitText = findViewById(R.id.exit_text);
		footerLayout = findViewById(R.id.footer_layout);
		notifyImage = findViewById(R.id.notify_image);
		prefs = getSharedPreferences("tokon", Activity.MODE_PRIVATE);
		yesPrefs = getSharedPreferences("yes", Activity.MODE_PRIVATE);
		helper = new RequestHolder(this);
		callback = new AdsStatusListener(this);
		dialogBuilder = new AlertDialog.Builder(this);
		updateListener = new UpdateChildListener(this);
		// Both Firebase listeners are attached before initializeLogic, so their events can arrive
		// while the pager is still being set up.
		updateReference.addChildEventListener(updateListener);
		adsListener = new TitleChildListener(this);
		adsReference.addChildEventListener(adsListener);
		searchImage.setOnClickListener(new DrawerOpenClickListener(this));
		// Only the first five drawer items get click handlers here. Each handler class receives
		// this activity.
		itemLayoutOne.setOnClickListener(new OpenAdsClickListener(this));
		itemLayoutTwo.setOnClickListener(new TelegramChannelClickListener(this));
		itemLayoutThree.setOnClickListener(new TelegramSupportClickListener(this));
		itemLayoutFour.setOnClickListener(new TelegramAltClickListener(this));
		itemLayoutFive.setOnClickListener(new BackPressClickListener(this));
	}
	
	/**
	 * The three tabs, then the request for the remote update dialog, whose answer or failure
	 * reaches AdsStatusListener.
	 */
	private void initializeLogic() {
		menuAdapter = new MainPagerAdapter(this, getApplicationContext(), getSupportFragmentManager());
		// The count is set before setAdapter so that the pager, and the tabs built from it, see
		// three pages from the start.
		menuAdapter.setPageCount(3);
		viewPager.setAdapter(menuAdapter);
		// setupWithViewPager creates one tab per adapter page and takes each tab's text from the
		// adapter's page titles.
		tabLayout.setupWithViewPager(viewPager);
		// The address comes from the updatify_url string resource; "updatify" is the tag passed
		// along with the callback.
		helper.execute("GET", getString(R.string.updatify_url), "updatify", callback);
	}
	
	/**
	 * Shows the remote update dialog that the JSON answer describes, when its newVersion differs
	 * from the installed versionName: a bottom sheet or an alert dialog, as alertOption says.
	 */
	public void showUpdateDialog(String _text) {
		// The text must be a JSON object. Each key read below must be present, because get returns
		// null for a missing key and toString on it throws.
		dataMap = new Gson().fromJson(_text, new MapTypeToken(this).getType());
		try {
			versionText = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The own package should always be found. If it is not, the empty name can never equal
			// a non-empty newVersion, so the dialog is shown.
			versionText = "";
		}
		newVersion = dataMap.get("newVersion").toString();
		// This is an exact string comparison, not a version ordering. "1.2" against "1.2.0" counts
		// as different, and so does an older newVersion; both show the dialog.
		if (versionText.equals(newVersion)) {
			return;
		}
		// The view is inflated with no parent because the dialog or sheet it goes into supplies
		// the container.
		View view = getLayoutInflater().inflate(R.layout.updatify, null);
		((TextView) view.findViewById(R.id.dialog_title)).setText(dataMap.get("dialogTitle").toString());
		((TextView) view.findViewById(R.id.dialog_message)).setText(dataMap.get("dialogMessage").toString());
		TextView button = view.findViewById(R.id.dialog_button);
		button.setText(dataMap.get("dialogBtnMainText").toString());
		button.setOnClickListener(new UpdatifyDialogClickListener(this));
		// Only the exact text "true" makes the prompt cancelable; "True" or "yes" leave it
		// non-cancelable.
		boolean cancelable = dataMap.get("isCancelable").toString().equals("true");
		// An alertOption other than "sheet" or "dialog" shows nothing, even though the view has
		// been built.
		if (dataMap.get("alertOption").toString().equals("sheet")) {
			bottomSheet = new BottomSheetDialog(this);
			bottomSheet.setContentView(view);
			bottomSheet.setCancelable(cancelable);
			bottomSheet.show();
		} else if (dataMap.get("alertOption").toString().equals("dialog")) {
			// The single builder is reused, so each call creates a new dialog around the new view.
			alertDialog = dialogBuilder.setView(view).setCancelable(cancelable).create();
			alertDialog.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	public void onBackPressed() {
		// Back goes first to the drawer on the START side, so one press closes it without leaving
		// the screen.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			// finishAffinity finishes this activity and every activity below it in the task that
			// shares its affinity.
			finishAffinity();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// removeEventListener needs the same instance that was added in initialize.
		updateReference.removeEventListener(updateListener);
		timer.cancel();
	}
}
