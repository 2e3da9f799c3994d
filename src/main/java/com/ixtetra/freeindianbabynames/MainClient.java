/*
 * Builds the app's home screen: it loads a banner ad, then wires six image buttons that each show
 * a shadowed image while pressed and open their own screen on release. An options menu offers
 * Feedback, which starts another activity, and About, which customdialog shows as HTML in a
 * dialog, using texts that GeneralUtility returns for appName. The screen is fixed to portrait.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixtetra.utility.GeneralUtility;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

public class MainClient extends Activity{
	public static final String TAG = "MainClient";
	/**
	 * Key passed to GeneralUtility to look up the About title and description, used exactly as
	 * spelled here.
	 */
	public String appName = "IndainBabyNames";
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.main_client);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
	final IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);
	imAdView.loadNewAd();
	IMAdRequest adRequest = new IMAdRequest();
	// Asks the ad library for live ads rather than test ads.
	adRequest.setTestMode(false);
	imAdView.setIMAdRequest(adRequest);
	
	final ImageView uniq_names = (ImageView) findViewById(R.id.uniq_names);
	// The variable name differs from the view id: this is the popular_names button, and it opens
	// PopularCategories.
	final ImageView modern_names = (ImageView) findViewById(R.id.popular_names);
	final ImageView favourites_names = (ImageView) findViewById(R.id.favorite_names);
	final ImageView numerology_names=(ImageView) findViewById(R.id.numerology_names);
	final ImageView search_names = (ImageView) findViewById(R.id.search_names);
	final ImageView facebookpoll_names = (ImageView) findViewById(R.id.facebook_poll_names);
	// Every button handler below uses the same pattern: ACTION_DOWN swaps in the shadow drawable
	// as pressed feedback, and ACTION_UP restores the plain drawable and starts the target screen.
	// Returning true is required, because a view that does not consume ACTION_DOWN gets no further
	// events of that gesture, so ACTION_UP would never arrive and nothing would open.
	uniq_names.setOnTouchListener(new View.OnTouchListener()

	{
		public boolean onTouch(View v, MotionEvent event) {
			ImageView img = (ImageView) v;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img.setImageResource(R.drawable.unique_shadow);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img.setImageResource(R.drawable.unique);
				Intent list = new Intent(MainClient.this, MainWindow.class);
				// With CLEAR_TOP, if the target activity is already in this task's back stack, the
				// activities above it are cleared rather than another copy being stacked, so
				// repeated visits do not pile up screens.
				list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(list);
			}
						
			return true;
		};
	});	
	modern_names.setOnTouchListener(new View.OnTouchListener()

	{
		public boolean onTouch(View v, MotionEvent event) {
			ImageView img = (ImageView) v;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img.setImageResource(R.drawable.popular_shadow);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img.setImageResource(R.drawable.popular);
				Intent list = new Intent(MainClient.this, PopularCategories.class);
				list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(list);
			}
						
			return true;
		};
	});	

	favourites_names.setOnTouchListener(new View.OnTouchListener()
	{
		public boolean onTouch(View v, MotionEvent event) {
			ImageView img = (ImageView) v;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img.setImageResource(R.drawable.favorites_shadow);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img.setImageResource(R.drawable.favorites);
				Intent list = new Intent(MainClient.this, Favorites.class);
				list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(list);
			}
						
			return true;
		};
	});	
	// The facebook_poll_names button opens PollOption, using the same press and release handling
	// as the other buttons.
	facebookpoll_names.setOnTouchListener(new View.OnTouchListener()

		{
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.facebook_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.facebook);
					Intent list = new Intent(MainClient.this, PollOption.class);
					list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(list);
				}
							
				return true;
			};
		});
	search_names.setOnTouchListener(new View.OnTouchListener()
	{
		public boolean onTouch(View v, MotionEvent event) {
			ImageView img = (ImageView) v;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img.setImageResource(R.drawable.name_search_shadow);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img.setImageResource(R.drawable.name_search);
				Intent list = new Intent(MainClient.this, SearchMain.class);
				list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(list);
			}
						
			return true;
		};
	});	
	numerology_names.setOnTouchListener(new View.OnTouchListener()
	{
		public boolean onTouch(View v, MotionEvent event) {
			ImageView img = (ImageView) v;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img.setImageResource(R.drawable.numerology_shadow);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img.setImageResource(R.drawable.numerology);
				Intent list = new Intent(MainClient.this, Numerology.class);
				list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(list);
			}			
			return true;
		};
	});	
}	

/**
 * Passes every key to the default Activity handling; no key is intercepted here.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) {
	
	return super.onKeyDown(keyCode, event);
}

/**
 * The two item ids come from GeneralUtility constants and must match the cases in
 * onOptionsItemSelected; the order values 0 and 1 put Feedback first. Returning true lets the menu
 * be shown.
 */
public boolean onCreateOptionsMenu(Menu menu)
{
	menu.add(0, GeneralUtility.MENU_INDEX_FEEDBACK, 0, "Feedback").setIcon(R.drawable.ic_menu_preferences);
	menu.add(0, GeneralUtility.MENU_INDEX_ABOUT, 1, "About").setIcon(R.drawable.ic_menu_info_details);
	return true;
}

public boolean onOptionsItemSelected(MenuItem item)
{
	// Stays true for the two handled items; any other id returns false so the framework can go on
	// with its default handling.
	boolean result=true;
	switch (item.getItemId())
	{
		case GeneralUtility.MENU_INDEX_FEEDBACK:
			Intent feedback = new Intent(this, Feedback.class);
			this.startActivity(feedback);
			break;
		
		case GeneralUtility.MENU_INDEX_ABOUT:
			// Title and HTML body are both looked up by appName and then rendered by customdialog.
			customdialog(GeneralUtility.getAboutAppTitle(appName), GeneralUtility.getAboutAppDescription(appName));
			break;
		default:
			result=false;
	}
	return result;
}
/**
 * Inflates the custom_dialog layout, loads content into its WebView as HTML, and shows that view
 * in an AlertDialog with this screen's icon and a single OK button.
 */
private void customdialog(String title,String content) {
	LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
	View layout = inflater.inflate(R.layout.custom_dialog,(ViewGroup) findViewById(R.id.layout_root));
	
	WebView contentText = (WebView) layout.findViewById(R.id.webviewcustom);
	// Colour 0 is fully transparent, so the dialog's own background shows behind the HTML.
	contentText.setBackgroundColor(0);
	contentText.loadData(content,"text/html", "utf-8");
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setView(layout);
	AlertDialog alertDialog = builder.create();
	alertDialog.setTitle(title);
	alertDialog.setIcon(R.drawable.baby_icon_32);
	// The listener does nothing itself; a standard AlertDialog button dismisses the dialog after
	// calling it.
	alertDialog.setButton("OK", new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int which) {
			return;
			} }); alertDialog.show();
}

@Override

public void onBackPressed() {

    super.onBackPressed();

    finish(); 

}

}
