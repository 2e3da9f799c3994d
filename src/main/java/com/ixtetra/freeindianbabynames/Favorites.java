/*
 * Shows the user's saved favourite baby names from the private file "favour.dat" as a list. Each
 * name can be sent to a poll list ("poll.dat"), removed or shared. Entries are stored as
 * "name+meaning+8" pieces, each ended by "->". processData reads the file into keystore through
 * ReadData and then builds the screen and a FavoritesAdapter that draws rows from keystore. The
 * add, remove and poll handlers rewrite a whole file through WriteData or pollWriteData.
 * Afterwards the screen is rebuilt: a restart for adding, processData for removing.
 */
package com.ixtetra.freeindianbabynames;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Favorites extends ListActivity
{
	/**
	 * Set to true by ReadData once "favour.dat" has been found. The adapter then switches from its
	 * single placeholder row to one row per stored entry.
	 */
	private Boolean fileExists = false;
	/**
	 * One-shot guard for addToPoll. The poll click handler resets it to 0 just before each call,
	 * and addToPoll increments it on entry.
	 */
	private int poll_check_add = 0;
	private static final String TAG = "Favorites";
	private FavoritesAdapter mAdapter;
	/**
	 * Maps "name+meaning" to the third stored field, in file order. Adapter positions and button
	 * handlers all index into this order through keyStoreContents.
	 */
	private LinkedHashMap<String, String> keystore;
	/**
	 * Raw pieces from splitting the file on "->"; stays null while the file is missing. Only its
	 * length is used outside ReadData, to size the list.
	 */
	private String[] entries;
	/**
	 * Name parsed from the row whose poll or remove button was pressed.
	 */
	private String token;
	
	@Override
    public void onCreate(Bundle icicle){
    	super.onCreate(icicle);
    	processData();    	
    }

	/**
	 * Called from onCreate and again after a removal. It replaces keystore with a fresh map before
	 * reading, so a second call does not keep entries deleted from the file. It then sets the
	 * content view and wires everything anew.
	 */
	public void processData(){
		keystore = new LinkedHashMap<String, String> ();
		ReadData();
		setContentView(R.layout.list_title_header);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getListView().setEmptyView(findViewById(R.id.empty));
		// A zero colour hint stops the list from painting a solid cache colour behind rows while
		// scrolling.
		getListView().setCacheColorHint(0);
		getListView().setFastScrollEnabled(true);

		Typeface headerTextFont=Typeface.createFromAsset(getAssets(),"swiss_bt.ttf");		
		TextView headerTextView=(TextView)findViewById(R.id.headerText_baby_list);
		headerTextView.setTypeface(headerTextFont);		
		headerTextView.setText("FAVORITES");
		            
        IMAdView imAdView = (IMAdView)findViewById(R.id.imAdview);
        imAdView.loadNewAd();
        IMAdRequest adRequest = new IMAdRequest();
        adRequest.setTestMode(false);
        imAdView.setIMAdRequest(adRequest);
        
        final Button  homeButton =(Button) findViewById(R.id.btn_home_baby_list);
    	// A touch listener rather than a click listener, so the pressed image can be shown on
    	// ACTION_DOWN. The navigation happens on ACTION_UP.
    	homeButton.setOnTouchListener(new View.OnTouchListener() {
    		@Override
    		public boolean onTouch(View v, MotionEvent event) {
    			if (event.getAction() == MotionEvent.ACTION_DOWN) {
    				homeButton.setBackgroundResource(R.drawable.home_over);
    				
    			} else if (event.getAction() == MotionEvent.ACTION_UP) {
    				homeButton.setBackgroundResource(R.drawable.home);
    				Intent list = new Intent(Favorites.this, MainClient.class);	    	    	
    				// CLEAR_TOP returns to an existing MainClient instead of stacking a new one on
    				// top of this screen.
    				list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    				startActivity(list);	    	    	
    				finish();

    			}
    			// Consuming every event means no separate click callback fires for this button.
    			return true;
    		}
    	});
        
        final Button  favritesaddButton =(Button) findViewById(R.id.btn_add_favour_list);        
        favritesaddButton.setOnTouchListener(new View.OnTouchListener() {
    		@Override
    		public boolean onTouch(View v, MotionEvent event) {
    			if(event.getAction() == MotionEvent.ACTION_DOWN) {
    				favritesaddButton.setBackgroundResource(R.drawable.add_over);

    			} else if (event.getAction() == MotionEvent.ACTION_UP) {
    				favritesaddButton.setBackgroundResource(R.drawable.add);
    				UserInputFavoritesMethod();

    			}
    			return true;
    		}
    	});        
		// Created after ReadData has filled keystore and entries, which getCount and getView
		// depend on.
		mAdapter = new FavoritesAdapter();
		setListAdapter(mAdapter);

	}
	
	/**
	 * Opens a dialog with name and meaning fields. A valid entry is saved, and then this activity
	 * is restarted so the list is rebuilt from the updated file.
	 */
	public void UserInputFavoritesMethod(){
		final AlertDialog alert =new AlertDialog.Builder(this).create();		
		final View dialog_layout=getLayoutInflater().inflate(R.layout.dialog_layout,null);
					
		final EditText nameText = (EditText)dialog_layout.findViewById(R.id.nametext);
		final EditText meaningText = (EditText)dialog_layout.findViewById(R.id.meaningtext);
		Button ok_Button = (Button)dialog_layout.findViewById(R.id.okbutton);  
		Button cancel_Button = (Button)dialog_layout.findViewById(R.id.cancelbutton);
		            
		alert.setView(dialog_layout);
		// Setting the size before show fixes the dialog window at 400 by 400 pixels.
		alert.getWindow().setLayout(400, 400);
		alert.show();
		ok_Button.setOnClickListener(new View.OnClickListener(){					
			@Override		
			public void onClick(View v) {  		
				        	
		        String nametext_validation = nameText.getText().toString().trim();			        
		        String meaningtext_validation = meaningText.getText().toString().trim();			        			        
		         
		        if(nametext_validation.length()<=0){
			        Toast  tag =Toast.makeText(getBaseContext(), "Enter name", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER,0, 0);
					tag.show(); 
		        }
		        else{		        		
		        	String add_Text = nametext_validation + meaningtext_validation;
		        		if(add_Text.length()<=0){
		        			Toast  tag =Toast.makeText(getBaseContext(), "Enter name or Meaning", Toast.LENGTH_SHORT);
							tag.setGravity(Gravity.CENTER,0, 0);
							tag.show(); 
						}
		        		else{
		        			// Only letters are accepted: reject special characters and digits
		        			Pattern pattern = Pattern.compile("[/:<>!~@#$%^&()+=?()\"|!\\[#$-,]");
		        			// The class also holds '+' and '>' (through the "$-," range and the
		        			// literal '>'). Letting them through would break the "+" field
		        			// separator and the "->" entry delimiter of the stored file.
		        			Matcher patternMatcher = pattern.matcher(add_Text);
		        			if(patternMatcher.find() || add_Text.matches("^.*[0-9].*$")){
		        				Toast  tag =Toast.makeText(getBaseContext(), "Enter text only", Toast.LENGTH_SHORT);
								tag.setGravity(Gravity.CENTER,0, 0);
								tag.show();	
							}
		        			else				  			
		        				{
		        				FavoritesAddbuttonMethod(nametext_validation,meaningtext_validation);				  			
		        				alert.dismiss();
		        				// Starting a new Favorites and finishing this one reloads the list
		        				// via onCreate and ReadData.
		        				Intent list = new Intent(Favorites.this, Favorites.class);
		        				startActivity(list);	    	    	
		        				finish();	
		        				}
						}
		        	}				
			}
		   });

		cancel_Button.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				alert.cancel();
			}
		});
	}

	

	/**
	 * Normalises the name, then prepends "name+meaning+8->" to the file unless an entry with the
	 * same normalised name is already there. A toast reports which of the two happened.
	 */
	public void FavoritesAddbuttonMethod(String addfavoritesname, String addfovoritesmeaning){
		
			
		String addfavoritesname1 = addfavoritesname;
				
        // Lower-cases everything and then upper-cases the first character, e.g. "rAHUL" becomes
        // "Rahul". The caller guarantees a non-empty trimmed name, so index 0 exists.
        char[] stringArray = addfavoritesname1.toLowerCase().toCharArray();                    
        stringArray[0] = Character.toUpperCase(stringArray[0]);
        addfavoritesname1 = new String(stringArray);					        	
        // An empty meaning would leave "Rahul++8". StringTokenizer skips empty tokens, so that
        // gives only two tokens and ReadData's third nextToken would fail. A single space keeps
        // three fields.
        if(addfovoritesmeaning.length()<1){
        	addfovoritesmeaning=" ";
        }        
        
		File file = getBaseContext().getFileStreamPath("favour.dat");			
		if (file.exists()){
			try { 
				char[] inputBuffer = new char[8096];
				if (file.exists()){
		    	FileInputStream fIn = openFileInput("favour.dat");
		    	InputStreamReader isr = new InputStreamReader(fIn);	           			
		    	String data = GeneralUtility.readAll(isr, inputBuffer);
		    	isr.close();
		    	fIn.close();
		        // The new entry goes in front, so the newest favourite is listed first.
		        String fav=addfavoritesname1+"+"+addfovoritesmeaning+"+"+"8"+"->"+data;
		        // Prefixing "->" lets the first entry match the same pattern as later ones. Only a
		        // match at the start of an entry counts: with data "Rahul+Brave+8->", searching
		        // for "->Rahul+" finds it. The search is case-sensitive, but names are already
		        // normalised.
		        if (("->"+data).indexOf("->"+addfavoritesname1+"+")==-1){
		        	WriteData(fav);
		        	Toast  tag =Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER,0, 0);
					tag.show();		                   
				}
				if (("->"+data).indexOf("->"+addfavoritesname1+"+")!=-1){                        	
					Toast  tag =Toast.makeText(getBaseContext(), "Already in favorites", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER,0, 0);
					tag.show();	
				}			        
				
			}
		} catch (Exception e) {
			Log.i(TAG, e.toString());
		}
       } else {
				// No file yet, so the single entry is written with its own trailing "->". That
				// keeps the format the same as for longer files.
				WriteData(addfavoritesname1+"+"+addfovoritesmeaning+"+"+"8"+"->");
	        	Toast  tag =Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER,0, 0);
					tag.show();	                    
			}
	}		


	@Override
	protected void onSaveInstanceState(Bundle icicle){
		super.onSaveInstanceState(icicle);
	}

	/**
	 * Loads every stored entry into keystore. A missing file leaves fileExists false and entries
	 * null; any read or parse exception is only logged.
	 */
	public void ReadData( ){
		try{
			File file = getBaseContext().getFileStreamPath("favour.dat");			
			char[] inputBuffer = new char[8096];
			if (file.exists()) {	
				fileExists = true;
    			FileInputStream fIn = openFileInput("favour.dat");
    			InputStreamReader isr = new InputStreamReader(fIn);
    			String data = GeneralUtility.readAll(isr, inputBuffer);
    			isr.close();
    			fIn.close();
    		
                // Entries are stored as "name+meaning+8", each ended by "->"; the last piece is what follows the last "->"
                String delimiter = "->";
                // The -1 limit keeps the trailing empty string. For "Asha+Hope+8->Ravi+Sun+8->"
                // this gives three pieces, and the loop below takes the first two.
                entries = data.split(delimiter, -1); 
                for(int i = 0; i < entries.length-1;i++){
                String favstring = entries[i];
                StringTokenizer st = new StringTokenizer(favstring, "+");
                String result1 = null;
                String result2 = null;
                String result3 = null;
                String result4 = null;                
                // Reads three tokens per pass, so each piece must hold exactly a multiple of three
                // "+"-separated fields. Otherwise nextToken throws and the outer catch ends the
                // load.
                while (st.hasMoreElements()) {
                result1 = st.nextToken();
                result2 = st.nextToken();
                result3 = st.nextToken();
                } 
                             
                Log.i(TAG, "Result 1,2 and 3,4" + result1+result2+result3+result4);
                // The key joins name and meaning again, e.g. "Asha+Hope". Pieces with the same
                // name and meaning collapse into one map entry.
                keystore.put(result1 + "+"+ result2 , result3);
			} 
		}
	}catch (Exception e) {
		Log.i(TAG, e.toString());
	}
	  
	}
	/**
	 * Replaces the whole content of "favour.dat" with data. Callers therefore pass the complete
	 * new file, not just an addition.
	 */
	public void WriteData(String data){
		try{   
			FileOutputStream fOut = openFileOutput("favour.dat", MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);             
			osw.write(data);
			osw.close();           
			fOut.close();
		} catch (Exception e) {
			e.printStackTrace(System.err);   
		} 
	 }
	
	
