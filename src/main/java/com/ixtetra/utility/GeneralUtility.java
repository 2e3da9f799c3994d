/*
 * Holds static data shared across the app: gender and origin labels, menu positions, and the text
 * for an about screen. It also reads a Reader fully into a String and applies a reversible XOR
 * transform to strings. All members are static and have no setup order. countryBabyNames is
 * mutable and visible to every caller.
 */
package com.ixtetra.utility;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;

public  class GeneralUtility {

	
	
    /**
     * LinkedHashMap keeps keys in insertion order, so anything listing its entries sees them in
     * the order they were added.
     */
    public static LinkedHashMap<String, String> countryBabyNames = new LinkedHashMap <String, String>();
    
    public static String[] genderTypes = { "Boy", "Girl"} ; 
    public static String[] countryNames = { "Assamese", "Bengali", "Buddhist","Gujarati", "Hindu","Hindi", "Indian", "Kannada",
    "Kashmiri","Sanskrit","","Marathi","Malayalam","Punjabi", "Rajasthani", "Tamil", "Telugu"} ;
	
    static final String key = "";

    public static final int MENU_INDEX_ABOUT = 1;
    public static final int MENU_INDEX_FEEDBACK = 0;

    public static String getAboutAppTitle(String appname) {

    	// The appname argument is ignored; the title is fixed.
    	return "About Indian Baby Names";
    }

    public static String getAboutAppDescription(String appname) {

    	// The text is HTML markup, so it must be shown in a view that renders HTML.
    	final String descriptionText =
    		"<p> Baby Names app helps you to choose a best name for your baby."+
    		"<br>This app has the following features:<br>" +
    		" &nbsp;* Select a list of favorite names for your baby.<br>" +
    		" * Share your list of favorite names with friends and family via Facebook, Email.<br>" +
    		" * Poll best baby name for your baby with family and close friends.<br>" +
    		"</p><P ALIGN=CENTER><b>Developed by</b><br>Sample Apps " +
    		"</P> <P ALIGN=CENTER><b>Designed by</b><br>Pixel Studio " +
    		"</P> <P ALIGN=CENTER> Copyright &copy; Sample Apps Ltd <br> " +
    		"<a style=\"color:grey\" href=\"http://sampleapps.example\">http://sampleapps.example/</a>" +
    		"<p ALIGN=RIGHT>&nbsp;Version 1.0 </p>";

    	return descriptionText;

    }

	// Reads all that the reader holds, through the buffer: only the characters read, none past them and nothing left out
	public static String readAll(Reader reader, char[] buffer) throws IOException {
		StringBuilder text = new StringBuilder();
		int count;
		while ((count = reader.read(buffer)) != -1) {
			// Appending only count characters keeps stale characters from an earlier, longer read
			// out of the result.
			text.append(buffer, 0, count);
		}
		return text.toString();
	}

	// Encrypt String
	static String encryptString(String str) {
		StringBuffer sb = new StringBuffer(str);
		int lenStr = str.length();
		int lenKey = key.length();
		int i = 0;
		int j = 0;

		while (i < lenStr) {
			// j wraps to 0, so the key repeats across strings longer than it.
			if (j >= lenKey)
				j = 0;

			// XOR with the same key character twice restores the original, so 'A' (65) XOR 3 gives
			// 'B' (66), and XOR 3 again gives 'A'.
			int enc = str.charAt(i) ^ key.charAt(j);
			sb.setCharAt(i, (char) enc);
			i++;
			j++;
		}

		return sb.toString();
	}

	// Decrypt String
	public static String decryptString(String str) {
		// Because XOR undoes itself, running the same transform again decrypts.
		return encryptString(str);
	}

}
