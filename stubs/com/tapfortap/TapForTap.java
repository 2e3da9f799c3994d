// Stand-in for Tap for Tap's SDK entry (com.tapfortap): nothing to set up.
package com.tapfortap;

import android.content.Context;

public class TapForTap {

	public static void initialize(Context context, String apiKey) {
	}
}
