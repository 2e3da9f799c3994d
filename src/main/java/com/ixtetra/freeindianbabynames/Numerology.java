/*
 * Lets the user type a name and shows its name-numerology number with a fixed reading for that
 * number. When the find button is released, the input is checked, lower-cased and
 * whitespace-collapsed, then passed to NumerologyCalculation. That method maps each letter to a
 * value from 1 to 8 through the letterNumber groups, sums the values, reduces the sum to one
 * digit, and builds a per-letter breakdown. matchNameNumberNumerology turns the digit and the
 * breakdown into the text that is appended under the echoed input. The static sum fields are
 * shared by every instance and are reset at the start of each calculation. The home button returns
 * to MainClient.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Numerology extends Activity 
{
	Typeface headerTextFont=null;
	Typeface contentTextFont = null;
	private TextView output_text;
	/**
	 * Static, so one copy is shared across all instances of the screen; NumerologyCalculation
	 * resets it to 0 before each use.
	 */
	static int numerologicalValue; 
	static int remainder;
	/**
	 * A letter's value is its group's index plus one, so "aijqy" gives 1 and "pf" gives 8. The
	 * eight groups hold all 26 lowercase letters, each exactly once, so a letter matches at most
	 * one group and no letter is worth 9. Uppercase letters, digits, spaces and punctuation match
	 * no group and add nothing.
	 */
	static String[] letterNumber={"aijqy","bkr","cgls","dmt","henx","uvw","oz","pf"};
	
	private static final String TAG="Numerology";
	static int sum=0;
	static int sum1=0;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numerology_main);
		// The screen is locked to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// The same asset font is loaded for the header here and again as contentTextFont for the
		// result text.
		headerTextFont = Typeface.createFromAsset(getAssets(), "swiss_bt.ttf");
		final TextView headerTextView= (TextView)findViewById(R.id.headerText_baby_list);
		headerTextView.setTypeface(headerTextFont);
		headerTextView.setText("NAME NUMEROLOGY");
		
		Log.i(TAG, "Called Numerology page");
		
		final Button homeButton = (Button) findViewById(R.id.btn_home_baby_list);
		// ACTION_DOWN only swaps in the pressed image; navigation happens on ACTION_UP, so a touch
		// that never lifts never leaves the screen.
		homeButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				
				if(event.getAction()== MotionEvent.ACTION_DOWN){
				    homeButton.setBackgroundResource(R.drawable.home_over);
				    
				}
				else if (event.getAction()== MotionEvent.ACTION_UP){
					
					homeButton.setBackgroundResource(R.drawable.home);
					Intent list = new Intent(Numerology.this, MainClient.class);
					// CLEAR_TOP brings back an existing MainClient from the back stack instead of
					// stacking a new copy on top, and finish() removes this screen as well.
					list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(list);
					finish();
					
				}
				// Returning true consumes the DOWN event, so this listener keeps getting the
				// matching UP event.
				return true;
			}
		});
		
		// Applied to output_text only when a result is appended in NumerologyCalculation.
		contentTextFont = Typeface.createFromAsset(getAssets(), "swiss_bt.ttf");
		final EditText name_input=(EditText)findViewById(R.id.editText1);
		this.output_text = (TextView) findViewById(R.id.numerology_textView1);
		
		final Button find_button = (Button) findViewById(R.id.button1);
		// The same pressed/released image swap as the home button is used, and the lookup runs
		// only on ACTION_UP.
		find_button.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction()== MotionEvent.ACTION_DOWN)
            	{
                    find_button.setBackgroundResource(R.drawable.find_over);
            	}
            	else if (event.getAction()== MotionEvent.ACTION_UP)
            	{
            		find_button.setBackgroundResource(R.drawable.find);
   		         	// The length check below sees the raw text, so input made only of spaces
   		         	// passes it. After normalising it becomes a single space, whose sum is 0.
   		         	String input_text=name_input.getText().toString();
   		         	if(input_text.length()==0)
   		         	{
   		         		Toast tag= Toast.makeText(getBaseContext(), "Enter name", Toast.LENGTH_SHORT);
   		         		tag.setGravity(Gravity.CENTER, 0, 0);
   		         		tag.show();
   		         		// Returns before the output text or the keyboard is touched, so an earlier
   		         		// result stays on screen.
   		         		return false;
   		         	}
   		         	// setText replaces any earlier result, and the numerology text is then
   		         	// appended after this line. This order keeps old readings from piling up.
   		         	Numerology.this.output_text.setText("You entered: "+input_text+"\n");
   		         	// Lower-casing is needed because the letterNumber groups are lowercase;
   		         	// without it "A" would add nothing. Each run of whitespace becomes one space,
   		         	// and the result is both scored and shown in the reading for number 1.
   		         	input_text=input_text.toLowerCase().replaceAll("\\s+"," ");
   			        NumerologyCalculation(input_text);
   			        
   			        //close keyboard
   	             	InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
   	                // Any view in this window supplies the token, so output_text's token closes
   	                // the keyboard opened for name_input.
   	                mgr.hideSoftInputFromWindow(output_text .getWindowToken(), 0);
            	}
				// Always true after a DOWN or UP, so the UP event keeps arriving. The empty-input
				// branch above returns false instead.
				return true;
			}
		});
    }
    /**
     * Builds the number and a breakdown, then appends the reading to output_text. For "ravi": r=3,
     * a=1, v=6, i=1, so the sum is 11 and reduces to 2. The breakdown is "\t\tr\t\ta\t\tv\t\ti"
     * with "3 + 1 + 6 + 1". If no character matches a group, the sum stays 0, no case matches, and
     * nothing is appended.
     */
    public void NumerologyCalculation(String name)
    {
    	// Both are static, so they must be cleared here or the previous name's total would carry
    	// over.
    	sum=0;
    	numerologicalValue=0;
    	// Appended to each key so that repeated letters with the same value, such as the two a's
    	// in "anna", get distinct keys. Otherwise the map would overwrite the earlier entry and
    	// drop it from the breakdown.
    	int numberMatch = 110; //sequence number
    	// LinkedHashMap keeps insertion order, so the breakdown lists the letters in the same
    	// order as in the name.
    	LinkedHashMap<String, Character> nameNumberMatch= new LinkedHashMap<String, Character>();
       //-----Calculation
    	char[] wordList=name.toCharArray();
       for(int i=0;i<name.length();i++)
       {
    	   
		   // Every group is scanned, but a letter is in at most one of them, so each character
		   // adds at most once.
		   for (int j =0; j < letterNumber.length; j++)
		   {
			   if (Numerology.letterNumber[j].indexOf(wordList[i])!=-1)
			   {
				   // Key is "value,sequence", for example "3,110" for the first letter "r". The
				   // value part is read back by splitting on the comma.
				   nameNumberMatch.put((Integer.toString(j+1))+","+numberMatch, wordList[i]);
				   numberMatch++;//sequence number 
				   sum = sum + j + 1;
		       	   numerologicalValue = sum;   	   
		       }
		   
		   }
       }
			   // reduce the total to a single digit by summing its digits
			   int remainder = numerologicalValue % 10;
			   // Adds the last digit to everything above it. A sum below 10 stays as it is, and 19
			   // becomes 1+9=10. Any sum of 1 or more ends up between 1 and 9, so only a zero sum
			   // falls outside the switch.
			   numerologicalValue=(numerologicalValue/10)+remainder; 
			   
			   // Repeats until one digit is left: 10 becomes 1+0=1, and 123 becomes 12+3=15 and
			   // then 1+5=6.
			   while(numerologicalValue>9)
			   {
				   remainder = numerologicalValue % 10;
				   numerologicalValue=(numerologicalValue/10) + remainder;
			   }
			   System.out.println(numerologicalValue);
			   
			   
			   // Walks the entries in letter order to build two aligned strings: nameSplit holds
			   // the letters and numberSplit holds their values joined by " + ".
			   Set<Map.Entry<String, Character>> set =nameNumberMatch.entrySet(); 
			   Iterator<Map.Entry<String, Character>> i = set.iterator();
			   String nameSplit="";
			   String numberSplit="";
			   while(i.hasNext())
			   {
				   Map.Entry<String, Character> me = i.next();
				   // Each letter is preceded by two tabs to spread the letters across the "Name"
				   // row.
				   nameSplit=nameSplit+"\t"+"\t"+me.getValue();
				   String keyVal=me.getKey();
				   // Index 0 is the letter's value; the sequence number in index 1 is not shown.
				   String [] number_gen= keyVal.split(",");
				   // The first value is written without a leading " + ", so three letters give "3
				   // + 1 + 6".
				   if(numberSplit.equals(""))
				   {
					   numberSplit=number_gen[0];
				   }
				   else{
				   numberSplit=numberSplit+" + "+number_gen[0];
				   }
			   }
			   
		       // Null comes back when the number is outside 1 to 9, and in practice only for a sum
		       // of 0.
		       String rslt = matchNameNumberNumerology(numerologicalValue,name,nameSplit,numberSplit);
		       output_text.setTypeface(this.contentTextFont);
		       if(rslt != null) output_text.append(rslt); // after the 'You entered' line
		       
    }
    /**
     * Returns a reading made of a "Name" row, a "Name Number" row showing numberSplit =
     * nameNumber, and fixed text for that number. Only the reading for 1 also repeats the name and
     * the number in a sentence.
     */
    public String matchNameNumberNumerology(int nameNumber,String  name, String nameSplit, String numberSplit){
    	
    	// Stays null for any nameNumber without a case, such as 0, and the caller then appends
    	// nothing.
    	String nameNumerlogy=null;
    	switch(nameNumber)
    	{
    	
    	// Each case from 1 to 9 starts with the same two breakdown rows, followed by that number's
    	// ruling planet, traits, colours, days, stones, birth dates and examples.
    	case 1:
    		nameNumerlogy = 
    		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+"\n Your name \""+name+"\" "+
    		"and name numerology number is "+"\""+nameNumber+"\"."+
    		"\n\n Name Numerology Meanings tell you that If you are born with Number 1, you are ruled by \"Sun\"\n\n " +
    		"You will command, influence, and control all around you. You will be honest, very bold, and outspoken.\n\n " +
    		"You are diligent, straight forward, and you work hard. You come out successful in your chosen fields. \n\n " +
    		"Lucky Colors: All shades of gold, yellows and bronze to golden brown.\n\n " +
    		"Important Days: Sunday and Monday.\n\n " +
    		"Lucky Stones: Topaz, amber, yellow diamond and all stones of the lucky colours. And should wear one of these next their skin.\n\n " +
    		"This relates to all men and women born under the number such as 1st, 10th, 19th or 28th of any month. \n\n\n" +
    		"\t Famous people born under the number One \n\n" +
    		"\t Sir Edwin Arnold (Author) 10th June \n\n" + 
    		"\t Captian Cook     (Explorer)  28th October ";
    		break;
    	// From here on the reading goes straight from the breakdown rows to the meaning, without
    	// the "Your name ..." sentence used by case 1.
    	case 2:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
        		"\n\n Name Numerology Meanings tell you that If you are born with Number 2, you are ruled by \"Moon\"\n\n "+
            	"It influences your mind, thoughts, and imagination. Like Moon waxes and wanes each fortnight, "+
            	"you have altered moods of elation and depression.\n\n "+
            	"Number 2 persons are gentle by nature, imaginative, artistic and romantic."+
            	"Their qualities are more on the mental than the physical plane. \n\n "+
            	"Lucky Colors: All shades of green, cream and white. Avoid black, purple and dark red.\n\n "+
            	"Important Days: Sunday, Monday and Friday.\n\n "+
            	"Lucky Stones: Pearls, moonstones and pale green stones. And should wear one of these next their skin.\n\n "+
            	"This relates to all men and women born under the number such as 2nd, 11th, 20th or 29th of any month.\n\n\n\t "+ 
            	"Famous people born under the number Two \n\n\t "+
            	"Sir Edward Elgar (Composer)  2nd June\n\n\t "+
            	"Henry George     (Author)    2nd September\n\n\t "+
            	"Amelia E. Barr   (Authoress) 29th March";
    		break;
    	case 3:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 3, you are ruled by planet \"Jupiter\"\n\n "+
                "Jupiter, he is the Guru of Devas and other Celestial Gods in Heaven.\n\n "+
                "As such, Jupiter rules No. 3. He signifies Knowledge, Wisdom, Selflessness, Service, and Sacrifice. \n\n "+
                "Lucky Colors: Shade of mauve, violet and purple. Avoid black, purple and dark red.\n\n "+
                "Important Days: Tuesday, Thursday and Friday.\n\n "+
                "Lucky Stones: Armethyst. And should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 3rd, 12th, 21st or 30th of any month. \n\n\n\t "+
                "Famous people born under the number Three \n\n\t "+
                "Charles Darwin    (Naturalist) 12th February \n\n\t "+
                "Sir Alfred Austin (Poet) 30th May";
    		break;
    	case 4:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 4, you are ruled by planet \"Uranus\"\n\n "+
                "You are the knowledgeable person who is always busy, collecting information about all walks of life. "+
                "You represent the society. \n\n "+
                "They seem quite naturally to take a different view of anything that is presented to their minds. \n\n "+
                "Lucky Colors: Half-shades, half-tones, electric colours, electric blues and grey.\n\n "+
                "Important Days: Saturday, Sunday and Monday.\n\n "+
                "Lucky Stones: Sapphire light or dark. And should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 4th, 13th, 22nd or 31st of any month.\n\n\n\t "+
                "Famous people born under the number Four \n\n\t "+
                "Sir Francis Bacon   (Philosopher) 22nd January\n\n\t "+
                "Sir Arthur Sullivan (Composer)    22nd May";
    		break;
    	case 5:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 5, you are ruled by planet \"Mercury\"\n\n "+
                "If you take daring risks, consider Nothing as Impossible, you are ruled by No. 5 and Mercury.\n\n "+
                "Your Intellect works with Lightning Speed, and you are very Popular and Successful. \n\n "+
                "Lucky Colors: Light grey, white.\n\n "+
                "Important Days: Wednesday and Friday.\n\n "+
                "Lucky Stones: Diamond, also ornaments made of platinum or silver. And should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 5th, 14th, 23rd of any month. "+
                "\n\n\n\t "+
                "Famous people born under the number Five \n\n\t "+
                "Shakespeare (Poet)     22nd April\n\n\t "+
                "Fahrenheit  (Inventer) 14th May";
    		break;
    	case 6:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 6, you are ruled by planet \"Venus\"\n\n "+
                "It makes you dominate, rule, and control others."+
                "No. 6 gives you a charming, lovable, attractive personality. "+
                "You command obedience from all folks around you.\n\n "+
                "The artist in 6 numerology makes you fond of dance, music sessions, television serials, and film shows. \n\n "+
                "Lucky Colors: All shades of blue, rose or pink. Avoid black or dark purple.\n\n "+
                "Important Days: Tuesday, Thursday and Friday.\n\n "+
                "Lucky Stones: Turquoise and emeralds. And should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 6th, 15th, 24th of any month.\n\n\n\t "+
                "Famous people born under the number Six \n\n\t "+
                "Alfred Tennyson     (Poet)     6th August\n\n\t "+
                "George Westinghouse (Inventer) 6th October";
    		break;
    	case 7:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 7, you are ruled by planet \"Neptune\"\n\n "+
                "It makes you a philosopher, recluse, or a religious person. People are very independent, original "+
                "and have strongly marked individuality.\n\n "+
                "As far as luck is concerned, seven ruled persons can not be lucky. "+
                "Indeed they are not lucky in spite of their mental caliber. "+
                "If at all success comes to them, it is only after a lot of hard work, struggle and disappointments. \n\n "+
                "Lucky Colors: Green, pale shade, white and yellow. Avoid dark colours.\n\n "+
                "Important Days: Sunday and Monday.\n\n "+
                "Lucky Stones: Moonstones and pearls. And should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 7th, 16th, 25th of any month. "+
                "\n\n\n\t "+
                "Famous people born under the number Seven \n\n\t "+
                "William Wordsworth (Poet)   7th January \n\n\t "+
                "Charles Dickens    (Writer) 7th February";
    		break;
    	case 8:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 8, you are ruled by planet \"Saturn\"\n\n "+
                "These people are invariably much misunderstood in their lives, "+
                "and perhaps for this reason they feel intensely lonely at heart.\n\n "+
                "They have deep and very intense natures, great strength of individuality."+
                "These number 8 people are either great success or great failures; "+
                "there appears to be no happy medium in their case \n\n "+
                "Lucky Colors: Dark grey, Black, Dark Blue and Purple.\n\n "+
                "Important Days: Saturday, Sunday and Monday.\n\n "+
                "Lucky Stones: Dark-toned sapphire, black pearl, black diamond and should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 8th, 17th, 26th of any month.\n\n\n\t "+
                "Famous people born under the number Eight \n\n\t "+
                "Jules Verne   (Author)     8th February\n\n\t "+
                "Muhammad Ali  (Boxer)      17th January\n\n\t "+
                "Mother Teresa (Missionary) 26th August";
    		break;
    	case 9:
    		nameNumerlogy = 
        		"\n Name "+"\t\t\t\t"+nameSplit+"\n Name Number"+"\t"+numberSplit+" = "+nameNumber+
                "\n\n Name Numerology Meanings tell you that If you are born with Number 9, you are ruled by planet \"Mars\"\n\n "+
                "If you a fight for a cause, rebel against an oppression, and fight for your country, "+
                "you are ruled by No.9.\n\n "+
                "You shine as a technician, and excel as a chemist, doctor or a lawyer."+
                "Number 9 persons are fighters in all they attempt in life. "+
                "They usually have difficult times in early years, "+
                "but generally  they are in the end succesful by their grit, strong in will, and determination.  \n\n "+
                "Lucky Colors: All shades of crimson or red, all rose tones and pink.\n\n "+
                "Important Days: Tuesday, Thursday and Friday.\n\n "+
                "Lucky Stones: Ruby, garnet and blood-stone. And should wear one of these next their skin.\n\n "+
                "This relates to all men and women born under the number such as 9th, 18th, 27th of any month.\n\n\n\t "+
                "Famous people born under the number Nine \n\n\t "+
                "Roosevelt (President U.S.A)  27th October\n\n\t "+
                "Johannes Kepler (Astronomer) 27th December";
    		
    		break;
    	
    	}
    	  
    	// A non-null result always starts with a newline, so it begins on a new line under "You
    	// entered: ...".
    	return nameNumerlogy;
    }
}
