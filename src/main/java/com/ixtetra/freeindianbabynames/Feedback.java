/*
 * Collects a feedback category, a description and an optional mail id, and on submit hands them to
 * a mail app. A description that is empty after trimming shows a centred toast and sends nothing.
 * Otherwise the selected category becomes the subject, and the description plus the mail id become
 * the plain-text body, offered through a chooser.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/** The menu's Feedback: hands the user's feedback to a mail app. */
public class Feedback extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		final Spinner category = (Spinner) findViewById(R.id.spinner1);
		final EditText description = (EditText) findViewById(R.id.feedback_description);
		final EditText mailid = (EditText) findViewById(R.id.feedback_mailid);
		Button submit = (Button) findViewById(R.id.submitbutton);
		submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String text = description.getText().toString().trim();
				if (text.length() == 0) {
					Toast tag = Toast.makeText(getBaseContext(), "Enter feedback description", Toast.LENGTH_SHORT);
					tag.setGravity(Gravity.CENTER, 0, 0);
					tag.show();
					return;
				}
				Intent send_intent = new Intent(Intent.ACTION_SEND);
				send_intent.setType("text/plain");
				send_intent.putExtra(Intent.EXTRA_SUBJECT, category.getSelectedItem().toString());
				// The mail id line is added even when the mail id is blank, so every body ends
				// with "Mail id :".
				send_intent.putExtra(Intent.EXTRA_TEXT, text + "\n\nMail id :" + mailid.getText().toString().trim());
				startActivity(Intent.createChooser(send_intent, "Send Feedback"));
				// Closes the form right after the chooser opens, so it is gone whether or not the
				// user completes the send.
				finish();
			}
		});
	}
}
