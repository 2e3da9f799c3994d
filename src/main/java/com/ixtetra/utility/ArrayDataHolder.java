package com.ixtetra.utility;

import android.widget.CheckBox;
import android.widget.TextView;

/** The views of a poll row: its check box and the name beside it. */
public class ArrayDataHolder {
	private CheckBox checkBox;
	private TextView textView;

	public ArrayDataHolder(TextView textView, CheckBox checkBox) {
		this.textView = textView;
		this.checkBox = checkBox;
	}

	public CheckBox getCheckBox() {
		return checkBox;
	}

	public TextView getTextView() {
		return textView;
	}
}