/**
 * Draws one row per keystore entry. When no file exists it draws a single placeholder row with its
 * action buttons hidden.
 */
private class FavoritesAdapter extends BaseAdapter {
		
		@Override 
		public int getCount() {
			// Counts the pieces before the last "->", i.e. the stored entries. With an existing
			// but empty file this is 0, and the list's empty view shows.
			return fileExists ? (entries.length-1) : 1;
		}

		@Override 
		
		public String getItem(int position) {			
			return fileExists ? keyStoreContents()[position] : "noEntry";
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FavoritesViewHolder holder;
			// Buttons and listeners are set up only when a row view is first inflated. Recycled
			// views reuse the holder stored in their tag.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.favorite_view, parent, false);
				holder = new FavoritesViewHolder();
				if (!fileExists) {
					holder.content = (TextView) convertView.findViewById(R.id.noContent);
					((Button) convertView.findViewById(R.id.btn_add_poll)).setVisibility(View.GONE);
					((Button) convertView.findViewById(R.id.btn_remove)).setVisibility(View.GONE);
					((Button) convertView.findViewById(R.id.btn_share)).setVisibility(View.GONE);
				} else {
					if (entries.length == 1) {
						holder.content = (TextView) convertView.findViewById(R.id.noContent);
						((Button) convertView.findViewById(R.id.btn_add_poll)).setVisibility(View.GONE);
						((Button) convertView.findViewById(R.id.btn_remove)).setVisibility(View.GONE);
						((Button) convertView.findViewById(R.id.btn_share)).setVisibility(View.GONE);
					}
					holder.content = (TextView) convertView.findViewById(R.id.content);
					TextView tv = (TextView) convertView.findViewById(R.id.noContent);
					holder.meaningContent = (TextView) convertView.findViewById(R.id.meaningContent);
					tv.setVisibility(View.GONE);
					((Button) convertView.findViewById(R.id.btn_add_poll)).setOnClickListener(mAddPollButtonClickListener);
					((Button) convertView.findViewById(R.id.btn_remove)).setOnClickListener(mRemoveButtonClickListener);
					((Button) convertView.findViewById(R.id.btn_share)).setOnClickListener(mShareButtonClickListener);
				}
				convertView.setTag(holder);
			}else{
				 holder = (FavoritesViewHolder) convertView.getTag();
			}
	        // Rebuilds the key array from keystore on every call. position indexes it in the same
	        // insertion order that the button handlers use.
	        Set<Map.Entry<String, String>> set = keystore.entrySet();
	        Iterator<Map.Entry<String, String>> i = set.iterator();
	        String[] name=new String[keystore.size()];
	        int scount=0;
	        while(i.hasNext()){
	            Map.Entry<String, String> me = i.next();
	            name[scount]=me.getKey();
	            scount++;
	        }
	        if(keystore.size()>0){
	            // Splits a key such as "Asha+Hope" into name and meaning. A stored meaning of " "
	            // shows as blank.
	            StringTokenizer st = new StringTokenizer(name[position], "+");
	            String result1 = null;
	            String result2=null;
	            while (st.hasMoreElements()) {
	              result1 = st.nextToken();
	              result2 = st.nextToken();                            
	            }
	            if(keystore.size()>0){                      
	            	holder.content.setTextSize(18);                      
	            	holder.content.setText(result1);  
	            	holder.meaningContent.setText(result2);
	            }
		        return convertView;
		}	else { return convertView;} }		

	}
	
