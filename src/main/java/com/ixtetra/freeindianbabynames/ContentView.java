/*
 * Shows one baby name's details, which arrive as launching Intent extras, lists other names that
 * share its first characters, and lets the user add the shown name to favorites or a poll list,
 * share it, or go home. onCreate fills the views from the extras, then calls startingCharname to
 * build list_name and a parallel list of meanings. Tapping a row swaps the shown name and meaning
 * using the same index in both lists. The favorites and poll buttons read a private file, check it
 * for the name by substring, and rewrite the whole file with the new entry in front.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

public class ContentView extends Activity 
{
	private static final String TAG = "ContentView";
	private String message = null;
	Typeface  headerTextFont = null;
	private String[] list_name;
	/**
	 * Parallel lists in which index i of startingCharmeanings is the meaning of name i here;
	 * startingCharname replaces both with the lists from the extras.
	 */
	private ArrayList<String> startingCharList = new ArrayList<String>();
	private ArrayList<String> startingCharmeanings = new ArrayList<String>();
	/**
	 * Holds at most the first three characters of the shown name, used in the list heading.
	 */
	private String header_startingchar;
	private ListView lView;
	private String content_gender;
	private String content_orgin;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{   
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_view);
		headerTextFont = Typeface.createFromAsset(getAssets(), "swiss_bt.ttf");
		TextView headerTextView = (TextView) findViewById(R.id.headerText_baby_list);
		headerTextView.setTypeface(headerTextFont);
		headerTextView.setText("NAME MEANING");
		IMAdView imAdView = (IMAdView)findViewById(R.id.imAdview);
	    imAdView.loadNewAd();
	    IMAdRequest request = new IMAdRequest();
        request.setTestMode(false);
	    imAdView.setIMAdRequest(request);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final Button favour = (Button) findViewById(R.id.Button01);
		final Button sendvia = (Button) findViewById(R.id.button1);
		final Button poll = (Button) findViewById(R.id.button2);
		final TextView cname = (TextView) findViewById(R.id.childname);
		final TextView corgin = (TextView) findViewById(R.id.childorgin);
		final TextView cgender = (TextView) findViewById(R.id.childgender);
		final TextView head_textView = (TextView) findViewById(R.id.startingchar);
		final TextView cmeaning = (TextView) findViewById(R.id.childmeaning);
		lView = (ListView)findViewById(R.id.startingcharlist);  
		final Button homeButton = (Button) findViewById(R.id.btn_home_baby_list);
		// Shows the pressed image on ACTION_DOWN and acts only on ACTION_UP; returning true
		// consumes every event, so no click listener on the button runs.
		homeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					homeButton.setBackgroundResource(R.drawable.home_over);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					homeButton.setBackgroundResource(R.drawable.home);
					Intent list = new Intent(ContentView.this,MainClient.class);
					// CLEAR_TOP removes activities above an existing MainClient so home returns to
					// it instead of stacking another copy.
					list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(list);
					finish();
				}
				return true;
			}
		});
		// Missing extras or a failure in startingCharname is only logged; the list then gets no
		// adapter.
		try
		{    
			Bundle content_items = getIntent().getExtras();
			String content_name   = content_items.getString("babyname");
			content_orgin  = content_items.getString("origin");
			content_gender = content_items.getString("gender");
			String content_meaning= content_items.getString("meaning");
			cname.setText(content_name);
			corgin.setText(content_orgin);
			cgender.setText(content_gender);
			cmeaning.setText(content_meaning);
			startingCharname();
			lView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list_name));
		}
		catch (Exception e1) 
		{
			Log.i(TAG, e1.toString());
		}

		// list_name stays null if startingCharname threw before filling it, so the heading is
		// hidden in that case as well as for an empty list.
		if(list_name != null && list_name.length>0)
		{
			head_textView.setText("Names with starting character " + header_startingchar);
		}
		else
		{
			head_textView.setVisibility(View.GONE);
		}
		lView.setClickable(true);
		lView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
				String click_name = (String) lView.getItemAtPosition(position);
				try
				{
					// Indexes match list rows because startingCharname removed the shown name from
					// both lists at the same index.
					String name_meaning = startingCharmeanings.get(position);					
					cname.setText(click_name);
					cmeaning.setText(name_meaning);	
				}
				catch (Exception e1) 
				{

					Log.i(TAG, e1.toString());
				}
			}
		});
		favour.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					favour.setBackgroundResource(R.drawable.fav_add_over);
				}

				else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					favour.setBackgroundResource(R.drawable.fav_add);
					String name_textview = cname.getText().toString();
					String meaning_textview = cmeaning.getText().toString();
					// Favorites file format: each entry is name+meaning+digit followed by "->",
					// newest first. For example, adding Anu (grace) to "Asha+hope+1->" writes
					// "Anu+grace+4->Asha+hope+1->".
					String favorites_token = "->";
					File file = getBaseContext().getFileStreamPath("favour.dat");

					if(file.exists()==true)
					{
						try
						{
							char[] inputBuffer = new char[8096];
							if(file.exists())
							{    
								FileInputStream fIn = openFileInput("favour.dat");
								InputStreamReader isr = new InputStreamReader(fIn);
								String data = GeneralUtility.readAll(isr, inputBuffer);
								isr.close();
								fIn.close();
								// An empty meaning is stored as "unknown" so no entry has an empty
								// middle field.
								if(meaning_textview.equals("")||meaning_textview.length()==0)
								{
									meaning_textview = "unknown";
								}
								String fav = name_textview + "+" + meaning_textview + "+" + "4" + favorites_token + data;   							
								// Prefixing "->" lets the first entry match like the rest, and
								// searching "->Anu+" matches only a whole name at an entry start,
								// so "Anusha+..." does not count as Anu.
								if(("->"+data).indexOf("->"+name_textview+"+")==-1)
								{
									WriteData(fav);
									Toast tag = Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
									tag.setGravity(Gravity.CENTER, 0, 0);
									tag.show();

								}
								else
								{
									Toast tag = Toast.makeText(getBaseContext(), "Already in favorites", Toast.LENGTH_SHORT);
									tag.setGravity(Gravity.CENTER, 0, 0);
									tag.show();

								}
							}
						}
						catch (Exception e) 
						{		
							Log.i(TAG, e.toString());
						}
					}
					else
					{
						if(meaning_textview.equals("")||meaning_textview.length()==0)
						{
							meaning_textview = "unknown";
						}
						// With no file yet, the first entry is written alone, with 1 as its digit.
						WriteData(name_textview + "+" + meaning_textview + "+" + "1"+ favorites_token);    	
						Toast tag = Toast.makeText(getBaseContext(), "Added to favorites", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
					}
				}
				return true;	
			}
		});


		sendvia.setOnTouchListener(new View.OnTouchListener()
		{

			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					sendvia.setBackgroundResource(R.drawable.send_over);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					sendvia.setBackgroundResource(R.drawable.send);
					String name = cname.getText().toString();
					String meaning = cmeaning.getText().toString();
					// For Asha meaning hope this gives "Name :Asha,Meaning :hope".
					message = "Name :"+name+","+"Meaning :"+meaning;

					Intent share_intent = new Intent(
							Intent.ACTION_SEND);
					share_intent.setType("text/plain");
					share_intent.putExtra(
							Intent.EXTRA_TEXT,message);
					// The chooser asks the user for a target app on each share.
					startActivity(Intent.createChooser(share_intent, "Share Text"));

				}
				return true;
			}	
		});
		poll.setOnTouchListener(new View.OnTouchListener() 
		{

			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					poll.setBackgroundResource(R.drawable.poll_over);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					poll.setBackgroundResource(R.drawable.poll);
					String poll_textview = cname.getText().toString();
					File file = getBaseContext().getFileStreamPath("poll.dat");
					if(file.exists()==true)
					{
						try
						{
							char[] inputBuffer = new char[8096];
							if(file.exists())
							{    
								FileInputStream fIn = openFileInput("poll.dat");
								InputStreamReader isr = new InputStreamReader(fIn);
								String data = GeneralUtility.readAll(isr, inputBuffer);
								isr.close();
								fIn.close();
								// Poll file format: names each followed by "+", newest first. For
								// example, adding Anu to "Ravi+" writes "Anu+Ravi+".
								String face_poll = poll_textview + "+" + data;
								// The leading "+" bounds the first name too, so "+Anu+" does not
								// match inside "+Anush+". Both checks test the same condition with
								// opposite results, so exactly one toast is shown.
								if(("+"+data).indexOf("+"+poll_textview+"+")==-1)
								{
									pollWriteData(face_poll);
									Toast tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
									tag.setGravity(Gravity.CENTER, 0, 0);
									tag.show();

								}
								if(("+"+data).indexOf("+"+poll_textview+"+")!=-1)
								{	
									Toast tag = Toast.makeText(getBaseContext(), "Already added to poll list", Toast.LENGTH_SHORT);
									tag.setGravity(Gravity.CENTER, 0, 0);
									tag.show();
								}

							}
						}
						catch (Exception e) 
						{
							Log.i(TAG, e.toString());
						}
					}
					else
					{
						pollWriteData(poll_textview + "+");
						Toast tag = Toast.makeText(getBaseContext(), "Added to poll list", Toast.LENGTH_SHORT);
						tag.setGravity(Gravity.CENTER, 0, 0);
						tag.show();
					}
				}
				return true;
			}
		});
	}
	public void startingCharname()
	{
		Bundle bundle_arraylist = getIntent().getExtras();
		String remove_item = bundle_arraylist.getString("babyname");
		// Math.min avoids StringIndexOutOfBoundsException for short names: "Om" stays "Om" and
		// "Aarav" gives "Aar".
		header_startingchar = remove_item.substring(0, Math.min(3, remove_item.length()));
		startingCharList = bundle_arraylist.getStringArrayList("startingcharname");
		startingCharmeanings = bundle_arraylist.getStringArrayList("startingcharmeaning");
		// The index is taken before either removal and the meaning is removed by that index. The
		// name is then removed by value, which drops its first occurrence at that same index,
		// keeping both lists aligned. If the name is absent, indexOf gives -1, remove throws, and
		// onCreate catches it.
		int remove_item_position = startingCharList.indexOf(remove_item);
		startingCharmeanings.remove(remove_item_position);
		startingCharList.remove(remove_item);
		// ArrayAdapter in onCreate takes this array, which no longer contains the shown name.
		list_name = startingCharList.toArray(new String[startingCharList.size()]);
	}

	public void WriteData(String data) 
	{
		try 
		{
			// MODE_PRIVATE replaces the file, so callers pass the full new contents; a failure is
			// only printed to stderr and the caller is not told.
			FileOutputStream fOut = openFileOutput("favour.dat",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut); 
			osw.write(data);
			osw.close();
			fOut.close();
		} 
		catch(Exception e)
		{
			e.printStackTrace(System.err);
		} 
	}
	public void pollWriteData(String data) 
	{
		try 
		{
			// Same whole-file rewrite as WriteData, for poll.dat.
			FileOutputStream fOut = openFileOutput("poll.dat",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut); 
			osw.write(data);
			osw.close();
			fOut.close();
		} 
		catch(Exception e)
		{
			e.printStackTrace(System.err);
		} 
	}
	
}
