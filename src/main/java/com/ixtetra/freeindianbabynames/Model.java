package com.ixtetra.freeindianbabynames;

/** A name in the poll list, and whether it is checked for the poll. */
public class Model {
	private String name;
	private boolean checked = false;

	public Model(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void toggleChecked() {
		checked = !checked;
	}
}