/**
 * Adds a name to "poll.dat", whose format is names each followed by "+". New names are prepended,
 * and a name already present only triggers a toast.
 */
public void addToPoll(String pollName){

		// Passes only when the counter is 0. A second call without a reset falls to the "Already
		// added" toast at the end.
		if(poll_check_add==0){
			poll_check_add++;
			File file = getBaseContext().getFileStreamPath("poll.dat");
       		if (file.exists()){
       			try { 
       				char[] inputBuffer = new char[8096];
      					if (file.exists()){
		          	FileInputStream fIn = openFileInput("poll.dat");
		          	InputStreamReader isr = new InputStreamReader(fIn);	           			
		          	String data = GeneralUtility.readAll(isr, inputBuffer);
		          	isr.close();
		          	fIn.close();
		          	// Prepending keeps the format: "Ravi" plus data "Asha+" gives "Ravi+Asha+".
		          	String face_poll = pollName+"+"+data;
		          	// The leading "+" lets the first name match too: for data "Asha+", "+Asha+" is
		          	// found in "+Asha+". The match is case-sensitive.
		          	if (("+"+data).indexOf("+"+pollName+"+")==-1){
 					        pollWriteData(face_poll);
 					        Toast  tag =Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
 					        tag.setGravity(Gravity.CENTER,0, 0);
 					        tag.show();                    	            			      
 					        }
		          	if (("+"+data).indexOf("+"+pollName+"+")!=-1){		             
		          		Toast  tag =Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
		          		tag.setGravity(Gravity.CENTER,0, 0);
		          		tag.show();	
		          		
		          	}
       				} 
		   	  	} catch (Exception e) {
		       		Log.i(TAG, e.toString());
		       	}
          	
          		} else {
          				// First poll entry; the trailing "+" matches what the prepend branch
          				// produces.
          				pollWriteData(pollName+"+");	 				           
          				Toast  tag =Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
          				tag.setGravity(Gravity.CENTER,0, 0);
          				tag.show();	                    
          			}
    
			} else {          			
          	Toast  tag =Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
        		tag.setGravity(Gravity.CENTER,0, 0);
        		tag.show();	 
        		}		

       
	}
	
	/**
	 * Overwrites the whole of "poll.dat" with data, the same way WriteData does for favourites.
	 */
	public void pollWriteData(String data){
		try{   
			FileOutputStream fOut = openFileOutput("poll.dat", MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);             
			osw.write(data);
			osw.close();           
			fOut.close();
		} catch (Exception e) {
			e.printStackTrace(System.err);   
		} 
	 }
	/**
	 * Returns keystore's keys ("name+meaning") as an array in insertion order. Both getItem and
	 * the row button handlers index it by list position.
	 */
	public String []keyStoreContents() {
        Set<Map.Entry<String, String>> set = keystore.entrySet();
        Iterator<Map.Entry<String, String>> i = set.iterator();
        String[] name=new String[keystore.size()];
        int scount=0;
        while(i.hasNext())	   {
            Map.Entry<String, String> me = i.next();
            name[scount]=me.getKey();
            scount++;
        }
        return name;
	}
	
