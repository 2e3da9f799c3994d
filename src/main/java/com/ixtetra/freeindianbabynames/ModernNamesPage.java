/*
 * Shows one popular-names category, named by the "category" string in the launching intent, with a
 * Boy/Girl spinner and a year spinner covering 2000 to 2010. The category sets the title and
 * decides which controls apply: "Unisex Names" disables the gender spinner, and any category other
 * than "Year Names" hides the year spinner. Releasing Go saves both spinner positions to
 * modernnames.dat, which onCreate reads back to restore them. It then opens
 * PopularCategoriesNamesList with the category, the gender and, for year names only, the year, and
 * closes this screen.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ModernNamesPage extends Activity{
	private static final String TAG = "ModernNamesPage";
	private Spinner selectSexType,selectYear;
	/**
	 * Set once in onCreate from the intent, then read by the Go handler.
	 */
	String categoryType;
	String gender = null;
	String con = null;
	String org = null;
	 @Override
     public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.modern_names_page_main);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	selectSexType = (Spinner) findViewById(R.id.modern_sex_type);
	selectYear = (Spinner)findViewById(R.id.modern_year_names);
	final Button go = (Button) findViewById(R.id.modern_go); 
	String[] sexType = new String[]{"Boy","Girl"};
	// A position is the year minus 2000, so a saved position of 5 selects "2005".
	String[] years = new String[11];
		years[0] = "2000";
		years[1] = "2001";
		years[2] = "2002";
		years[3] = "2003";
		years[4] = "2004";
		years[5] = "2005";
		years[6] = "2006";
		years[7] = "2007";
		years[8] = "2008";
		years[9] = "2009";
		years[10] = "2010";
	// The launching intent must carry extras with a non-null "category" string, because
	// getExtras() and the toUpperCase call below both depend on it.
	Bundle b = getIntent().getExtras();
		categoryType = b.getString("category");
		final IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);
		imAdView.loadNewAd();
		IMAdRequest adRequest = new IMAdRequest();
		adRequest.setTestMode(false);
		imAdView.setIMAdRequest(adRequest);
	final TextView categoryTitleText = (TextView)findViewById(R.id.modern_category_title);
		categoryTitleText.setText(categoryType.toUpperCase());
		categoryTitleText.setTextSize(18);
		// The check ignores case. A disabled spinner still reports its selection, so the gender it
		// shows is still sent to the list.
		if(categoryType.equalsIgnoreCase("Unisex Names")){
			selectSexType.setEnabled(false);
		}
		ArrayAdapter<String> fadapter = new ArrayAdapter<String>(this, android.R.layout.simple_gallery_item, sexType);
		fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		selectSexType.setAdapter(fadapter);
		ArrayAdapter<String> yadapter = new ArrayAdapter<String>(this, android.R.layout.simple_gallery_item, years);
		yadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		selectYear.setAdapter(yadapter);
		if(!categoryType.equalsIgnoreCase("Year Names")) {
			// GONE removes the spinner from the layout, but its selection is still read and saved
			// when Go is released.
			selectYear.setVisibility(Spinner.GONE);
		}
		
		int sex_position,year_position;
		File file = getBaseContext().getFileStreamPath("modernnames.dat");
		if(file.exists()){
		try {
		    	// Same single-read parse as the origin screen; for example, "1+5+->" restores Girl
		    	// and year 2005, while any failure only logs and leaves the defaults in place.
		    	char[] inputBuffer = new char[1096];
		        FileInputStream fIn = openFileInput("modernnames.dat");
		        InputStreamReader isr = new InputStreamReader(fIn);
		        isr.read(inputBuffer);
		        String data = new String(inputBuffer);
		        isr.close();
		        String [] sexid_yearid = data.split("\\+");
		        String sexid = sexid_yearid[0];
		        String yearid = sexid_yearid[1];
		        sex_position = Integer.parseInt(sexid);
		        year_position = Integer.parseInt(yearid);
		        selectSexType.setSelection(sex_position);
		        selectYear.setSelection(year_position);
		        } catch (Exception e) {
					Log.i(TAG,e.toString());
				}
		}
	go.setOnTouchListener(new View.OnTouchListener() {
			 @Override
			   public boolean onTouch(View v, MotionEvent event) {
			      if(event.getAction() == MotionEvent.ACTION_DOWN){
			    	  go.setBackgroundResource(R.drawable.go_over);
			      }else if(event.getAction() == MotionEvent.ACTION_UP){
			    	go.setBackgroundResource(R.drawable.go);
			    	 String sexTypeSelected = selectSexType.getSelectedItem().toString();
			    	 String selectYearSelected = selectYear.getSelectedItem().toString();
			    	 int sextype_position = selectSexType.getSelectedItemPosition();
			         int year_position = selectYear.getSelectedItemPosition();
			         String sex_position_string = Integer.toString(sextype_position);
			         String year_position_string = Integer.toString(year_position);
			         // Both positions are always saved, even when the year spinner is hidden, so
			         // the file keeps the "sex+year+->" layout that onCreate expects.
			         statePreserve(sex_position_string+"+"+year_position_string+"+"+"->");
			    Bundle b = new Bundle();		        	
				b.putString("category", categoryType);
				b.putString("gender", sexTypeSelected);
				// The year goes into the bundle only for the Year Names category; other categories
				// send just the category and gender.
				if(categoryType.equalsIgnoreCase("Year Names")){
				b.putString("year", selectYearSelected);
				}
				Intent list = new Intent(ModernNamesPage.this, PopularCategoriesNamesList.class);
				list.putExtras(b);
				startActivity(list);
				// Finishing here removes this screen from the back stack, so Back from the list
				// skips past it.
				finish();
		    	 	}
			      return true;
			   }
		 });
		 go.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					
			}
		});

	}
		//Statepreserve
		public void statePreserve(String data)
		{
			// Replaces modernnames.dat with data; errors are printed and ignored, so the page may
			// reopen with default or older selections.
			try {
				FileOutputStream fOut = openFileOutput("modernnames.dat",MODE_PRIVATE);
		    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
		    	osw.write(data);
		    	osw.close();
		    	fOut.close();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
		}//statePreserve
}
