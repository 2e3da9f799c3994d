/*
 * Keeps a list of baby names in the private file "poll.dat", stored as names each followed by '+',
 * and shows them as a multi-choice list. Users can add a name through a dialog, remove ticked
 * names, or post the ticked names to Facebook as a poll question. Posting first authorizes through
 * the Facebook SDK. It then sends the question on a worker thread and comes back to the UI thread,
 * where the posted names are dropped from the file and the activity restarts. The two name maps
 * and name_list are shared between the touch handlers, so the order in which they are filled
 * matters.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtetra.utility.ArrayDataHolder;
import com.ixtetra.utility.GeneralUtility;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("deprecation")
public class PollOption extends Activity {
	/**
	 * Used as a set, with key and value both holding the name. The remove flow fills it with
	 * unticked names and the poll flow with ticked ones. It is not always cleared between calls.
	 */
	private HashMap<String,String> temp_memory;
	/**
	 * Names left unticked at the last send; after a successful post they become the new list.
	 */
	private HashMap<String,String> temp_poll_memory;
	/**
	 * Backing list for the adapter. Each flow that changes it also writes it back to poll.dat.
	 */
	private ArrayList<Model> name_list;
	private static final String TAG = "PollOption";
	ArrayAdapter<Model> pollData_Adapter;
	private ListView lView;
	private EditText user_comments;
	/**
	 * Poll answers sent as a JSON string; PollMethod rebuilds it from temp_memory.
	 */
	JSONArray options;
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	/**
	 * Set on the UI thread just before pollPost and read later by updateStatus on the worker
	 * thread.
	 */
	String facebook_user_questions = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.poll_view);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		IMAdView im_adView  = (IMAdView) this.findViewById(R.id.imAdview);
		im_adView.loadNewAd();
		IMAdRequest adRequest = new IMAdRequest();
		adRequest.setTestMode(false);
		im_adView.setIMAdRequest(adRequest);
		lView = (ListView) findViewById(R.id.ListView01);
		user_comments = (EditText)findViewById(R.id.usercomments);
		// Changing Font Style
		Typeface headerTextFont = Typeface.createFromAsset(getAssets(),
				"swiss_bt.ttf");
		TextView headerTextView = (TextView) findViewById(R.id.headerText_baby_list);
		headerTextView.setTypeface(headerTextFont);
		headerTextView.setText("FACEBOOK POLL");
		//Poll add button
		final Button useraddpoll_Button = (Button) this.findViewById(R.id.btn_add_poll_list);
		// Swaps the drawable on press and acts on release. Returning true consumes every event, so
		// the click listener below never receives a click.
		useraddpoll_Button.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					useraddpoll_Button.setBackgroundResource(R.drawable.add_over);
				}
				else if(event.getAction() == MotionEvent.ACTION_UP){
					useraddpoll_Button.setBackgroundResource(R.drawable.add);
					UserInputPollMethod();
				}
				return true;
			}
		});
		useraddpoll_Button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

			}
		});
		// Home button
		final Button homeButton = (Button) this
		.findViewById(R.id.btn_home_baby_list);
		homeButton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					homeButton.setBackgroundResource(R.drawable.home_over);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					homeButton.setBackgroundResource(R.drawable.home);
					Intent list = new Intent(PollOption.this,
							MainClient.class);
					list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(list);
					PollOption.this.finish();
				}
				return true;
			}
		});

		// These must exist before ReadData, which fills name_list and may clear temp_memory. The
		// adapter is created afterwards so it shows the loaded names.
		temp_memory = new HashMap<String, String>();
		temp_poll_memory = new HashMap<String, String>();
		options = new JSONArray();
		name_list = new ArrayList<Model>();			
		ReadData();
		pollData_Adapter = new PollArrayAdaptor(PollOption.this,name_list);
		lView.setAdapter(pollData_Adapter);		
		lView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);		
		lView.setCacheColorHint(0);
		lView.setFastScrollEnabled(true);
		final Button send_poll = (Button)findViewById(R.id.button1);
		final Button remove_items = (Button)findViewById(R.id.button2);
		send_poll.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Runs on every touch event, not only on release, so the maps always reflect the
				// ticks at the moment the finger lifts.
				populateTempMemoryValuesPoll();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					send_poll.setBackgroundResource(R.drawable.poll_long_over);
				}
				else if(event.getAction() == MotionEvent.ACTION_UP){
					send_poll.setBackgroundResource(R.drawable.poll_long);
					// Empty here means no name was ticked.
					if(temp_memory.isEmpty()){
						Toast tag = Toast.makeText(getBaseContext(), "select alteast one name to poll", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
						return false;
					}
					if(!isOnline()){
						Toast tag = Toast.makeText(getBaseContext(), "No internet connection", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
						Log.i(TAG, "Check Your interner connection");
						return false;
					}
					// Must follow populateTempMemoryValuesPoll, because the poll options are taken
					// from temp_memory.
					PollMethod();
					String client_command = user_comments.getText().toString();
					String user_questions = "which is best baby names?\n\n\n"+client_command;
					facebook_user_questions = user_questions;
					try {
						// Only starts authorization; the post happens later, asynchronously.
						pollPost();
					} catch (MalformedURLException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The list is still complete at this point, so the file is rewritten
					// unchanged, e.g. Asha, Ravi becomes "Asha+Ravi+". Pruning happens only after
					// a successful post.
					if(name_list != null)
					{
						StringBuffer strbuf = new StringBuffer();
						for (int j = 0; j < name_list.size(); j++) {
							String remaining_name = name_list.get(j).getName();
							strbuf.append(remaining_name + "+");
						}
						String remaining_list = strbuf.toString();
						pollWriteData(remaining_list);
						return true;
					}
					else
					{
						Toast tag = Toast.makeText(getBaseContext(), "No records in poll list", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
					}
				}
				return true;
			}
		});

		remove_items.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					remove_items.setBackgroundResource(R.drawable.remove_long_over);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					remove_items.setBackgroundResource(R.drawable.remove_long);					            
					// Drops ticked names from name_list, then the loop below saves the survivors.
					refreshList();
					if (name_list != null) {
						StringBuffer strbuf = new StringBuffer();
						for (int j = 0; j < name_list.size(); j++) {
							String remaining_name = name_list.get(j).getName();
							strbuf.append(remaining_name + "+");
						}
						String remaining_list = strbuf.toString();						
						pollWriteData(remaining_list);
						return true;
					} else {
						Toast tag = Toast.makeText(getBaseContext(),
								"No records in poll list", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
					}
				}
				return true;
			}
		});
		// Toggles the model and syncs the row's checkbox through the holder stored as the row
		// view's tag.
		lView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,final View item, final int position, long id) {
				Model model = pollData_Adapter.getItem(position);
				model.toggleChecked();
				ArrayDataHolder viewHolder = (ArrayDataHolder) item.getTag();
				viewHolder.getCheckBox().setChecked(model.isChecked());			
			}
		}); 

	}

	/**
	 * Keeps unticked names. For example, with Asha, Ravi and Meera listed and Ravi ticked,
	 * temp_memory becomes {Asha, Meera}. Its size 2 differs from 3, so the list is rebuilt from
	 * the map's values. If nothing is ticked the sizes match and the user is asked to select. The
	 * rebuilt order follows HashMap iteration, not the previous order.
	 */
	public void refreshList()
	{
		populateTempMemoryValues();
		// The values view is live, so the iterator sees the map as populateTempMemoryValues left
		// it.
		Collection<String> c = temp_memory.values();
		Iterator<String> itr = c.iterator();
		
		if (temp_memory == null || temp_memory.size() != name_list.size()) {
			name_list.clear();
		while (itr.hasNext()) {
			name_list.add(get(itr.next()));
			}
		pollData_Adapter = new PollArrayAdaptor(PollOption.this,name_list);
		lView.setAdapter(pollData_Adapter);		
		lView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		if(name_list.isEmpty())
		{
			Toast tag = Toast.makeText(getBaseContext(), "No records in poll list", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();
			// With the list empty, stale names are dropped from the map for later comparisons.
			temp_memory.clear();
		}
		}
		else {
		Toast tag = Toast.makeText(getBaseContext(), "Please select any item", Toast.LENGTH_SHORT);
		tag.setGravity(Gravity.CENTER, 0, 0);
		tag.show();
		}
	}

	/**
	 * Does not clear the map first. Ticked names are removed and unticked names added, so entries
	 * from earlier calls for names no longer listed stay in the map.
	 */
	public void populateTempMemoryValues() {	
		for (int i = 0; i < pollData_Adapter.getCount(); i++) {
			Model model = pollData_Adapter.getItem(i);
			if (model.isChecked()) { 
				temp_memory.remove(model.getName());	
			}
			else{
				temp_memory.put(model.getName(), model.getName());
			}
		}
	} 
	
	/**
	 * Splits the listed names into two disjoint groups: ticked names go into temp_memory (the poll
	 * options) and unticked ones into temp_poll_memory. Only temp_poll_memory is reset first.
	 */
	public void populateTempMemoryValuesPoll() {
		temp_poll_memory.clear();
		for (int i = 0; i < pollData_Adapter.getCount(); i++) {
			Model model = pollData_Adapter.getItem(i);
			if (model.isChecked()) {
				temp_memory.put(model.getName(), model.getName());
				temp_poll_memory.remove(model.getName());
			} else {
				temp_memory.remove(model.getName());
				temp_poll_memory.put(model.getName(), model.getName());
			}
		}
	}
	
	/**
	 * Called only after a successful post. It rebuilds the list from the unticked names and saves
	 * them, e.g. Asha and Ravi posted with Meera unticked leaves "Meera+". It then rebinds a fresh
	 * adapter.
	 */
	public void pollPosteditemRemove() {
		Collection<String> pollCollection = temp_poll_memory.values();
		Iterator<String> itrPollCollection = pollCollection.iterator();

		name_list.clear();
		while (itrPollCollection.hasNext()) {
			name_list.add(get(itrPollCollection.next()));
			}
		if(name_list != null)
		{	          	            
			StringBuffer strbuf = new StringBuffer();				
			for(int j=0; j < name_list.size(); j++){
				String remaining_name = name_list.get(j).getName();								
				strbuf.append(remaining_name + "+");  
			}
			String remaining_list = strbuf.toString();
			pollWriteData(remaining_list);
		}
		else{
			Toast tag = Toast.makeText(getBaseContext(), "No records in poll list", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();
		}
		pollData_Adapter = new PollArrayAdaptor(PollOption.this,name_list);
		lView.setAdapter(pollData_Adapter);		
		lView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		if(name_list.isEmpty())
		{
			Toast tag = Toast.makeText(getBaseContext(), "No records in poll list", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();
			temp_memory.clear();
		}
	}

	/**
	 * Loads poll.dat into name_list. A missing file only shows a toast. Any exception is printed
	 * and swallowed, keeping whatever names were added before it.
	 */
	public void ReadData() {
		try{
			File newfile = getBaseContext().getFileStreamPath("poll.dat");
			// Working buffer handed to GeneralUtility.readAll along with the reader.
			char [] inputBuffer = new char[8096];
			if(newfile.exists())
			{
				FileInputStream fIn = openFileInput("poll.dat");
				InputStreamReader isr = new InputStreamReader(fIn);
				String data = GeneralUtility.readAll(isr, inputBuffer);
				isr.close();
				fIn.close();
				if(data.indexOf("+") != -1)
				{
					// '+' is a regex metacharacter and needs escaping. split drops trailing empty
					// strings, so "Asha+Ravi+" yields exactly two names.
					String[] split_data = data.split("\\+");
					for(int i = 0; i < split_data.length; i++)
					{
						String add_data = split_data[i];
						// Pieces of 50 characters or more are skipped.
						if(add_data.length() < 50)
							name_list.add(get(add_data));
					}
				}
				// A file holding a single name with no '+' is accepted when it is 1 to 49
				// characters long.
				if(data.indexOf("+") == -1 && data.length()<50 && data.length()>0)
					name_list.add(get(data));
			}
			else
			{
				Toast tag = Toast.makeText(getBaseContext(), "No records in poll list", Toast.LENGTH_SHORT);
				tag.setGravity(Gravity.CENTER, 0, 0);
				tag.show();
				temp_memory.clear();
			}
		}
		catch(Exception e){
			System.out.println(e);
		}
	}

	/**
	 * MODE_PRIVATE replaces the whole file, so callers must pass the complete list. Write failures
	 * are only printed.
	 */
	public void pollWriteData(String data){   
		try{	    		
			FileOutputStream fOut = openFileOutput("poll.dat",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			osw.write(data);
			osw.close();
			fOut.close();
		}
		catch(Exception e)
		{
			e.printStackTrace( System.err );
		}
	}

	/**
	 * Prepends a name to poll.dat, creating the file as "Name+" when absent. Existing data keeps
	 * its trailing '+' after the prepend.
	 */
	public void addToPoll(String pollName){
		File newfile = getBaseContext().getFileStreamPath("poll.dat");
		if(newfile.exists())
		{		            
			try{
				char [] inputBuffer = new char[8096];
				if(newfile.exists())
				{
					FileInputStream fIn = openFileInput("poll.dat");
					InputStreamReader isr = new InputStreamReader(fIn);
					String data = GeneralUtility.readAll(isr, inputBuffer);
					isr.close();
					fIn.close();
					String face_poll = pollName+"+"+data;
					// The data gets a leading '+' and the name is wrapped on both sides so whole
					// names are matched. With data "Asha+Ravindra+", the test "+Ravi+" is not
					// found and Ravi is added, but "+Asha+" would be found.
					if(("+"+data).indexOf("+"+pollName+"+") == -1)
					{
						pollWriteData(face_poll);
						Toast tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
					}
					if(("+"+data).indexOf("+"+pollName+"+") != -1)
					{
						Toast tag = Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
					}
				}				
			}
			catch(Exception e){
				System.out.println(e);
			}
		}
		else
		{
			String face_poll =	pollName+"+";
			pollWriteData(face_poll);
			Toast tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();
		}
	}
	/**
	 * True only when there is an active network that is connected or in the middle of connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	public void PollMethod()
	{
		// A fresh array each call keeps earlier sends from accumulating. The order follows HashMap
		// iteration.
		options = new JSONArray();
		Collection<String> c = temp_memory.values();
		Iterator<String> itr = c.iterator();
		while (itr.hasNext()) {
			options.put(itr.next());
		}
	}
	public void pollPost() throws MalformedURLException, JSONException, IOException{
		// Asks for the publish_stream permission. Each outcome arrives through one of the listener
		// methods below.
		facebook.authorize(this, new String[] { "publish_stream" },new DialogListener() {
				@Override
				public void onComplete(Bundle values) {
					// The request goes over the network: not on the screen's thread
					new Thread(new Runnable() {
						public void run() {
							updateStatus();
						}
					}).start();
				}

				@Override
				public void onFacebookError(FacebookError e) {
					Log.d("FACEBOOK ERROR", "FB ERROR. MSG: " + e.getMessage()+ ", CAUSE: " + e.getCause());
					Toast tag = Toast.makeText(getBaseContext(), "Please try again later", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER, 0, 0);
					tag.show();
				}

				@Override
				public void onError(DialogError e) {
					Log.e("ERROR", "AUTH ERROR. MSG: " + e.getMessage()+ ", CAUSE: " + e.getCause());
					Toast tag = Toast.makeText(getBaseContext(), "Please try again later", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER, 0, 0);										
					tag.show();
					}

				@Override
				public void onCancel() {
					Log.d("CANCELLED", "AUTH CANCELLED");
				}
		});
	}
	//For FaceBook connect
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards the login activity's result to the SDK; without this the authorize listener
		// would not be notified.
		super.onActivityResult(requestCode, resultCode, data);
		facebook.authorizeCallback(requestCode, resultCode, data);
	}
	/**
	 * Sends the question and the JSON-encoded options as a POST to the "me/questions" Graph path.
	 * Any response text containing "error" counts as a failure.
	 */
	public void updateStatus() {
		try {
			Bundle bundle = new Bundle();
			String jsonarray = options.toString();	
			bundle.putString("question", facebook_user_questions);
			bundle.putString("options", jsonarray);
			final String response = facebook.request("me/questions", bundle, "POST");
			Log.d("UPDATE RESPONSE", "" + response);
			// What the screen shows, and the screens it starts, go back to its own thread
			runOnUiThread(new Runnable() { public void run() {
			if(response.indexOf("error") != -1)
			{
				Toast.makeText(PollOption.this, "name not posted retry", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(PollOption.this, "name posted", Toast.LENGTH_SHORT).show();
				// On success it prunes the posted names and stores "logout" = "yes" synchronously
				// with commit. It then restarts this activity so the list is reloaded from the
				// file.
				pollPosteditemRemove();
				SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(PollOption.this);
				SharedPreferences.Editor editor = app_preferences.edit();
				editor.putString("logout", "yes");
				editor.commit();
				Intent list = new Intent(PollOption.this, PollOption.class);
				startActivity(list);
				PollOption.this.finish();
			}
			} });
		}catch (MalformedURLException e) {
			Log.e("MALFORMED URL", ""+e.getMessage());
		}catch (IOException e) {
			Log.e("IOEX", ""+e.getMessage());
		}
	}
	/**
	 * Normalizes case before adding, e.g. "rAVI" becomes "Ravi". Callers must pass a non-empty
	 * string because index 0 is written. addToPoll runs its own duplicate check against the file,
	 * and the adapter is then rebound to show the new name.
	 */
	public void PollAddbuttonMethod(String add_Text)
	{
		char[] stringArray = add_Text.toLowerCase().toCharArray();
		stringArray[0] = Character.toUpperCase(stringArray[0]);
		String add_Text1 = new String(stringArray);			
		if(name_list.contains(add_Text1))
		{
			Toast tag = Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
			tag.setGravity(Gravity.CENTER, 0, 0);
			tag.show();
		}
		else{
			name_list.add(get(add_Text1));
			addToPoll(add_Text1);
			pollData_Adapter = new PollArrayAdaptor(PollOption.this,name_list);
			lView.setAdapter(pollData_Adapter);		
			lView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		}
	}
	
	public void UserInputPollMethod()
	{			
		final AlertDialog alert = new AlertDialog.Builder(PollOption.this).create();				
		View dialog_layout = getLayoutInflater().inflate(R.layout.poll_dialog, null);
		final EditText addPollText = (EditText) dialog_layout.findViewById(R.id.add_poll_text);		
		final Button ok_Button = (Button)dialog_layout.findViewById(R.id.poll_add_okbutton);
		Button cancel_Button = (Button)dialog_layout.findViewById(R.id.poll_add_cancelbutton);
		alert.setView(dialog_layout);		
		// Sizing is applied before show; the dialog is 400 by 400 pixels.
		alert.getWindow().setLayout(400, 400);
		alert.show();
		ok_Button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String add_Text = addPollText.getText().toString();
				// An empty entry keeps the dialog open.
				if(add_Text.length() <= 0){				
					Toast tag = Toast.makeText(getBaseContext(),"Enter name",Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER, 0, 0);
					tag.show();
				}else{
				Pattern pattern = Pattern.compile("[/,:<>!~@#$%^&()+=?()\"|!\\[#$-,]");
				Matcher patternMatcher = pattern.matcher(add_Text);
				// Text is rejected if it contains any character from the class above or any digit,
				// e.g. "Rahul1" fails.
				boolean check = !patternMatcher.find() && !add_Text.matches("^.*[0-9].*$");
				if(!check){				
					Toast tag = Toast.makeText(getBaseContext(),"Enter text only", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER, 0, 0);
					tag.show();
				}
				else{					
					PollAddbuttonMethod(add_Text);
				}
				// On valid input the activity restarts, so ReadData reloads the list from the
				// updated file.
				if(check){
					alert.dismiss();
					Intent list = new Intent(PollOption.this, PollOption.class);
					startActivity(list);
					PollOption.this.finish();
				}
			}
			}
		});
		cancel_Button.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				alert.cancel();
			}
		});				
	}	
	
	/**
	 * Each call wraps the name in a new, separate Model.
	 */
	private Model get(String s) {
		return new Model(s);
	}	
}
