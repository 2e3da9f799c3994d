// Stand-in for the Facebook Android SDK's dialog error (com.facebook.android).
package com.facebook.android;

public class DialogError extends Throwable {
}
