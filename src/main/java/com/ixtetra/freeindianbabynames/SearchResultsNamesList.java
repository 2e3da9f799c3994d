/*
 * Shows name search results passed in through the launching Intent, opens a dialog with a name's
 * meaning when its row is tapped, and lets each row's buttons save the name to one of two private
 * text files. onCreate builds the screen and reads the parallel name and meaning lists from the
 * extras. An inner adapter reads those lists through the outer fields. Row buttons find their row
 * with getPositionForView and call addToPoll or addFavourites. Each of these reads the whole file,
 * tests for the name and, if it is new, rewrites the file with the new record in front.
 */
package com.ixtetra.freeindianbabynames;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtetra.utility.GeneralUtility;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class SearchResultsNamesList extends ListActivity
{  
	/**
	 * One builder is reused for every meaning dialog; each item click resets its title, message
	 * and button before show builds a new dialog.
	 */
	AlertDialog.Builder altDialog;
	
	protected Dialog mSplashDialog;
	
	private int baby_poll_add_check = 0;
	
	/**
	 * The two lists are parallel: entry i of meaning_list belongs to entry i of name_list, so one
	 * position indexes both.
	 */
	ArrayList<String> meaning_list;
	ArrayList<String> name_list;
	
	private BabyNamesAdapter babyAdapter;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while building the screen is only printed, and the list adapter is then
        // never set.
        try
        {
        	
        this.meaning_list = new ArrayList<String>();
	   	this.name_list = new ArrayList<String>();
	   	setContentView(R.layout.list_title_header);
	   	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	   	
	   	Button add_favor_button = (Button) findViewById(R.id.btn_add_favour_list);
	   	add_favor_button.setVisibility(View.GONE);
	   	
	   	
	   	getListView().setEmptyView(findViewById(R.id.empty));
	   	// A zero cache colour hint is transparent, so the list's own background shows while
	   	// scrolling.
	   	getListView().setCacheColorHint(0);
	        getListView().setFastScrollEnabled(true);
	        getListView().setVerticalFadingEdgeEnabled(true);
	        
	        altDialog = new AlertDialog.Builder(this);
	        
	        
	        
	        IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);
	    imAdView.loadNewAd();
	    IMAdRequest adRequest = new IMAdRequest();
	    adRequest.setTestMode(false);
	    imAdView.setIMAdRequest(adRequest);
	    Typeface tf = Typeface.createFromAsset(getAssets(), "swiss_bt.ttf");
		TextView headerText = (TextView) findViewById(R.id.headerText_baby_list);
		headerText.setTypeface(tf);
		headerText.setText("SEARCH RESULTS");
		Button home = (Button) findViewById(R.id.btn_home_baby_list);
	   	// The listener returns true, so it consumes every event. Pressing swaps in the highlighted
	   	// image; releasing restores it, returns to MainClient with activities above it cleared,
	   	// and finishes this screen.
	   	home.setOnTouchListener(new View.OnTouchListener() {
	   		public boolean onTouch(View v, MotionEvent event) {
	   			if(event.getAction() == MotionEvent.ACTION_DOWN)
	   			{
	   				home.setBackgroundResource(R.drawable.home_over);
	   			}
		   			else if(event.getAction() == MotionEvent.ACTION_UP)
				{
					home.setBackgroundResource(R.drawable.home);
				     Intent i = new Intent(SearchResultsNamesList.this, MainClient.class);
				        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        startActivity(i);
				        finish();
				}
				return true;
			}
		});
	   	// Must run before the adapter is created, since the adapter reads name_list as soon as the
	   	// list asks for its count.
	   	getvalueMethod();
        this.babyAdapter = new BabyNamesAdapter();
        setListAdapter(this.babyAdapter);
        }
        catch(Exception e)
        {
        	System.out.println("searchresultsnamelist error :"+e);
        }
        
        
    }
    
    public void getvalueMethod()
    {
    // Both fields are replaced by the lists stored under "namelist" and "meaninglist", so the
    // clear calls only empty the lists made in onCreate.
    Bundle content_items = getIntent().getExtras();
    meaning_list.clear();
    name_list.clear();
    name_list = content_items.getStringArrayList("namelist");  
    meaning_list = content_items.getStringArrayList("meaninglist");
    }
    
    @Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
    	// The list has name_list.size() rows, so this lookup needs meaning_list to be at least
    	// that long.
    	String meaning = meaning_list.get(position);//get the entry position
		
    	altDialog.setTitle("Meaning");
    	altDialog.setMessage(meaning);
    	altDialog.setIcon(R.drawable.baby_icon_32);
    	altDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
		
    		// A fresh listener replaces the old one on the shared builder each time an item is
    		// clicked.
    		public void onClick(DialogInterface dialog, int which) {
    			((AlertDialog)dialog).getButton(which).setVisibility(View.INVISIBLE);
    			
    		}});
    	
    	altDialog.show();
    	
		
	}
    
    /**
     * Stores names in poll.dat as "name+" entries, newest first. Example: with "Asha+Ravi+"
     * stored, adding "Mira" writes "Mira+Asha+Ravi+", while adding "Ravi" only shows the
     * already-added toast.
     */
    public void addToPoll(String pollName)
	{
		
    	// Only a call made while the counter is zero does any work. The poll button's listener
    	// resets it to zero before each call, so it only blocks repeat calls made directly.
    	if(baby_poll_add_check == 0)
		{	
    		baby_poll_add_check ++;
    	
		char inputBuffer[]=new char[8096];
		
		File file = getBaseContext().getFileStreamPath("poll.dat");
		if(file.exists())
		{
		
		try
		{
			if(file.exists())
			{		
			
			FileInputStream fIn = openFileInput("poll.dat");
			InputStreamReader isr = new InputStreamReader(fIn);
			String data = GeneralUtility.readAll(isr, inputBuffer);
			isr.close();
	    	fIn.close();
	    	// The new name goes in front of the old contents, so the whole file is rewritten
	    	// rather than appended.
	    	String face_poll = pollName+"+"+data;
	    	
	    	// Wrapping both sides in "+" makes the test match whole names only: "+Avi+" is not
	    	// found in "+Ravi+", though "Avi+" would be.
	    	if(("+"+data).indexOf("+"+pollName+"+") == -1)
	    	{
	    	pollWriteData(face_poll);
		    Toast tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
		    tag.setGravity(Gravity.CENTER,0,0);
		    tag.show();
	    	}
	    	// The data is unchanged, so this repeats the test above and exactly one of the two
	    	// toasts shows.
	    	if(("+"+data).indexOf("+"+pollName+"+") != -1)
	    	{
	    	Toast tag = Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
	    	tag.setGravity(Gravity.CENTER,0,0);
	    	tag.show();
	    	
	    	}
						
			}
			
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
		}
		else
		{
			// The trailing "+" gives the first entry the format that the duplicate test expects.
			pollWriteData(pollName+"+");
			Toast tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
	    	tag.setGravity(Gravity.CENTER,0,0);
	    	tag.show();
		}
		}
    	
    		else
    		{
    			Toast tag = Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
		    	tag.setGravity(Gravity.CENTER,0,0);
		    	tag.show();
    		}
	
	}
    
    /**
     * MODE_PRIVATE replaces any existing file, so data must be the full new contents; a write
     * failure is only printed.
     */
    public void pollWriteData(String data)
	{
		try
		{
			FileOutputStream  fOut = openFileOutput("poll.dat",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			osw.write(data);
			osw.close();
			fOut.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace(System.err);
		}
	}
    
private class BabyNamesAdapter extends BaseAdapter 
	{
	
    	public int getCount() {
			
			// The row count follows name_list alone.
			return name_list.size();
		}

		public String getItem(int position) 
		{
			return name_list.get(position);
		}

		public long getItemId(int position) {
			
			return position;
		}
		
		public void notifyDataSetChanged() {
	        super.notifyDataSetChanged();
	    }
		
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// This fresh holder is kept only for a newly inflated row; a recycled row takes the
			// holder stored in its tag.
			BabyNamesViewHolder holder = new BabyNamesViewHolder();
			if(convertView == null)
			{
				convertView = getLayoutInflater().inflate(R.layout.babynames_list, parent, false);
				
				holder.nameContent = (TextView) convertView.findViewById(R.id.babyNameContent);
				holder.meaningContent = (TextView) convertView.findViewById(R.id.babyMeaningContent);
				
				
				// Listeners are attached only when a row is inflated, and reused rows keep them.
				// The shared listeners look up the row from the view instead of storing a
				// position, so a recycled button always acts on its current name.
				Button add_baby_poll_button = (Button) convertView.findViewById(R.id.btn_baby_add_poll);
				add_baby_poll_button.setOnClickListener(mBabyAddPollButtonClickListener);
				
				Button add_baby_fav_button = (Button) convertView.findViewById(R.id.btn_baby_add_fav);
				add_baby_fav_button.setOnClickListener(mBabyAddFavButtonClickListener);
				
				
				convertView.setTag(holder);
				
			}
			else 
			{
                holder = (BabyNamesViewHolder) convertView.getTag();
            }
			
			
			
			// An index missing from either list is printed, and the row keeps whatever text it
			// showed before.
			try
			{
			String uniq_name = name_list.get(position);
			String meanings = meaning_list.get(position);
			
			
			holder.nameContent.setText(uniq_name);
			holder.meaningContent.setText(meanings);
			}
			catch(Exception ex)
			{
				System.out.println("ListView Error:" +ex);
			}
			
			
			return convertView;
		}
    	
	}
    
    private View.OnClickListener mBabyAddPollButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	
        	ListView listView = getListView();
	        int position = listView.getPositionForView(v);
	        // INVALID_POSITION means the button is no longer in a visible row, so the click is
	        // ignored.
	        if (position != ListView.INVALID_POSITION) 
	        {
	        	
	        String poll_name = name_list.get(position);  
	        // Reset so that addToPoll's gate lets every button press through.
	        baby_poll_add_check = 0;
	        addToPoll(poll_name);
	        
	    }
	}
    };
    
    private View.OnClickListener mBabyAddFavButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            
        	ListView listView = getListView();
	        int position = listView.getPositionForView(v);
	        if (position != ListView.INVALID_POSITION) 
	        {
	        	
        	String favourites_name = name_list.get(position);
           	String name_meaning = meaning_list.get(position);
        	addFavourites(favourites_name,name_meaning);
        	
	        }
        	
        }
        };
    
   /**
    * Stores favourites in favour.dat as "name+meaning+count->" records, newest first. Example:
    * with "Asha+hope+1->" stored, adding Ravi with an empty meaning writes
    * "Ravi+unknown+3->Asha+hope+1->". The count field is written as 3 when the file exists and 1
    * when the file is created.
    */
   public void addFavourites(String favourites_name,String name_meaning)
   {
	   File file = getBaseContext().getFileStreamPath("favour.dat");
		if(file.exists())
		{
		char inputBuffer[]=new char[8096];
		try
		{
			if(file.exists())
			{
			
			FileInputStream fIn = openFileInput("favour.dat");
			InputStreamReader isr = new InputStreamReader(fIn);
			String data = GeneralUtility.readAll(isr, inputBuffer);
			isr.close();
			fIn.close();
			
			String meaning = name_meaning;
			// An empty meaning becomes "unknown", so no field in the record is blank.
			if(meaning.equals("") || meaning.length() == 0)
			{
				meaning = "unknown";
			}
		   String fav = favourites_name+"+"+ meaning+"+"+"3"+"->" + data;
		   
		   // The "->" prefix matches the start of a record and the trailing "+" ends the name, so
		   // "Ravi" doesn't match "Ravindra+...".
		   if(("->"+data).indexOf("->"+favourites_name+"+") == -1)
		      {
			   WriteData(fav);
			   	Toast tag = Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
			   	tag.setGravity(Gravity.CENTER,0,0);
			   	tag.show();
			 }
		   else
		   {
		    	Toast tag = Toast.makeText(getBaseContext(), "Already in favorites", Toast.LENGTH_SHORT);
		    	tag.setGravity(Gravity.CENTER,0,0);
		    	tag.show();
		    }
	
		}
	  }catch(Exception e)
	    {
		 System.out.println(e);
	    }
		
		}
		else
		{
			String meaning = name_meaning;
			if(meaning.equals("") || meaning.length() == 0)
			{
				meaning = "unknown";
			}
			WriteData(favourites_name+"+"+meaning+"+"+"1"+"->");
			Toast tag = Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
		   	tag.setGravity(Gravity.CENTER,0,0);
		   	tag.show();
		}
   }
   /**
    * Replaces the whole of favour.dat in the same way pollWriteData replaces poll.dat.
    */
   public void WriteData(String data)
	{
		
		try
		{
			FileOutputStream  fOut = openFileOutput("favour.dat",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut); 
			osw.write(data);
			osw.close();
			fOut.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace(System.err);
		}
	}
   /**
    * Holds a row's two text views in its tag, so recycled rows skip findViewById.
    */
   private static class BabyNamesViewHolder  
   {
       public TextView nameContent;
       public TextView meaningContent;
   }
    
}