/**
 * Finds the list row holding the pressed button, takes that entry's name and sends it to
 * addToPoll.
 */
private View.OnClickListener mAddPollButtonClickListener = new View.OnClickListener() {
        
        public void onClick(View v) {           
                final int position = getListView().getPositionForView(v);                
                if (position != ListView.INVALID_POSITION) {
                	String[] res = keyStoreContents();
                    StringTokenizer st = new StringTokenizer(res[position], "+");
                    String result1 = null;
                    String result2 = null;                    
                    while (st.hasMoreElements()) {
                      result1 = st.nextToken();
                      result2 = st.nextToken();
                    }
                                         
                   
                    Log.i(TAG, "Result 1 and 2"+result1+result2);
                    
                    token=result1;
                    // Resets the guard so that every press reaches addToPoll's file logic.
                    poll_check_add = 0;
                    addToPoll(token);
                }
        }
    };

/**
 * Rewrites "favour.dat" without the pressed row's name, then rebuilds the screen with processData.
 */
private View.OnClickListener mRemoveButtonClickListener = new View.OnClickListener() {
    public void onClick(View v) {      
            final int position = getListView().getPositionForView(v);                
            if (position != ListView.INVALID_POSITION) {                         

                String[] res = keyStoreContents();
                StringTokenizer st = new StringTokenizer(res[position], "+");
                String result1 = null;
                String result2 = null;                    
                while (st.hasMoreElements()) {
                  result1 = st.nextToken();
                  result2 = st.nextToken();
                }
                Log.i(TAG, "Result1,2"+result1+result2);

                token=result1;
    	       	File file = getBaseContext().getFileStreamPath("favour.dat");
                   	if (file.exists()){
                   		try { 
                   			char[] inputBuffer = new char[8096];
                   			if (file.exists()) {
               			    	
               			    	FileInputStream fIn = openFileInput("favour.dat");
               			    	InputStreamReader isr = new InputStreamReader(fIn);
               			    	String data = GeneralUtility.readAll(isr, inputBuffer);
               			    	isr.close();
               			    	fIn.close();               			    	
                               String delimiter = "->";
                               // Re-reads the file instead of using the entries field, so the
                               // rewrite starts from the current content.
                               String [] entries = data.split(delimiter, -1);
                               StringBuffer sb =new StringBuffer();
                               // Rebuild the file content without the entry whose name matches the token
                               for(int i = 0; i < entries.length-1;i++){                                      
                                   String favstring = entries[i];
                                   StringTokenizer st1 = new StringTokenizer(favstring, "+"); 
                                   String fname = null;
                                   String fmeaning =null;
                                   String fnumber =null;
                                   while (st1.hasMoreElements()) {
                                       fname  = st1.nextToken();
                                       fmeaning  = st1.nextToken(); 
                                       fnumber  = st1.nextToken();  
                                   }   
                                   Log.i(TAG, "Favorite name and Meaning"+fmeaning+fnumber);
                                   // Drops every entry whose name matches ignoring case, so all
                                   // stored spellings of that name are removed. Kept pieces get
                                   // their "->" back, which preserves the file format.
                                   if(token.equalsIgnoreCase(fname)){ 
                                       System.out.println("Result3"+fname);
                                       }else{
                                           sb.append(favstring+"->");
                                       }
                               }
                               String tempdata = sb.toString();

                     		WriteData(tempdata);                   	               	 
                     		Toast tag =Toast.makeText(getBaseContext(), "Removed Successfully", Toast.LENGTH_SHORT);
                     		tag.setGravity(Gravity.CENTER,0, 0);
                     		tag.show();  
                     		// processData creates a new keystore and adapter, so positions stay in
                     		// step with the shortened file.
                     		processData();
                   			}
                   		} catch (Exception e) {
                   			Log.i(TAG, e.toString());
                   		}
                   		} 
                }
        }
};

/**
 * Sends the row's name and meaning as plain text through the system share chooser.
 */
private View.OnClickListener mShareButtonClickListener = new View.OnClickListener() {
    public void onClick(View v) {      
            final int position = getListView().getPositionForView(v);                
            if (position != ListView.INVALID_POSITION) {
            	String[] res = keyStoreContents();

            	
                StringTokenizer st = new StringTokenizer(res[position], "+");
                String result1 = null;
                String result2 = null;                    
                while (st.hasMoreElements()) {
                  result1 = st.nextToken();
                  result2 = st.nextToken();
                }                       
                 
                // E.g. "Name: Asha Meaning: Hope". A missing meaning appears as the stored single
                // space.
                String nameText = "Name: " + result1 + " Meaning: " + result2;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, nameText);
                startActivity(Intent.createChooser(sendIntent, "Share Text"));  
                }
        }
};

/**
 * Holds the row's text views in the view tag, so recycled rows skip repeated findViewById lookups.
 */
private static class FavoritesViewHolder {
    public TextView content;
    public TextView meaningContent;
}	


}
