package com.EVVOTRO.premium;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import np.dcc.protect.EntryPoint;

/**
 * Fields are declared in Java, but onCreate, onBackPressed and the a overloads have no Java body;
 * they are declared native.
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
	Intent shareIntent = new Intent();
	Intent helpIntent = new Intent();
	private Intent exitIntent = new Intent();
	
	static {
		// Runs once when the class is loaded, ahead of the first call to any native method below.
		EntryPoint.stub(20);
	}
	
	private native void a(Bundle _savedInstanceState);
	
	private native void a();
	
	public native void a(String _text);
	
	@Override
	protected native void onCreate(Bundle _savedInstanceState);
	
	@Override
	public native void onBackPressed();
}
