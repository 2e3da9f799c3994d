/*
 * Provides a name search screen. The user types a name, some starting letters or meaning text, and
 * picks an origin and a gender from two spinners. The origin and gender labels pick a database
 * table: the two are joined, lowercased and stripped of spaces. Each search button's touch handler
 * checks the input and fills the parallel lists name_array_list and meaning_array_list through
 * startingCharsearch or meaningSearch, then passes them in a Bundle to SearchResultsNamesList. The
 * spinner positions are saved to a private file on each starting-letter search and restored in
 * onCreate.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtetra.utility.DataBaseHelper;
import com.ixtetra.utility.GeneralUtility;
import com.tapfortap.AdView;
import com.tapfortap.TapForTap;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchMain extends Activity {

	Spinner gender_spinn;
	Spinner orgin_spinn;
	Button searchButton;
	Button meaning_search_button;
	/**
	 * One builder serves every warning dialog; each use resets the title, message, icon and
	 * neutral button before show() builds a fresh dialog from it.
	 */
	AlertDialog.Builder altDialog;
	String nameQryString = null;
	String genderQryString = null;
	String originQryString = null;
	String genderQryStringEncrypted = null;
	String originQryStringEncrypted = null;
	EditText nameEditText;
	/**
	 * Parallel result lists: the entry at index i of meaning_array_list belongs to the name at
	 * index i here. Both are cleared before each search, filled by the search methods and handed
	 * on to the results screen.
	 */
	private ArrayList<String> name_array_list;
	private ArrayList<String> meaning_array_list;
	/**
	 * Replaced and opened by each search method; getMeaning, getName and getNameID use whatever
	 * instance it holds and do not open it themselves.
	 */
	private DataBaseHelper DbHelper;
	private static final String TAG = "Search";
	private ProgressDialog _progressDialog;
	/**
	 * Set by meaningSearch to whether any meaning row matched; false means meaningSearch has
	 * already shown its own warning.
	 */
	private boolean meaningsFound;

	/**
	 * Called when the activity is first created.
	 * */

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {

			setContentView(R.layout.search_main);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			altDialog = new AlertDialog.Builder(this);
			gender_spinn = (Spinner) findViewById(R.id.spinner_gender);
			orgin_spinn = (Spinner) findViewById(R.id.spinner_orgin);
			searchButton = (Button) findViewById(R.id.searchButton);
			meaning_search_button = (Button) findViewById(R.id.meaning_searchButton);
			nameEditText = (EditText) findViewById(R.id.nameEditText);
			name_array_list = new ArrayList<String>();
			meaning_array_list = new ArrayList<String>();
			Typeface headerTextFont = Typeface.createFromAsset(getAssets(),
					"swiss_bt.ttf");
			TextView headerTextView = (TextView) findViewById(R.id.headerText_baby_list);
			headerTextView.setTypeface(headerTextFont);
			headerTextView.setText("BABY SEARCH");
			TapForTap.initialize(this, "YOUR_TAPFORTAP_APP_ID");
			AdView adView = (AdView) findViewById(R.id.imAdview);
			adView.loadAds();

			final Button homeButton = (Button) findViewById(R.id.btn_home_baby_list);

			/**
			 * Edittext_onclick listenter
			 * 
			 * @param V
			 *            the view that should receive the clickevent
			 */

			nameEditText.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.showSoftInput(nameEditText, InputMethodManager.SHOW_IMPLICIT);
				}
			});

			/**
			 * home button_onclicklistenter
			 * 
			 * @param V
			 *            the view that should recive the clickevent
			 * 
			 */

			homeButton.setOnTouchListener(new OnTouchListener() {
				// Returns true for every action, so the button's own click handling never runs;
				// ACTION_DOWN shows the pressed image and ACTION_UP restores it and leaves.
				public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN) 
						homeButton.setBackgroundResource(R.drawable.home_over);					

					else if (event.getAction() == MotionEvent.ACTION_UP){
						homeButton.setBackgroundResource(R.drawable.home);
						Intent list = new Intent(SearchMain.this,MainClient.class);
						// CLEAR_TOP removes activities above an existing MainClient, and finish()
						// closes this screen as well.
						list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(list);
						finish();						
					}
					
					return true;
				}
			});
			
			// Spinner positions are indexes into GeneralUtility.countryNames and genderTypes,
			// which is what the saved state file records.
			ArrayAdapter<String> fadapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_gallery_item, GeneralUtility.countryNames);
			fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			orgin_spinn.setAdapter(fadapter);
			ArrayAdapter<String> fadapter2 = new ArrayAdapter<String>(this,
					android.R.layout.simple_gallery_item, GeneralUtility.genderTypes);
			fadapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			gender_spinn.setAdapter(fadapter2);

		} catch (Exception e) {
			System.out.println("searchmain error :" + e);
		}

		// Restores the positions saved by statePreserve. The file holds text such as "3+1+->", and
		// the 500-char buffer leaves NUL characters after it. The split therefore gives "3", "1"
		// and a third part holding "->" and the NULs, so the gender number reaches parseInt
		// without them. Any read or parse error leaves the default selections.
		if (getBaseContext().getFileStreamPath("searchstate.dat").exists()) {

			try {
				char[] inputBuffer = new char[500];
				FileInputStream fIn = openFileInput("searchstate.dat");
				InputStreamReader isr = new InputStreamReader(fIn);
				isr.read(inputBuffer);
				String data = new String(inputBuffer);
				isr.close();
				String[] genderid_orginid = data.split("\\+");
				String orginid = genderid_orginid[0];
				String genderid = genderid_orginid[1];
				int orgin_position = Integer.parseInt(orginid);
				int gender_position = Integer.parseInt(genderid);
				orgin_spinn.setSelection(orgin_position);
				gender_spinn.setSelection(gender_position);
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		searchButton.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// Gray text marks the press; the search itself runs only on ACTION_UP.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					searchButton.setTextColor(Color.GRAY);
				}

				else if (event.getAction() == MotionEvent.ACTION_UP) {
					searchButton.setTextColor(Color.WHITE);

					nameQryString = nameEditText.getEditableText().toString()
							.trim();
					originQryString = orgin_spinn.getSelectedItem().toString()
							.trim();
					genderQryString = gender_spinn.getSelectedItem().toString()
							.trim();

					int country_position = orgin_spinn
							.getSelectedItemPosition();
					int gender_position = gender_spinn.getSelectedItemPosition();

					String country_position_string = Integer
							.toString(country_position);
					String gender_position_string = Integer
							.toString(gender_position);

					// Saved before validation, so the spinner choices persist even when the search
					// is rejected; the origin position comes first.
					String data = country_position_string + "+"
							+ gender_position_string + "+" + "->";
					statePreserve(data);

					// Four checks run in order, each showing a warning and returning false: empty
					// text, any digit, any listed punctuation character, and more than five
					// comma-separated parts.
					if (nameQryString.equals("") || nameQryString.equals(null)) {
						altDialog.setTitle("Indian BabyNames");
						altDialog
								.setMessage("Enter name or starting character to search");
						altDialog.setIcon(R.drawable.baby_icon_32);
						// The handler only hides the pressed button; the builder's dialog still
						// closes itself on a neutral button click.
						altDialog.setNeutralButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										((AlertDialog) dialog).getButton(which)
												.setVisibility(View.INVISIBLE);
									}
								});
						altDialog.show();
						return false;

					}
					else if (nameQryString.matches("^.*[0-9].*$")) {  
						altDialog.setTitle("Indian BabyNames");
						altDialog.setMessage("Please input Text only");
						altDialog.setIcon(R.drawable.baby_icon_32);
						altDialog.setNeutralButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										((AlertDialog) dialog).getButton(which)
												.setVisibility(View.INVISIBLE);
									}
								});
						altDialog.show();
						return false;

					}

					else {

						// find() succeeds on any single bracketed character anywhere in the text,
						// so "ab.c" is rejected for the dot. Comma and space are not in the class,
						// so comma lists reach the next check.
						Pattern pattern = Pattern
								.compile("[/.:<>!~@#$%^&()+=?()\"|!\\[#$-]");
						Matcher patternMatcher = pattern.matcher(nameQryString);
						if (patternMatcher.find()) {

							altDialog.setTitle("Indian BabyNames");
							altDialog.setMessage("Please input Text only");
							altDialog.setIcon(R.drawable.mainicon_pink_32);
							altDialog.setNeutralButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											((AlertDialog) dialog).getButton(
													which).setVisibility(
													View.INVISIBLE);
										}
									});
							altDialog.show();
							return false;
						}

						// split drops trailing empty parts, so "a,b,c,d,e,f" gives six parts and
						// is rejected, while "a,b,c,d,e,," gives five and passes.
						if (nameQryString.indexOf(",") != -1) {
							String[] split_nameString = nameQryString
									.split(",");
							if (split_nameString.length > 5) {
								altDialog.setTitle("Indian BabyNames");
								altDialog
										.setMessage("Comma search only five names");
								altDialog.setIcon(R.drawable.baby_icon_32);
								altDialog
										.setNeutralButton(
												"OK",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														((AlertDialog) dialog)
																.getButton(
																		which)
																.setVisibility(
																		View.INVISIBLE);
													}
												});
								altDialog.show();
								return false;
							}
						}

					}

					// Normalizes case before querying: "aBC" becomes "abc" and then "Abc". The
					// text cannot be empty here because empty input returned earlier.
					nameQryString = nameQryString.toLowerCase();
					char[] stringArray = nameQryString.toCharArray();
					stringArray[0] = Character.toUpperCase(stringArray[0]);
					nameQryString = new String(stringArray);
					name_array_list.clear();
					meaning_array_list.clear();
					startingCharsearch(nameQryString, genderQryString,
							originQryString);
					// An empty list covers both a missing origin-gender table and a table with no
					// matching names.
					if (name_array_list.size() == 0) {
						altDialog.setTitle("Indian BabyNames");
						altDialog.setMessage("Name not found");
						altDialog.setIcon(R.drawable.baby_icon_32);
						altDialog.setNeutralButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										((AlertDialog) dialog).getButton(which)
												.setVisibility(View.INVISIBLE);
									}
								});
						altDialog.show();
						return false;
					}
					// The results screen gets both parallel lists plus the origin and gender
					// labels under these keys.
					Bundle b = new Bundle();
					b.clear();
					b.putStringArrayList("namelist", name_array_list);
					b.putStringArrayList("meaninglist", meaning_array_list);
					b.putString("searchnameorigin", originQryString);
					b.putString("searchnamegender", genderQryString);
					Intent list = new Intent(SearchMain.this,
							SearchResultsNamesList.class);
					list.putExtras(b);
					startActivity(list);
				}
				return true;
			}

		});

		meaning_search_button.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				// The progress dialog appears on ACTION_DOWN. Because mHandler queues its message,
				// the dismissal requested during ACTION_UP runs only after this handler returns.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					showProgressDialog();
					meaning_search_button.setTextColor(Color.GRAY);
				}

				else if (event.getAction() == MotionEvent.ACTION_UP) {
					meaning_search_button.setTextColor(Color.WHITE);

					nameQryString = nameEditText.getEditableText().toString()
							.trim();
					originQryString = orgin_spinn.getSelectedItem().toString()
							.trim();
					genderQryString = gender_spinn.getSelectedItem().toString()
							.trim();

					// Meaning text is lowercased but not capitalized. Text shorter than three
					// characters after trimming, such as "ab", is rejected once the progress
					// dialog has been queued for dismissal.
					nameQryString = nameQryString.toLowerCase();
					if (nameQryString.length() < 3) {
						
						mHandler.sendEmptyMessage(0);
						altDialog.setTitle("Indian BabyNames");
						altDialog.setMessage("Minimum three characters to search");
						altDialog.setIcon(R.drawable.baby_icon_32);
						altDialog.setNeutralButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										((AlertDialog) dialog).getButton(which)
												.setVisibility(View.INVISIBLE);
									}
								});
						altDialog.show();
						return false;
					}
					name_array_list.clear();
					meaning_array_list.clear();
					meaningSearch(nameQryString, genderQryString,
							originQryString);
					System.out.println("search completed");
					// meaningSearch says so itself where no meaning holds the text
					if ((name_array_list.size() == 0)
							&& meaningsFound)

					{
						// Reached when some meaning matched but none of the matching ids had a
						// name in the chosen origin-gender table.
						altDialog.setTitle("Indian BabyNames");
						altDialog.setMessage("Name not found");
						altDialog.setIcon(R.drawable.baby_icon_32);
						altDialog.setNeutralButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										((AlertDialog) dialog).getButton(which)
												.setVisibility(View.INVISIBLE);
									}
								});
						altDialog.show();
						return false;

					}

					Bundle b = new Bundle();
					b.clear();
					b.putStringArrayList("namelist", name_array_list);
					b.putStringArrayList("meaninglist", meaning_array_list);
					b.putString("searchnameorigin", originQryString);
					b.putString("searchnamegender", genderQryString);
					Intent list = new Intent(SearchMain.this,
							SearchResultsNamesList.class);
					list.putExtras(b);
					// An empty list here means meaningSearch found no meaning and has already
					// warned, so no results screen opens.
					if (name_array_list.size() != 0)
						startActivity(list);

				}
				return true;
			}

		});

	}

	/**
	 * Shows a dialog displaying the given name and meaning text.
	 * 
	 * @param searchname_meaning
	 *            the text to show in the dialog
	 */

	public void UserInputsearchMethod(String searchname_meaning) {

		// The text view is a reference into the inflated layout, so setting its text after show()
		// still updates the visible dialog.
		final AlertDialog alert = new AlertDialog.Builder(SearchMain.this)
				.create();
		LayoutInflater inflater = getLayoutInflater();
		View dialog_layout = inflater.inflate(R.layout.search_result_dialog,
				null);
		TextView view_textView = (TextView) dialog_layout
				.findViewById(R.id.searchmeaning_textView1);
		Button ok_Button = (Button) dialog_layout
				.findViewById(R.id.search_okbutton);

		alert.setView(dialog_layout);
		alert.show();

		view_textView.setText(searchname_meaning);

		/**
		 * ok_Button_onclick_listenter.
		 * 
		 * @param v
		 *            the view that shold recive click event
		 */

		ok_Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				alert.cancel();

			}
		});

	}

	/**
	 * get_meaning_fnc
	 * 
	 * @param meaning_id
	 *            .
	 * @return meaning sring meaning is define as the string Cursor
	 *         meaningCursor id define as the cursor
	 */

	public String getMeaning(String meaning_id) {

		// Returns the meaning column of the first row for the id. It returns null when there is no
		// row or reading fails. DbHelper must already be open, as it is inside
		// startingCharsearch's loop.
		String meaning = null;
		Cursor meaningCursor = DbHelper.fetchMeaning(meaning_id);
		if (meaningCursor != null) {
			try {
				if (meaningCursor.moveToFirst())
					meaning = meaningCursor.getString(meaningCursor
							.getColumnIndex("meaning"));
			} catch (Exception e) {
				System.out.println("Error decrypting in name,meaning retrievel"
						+ e.toString());
			}

		}
		meaningCursor.close();
		return meaning;
	}

	/**
	 * get_name_fnc
	 * 
	 * @param table
	 *            name , name id
	 * @return name sring name is define as the string Cursor meaningCursor id
	 *         define as the cursor
	 */

	public String getName(String table_name, String meaning_id) {

		String name = null;
		// Works like getMeaning, but looks the id up in the given table and reads the name column;
		// meaningSearch treats null as the name not existing in that table.
		Cursor meaningCursor = DbHelper.fetchName(table_name, meaning_id);
		if (meaningCursor != null) {
			try {
				if (meaningCursor.moveToFirst())
					name = meaningCursor.getString(meaningCursor
							.getColumnIndex("name"));
			} catch (Exception e) {
				System.out.println("Error decrypting in name,meaning retrievel"
						+ e.toString());
			}

		}
		meaningCursor.close();
		return name;
	}

	/**
	 * get_nameid_fnc
	 * 
	 * @param table
	 *            gender,origin,name
	 * @return the meaning id of the name, or null if not found
	 */

	public String getNameID(String selected_name, String gender, String origin) {
		// Builds the table name the same way as the search methods. It then returns the meaning
		// column of the first row for the name, which holds the id that getMeaning takes.
		String table_name;
		table_name = origin + gender;
		table_name = table_name.toLowerCase().replaceAll(" ", "");
		String meaning_id = null;
		Cursor meaningCursor = DbHelper.searchNamemeaning(table_name,
				selected_name);
		if (meaningCursor != null) {
			try {
				if (meaningCursor.moveToFirst())
					meaning_id = meaningCursor.getString(meaningCursor
							.getColumnIndex("meaning"));
			} catch (Exception e) {
				System.out.println("Error meanigid retrievel" + e.toString());
			}

		}
		meaningCursor.close();
		return meaning_id;
	}

	/**
	 * OnBackPressed() method.
	 * 
	 */

	public void onBackPressed() {
		// An exception from the default back handling is logged and goes no further.
		try {

			super.onBackPressed();
		} catch (Exception e) {
			Log.i(TAG, "Exception occured" + e);
		}
	}

	/**
	 * Overwrites searchstate.dat in private mode; onCreate expects the origin position, a '+',
	 * then the gender position and another '+'. Write errors are printed and ignored.
	 */
	public void statePreserve(String data) {
		try {
			FileOutputStream fOut = openFileOutput("searchstate.dat",
					MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			osw.write(data);
			osw.close();
			fOut.close();
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}

	}

	/**
	 * startingCharsearch, fills the name and meaning lists with the names
	 * starting with the given text.
	 * 
	 * @param Name
	 *            , gender, origin..
	 */

	public void startingCharsearch(String selected_name, String gender,
			String origin) {

		String meaning;
		String name, meaning_id;
		// A new helper is created and opened for each search; an SQLException from opening goes
		// unchanged to the touch handler.
		DbHelper = new DataBaseHelper(this);

		try {
			DbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		String table_name;
		// For example, origin "Ab Cd" with gender "Ef" gives table "abcdef".
		table_name = origin + gender;
		table_name = table_name.toLowerCase().replaceAll(" ", "");
		// The existence check yields a count in column 0, and the loop keeps the last row's value.
		// No rows leave it at 0, so a missing table closes the database and returns with the lists
		// still empty.
		Cursor meaningCursor = DbHelper.checkTableExists(table_name);
		int tblNameCount = 0;
		while (meaningCursor.moveToNext()) {

			tblNameCount = meaningCursor.getInt(0);
		}
		meaningCursor.close();
		if (tblNameCount <= 0) {
			DbHelper.close();

		} else {
			meaningCursor = DbHelper.searchSartingchar(table_name, selected_name);
			try {
				
			
				// Each row adds a name and then its meaning text. An exception ends the loop and
				// keeps the rows read so far.
				while (meaningCursor.moveToNext()) {
					
					name = meaningCursor.getString(meaningCursor.getColumnIndex("name"));
					meaning_id = meaningCursor.getString(meaningCursor.getColumnIndex("meaning"));

					name_array_list.add(name);
					// getMeaning reuses this open DbHelper, so it must run before the close below.
					meaning = getMeaning(meaning_id);
					
					meaning_array_list.add(meaning);
				}
			} catch (Exception e) {
				System.out.println("Error meaningid retrievel" + e.toString());
			}

			meaningCursor.close();
			DbHelper.close();

		}

	}
	
	
	/**
	 * showProgressDialog, shows a "Please Wait Loading" dialog that is
	 * dismissed through mHandler once the search is done.
	 * 
	 * @param none.
	 */
	 private void showProgressDialog() {
         
	        // A new dialog is built on each press and replaces the reference to any earlier one.
	        _progressDialog = new ProgressDialog(this);
	        _progressDialog.setIcon(R.drawable.baby_icon_32);
	 		_progressDialog.setTitle("Indian BabyNames");
	        _progressDialog.setMessage("Please Wait Loading");
	        _progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);        
	        _progressDialog.show();
	    }
	   
	   
	 /**
		 * dismissPropgeressDialog
		 *
		 * @param         none.
		 */
	 
	 private void dismissProgressDialog()
 	{
 		// Does nothing if no progress dialog has been created yet.
 		if (_progressDialog != null)
 			_progressDialog.dismiss();
 	}

	 /**
		 * mHandler_dismisproregssdailog
		 *
		 * @param      message.
		 */
	 
	    private Handler mHandler = new Handler() {
			public void handleMessage(Message msg) {
				dismissProgressDialog();
			}
		};


	/**
	 * MeaningSearch, fills the name and meaning lists, sorted by name, with
	 * the names whose meaning matches the given text.
	 * 
	 * @param meaning
	 *            , gender, origin..
	 */

	public void meaningSearch(String meaning, String gender, String origin) {
		String table_name;
		String name, meaning_id, meaning_text;
		ArrayList<String> sort_list = new ArrayList<String>();
		DbHelper = new DataBaseHelper(this);

		try {
			DbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		table_name = origin + gender;
		table_name = table_name.toLowerCase().replaceAll(" ", "");
		System.out.println(" " + meaning);
		// Unlike startingCharsearch, this meaning query does not use the origin-gender table; the
		// table only filters names afterwards through getName.
		Cursor meaningCursor = DbHelper.meaningSearch(meaning);
		System.out.println("getcount" + meaningCursor.getCount());
		// A zero count closes the database, shows this method's own warning and dismisses the
		// progress dialog, leaving the lists empty.
		meaningsFound = meaningCursor.getCount() != 0;
		if (meaningCursor.getCount() == 0) {
			meaningCursor.close();
			DbHelper.close();

			altDialog.setTitle("Search");
			altDialog.setMessage("Name not found");
			altDialog.setIcon(R.drawable.baby_icon_32);
			altDialog.setNeutralButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							((AlertDialog) dialog).getButton(which)
									.setVisibility(View.INVISIBLE);
						}
					});
			altDialog.show();
			mHandler.sendEmptyMessage(0);
		}

		else {
			try {
				while (meaningCursor.moveToNext()) {
					meaning_id = meaningCursor.getString(meaningCursor
							.getColumnIndex("id"));
					meaning_text = meaningCursor.getString(meaningCursor
							.getColumnIndex("meaning"));
					// Rows whose id has no name in the chosen table are dropped.
					name = getName(table_name, meaning_id);
					
					if(name != null){
						
					// Name and meaning are joined so sorting orders by name while each meaning
					// stays attached; "Abc<meaning>light" splits back into "Abc" and "light".
					sort_list.add(name + "<meaning>" + meaning_text);
					}
				}
			} catch (Exception e) {
				System.out.println("Error meaningid retrievel" + e.toString());
			}
			meaningCursor.close();
			DbHelper.close();

			// Natural String order compares character codes, so uppercase sorts before lowercase,
			// and equal names fall back to comparing the meaning text.
			Collections.sort(sort_list);
			for (int i = 0; i < sort_list.size(); i++) {
				String[] split_array = sort_list.get(i).split("<meaning>");
				name = split_array[0];
				String meanings = split_array[1];
				name_array_list.add(name);
				meaning_array_list.add(meanings);
			}
			// Dismissal is queued on both branches, so the progress dialog closes once the touch
			// handler finishes.
			mHandler.sendEmptyMessage(0);
			

		}

	}

}
