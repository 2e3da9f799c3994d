/*
 * Splash screen that, on a background thread, builds the app's database file from six raw resource
 * parts when the file is not on disk yet, while it shows an ad and two image buttons. One button
 * opens a store listing and the other starts MainClient. Nothing in this class waits for the copy,
 * so both buttons work while it runs.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.tapfortap.AdView;
import com.tapfortap.TapForTap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SplashLoadingScreen extends Activity {

	/**
	 * Fixed app data directory where the database is checked for and written.
	 */
	private static String DB_PATH = "/data/data/com.ixtetra.freeindianbabynames/";
	
	private static final String DB_NAME = "IndainIxtetraBabyNames.db";
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.splash_screen);
        
        ImageView buy_name = (ImageView) findViewById(R.id.buy_names);
        ImageView free_names = (ImageView) findViewById(R.id.trial_names);
		
		TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");
		 
		AdView adView = (AdView) findViewById(R.id.imAdview);
         adView.loadAds();
         
         
		
        //Creating the thread
		 new Thread(new Runnable() {
		
				public void run() {
					
					File file_check = new File(DB_PATH + DB_NAME);
					
					// Existence is the only check, so a file that is already present is never
					// rebuilt.
					if (!file_check.exists()) {
						
						try {
							copyallDB();
							System.out.println("MainClient : file copyed successfully");
						} catch (IOException e) {
							e.printStackTrace();
							// A part copied is no database: the next start copies it again
							file_check.delete();
						}
					 
					 // Thread.interrupted only clears this thread's interrupt flag; the thread
					 // ends because run returns.
					 Thread.interrupted();
					 System.out.println("Thread interupted");
				 }
				}
			}).start();
      
         
      // Both image buttons consume all touch events: pressing shows the highlighted image, and
      // releasing restores it before launching.
      buy_name.setOnTouchListener(new View.OnTouchListener()
 		{
 		
    	  public boolean onTouch(View v, MotionEvent event) 
 		{

    		  ImageView img = (ImageView)v;
    		  
 			if(event.getAction() == MotionEvent.ACTION_DOWN)
 			{
 				img.setImageResource(R.drawable.buy_over);
 			}
 				else if(event.getAction() == MotionEvent.ACTION_UP)
    			{
    				img.setImageResource(R.drawable.buy);
    				Intent intent = new Intent(Intent.ACTION_VIEW);
    		        intent.setData(Uri.parse("market://details?id=com.ixtetra.babynames"));
    		    startActivity(intent);	
    			}
    			return true;
    		}
    	});

       free_names.setOnTouchListener(new View.OnTouchListener() 
    	{
    	   public boolean onTouch(View v, MotionEvent event) 
    		{
    		   ImageView img = (ImageView)v;
    		   
    			if(event.getAction() == MotionEvent.ACTION_DOWN)
    			{
    				img.setImageResource(R.drawable.try_names_over);
    			}
    				else if(event.getAction() == MotionEvent.ACTION_UP)
       			{
    					img.setImageResource(R.drawable.try_names);
    					Intent i = new Intent(SplashLoadingScreen.this, MainClient.class);
    			        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			        startActivity(i);
    			        
       			}
       			return true;
       		} });
    	
	 }
         
          
         
	// Joins the raw resource parts, in order, into the database file.
	private void copyallDB() throws IOException 
	 {
		    // Parts are joined in this array order, so reordering the array changes the file's
		    // bytes.
		    int parts[] = {R.raw.encrypta,R.raw.encryptb, R.raw.encryptc, R.raw.encryptd, R.raw.encrypte, R.raw.encryptf};
			// FileOutputStream creates or truncates the file, so each copy starts from empty.
			OutputStream os = new FileOutputStream(DB_PATH + DB_NAME);
			for(int k : parts)  
		    {  
		       Resources rs = getResources();  
		       InputStream is = rs.openRawResource(k);  
		      
		        byte[] bfile = new byte[1024];  
		        // read returns -1 at the end of a part; only the i bytes it filled are written,
		        // because a part's last chunk can be shorter than 1024.
		        while (true) {  
		            int i;
		            
					i = is.read(bfile);
					if (i == -1) 
		            break;  
		          os.write(bfile, 0, i);  
		         }  
				   is.close();
				  
    }
   // Reached only after every part is copied; an IOException skips it and goes to run's catch.
   os.flush();  
   os.close();  	  
}
}
