// Stand-in for the Facebook Android SDK (com.facebook.android): sign-in
// succeeds at once, and request() stands in for the Graph API server. A POST
// to me/questions with a question and a JSON array of options is kept in
// QUESTIONS and answered with the new question's JSON id; anything else is
// answered with a JSON error, as the server answers a request it refuses.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class Facebook {

	public static final List<Bundle> QUESTIONS = new ArrayList<Bundle>();

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public Facebook(String appId) {
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		listener.onComplete(new Bundle());
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public String request(String graphPath, Bundle params, String httpMethod)
			throws MalformedURLException, IOException {
		String question = params.getString("question");
		String options = params.getString("options");
		try {
			if (!"POST".equals(httpMethod) || !"me/questions".equals(graphPath)
					|| question == null || options == null) {
				throw new JSONException("Unsupported request: " + httpMethod + " " + graphPath);
			}
			new JSONArray(options);
			QUESTIONS.add(new Bundle(params));
			return new JSONObject().put("id", String.valueOf(QUESTIONS.size())).toString();
		} catch (JSONException e) {
			return "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
		}
	}
}
