// Stand-in for Tap for Tap's ad view (com.tapfortap): an empty view in the
// layouts that fetches and shows no ad.
package com.tapfortap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAds() {
	}
}
