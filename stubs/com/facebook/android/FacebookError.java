// Stand-in for the Facebook Android SDK's error (com.facebook.android).
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
