/*
 * Shows one category of baby names (popular, god, twin, year, palindrome or unisex) in a scrolling
 * list, whose rows let the user add a name to a poll file or a favourites file in private app
 * storage. The category comes from the launching intent's extras. onCreate loads one page at
 * offset 0 on the main thread into three parallel lists of name, meaning and origin, then starts
 * an AsyncTask that pages through the rest of the same query on a worker thread. The adapter's
 * count stays at the first page's size until the task finishes, when onPostExecute publishes the
 * full size and swaps in a fresh adapter. The table, gender and year picked during the first load
 * are kept in fields, so the background pass repeats the same query.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PopularCategoriesNamesList extends ListActivity {
	/**
	 * Category string as read from the extras, with its spaces kept, for example "God Names".
	 * fetchAllrecord and getView branch on it with equalsIgnoreCase. unisexNames sets it to
	 * "Unisex Names" itself.
	 */
	private String categoryType;
	private BabyNamesAdapter babyAdapter;
	/**
	 * Row count the adapter reports: the first page's cursor count after onCreate, then
	 * name_list.size() once the background task finishes. Holding it at the first page's size
	 * keeps the list from asking for rows while the worker is still appending them.
	 */
	private int babyNameCount;

	/**
	 * Set by displayModernNames before onCreate writes it into the header. It stays null when the
	 * category matches no branch.
	 */
	private String headerTitle;
	protected Dialog mSplashDialog;
	/**
	 * Created empty in onCreate and read by keyStoreContents.
	 */
	private LinkedHashMap<String, String> popularBabyNamesMap;
	/**
	 * Parallel lists, where index i in each describes the same name. Every loader adds to all
	 * three for each row, so their sizes stay equal.
	 */
	private List<String> name_list;
	private List<String> meaning_list;
	private List<String> origin_list;

	private static final String TAG = "PopularCategoriesNamesList";
	/**
	 * Offset of the next background page. It starts at 100 because offset 0 is loaded in onCreate,
	 * grows by 100 per page and is never reset.
	 */
	private int limit = 100;
	/**
	 * First visible row, saved in onPostExecute so the scroll position survives the adapter swap.
	 */
	private int item_change_position = 0;
	/**
	 * Cap for the palindrome and year passes: they page while limit + 100 < 1000, which gives
	 * offsets 100 through 800.
	 */
	private int endlimit = 1000;
	/**
	 * Set to true when any background page comes back empty; the paging loops continue to their
	 * caps regardless.
	 */
	private boolean loadingcheck = false;

	/**
	 * Cursor of the page currently being read, shared by all the loaders. The onCreate load
	 * finishes before the background task starts.
	 */
	private Cursor myCursor;
	private DataBaseHelper DbHelper;
	/**
	 * Query parameters captured by the first load and reused by the background pass. yearSelected
	 * is set only for year names.
	 */
	private String tableNameSelected = null;
	private String genderSelected = null;
	private String yearSelected = null;
	private backgroundLoadListView backgroundLoader;

	/**
	 * One listener is shared by every row's poll button. The row is resolved when the button is
	 * clicked, so recycled rows keep working without rebinding.
	 */
	private View.OnClickListener mBabyAddPollButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// get the position that the button was clicked in
			// (almost always)
			// corresponding to the position in data structure
			final int position = getListView().getPositionForView(v);

			// getPositionForView returns INVALID_POSITION when the view is not part of the list;
			// in that case nothing is added.
			if (position != ListView.INVALID_POSITION) {
				// A list position is also a list index, since getItemId returns the position and
				// the three lists are parallel.
				String poll_name = name_list.get(position);

				addToPoll(poll_name);

			}
		}
	};

	private View.OnClickListener mBabyAddFavButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// get the position that the button was clicked in
			// (almost always)
			// corresponding to the position in data structure
			final int position = getListView().getPositionForView(v);

			if (position != ListView.INVALID_POSITION) {
				String favorites_name = name_list.get(position);
				String favorites_meaning = meaning_list.get(position);

				// position + 1 is stored as a one-based token inside the favourites entry.
				addFavourites(favorites_name, favorites_meaning, position + 1);

			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.popularBabyNamesMap = new LinkedHashMap<String, String>();
		/* Arrays to store name,meaning and origin: the background loader adds to them while the list reads them */
		name_list = Collections.synchronizedList(new ArrayList<String>());
		meaning_list = Collections.synchronizedList(new ArrayList<String>());
		origin_list = Collections.synchronizedList(new ArrayList<String>());

		// Runs the category query before the layout is set, so the first page is already in the
		// lists and headerTitle is set before the header and adapter use them.
		displayModernNames();

		setContentView(R.layout.list_title_header);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		ListView lv = getListView();
		// The empty view is shown while the adapter count is zero, for example for an unmatched
		// category or a failed first query.
		lv.setEmptyView(findViewById(R.id.empty));
		// A cache colour hint of 0 is transparent, so rows drawn while scrolling don't paint an
		// opaque background over the layout's.
		lv.setCacheColorHint(0);
		// The fast-scroll thumb helps with category lists of thousands of rows.
		lv.setFastScrollEnabled(true);

		// inmobi ad
		final IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);

		// Calling loadNewAd to get a new ad
		imAdView.loadNewAd();

		// Create IAMRequest instance and set testing mode
		IMAdRequest adRequest = new IMAdRequest();
		// Set test mode to false
		adRequest.setTestMode(false);
		imAdView.setIMAdRequest(adRequest);

		// Setting the corresponding header typeface
		Typeface headerTextFont = Typeface.createFromAsset(getAssets(),
				"swiss_bt.ttf");
		TextView headerTextView = (TextView) findViewById(R.id.headerText_baby_list);
		headerTextView.setTypeface(headerTextFont);
		headerTextView.setText(headerTitle);

		Button addFavorites = (Button) findViewById(R.id.btn_add_favour_list);
		// The header's favourites button is hidden on this screen, since each row has its own add
		// button.
		addFavorites.setVisibility(View.GONE);

		final Button homeButton = (Button) findViewById(R.id.btn_home_baby_list);
		// A touch listener is used so the pressed drawable can be swapped on ACTION_DOWN. Because
		// it always returns true, it consumes every event and no click is ever delivered.
		homeButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// perform your actions here when the mouse button is down and
				// up
				if (event.getAction() == MotionEvent.ACTION_DOWN)
					homeButton.setBackgroundResource(R.drawable.home_over);
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					homeButton.setBackgroundResource(R.drawable.home);
					// retrieving current context and passing it to intent
					Intent list = new Intent(PopularCategoriesNamesList.this,
							MainClient.class);
					// CLEAR_TOP reuses an existing MainClient and removes the activities above it.
					// finish() also closes this one.
					list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(list);
					finish();

				}
				return true;
			}
		});

		// At this point the adapter reports only the first page's count.
		babyAdapter = new BabyNamesAdapter();
		setListAdapter(babyAdapter);

		// Loads the remaining records in the background
		backgroundLoader = new backgroundLoadListView();
		// Runs fetchAllrecord on a worker thread. Back press cancels the task through
		// backgroundLoader.
		backgroundLoader.execute();
	}

	public void displayModernNames() {

		// Extras must be present; if getExtras() returns null, the getString call throws.
		Bundle b = this.getIntent().getExtras();
		String selected_category = b.getString("category");

		// Lowercasing and removing spaces lets "God Names" and "godnames" both reach the
		// "godnames" branch.
		String selectCategory = selected_category.toLowerCase();
		selectCategory = selectCategory.replace(" ", "");

		if (selectCategory.equalsIgnoreCase("popularnames")) {
			headerTitle = "POPULAR NAMES";
			// Popular and god names share displayNames; they differ only by the table name built
			// from the category.
			this.displayNames();
		} else if (selectCategory.equalsIgnoreCase("godnames")) {
			headerTitle = "GOD NAMES";

			this.displayNames();
		} else if (selectCategory.equalsIgnoreCase("twinnames")) {
			headerTitle = "TWIN NAMES";

			this.twinNames();

		} else if (selectCategory.equalsIgnoreCase("yearnames")) {
			headerTitle = "YEAR NAMES";
			this.yearNames();
		} else if (selectCategory.equalsIgnoreCase("palindromenames")) {
			headerTitle = "PALINDROME";
			this.palindromeNames();
		} else if (selectCategory.equalsIgnoreCase("unisexnames")) {
			headerTitle = "UNISEX NAMES";
			this.unisexNames();
		}
	}

	/**
	 * Loads the first twin page from the table named by the category without spaces ("Twin Names"
	 * becomes "twinnames"), for the gender in the extras. Twin rows carry only a name, so meaning
	 * is stored as "" and origin as " " to keep the three lists the same length.
	 */
	private void twinNames() {
		try {
			DbHelper = new DataBaseHelper(PopularCategoriesNamesList.this);
			// An open failure is rethrown to the outer catch, which only logs it; the activity
			// then shows an empty list.
			try {
				DbHelper.openDataBase();
			} catch (SQLException sqle) {
				throw sqle;
			}

			Bundle b = this.getIntent().getExtras();
			categoryType = b.getString("category");
			String table_Name = categoryType.trim();
			table_Name = table_Name.toLowerCase().replace(" ", "");
			String baby_gender = b.getString("gender");

			this.tableNameSelected = table_Name;
			this.genderSelected = baby_gender;

			// The loop body runs once, with i = 0; the background task pages the rest starting at
			// limit = 100.
			for (int i = 0; i < 100; i += 100) {
				try{
				// Each record fetched from the database is fetched to the
				// listview
				myCursor = DbHelper.modernNamesqry(table_Name, baby_gender, i);

				// This page's count becomes the adapter's count until the background task
				// finishes.
				babyNameCount = myCursor.getCount();
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String gender = myCursor.getString(1);

					name_list.add(name);
					meaning_list.add("");
					origin_list.add(" ");

				}
				myCursor.close();
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			}
			myCursor.close();

			DbHelper.close();
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}

	}

	/**
	 * Unlike the other loaders, this ignores the extras. It uses the fixed table "unisex" and no
	 * gender, and sets categoryType so that fetchAllrecord and getView pick the unisex branch.
	 * Column 1 holds the origin, and meaning is stored as "".
	 */
	private void unisexNames() {
		try {
			DbHelper = new DataBaseHelper(PopularCategoriesNamesList.this);
			try {
				DbHelper.openDataBase();
			} catch (SQLException sqle) {
				throw sqle;
			}

			String table_Name = "unisex";
			categoryType = "Unisex Names";
			this.tableNameSelected = table_Name;
			for (int i = 0; i < 100; i += 100) {
				try{
				// Each record fetched from the database is fetched to the
				// listview
				myCursor = DbHelper.fetchUnisexNames(table_Name, i);
				babyNameCount = myCursor.getCount();
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String origin = myCursor.getString(1);

					name_list.add(name);
					meaning_list.add("");
					origin_list.add(origin);

				}
				myCursor.close();
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			}
			myCursor.close();
			DbHelper.close();
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}

	}

	/**
	 * Same shape as displayNames: the table is the category without spaces ("Palindrome Names"
	 * becomes "palindromenames"), and columns 0, 1 and 3 are name, meaning and origin.
	 */
	private void palindromeNames() {
		try {
			DbHelper = new DataBaseHelper(PopularCategoriesNamesList.this);
			try {
				DbHelper.openDataBase();
			} catch (SQLException sqle) {
				throw sqle;
			}

			Bundle b = this.getIntent().getExtras();
			categoryType = b.getString("category");
			String table_Name = categoryType.trim();
			table_Name = table_Name.toLowerCase().replace(" ", "");
			String baby_gender = b.getString("gender");

			this.tableNameSelected = table_Name;
			this.genderSelected = baby_gender;

			for (int i = 0; i < 100; i += 100) {
				try {

				// Each record fetched from the database is fetched to the
				// listview
				myCursor = DbHelper.modernNamesqry(table_Name, baby_gender, i);

				babyNameCount = myCursor.getCount();
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String meaning = myCursor.getString(1);
					String origin = myCursor.getString(3);

					name_list.add(name);
					meaning_list.add(meaning);
					origin_list.add(origin);

				}
				myCursor.close();}
				catch (Exception e) {
					Log.i(TAG, e.toString());
				}
			}
			myCursor.close();

			DbHelper.close();
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}

	}

	/**
	 * Queries by gender and year instead of by table, and saves the year in yearSelected for the
	 * background pass.
	 */
	private void yearNames() {
		try {
			DbHelper = new DataBaseHelper(PopularCategoriesNamesList.this);
			try {
				DbHelper.openDataBase();
			} catch (SQLException sqle) {
				throw sqle;
			}

			Bundle b = this.getIntent().getExtras();
			categoryType = b.getString("category");
			String table_Name = categoryType.trim();
			table_Name = table_Name.toLowerCase().replace(" ", "");
			String baby_gender = b.getString("gender");
			String year = b.getString("year");

			this.tableNameSelected = table_Name;
			this.genderSelected = baby_gender;
			this.yearSelected = year;

			for (int i = 0; i < 100; i += 100) {
				try{
				// Each record fetched from the database is fetched to the
				// listview
				myCursor = DbHelper.fetchyearNames(baby_gender, year, i);
				babyNameCount = myCursor.getCount();
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String meaning = myCursor.getString(1);
					String origin = myCursor.getString(3);

					name_list.add(name);
					meaning_list.add(meaning);
					origin_list.add(origin);

				}
				myCursor.close();}
				catch (Exception e) {
					Log.i(TAG, e.toString());
				}
			}
			myCursor.close();

			DbHelper.close();
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}

	}

	/* This function fetches the first records specific to the category selected */
	public void displayNames() {
		// Shared by popular and god names. Columns 0, 1 and 3 are name, meaning and origin; column
		// 2 is not read.
		try {
			DbHelper = new DataBaseHelper(PopularCategoriesNamesList.this);
			try {
				DbHelper.openDataBase();
			} catch (SQLException sqle) {
				throw sqle;
			}

			Bundle b = this.getIntent().getExtras();
			categoryType = b.getString("category");
			String table_Name = categoryType.trim();
			table_Name = table_Name.toLowerCase().replace(" ", "");
			String baby_gender = b.getString("gender");

			this.tableNameSelected = table_Name;
			this.genderSelected = baby_gender;

			
			for (int i = 0; i < 100; i += 100) {
				try{
				// Each record fetched from the database is fetched to the
				// listview
				myCursor = DbHelper.modernNamesqry(table_Name, baby_gender, i);

 
				babyNameCount = myCursor.getCount();
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String meaning = myCursor.getString(1);
					String origin = myCursor.getString(3);

					name_list.add(name);
					meaning_list.add(meaning);
					origin_list.add(origin);

				}
				myCursor.close();
				}
				catch (Exception e) {
					Log.i(TAG, e.toString());
				}
			}
			DbHelper.close();
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}

	}

	/* Adds the Name to poll */
	public void addToPoll(String poll_name) {
		// Keeps the poll as one string in the private file poll.dat: names each followed by "+",
		// newest first, for example "Ravi+Asha+". It reads the whole file, looks for the name as a
		// whole token, and if it is absent rewrites the file with the name prepended.
		File file = getBaseContext().getFileStreamPath("poll.dat");

		if (file.exists()) {

			try {
				String face_poll;
				char[] inputBuffer = new char[8096];

				if (file.exists()) {

					FileInputStream fIn = openFileInput("poll.dat");
					InputStreamReader isr = new InputStreamReader(fIn);
					String data1 = GeneralUtility.readAll(isr, inputBuffer);
					isr.close();
					fIn.close();

					// Checking whether the name was not previously added
					// to the poll list
					// Using '+' as token to compare

					face_poll = poll_name + "+" + data1;
					// Wrapping both sides in "+" matches whole names only. With data "Ravi+Asha+",
					// the search text "+Ravi+Asha+" contains "+Ravi+", so Ravi is a duplicate, but
					// "Ra" searches for "+Ra+" and is not found.
					if (("+" + data1).indexOf("+" + poll_name + "+") == -1) {
						// write the string to the file:
						pollWriteData(face_poll);
						Toast toast = Toast.makeText(
								PopularCategoriesNamesList.this,
								"Added to poll list", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();

					}
					// This tests the content read before any write, so right after a new name is
					// added it does not match, and only one toast shows.
					if (("+" + data1).indexOf("+" + poll_name + "+") != -1) {
						Toast toast = Toast.makeText(
								PopularCategoriesNamesList.this,
								"Already added to poll list",
								Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}

				}
			} catch (Exception e) {
				Log.i(TAG, e.toString());
			}
		} else {// This part of code is executed when user uses this app for the
				// first time. This portion of code acts as an initialization.
				// Initializing the poll file with the first name.
			pollWriteData(poll_name + "+");
			Toast.makeText(PopularCategoriesNamesList.this, "Added to poll List",
					Toast.LENGTH_SHORT).show();
		}
	}

	

	/**
	 * Replaces the whole poll.dat content with data1, because MODE_PRIVATE without MODE_APPEND
	 * truncates the file. Callers therefore pass the complete new list. Write errors are printed
	 * to standard error and not passed on.
	 */
	public void pollWriteData(String data1) {
		try {
			FileOutputStream fOut = openFileOutput("poll.dat", // The filename
																// to use to
																// write the
																// file
					Context.MODE_PRIVATE);// Open mode
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			// Write the string to the file
			osw.write(data1);
			osw.close();
			fOut.close();

		} catch (Exception e) {
			// print stack trace makes it easy for debugging
			e.printStackTrace(System.err);
		}
	}

	/** Returns the values stored in popularBabyNamesMap **/
	public String[] keyStoreContents() {
		// get the entries in the HashMap as a set
		Set<Map.Entry<String, String>> set = popularBabyNamesMap.entrySet();
		// get an iterator over the set
		Iterator<Map.Entry<String, String>> i = set.iterator();

		// Copies the map's values into an array in LinkedHashMap insertion order; an empty map
		// gives a zero-length array.
		String[] name = new String[popularBabyNamesMap.size()];
		int scount = 0;
		while (i.hasNext()) {
			Map.Entry<String, String> me = i.next();
			{
				name[scount] = me.getValue();
				scount++;
			}

		}
		return name;
	}

	/**
	 * Stores favourites in favour.dat as entries "name+meaning+token->", newest first, where token
	 * is the row's one-based position, for example "Asha+hope+3->". An empty meaning is stored as
	 * "unknown" so no field is blank. A name already present leaves the file unchanged.
	 */
	public void addFavourites(String favorites_name, String favorites_meaning,
			int token) {
		File file = getBaseContext().getFileStreamPath("favour.dat");

		if (file.exists()) {

			try {
				String favour_name;
				char[] inputBuffer = new char[8096];
				String safeMeaning = "";

				if (file.exists()) {

					FileInputStream fIn = openFileInput("favour.dat");
					InputStreamReader isr = new InputStreamReader(fIn);
					String data1 = GeneralUtility.readAll(isr, inputBuffer);
					isr.close();
					fIn.close();

					// Removing ambiguity
					if (favorites_meaning.equals("")
							|| favorites_meaning.length() == 0) {
						safeMeaning = "unknown";
					} else {
						safeMeaning = favorites_meaning;
					}
					// Checking whether the name was not previously added
					// to the favourites
					// Using '+' as token to compare

					favour_name = favorites_name + "+" + safeMeaning + "+"
							+ token + "->" + data1;
					// Every entry follows a "->", so prefixing the data with "->" and searching
					// for "->name+" matches only a whole name at the start of an entry. With
					// "Asha+hope+3->", adding Asha finds "->Asha+", while "As" searches for
					// "->As+" and does not. Only the name is compared, so the same name with
					// another meaning still counts as a duplicate.
					if (("->" + data1).indexOf("->" + favorites_name + "+") == -1) {
						// write the string to the file:
						WriteData(favour_name);
						Toast.makeText(PopularCategoriesNamesList.this,
								"Added to favourites", Toast.LENGTH_SHORT)
								.show();

					}

					else {
						Toast.makeText(PopularCategoriesNamesList.this,
								"Already in favourites", Toast.LENGTH_SHORT)
								.show();
					}
				}
			} catch (Exception e) {
				Log.i(TAG, e.toString());
			}
		} else {// This part of code is executed when user uses this app for the
				// first time. This portion of code acts as an initialization.
				// Initializing the fav file with the first entry.
			String safeMeaning;

			// Removing ambiguity
			if (favorites_meaning.equals("") || favorites_meaning.length() == 0) {
				safeMeaning = "unknown";
			} else {
				safeMeaning = favorites_meaning;
			}
			// First favourite: the file is created holding this single entry, for example
			// "Asha+unknown+1->".
			WriteData(favorites_name + "+" + safeMeaning + "+" + token + "->");
			Toast.makeText(PopularCategoriesNamesList.this,
					"Added to favourites", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Overwrites favour.dat with data1 as a whole, so callers pass the full new content. Errors
	 * are printed to standard error only.
	 */
	public void WriteData(String data1) {
		try {
			FileOutputStream fOut = openFileOutput("favour.dat", // The filename
																	// to use to
																	// write the
																	// file
					Context.MODE_PRIVATE);// Open mode
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			// Write the string to the file
			osw.write(data1);
			osw.close();
			fOut.close();

		} catch (Exception e) {
			// print stack trace makes it easy for debugging
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Runs on the background task's thread. It opens its own helper, pages the chosen category
	 * from offset limit, then closes the helper. Matching here uses the spaced form, such as "Twin
	 * Names"; a category passed as "twinnames" loads its first page in onCreate but matches
	 * nothing here, so no further rows are loaded.
	 */
	public void fetchAllrecord() {
		// Creating a DataBaseHelper object and then accessing the
		// openDataBase().
		DbHelper = new DataBaseHelper(PopularCategoriesNamesList.this);
		try {
			DbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		if ((categoryType.equalsIgnoreCase("Popular Names"))
				|| (categoryType.equalsIgnoreCase("God Names"))) {
			this.fetchAllRecords_PopularCategory();
		} else if (categoryType.equalsIgnoreCase("Palindrome Names")) {
			this.fetchAllRecords_PalindromeNames();
		} else if (categoryType.equalsIgnoreCase("Twin Names")) {
			this.fetchAllRecords_TwinNames();

		} else if (categoryType.equalsIgnoreCase("Year Names")) {
			this.fetchAllRecords_YearNames();
		} else if (categoryType.equalsIgnoreCase("Unisex Names")) {
			this.fetchAllRecords_UnisexNames();
		}

		// Closing the DataBaseHelper object once all records are loaded
		DbHelper.close();
	}

	/**
	 * Pages popular and god names at offsets limit, limit + 100 and so on while limit + 100 <
	 * 17000. Starting from 100, that covers offsets 100 through 16800, which is 168 queries.
	 */
	public void fetchAllRecords_PopularCategory() {
		// Fetching all the records upto 17000

		while (limit + 100 < 17000) {

			myCursor = DbHelper.modernNamesqry(tableNameSelected,
					genderSelected, limit);
			// An empty page only sets loadingcheck; the loop still runs on to its cap.
			if (myCursor.getCount() == 0) {
				loadingcheck = true;
			}

			// A failing page is logged and skipped. Its cursor is still closed and the offset
			// still advances.
			try{
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String meaning = myCursor.getString(1);
					String origin = myCursor.getString(3);

					name_list.add(name);
					meaning_list.add(meaning);
					origin_list.add(origin);

				}
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			myCursor.close();
			limit += 100;
		}
	}

	/**
	 * Uses the same query as the first palindrome page, with endlimit giving offsets 100 through
	 * 800.
	 */
	public void fetchAllRecords_PalindromeNames() {
		
		while (limit + 100 < endlimit) {

			myCursor = DbHelper.modernNamesqry(tableNameSelected,
					genderSelected, limit);
			if (myCursor.getCount() == 0) {
				loadingcheck = true;
			}
			try{
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String meaning = myCursor.getString(1);
					String origin = myCursor.getString(3);

					name_list.add(name);
					meaning_list.add(meaning);
					origin_list.add(origin);

				}
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			myCursor.close();
			limit += 100;
		}
	
	}

	/**
	 * Twin pages run at offsets 100 through 1800 (limit + 100 < 2000). Rows are stored as on the
	 * first page, with "" for meaning and " " for origin.
	 */
	public void fetchAllRecords_TwinNames() {
		
		while (limit + 100 < 2000) {

			myCursor = DbHelper.modernNamesqry(tableNameSelected,
					genderSelected, limit);
			if (myCursor.getCount() == 0) {
				loadingcheck = true;
			}
			try{
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String gender = myCursor.getString(1);

					name_list.add(name);
					meaning_list.add("");
					origin_list.add(" ");

				}
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			myCursor.close();
			limit += 100;
		}
	}

	/**
	 * Reuses the gender and yearSelected from yearNames, with offsets 100 through 800.
	 */
	public void fetchAllRecords_YearNames() {
		
		while (limit + 100 < endlimit) {
			myCursor = DbHelper.fetchyearNames(genderSelected, yearSelected,
					limit);
			if (myCursor.getCount() == 0) {
				loadingcheck = true;
			}
			try{
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String meaning = myCursor.getString(1);
					String origin = myCursor.getString(3);

					name_list.add(name);
					meaning_list.add(meaning);
					origin_list.add(origin);

				}
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			myCursor.close();
			limit += 100;

		}

	}

	/**
	 * Unisex pages run at offsets 100 through 26800 (limit + 100 < 27000), from the fixed table
	 * "unisex".
	 */
	public void fetchAllRecords_UnisexNames() {
		
		while (limit + 100 < 27000) {

			myCursor = DbHelper.fetchUnisexNames("unisex", limit);

			if (myCursor.getCount() == 0) {
				loadingcheck = true;

			}
			try{
				while (myCursor.moveToNext()) {
					String name = myCursor.getString(0);
					String origin = myCursor.getString(1);

					name_list.add(name);
					meaning_list.add("");
					origin_list.add(origin);

				}
			}
			catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			myCursor.close();
			limit += 100;

		}

	}

	/**
	 * cancel(true) interrupts the worker thread if it is running, and AsyncTask then skips
	 * onPostExecute, so the list is not reset after the user leaves.
	 */
	@Override
	public void onBackPressed() {

		backgroundLoader.cancel(true);
		super.onBackPressed();
	}

	/** This class for viewing the particular category of names **/
	private class BabyNamesAdapter extends BaseAdapter {
		/**
		 * Returns babyNameCount rather than name_list.size(), so while the worker appends, the
		 * list shows and requests only the rows counted so far.
		 */
		@Override
		public int getCount() {
			return babyNameCount;
		}

		public String getItem(int position) {
			return name_list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a row and its holder only when there is no view to recycle. Both row buttons
		 * get the shared listeners, which look up the position when clicked.
		 */
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			BabyNamesViewHolder holder;

			if (view == null) {
				view = getLayoutInflater().inflate(
						R.layout.popular_categories_names_list, parent, false);

				holder = new BabyNamesViewHolder();
				holder.popularNameContent = (TextView) view
						.findViewById(R.id.popular_babyNameContent);
				holder.popularMeaningContent = (TextView) view
						.findViewById(R.id.popular_babyMeaningContent);
				holder.popularOrigin = (TextView) view
						.findViewById(R.id.popular_babyOriginContent);

				Button addPollButton = (Button) view
						.findViewById(R.id.popular_btn_baby_add_poll);
				addPollButton
						.setOnClickListener(mBabyAddPollButtonClickListener);

				Button addFavoritesButton = (Button) view
						.findViewById(R.id.popular_btn_baby_add_fav);
				addFavoritesButton
						.setOnClickListener(mBabyAddFavButtonClickListener);

				view.setTag(holder);
			} else {
				holder = (BabyNamesViewHolder) view.getTag();
			}

			String uniq_name = name_list.get(position);
			String meanings = meaning_list.get(position);
			String unq_origin = origin_list.get(position);
			// categoryType is fixed for the activity, so every row takes the same branch. Fields
			// hidden with GONE therefore stay correct when a row is recycled. Twin hides meaning
			// and origin, year hides origin, and unisex hides meaning.
			if ((categoryType.equalsIgnoreCase("Popular Names"))
					|| (categoryType.equalsIgnoreCase("God Names"))
					|| (categoryType.equalsIgnoreCase("Palindrome Names"))) {
				holder.popularNameContent.setText(uniq_name);
				holder.popularMeaningContent.setText("Meaning:" + meanings);
				holder.popularOrigin.setText("Origin:" + unq_origin);
			}

			else if (categoryType.equalsIgnoreCase("Twin Names")) {
				holder.popularNameContent.setText(uniq_name);
				holder.popularMeaningContent.setVisibility(View.GONE);
				holder.popularOrigin.setVisibility(View.GONE);

			} else if (categoryType.equalsIgnoreCase("Year Names")) {

				holder.popularNameContent.setText(uniq_name);
				holder.popularMeaningContent.setText("Meaning:" + meanings);
				holder.popularOrigin.setVisibility(View.GONE);
			} else if (categoryType.equalsIgnoreCase("Unisex Names")) {

				holder.popularNameContent.setText(uniq_name);
				holder.popularMeaningContent.setVisibility(View.GONE);
				holder.popularOrigin.setText("Origin:" + unq_origin);

			}

			return view;
		}
	}// End of BabyNamesAdapter

	/**
	 * Caches a row's three text views, attached with setTag, so findViewById runs only when the
	 * row is inflated.
	 */
	private static class BabyNamesViewHolder {
		public TextView popularNameContent;
		public TextView popularMeaningContent;
		public TextView popularOrigin;
	}

	// Loads the remaining records in the background and refreshes the list
	public class backgroundLoadListView extends
			AsyncTask<Void, Void, Void> {

		

		@Override
		protected void onPreExecute() {

		}

		/**
		 * Runs on the worker thread. It appends to the synchronized lists while the UI reads only
		 * indexes below babyNameCount.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			fetchAllrecord(); // Fetch all the records to data structures
			return null;
		}

		/**
		 * Called on the main thread after the worker finishes, but not after a cancel. A fresh
		 * adapter is set, and the saved first visible row is restored so the list does not jump to
		 * the top.
		 */
		@Override
		protected void onPostExecute(Void result) {
			// The list's count and position change here, on the list's own thread
			babyNameCount = name_list.size();
			item_change_position = getListView().getFirstVisiblePosition();
			babyAdapter = new BabyNamesAdapter();
			setListAdapter(babyAdapter);
			getListView().setSelection(item_change_position);
			babyAdapter.notifyDataSetChanged();

		}

	}

}
