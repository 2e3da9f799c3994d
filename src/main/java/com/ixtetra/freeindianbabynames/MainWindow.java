/*
 * Lets the user pick an origin and a gender from two spinners filled from GeneralUtility arrays,
 * then opens BabyNamesList with the choices and a table name built from them. Each time Go is
 * released, statePreserve writes the two spinner positions to the private file uniquenames.dat. On
 * the next visit, onCreate reads that file back to restore the selections. The file holds the two
 * positions joined by '+', followed by "+->".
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

import com.ixtetra.utility.GeneralUtility;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class MainWindow extends Activity
{
	private static final String TAG = "MainWindow";
	/**
	 * Kept as fields because both onCreate and the Go touch listener read them.
	 */
	private Spinner selectCountry;
	private Spinner selectGender;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);
		imAdView.loadNewAd();
		IMAdRequest adRequest = new IMAdRequest();
		adRequest.setTestMode(false);
		imAdView.setIMAdRequest(adRequest);
		
		selectCountry = (Spinner) findViewById(R.id.country);
		selectGender = (Spinner) findViewById(R.id.gender);
		final Button go = (Button) findViewById(R.id.go); 
		Log.i(TAG,"Origins Size:::"+GeneralUtility.countryNames.length);
		// simple_gallery_item draws the closed spinner, while the drop-down resource set below
		// draws the open list.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_gallery_item, GeneralUtility.countryNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> sadapter = new ArrayAdapter<String>(this, android.R.layout.simple_gallery_item, GeneralUtility.genderTypes);
		sadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		selectCountry.setAdapter(adapter);
		selectGender.setAdapter(sadapter);
		int orgin_position,gender_position;
		// getFileStreamPath returns the same app-private path that openFileInput and
		// openFileOutput use, so exists() shows whether statePreserve has run before.
		File file = getBaseContext().getFileStreamPath("uniquenames.dat");
		if(file.exists()){
		try {
		    	char[] inputBuffer = new char[1096];
		        FileInputStream fIn = openFileInput("uniquenames.dat");
		        InputStreamReader isr = new InputStreamReader(fIn);
		        isr.read(inputBuffer);
		        String data = new String(inputBuffer);
		        isr.close();
		        // Example: a stored "3+1+->" splits into "3", "1" and "->" plus padding, which
		        // restores origin position 3 and gender position 1.
		        String [] genderid_orginid = data.split("\\+");
		        String orginid = genderid_orginid[0];
		        String genderid = genderid_orginid[1];
		        orgin_position = Integer.parseInt(orginid);
		        gender_position = Integer.parseInt(genderid);
		        selectCountry.setSelection(orgin_position);
		        selectGender.setSelection(gender_position);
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
		    	    	
	    		    	Bundle b = new Bundle();
	    		    	String country = selectCountry.getSelectedItem().toString();
	    		    	String gender = selectGender.getSelectedItem().toString();
	    		        int country_position = selectCountry.getSelectedItemPosition();
	    		        int gender_position = selectGender.getSelectedItemPosition();
	    		        String country_position_string = Integer.toString(country_position);
	    		        String gender_position_string = Integer.toString(gender_position);
	    		        // Saved before the list opens, in the format onCreate parses; for example,
	    		        // positions 2 and 0 are written as "2+0+->".
	    		        statePreserve(country_position_string+"+"+gender_position_string+"+"+"->");
	    		    	b.putString("orginal_country", country);
	    				b.putString("orginal_gender", gender);
	    				// A null country or gender is replaced by a fixed fallback, and the
	    				// matching display value in the bundle is overwritten as well.
	    				if (country==null) {
	    					country = "B3";
	    					b.putString("orginal_country","Abaluhya");
	    				}
	    				if (gender==null) {
	    					gender = "m";
	    					b.putString("orginal_gender","Boy");
	    				}				
	    				b.putString("country", country);
	    				b.putString("gender", gender);
	    				// The key is the country and gender joined, lowercased, with spaces
	    				// removed; for example, "Ab Cd" plus "Boy" gives "abcdboy".
	    				String table_name = country + gender;
	    				table_name = table_name.toLowerCase().replaceAll(" ", "");
	    				b.putString("table_name", table_name);
	    				// If BabyNamesList fails to start, the error is logged and the user stays
	    				// on this screen.
	    				try {
	    					Intent list = new Intent(MainWindow.this, BabyNamesList.class);
	    					list.putExtras(b);
	    					startActivity(list);
	    				} catch (Exception e) {
	    					Log.i(TAG, "Error in loading babylist screen" + e);
	    				}
		    	 	  
			      }
			      return true;
			   }
		 });
	}
		
		
		public void statePreserve(String data)
		{
			// MODE_PRIVATE replaces any earlier content of uniquenames.dat; write errors are
			// printed and otherwise ignored, so the next visit may restore nothing or older
			// positions.
			try {
				FileOutputStream fOut = openFileOutput("uniquenames.dat",MODE_PRIVATE);
		    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
		    	osw.write(data);
		    	osw.close();
		    	fOut.close();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
		}//statePreserve
		
}
