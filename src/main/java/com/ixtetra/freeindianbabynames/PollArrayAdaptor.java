/*
 * Binds each Model in the list to a reused row made of a name label and a check box. A row is
 * inflated only once, and its views are cached in an ArrayDataHolder stored as the row's tag. Each
 * bind points the box's tag at the current Model, so one click listener per row updates whichever
 * Model the row shows now.
 */
package com.ixtetra.freeindianbabynames;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixtetra.utility.ArrayDataHolder;

import java.util.List;

/** Shows the poll list: a row a name, with a box that checks it for the poll. */
public class PollArrayAdaptor extends ArrayAdapter<Model> {
	private final Activity context;

	public PollArrayAdaptor(Activity context, List<Model> list) {
		super(context, R.layout.rowbuttonlayout, list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArrayDataHolder holder;
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.rowbuttonlayout, parent, false);
			holder = new ArrayDataHolder((TextView) convertView.findViewById(R.id.label),
					(CheckBox) convertView.findViewById(R.id.check));
			holder.getCheckBox().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Reads the Model from the tag rather than from the creation-time position,
					// because the row is later bound to other positions.
					CheckBox box = (CheckBox) v;
					((Model) box.getTag()).setChecked(box.isChecked());
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (ArrayDataHolder) convertView.getTag();
		}
		Model model = getItem(position);
		holder.getCheckBox().setTag(model);
		holder.getTextView().setText(model.getName());
		// A reused box still shows the previous Model's state, so it is reset here; setChecked
		// does not fire the click listener.
		holder.getCheckBox().setChecked(model.isChecked());
		return convertView;
	}
}
