// Stand-in for InMobi's ad view (com.inmobi.androidsdk): an empty view in
// the layouts that fetches and shows no ad.
package com.inmobi.androidsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {

	public IMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadNewAd() {
	}

	public void setIMAdRequest(IMAdRequest request) {
	}
}
