/*
 * A portrait-locked menu with six category images and an InMobi banner ad. Each image has its own
 * touch listener that shows a shadow picture while it is pressed and puts the normal picture back
 * on release. On release the listener starts a list activity, passing a "category" string in the
 * extras, and then closes this menu. Five categories open ModernNamesPage, and the unisex one
 * opens PopularCategoriesNamesList.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

public class PopularCategories extends Activity {
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popular_categories);
		// The orientation is locked in code after the layout is set, so this screen stays portrait
		// whatever the device rotation is.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ImageView popular_names = (ImageView) findViewById(R.id.popular_names);
	    ImageView twin_names = (ImageView) findViewById(R.id.twin_names);
		ImageView god_names = (ImageView) findViewById(R.id.god_names);
		ImageView year_names = (ImageView) findViewById(R.id.year_names);
		ImageView palindrome_names = (ImageView) findViewById(R.id.palindrome_names);
		ImageView unisex_names = (ImageView) findViewById(R.id.unisex_names);
		// The ad view must be declared in popular_categories with id imAdview. Otherwise the cast
		// or the loadNewAd call fails before any listener is attached.
		final IMAdView inMobiAdView = (IMAdView)findViewById(R.id.imAdview);
		inMobiAdView.loadNewAd();
		IMAdRequest adRequest = new IMAdRequest();
		// With test mode off, this request asks InMobi for live ads rather than test ads.
		adRequest.setTestMode(false);
		inMobiAdView.setIMAdRequest(adRequest);

		// The category listeners differ only in their drawables, category label and target
		// activity. Only ACTION_DOWN and ACTION_UP change anything, so MOVE and CANCEL events are
		// ignored.
		popular_names.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				// The press picture is swapped in on the initial touch, so the user sees feedback
				// before lifting the finger.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.popular_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.popular);
					// The receiving activity reads the category from a Bundle under the key
					// "category". Here that value is "Popular Names".
					Bundle b = new Bundle();
				       b.putString("category", "Popular Names");
				        Intent list = new Intent(PopularCategories.this,ModernNamesPage.class);
				        list.putExtras(b);
					startActivity(list);
					// finish removes this menu from the back stack, so pressing Back in the list
					// screen does not return here.
					finish();
				}
				// Returning true consumes ACTION_DOWN, and this is what makes the view keep
				// receiving the gesture's ACTION_UP. If it returned false, the release branch
				// would never run.
				return true;
			}
		});

		// Same press and release flow, using the godnames drawables and passing "God Names".
		god_names.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.godnames_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.godnames);
					Bundle b = new Bundle();
				       b.putString("category", "God Names");
				        Intent list = new Intent(PopularCategories.this,ModernNamesPage.class);
				        list.putExtras(b);
					startActivity(list);
					finish();
				}
				return true;
			}
		});

		// Shows the americastop drawables and passes "Year Names" to ModernNamesPage.
		year_names.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.americastop_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.americastop);
					Bundle b = new Bundle();
				       b.putString("category", "Year Names");
				        Intent list = new Intent(PopularCategories.this,ModernNamesPage.class);
				        list.putExtras(b);
					startActivity(list);
					finish();
				}
				return true;
			}
		});

		palindrome_names.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.palindrome_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.palindrome);
					Bundle b = new Bundle();
				       b.putString("category", "Palindrome Names");
				        Intent list = new Intent(PopularCategories.this,ModernNamesPage.class);
				        list.putExtras(b);
					startActivity(list);
					finish();
				}
				return true;
			}
		});
		
		twin_names.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.twin_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.twin);
					Bundle b = new Bundle();
				       b.putString("category", "Twin Names");
				        Intent list = new Intent(PopularCategories.this,ModernNamesPage.class);
				        list.putExtras(b);
					startActivity(list);
					finish();
				}
				return true;
			}
		});
		
		unisex_names.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView img = (ImageView) v;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img.setImageResource(R.drawable.unisex_shadow);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img.setImageResource(R.drawable.unisex);
					Bundle b = new Bundle();
				       // Unlike the others, this value is a lowercase word with no spaces. It goes
				       // to PopularCategoriesNamesList instead of ModernNamesPage, so that
				       // activity must expect this exact string.
				       b.putString("category", "unisexnames");
				        Intent list = new Intent(PopularCategories.this,PopularCategoriesNamesList.class);
				        list.putExtras(b);
					startActivity(list);
					finish();
				}
				return true;
			}
		});

	}
}
