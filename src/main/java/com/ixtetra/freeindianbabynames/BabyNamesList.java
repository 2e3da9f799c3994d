/*
 * Shows a scrollable list of baby names and their meanings from the database table named by the
 * launching intent's "table_name" extra, and lets the user open a name's details or save it to a
 * poll or favorites file. onCreate opens DbHelper, builds the header, ad banner and home button,
 * and shows a splash dialog whose delayed task fills name_list and meaning_list through
 * displayNames and fetchAllName and then installs BabyNamesAdapter. The two lists are parallel:
 * index i of each holds one name and its meaning, and the adapter, the row buttons and
 * onListItemClick all read them by list position. The home button, the back key, the no-names
 * dialog and a row click each close DbHelper before moving on. Poll and favorite entries are plain
 * text in the private files "poll.dat" and "favour.dat", each rewritten in full with the new entry
 * placed first.
 */
package com.ixtetra.freeindianbabynames;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtetra.utility.DataBaseHelper;
import com.ixtetra.utility.GeneralUtility;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BabyNamesList extends ListActivity {
	private static final String TAG = "BabyNamesList";
	private BabyNamesAdapter babyAdapter;
	private HashMap<String, String> babyNamesMap;
	private Cursor myCursor;
	private DataBaseHelper DbHelper;
	/**
	 * Row count the adapter reports; it starts at 100 and is set to name_list's size once
	 * fetchAllName has run.
	 */
	private int babyNameCount = 100;
	private ArrayList<String> name_list, meaning_list;
	/**
	 * baby_poll_add_check is reset to 0 by every poll-button click and raised to 1 inside
	 * addToPoll; item_change_position records the first visible row after fetchAllName.
	 */
	private int baby_poll_add_check = 0, item_change_position = 0;
	private String get_table_name = null;
	private AlertDialog.Builder altDialog;
	/**
	 * loadingcheck stays false until fetchAllName completes, and while false the adapter shows a
	 * "loading data" toast at the last loaded row; tableExists is set by the table checks in
	 * displayNames and fetchAllName.
	 */
	private boolean loadingcheck = false, tableExists = false;
	private Typeface headerTextFont = null;
	/**
	 * Non-null exactly while the splash dialog is showing, which is what removeSplashScreen and
	 * onRetainNonConfigurationInstance test.
	 */
	protected Dialog mSplashDialog;
	static String[] name;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Any exception during setup is logged and swallowed, so a failure leaves a partly built
		// screen instead of ending the activity.
		try {
			super.onCreate(savedInstanceState);
			babyNamesMap = new HashMap<String, String>();
			meaning_list = new ArrayList<String>();
			name_list = new ArrayList<String>();

			// Also when recreated with its retained state (MyStateSaver): that keeps none of the
			// members, so the screen sets itself up and loads the names again behind the splash screen
			{
				// The splash is shown first, but its loader runs 1000 ms later on this thread,
				// after the database and list view below are ready.
				showSplashScreen();

				// If the intent carries no extras, getExtras returns null and the resulting
				// exception is caught by the outer handler.
				get_table_name = getIntent().getExtras().getString("table_name");

				DbHelper = new DataBaseHelper(this);
				try {
					DbHelper.openDataBase();
				} catch (SQLException sqle) {
					throw sqle;
				}
				// Failures in layout, ad or font setup are only logged here, so the home-button
				// lookup below still runs.
				try {
					setContentView(R.layout.list_title_header);
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

					((Button) findViewById(R.id.btn_add_favour_list)).setVisibility(View.GONE);

					getListView().setEmptyView(findViewById(R.id.empty));
					// A cache color hint of 0 keeps the list background transparent while it
					// scrolls.
					getListView().setCacheColorHint(0);
					getListView().setFastScrollEnabled(true);
					getListView().setVerticalFadingEdgeEnabled(true);

					altDialog = new AlertDialog.Builder(this);

					IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);
					// Fetch a new ad
					imAdView.loadNewAd();
					// Request live ads, not test ads
					IMAdRequest adRequest = new IMAdRequest();
					adRequest.setTestMode(false);
					imAdView.setIMAdRequest(adRequest);

					Typeface.createFromAsset(getAssets(), "Arial");

					headerTextFont = Typeface.createFromAsset(getAssets(), "swiss_bt.ttf");
					TextView headerTextView = (TextView) findViewById(R.id.headerText_baby_list);
					headerTextView.setTypeface(headerTextFont);
					headerTextView.setText("BABY NAMES");

				} catch (Exception e) {
					Log.i(TAG, "Couldnt load Full Data" + e);
				}
				final Button homeButton = (Button) findViewById(R.id.btn_home_baby_list);
				// A touch listener is used so the button image can change on press and again on
				// release; only ACTION_UP navigates, and returning true consumes every event.
				homeButton.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							// Change to over image here
							homeButton.setBackgroundResource(R.drawable.home_over);
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							// Change home.png here
							homeButton.setBackgroundResource(R.drawable.home);
							DbHelper.close();
							Intent list = new Intent(BabyNamesList.this, MainClient.class);
							// CLEAR_TOP returns to an existing MainClient instance and removes the
							// activities above it.
							list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							BabyNamesList.this.startActivity(list);
							BabyNamesList.this.finish();
						}
						return true;
					}
				});

			}
		}

		catch (Exception e1) {
			Log.i(TAG, e1.toString());
		}
	}

	/**
	 * Confirms the table exists, then appends rows from getTables with a limit of 0 to the
	 * parallel lists; if the table check gives zero, it shows a dialog whose OK button returns to
	 * MainWindow.
	 */
	public void displayNames() {
		try {
			int tblNameCount = 0;
			get_table_name = getIntent().getExtras().getString("table_name");
			myCursor = DbHelper.checkTableExists(get_table_name);

			// The count is the first column of the last row; an empty cursor leaves it at 0, which
			// counts as "no table".
			while (myCursor.moveToNext()) {
				tblNameCount = myCursor.getInt(0);
			}
			myCursor.close();

			if (tblNameCount > 0) {
				tableExists = true;
			} else {
				tableExists = false;
				altDialog.setTitle("BabyNames");

				altDialog.setMessage("No Baby Names found");
				altDialog.setIcon(R.drawable.baby_icon_32);

				altDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						DbHelper.close();
						Intent selectBabyWindow = new Intent(BabyNamesList.this, MainWindow.class);
						selectBabyWindow.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						BabyNamesList.this.startActivity(selectBabyWindow);
						BabyNamesList.this.finish();
					}
				});
				altDialog.show();
			}
			int limit = 0;
			if (tableExists) {
				myCursor = DbHelper.getTables(get_table_name, limit);
				while (myCursor.moveToNext()) {

					// Columns are looked up by the names DataBaseHelper supplies, and each row
					// appends its name and meaning together so both lists keep the same index.
					String babyName = myCursor.getString(myCursor.getColumnIndex(DataBaseHelper.getName()));
					String meaning =

					myCursor.getString(myCursor.getColumnIndex(DataBaseHelper.getNameMeaningColumnName()));

					name_list.add(babyName);
					meaning_list.add(meaning);
				}
				myCursor.close();
			}
		}

		catch (Exception e1) {
			Log.i(TAG, e1.toString());
		}

	}

	/**
	 * Repeats the table check without the dialog, then appends up to the 100-row limit from
	 * getAllrecords. tableExists is only ever set true here, so a true left by displayNames still
	 * holds.
	 */
	public void fetchAllName() {
		try {
			int tblNameCount = 0;
			get_table_name = getIntent().getExtras().getString("table_name");
			myCursor = DbHelper.checkTableExists(get_table_name);

			while (myCursor.moveToNext()) {
				tblNameCount = myCursor.getInt(0);
			}
			myCursor.close();

			if (tblNameCount > 0) {
				tableExists = true;
			}

			int limit = 100;

			if (tableExists) {
				myCursor = DbHelper.getAllrecords(get_table_name, limit);
				while (myCursor.moveToNext()) {

					String babyName = myCursor.getString(myCursor.getColumnIndex(DataBaseHelper.getName()));
					String meaning =

					myCursor.getString(myCursor.getColumnIndex(DataBaseHelper.getNameMeaningColumnName()));

					name_list.add(babyName);
					meaning_list.add(meaning);
				}
				myCursor.close();
			}
			// Makes the adapter's count match the lists, which are in their final form only after
			// both loaders have appended.
			babyNameCount = name_list.size();

			item_change_position = getListView().getFirstVisiblePosition();
			// Ends the "loading data" toasts shown by getView.
			loadingcheck = true;
		}

		catch (Exception e1) {
			Log.i(TAG, e1.toString());
		}
	}

	/**
	 * Returns the "meaning" column of the first row fetchMeaning yields for the id, or null when
	 * there is no row.
	 */
	public String getMeaning(String meaning_id) {
		String meaning = null;

		Cursor meaningCursor = DbHelper.fetchMeaning(meaning_id);

		if (meaningCursor != null) {
			try {
				if (meaningCursor.moveToFirst()) {
					meaning = meaningCursor.getString(meaningCursor.getColumnIndex("meaning"));
				}
			} catch (Exception e1) {
				Log.i(TAG, e1.toString());
			}
		}
		meaningCursor.close();
		return meaning;
	}

	// after Click in particular name can i get details about that name

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Builds the bundle for ContentView: country as "origin", gender, the chosen name and
		// meaning, and every loaded name sharing the chosen name's first three characters, with
		// their meanings.
		try {
			Bundle getbundle = getIntent().getExtras();
			String country = getbundle.getString("country");
			String bundle_gender = getbundle.getString("gender");
			Bundle b = new Bundle();
			b.putString("origin", country);
			b.putString("gender", bundle_gender);
			String meaning = meaning_list.get(position);
			ArrayList<String> startingcharname = new ArrayList<String>();
			ArrayList<String> startingcharmeaning = new ArrayList<String>();
			String selected_item_name = name_list.get(position);
			b.putString("babyname", selected_item_name);
			b.putString("meaning", meaning);

			// For example "Aarav" gives the prefix "Aar", so "Aarav" and "Aarush" match but
			// "Aditya" does not; names of three or fewer characters are used whole, and the chosen
			// name always matches itself.
			if (selected_item_name.length() > 3) {
				selected_item_name = selected_item_name.substring(0, 3);
			}
			String find_startingchar;
			int position_get;
			String startingchar_meaning;
			// The scan keeps list order and takes each match's meaning from the same index;
			// startsWith is case-sensitive.
			for (position_get = 0; position_get < name_list.size(); position_get++) {
				find_startingchar = name_list.get(position_get);
				if (find_startingchar.startsWith(selected_item_name)) {
					startingchar_meaning = meaning_list.get(position_get);
					startingcharname.add(find_startingchar);
					startingcharmeaning.add(startingchar_meaning);
				}

			}
			b.putStringArrayList("startingcharname", startingcharname);
			b.putStringArrayList("startingcharmeaning", startingcharmeaning);
			// The database is closed before ContentView starts, although this activity stays on
			// the back stack.
			DbHelper.close();
			Intent list = new Intent(BabyNamesList.this, ContentView.class);
			list.putExtras(b);
			startActivity(list);
		} catch (Exception e) {

			Log.i(TAG, e.toString());
		}

	}

	/**
	 * getPositionForView maps the clicked row button back to its list index, and INVALID_POSITION
	 * means the view is not in the list; resetting the check to 0 makes addToPoll take its adding
	 * branch.
	 */
	private Button.OnClickListener mBabyAddPollButtonClickListener = new Button.OnClickListener() {
		public void onClick(View v) {
			final int position = BabyNamesList.this.getListView().getPositionForView(v);
			if (position != ListView.INVALID_POSITION) {
				String poll_name = name_list.get(position);
				baby_poll_add_check = 0;
				addToPoll(poll_name);

			}
		}
	};

	/**
	 * poll.dat holds names each followed by "+", newest first, e.g. "Diana+Aarav+". A name already
	 * present is not written again, but the same "Added to poll list" toast is shown.
	 */
	public void addToPoll(String pollName) {
		if (baby_poll_add_check == 0) {
			baby_poll_add_check++;
			Toast tag = null;
			File file = getBaseContext().getFileStreamPath("poll.dat");
			if (file.exists()) {
				try {
					char[] inputBuffer = new char[8096];
					// Read from the file
					if (file.exists()) {
						FileInputStream fIn = openFileInput("poll.dat");
						InputStreamReader isr = new InputStreamReader(fIn);
						String data = GeneralUtility.readAll(isr, inputBuffer);
						isr.close();
						fIn.close();
						String face_poll = (pollName + "+") + data;
						// Wrapping the data in "+" boundaries finds only whole names: adding "Ana"
						// to "Diana+" searches "+Diana+" for "+Ana+" and finds nothing, so
						// "Ana+Diana+" is written.
						if (("+" + data).indexOf("+" + pollName + "+") == -1)

						{
							pollWriteData(face_poll);
							tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
							tag.setGravity(Gravity.CENTER, 0, 0);
							tag.show();

						}
						if (!(("+" + data).indexOf("+" + pollName + "+") == -1)) {
							tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
							tag.setGravity(Gravity.CENTER, 0, 0);
							tag.show();

						}

					}

				} catch (Exception e) {
					Log.i(TAG, e.toString());
				}
			} else {
				// With no file yet, the poll starts as the single entry "name+".
				pollWriteData((pollName + "+"));
				tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
				tag.setGravity(Gravity.CENTER, 0, 0);
				tag.show();
			}
		} else {
			// Reached only when baby_poll_add_check is non-zero on entry.
			Toast tag = Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();
		}

	}

	/**
	 * MODE_PRIVATE replaces the whole file; write errors are only printed, so the caller's toast
	 * still appears.
	 */
	public void pollWriteData(String data) {
		try {
			FileOutputStream fOut = openFileOutput("poll.dat", Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);

			osw.write(data);

			osw.close();
			fOut.close();
		}

		catch (Exception e) {
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Copies babyNamesMap's values into an array of exactly its size; the order follows HashMap
	 * iteration, which is unspecified.
	 */
	public String[] keyStoreContents() {

		Set<Map.Entry<String, String>> set = babyNamesMap.entrySet();
		Iterator<Map.Entry<String, String>> i = set.iterator();
		int scount = 0;
		String[] name = new String[babyNamesMap.size()];

		while (i.hasNext()) {
			Map.Entry<String, String> me = i.next();
			name[scount] = me.getValue();
			scount++;
		}
		return name;
	}

	/**
	 * Maps the clicked row button to its index and passes that row's name and meaning.
	 */
	private Button.OnClickListener mBabyAddFavButtonClickListener = new Button.OnClickListener() {
		public void onClick(View v) {
			final int position = BabyNamesList.this.getListView().getPositionForView(v);
			if (position != ListView.INVALID_POSITION) {
				String favourites_name = name_list.get(position);
				String name_meaning = meaning_list.get(position);
				addFavourites(favourites_name, name_meaning);
			}
		}
	};

	/**
	 * favour.dat holds entries of the form "name+meaning+N->", newest first; an empty meaning is
	 * stored as "unknown".
	 */
	public void addFavourites(String name, String meaning) {

		File file = getBaseContext().getFileStreamPath("favour.dat");
		if (file.exists()) {
			try {
				char[] inputBuffer = new char[8096];
				// Read from the file
				if (file.exists()) {
					FileInputStream fIn = openFileInput("favour.dat");
					InputStreamReader isr = new InputStreamReader(fIn);
					String data = GeneralUtility.readAll(isr, inputBuffer);
					isr.close();
					fIn.close();

					if (meaning.equals("") || meaning.length() == 0) {
						meaning = "unknown";
					}
					// The third field is "3" when the entry is added to an existing file and "1"
					// when it creates the file.
					String fav = ((name + "+") + meaning) + "+" + "3" + "->" + data;
					// Prefixing "->" makes the search match only at the start of an entry: for
					// data "Diya+light+1->", searching "->Diya+light+1->" for "->Diya+" finds it,
					// so "Already in favorites" is shown.
					if (("->" + data).indexOf("->" + name + "+") == -1) {
						WriteData(fav);
						Toast tag = Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();

					}

					else {
						Toast tag = Toast.makeText(getBaseContext(), "Already in favorites", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();

					}

				}

			} catch (Exception e) {
				Log.i(TAG, e.toString());
			}
		}

		else {
			if (meaning.equals("") || meaning.length() == 0) {
				meaning = "unknown";
			}

			String fav = ((name + "+") + meaning) + "+" + "1" + "->";
			WriteData(fav);
			Toast tag = Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();

		}
	}

	/**
	 * Overwrites favour.dat with the complete new contents; errors are only printed.
	 */
	public void WriteData(String data) {
		try {
			FileOutputStream fOut = openFileOutput("favour.dat", Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);

			osw.write(data);

			osw.close();
			fOut.close();

		}

		catch (Exception e) {
			e.printStackTrace(System.err);
		}
	}

	@Override
	public void onBackPressed() {

		try {
			// A failed close is only logged, so finishing still happens.
			DbHelper.close();

		} catch (Exception e) {
			Log.i(TAG, "error" + e);
		}
		finish();
		super.onBackPressed();
	}

	/* this method is called when orientation changed */
	public Object onRetainNonConfigurationInstance() {
		// Dismissing the splash before the configuration change keeps the dialog from outliving
		// this window; the returned object records that it was showing.
		final MyStateSaver data = new MyStateSaver();

		// Don't forget to remove the splash screen

		if (mSplashDialog != null) {
			// Note that we have to store the state
			data.showSplashScreen = true;
			removeSplashScreen();
		}

		return data;
	}

	private static class MyStateSaver {
		public boolean showSplashScreen = false;
	}

	/**
	 * Nulling the field makes repeated calls no-ops, so both the loader and
	 * onRetainNonConfigurationInstance can call it.
	 */
	protected void removeSplashScreen() {
		if (mSplashDialog != null) {
			mSplashDialog.dismiss();
			mSplashDialog = null;
		}
	}

	/**
	 * displays splash screen for atleast one second
	 */
	protected void showSplashScreen() {

		// The non-cancelable dialog blocks input until the loader below removes it.
		mSplashDialog = new Dialog(this, R.style.SplashScreen);
		mSplashDialog.setContentView(R.drawable.loadingscreen);
		mSplashDialog.setCancelable(false);
		mSplashDialog.show();

		/**
		 * Handler that loads the names after a delay and then removes the
		 * splash screen
		 */
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				try {
					// The adapter is installed after displayNames, then notified again after
					// fetchAllName so the updated count and rows appear.
					displayNames();
					babyAdapter = new BabyNamesAdapter();
					setListAdapter(babyAdapter);
					babyAdapter.notifyDataSetChanged();
					fetchAllName();
					babyAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					Log.i(TAG, e.toString());
				}
				// Runs whether or not loading threw, so the splash never stays up.
				removeSplashScreen();
			}
		}, 1000);
	}

	/**
	 * Serves rows from the parallel lists, with getCount taken from babyNameCount.
	 */
	private class BabyNamesAdapter extends BaseAdapter

	{

		public int getCount() {
			return babyNameCount;
		}

		public String getItem(int position) {
			return (name_list.get(position));
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh holder is replaced by the tagged one when a row view is reused; the button
			// listeners are attached only at inflation and find their row by position, so reuse
			// keeps them correct.
			BabyNamesViewHolder holder = new BabyNamesViewHolder();
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.babynames_list, parent, false);
				holder.nameContent = (TextView) convertView.findViewById(R.id.babyNameContent);
				holder.meaningContent = (TextView) convertView.findViewById(R.id.babyMeaningContent);
				((Button) convertView.findViewById(R.id.btn_baby_add_poll)).setOnClickListener(mBabyAddPollButtonClickListener);
				((Button) convertView.findViewById(R.id.btn_baby_add_fav)).setOnClickListener(mBabyAddFavButtonClickListener);

				convertView.setTag(holder);
			} else {
				holder = (BabyNamesViewHolder) convertView.getTag();
			}

			// If the position is past the end of the lists, the error is logged and the row keeps
			// its previous text.
			try {
				String uniq_name = name_list.get(position);
				String meanings = meaning_list.get(position);

				holder.nameContent.setText(uniq_name);
				holder.meaningContent.setText(meanings);

			} catch (Exception e) {
				Log.i(TAG, e.toString());
			}

			if (loadingcheck == false && position == name_list.size() - 1) {
				Toast tag = Toast.makeText(BabyNamesList.this, "loading data", Toast.LENGTH_SHORT);
				tag.setGravity(Gravity.CENTER, 0, 0);
				tag.show();       
			}
			return convertView;
		}
	}

	/**
	 * Caches a row's two text views in the row's tag so reused rows skip findViewById.
	 */
	private static class BabyNamesViewHolder {

		public TextView meaningContent;

		public TextView nameContent;

	}
}
