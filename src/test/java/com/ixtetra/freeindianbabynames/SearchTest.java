/*
 * Drives SearchMain's name and meaning search, from the typed text and spinner choices to the
 * results list, its rows' dialog and buttons, and the choice kept for the next visit. Each test
 * starts from a fresh install. search fills the form and touches a button, and message reads the
 * latest alert dialog's message, or null when there is no dialog.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Positions in the origin and gender spinners.
	 */
	private static final int HINDU = 4, PUNJABI = 13, TAMIL = 15, BOY = 0;
	private Activity search;

	@Before
	public void openSearch() throws Exception {
		Device.installAndStart();
		search = Robolectric.buildActivity(SearchMain.class).setup().get();
	}

	/** Types the text, chooses origin and gender, and touches the button. */
	private void search(String text, int origin, int gender, int button) {
		((EditText) search.findViewById(R.id.nameEditText)).setText(text);
		((Spinner) search.findViewById(R.id.spinner_orgin)).setSelection(origin);
		((Spinner) search.findViewById(R.id.spinner_gender)).setSelection(gender);
		Device.touch(search.findViewById(button));
	}

	private static String message() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void nameSearchListsTheNamesThatStartWithTheText() throws Exception {
		// "adi" among the Hindu boy names finds two names, Adinath before Aditya.
		search("adi", HINDU, BOY, R.id.searchButton);
		ListActivity results = (ListActivity) Device.next(search);
		ListView names = results.getListView();
		assertEquals(2, names.getCount());
		View first = Device.row(names, 0);
		assertEquals("Adinath", Device.text(first, R.id.babyNameContent));
		assertEquals("The first lord", Device.text(first, R.id.babyMeaningContent));
		assertEquals("Aditya", Device.text(Device.row(names, 1), R.id.babyNameContent));

		// Tapping a row shows its meaning in a dialog.
		Device.tapRow(names, 1);
		assertEquals("The sun", message());

		// Each button acts on its own row. Adding row 1 first and row 0 second puts Adinath in
		// front of Aditya in both files.
		Device.row(names, 1).findViewById(R.id.btn_baby_add_poll).performClick();
		assertEquals("Aditya+", Device.file(results, "poll.dat"));
		Device.row(names, 1).findViewById(R.id.btn_baby_add_fav).performClick();
		assertEquals("Aditya+The sun+1->", Device.file(results, "favour.dat"));
		Device.row(names, 0).findViewById(R.id.btn_baby_add_poll).performClick();
		assertEquals("Adinath+Aditya+", Device.file(results, "poll.dat"));
		Device.row(names, 0).findViewById(R.id.btn_baby_add_fav).performClick();
		assertEquals("Adinath+The first lord+3->Aditya+The sun+1->", Device.file(results, "favour.dat"));
	}

	@Test
	public void nameSearchChecksWhatIsTyped() {
		// Each case pairs a typed text with the dialog it must bring, and no case may start a
		// results screen. Six comma-separated names go past the limit of five.
		String[][] cases = { { "", "Enter name or starting character to search" },
				{ "Ad1", "Please input Text only" }, { "Ad#i", "Please input Text only" },
				{ "a,b,c,d,e,f", "Comma search only five names" }, { "Zzz", "Name not found" } };
		for (String[] c : cases) {
			search(c[0], HINDU, BOY, R.id.searchButton);
			assertEquals(c[0], c[1], message());
			assertNull(c[0], shadowOf(search).getNextStartedActivity());
		}
	}

	@Test
	public void meaningSearchFindsTheNamesWhoseMeaningHoldsTheText() throws Exception {
		// Meaning search needs at least three letters and looks only at the chosen origin and
		// gender, so "love" finds Punjabi names but no Tamil ones.
		search("lo", PUNJABI, BOY, R.id.meaning_searchButton);
		assertEquals("Minimum three characters to search", message());
		search("love", TAMIL, BOY, R.id.meaning_searchButton);
		assertEquals("Name not found", message());
		search("xyzzy", PUNJABI, BOY, R.id.meaning_searchButton);
		assertEquals("Name not found", message());
		assertNull(shadowOf(search).getNextStartedActivity());

		search("love", PUNJABI, BOY, R.id.meaning_searchButton);
		ListActivity results = (ListActivity) Device.next(search);
		ListView names = results.getListView();
		assertEquals(2, names.getCount());
		assertEquals("Gurpreet", Device.text(Device.row(names, 0), R.id.babyNameContent));
		assertEquals("Love of the guru", Device.text(Device.row(names, 0), R.id.babyMeaningContent));
		assertEquals("Harpreet", Device.text(Device.row(names, 1), R.id.babyNameContent));
		assertEquals("Love of God", Device.text(Device.row(names, 1), R.id.babyMeaningContent));
	}

	@Test
	public void theChoiceIsKeptAndHomeGoesBack() throws Exception {
		search("Gur", PUNJABI, BOY, R.id.searchButton);
		// A new SearchMain shows the origin and gender of the last search.
		Activity again = Robolectric.buildActivity(SearchMain.class).setup().get();
		assertEquals("Punjabi", ((Spinner) again.findViewById(R.id.spinner_orgin)).getSelectedItem());
		assertEquals("Boy", ((Spinner) again.findViewById(R.id.spinner_gender)).getSelectedItem());

		Device.touch(again.findViewById(R.id.btn_home_baby_list));
		assertEquals(MainClient.class, Device.next(again).getClass());
	}
}
