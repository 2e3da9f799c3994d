// Stand-in for InMobi's ad request (com.inmobi.androidsdk): asks for nothing.
package com.inmobi.androidsdk;

public class IMAdRequest {

	public void setTestMode(boolean testMode) {
	}
}
