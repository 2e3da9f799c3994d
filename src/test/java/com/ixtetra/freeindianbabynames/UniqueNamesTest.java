/*
 * Tests the unique-names path. MainWindow's origin and gender spinners and its go button start
 * BabyNamesList, and tapping a row opens a screen with the name's details and similar names. After
 * setup, the main looper is idled for a second so that loading work posted to it runs before any
 * assertion. Row and screen buttons write two files. poll.dat holds names, each followed by "+".
 * favour.dat holds entries of the form name+meaning+number->. In both, newer entries come first.
 * The Hindu boy table holds five names, Adinath first and Vishnu fifth.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UniqueNamesTest {
	/**
	 * These are spinner positions, not ids. Position 4 shows "Hindu" and position 0 shows "Boy",
	 * as the first test confirms. Position 10 is an origin that has no table.
	 */
	private static final int HINDU = 4, BLANK_ORIGIN = 10, BOY = 0;

	@Before
	public void install() throws Exception {
		Device.installAndStart();
	}

	/** MainWindow with that origin and gender chosen, and "go" touched: the list it starts. */
	private static Intent go(int origin, int gender) {
		// A new MainWindow on every call, so the chosen positions are set on a fresh screen.
		Activity window = Robolectric.buildActivity(MainWindow.class).setup().get();
		((Spinner) window.findViewById(R.id.country)).setSelection(origin);
		((Spinner) window.findViewById(R.id.gender)).setSelection(gender);
		Device.touch(window.findViewById(R.id.go));
		// Returns the intent rather than an activity, so that callers can build BabyNamesList with
		// exactly the extras go put in it.
		return shadowOf(window).getNextStartedActivity();
	}

	/** The list that "go" starts, once it has loaded. */
	private static ListActivity list(int origin, int gender) throws Exception {
		ListActivity list = Robolectric.buildActivity(BabyNamesList.class, go(origin, gender)).setup().get();
		// Without this idle, the list could still be empty when it is counted.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return list;
	}

	@Test
	public void goListsTheTablesNamesWithMeaningsAndKeepsTheChoice() throws Exception {
		ListActivity list = list(HINDU, BOY);
		ListView names = list.getListView();
		assertEquals(5, names.getCount());
		View first = Device.row(names, 0);
		assertEquals("Adinath", Device.text(first, R.id.babyNameContent));
		assertEquals("The first lord", Device.text(first, R.id.babyMeaningContent));
		assertEquals("Vishnu", Device.text(Device.row(names, 4), R.id.babyNameContent));

		// A second, new MainWindow opens with Hindu and Boy already selected, so the last choice
		// must outlive the first window.
		Activity again = Robolectric.buildActivity(MainWindow.class).setup().get();
		assertEquals("Hindu", ((Spinner) again.findViewById(R.id.country)).getSelectedItem());
		assertEquals("Boy", ((Spinner) again.findViewById(R.id.gender)).getSelectedItem());
	}

	@Test
	public void aListRecreatedWhileItLoadsSetsItselfUpAndLoadsTheNames() throws Exception {
		ActivityController<BabyNamesList> shown = Robolectric.buildActivity(BabyNamesList.class, go(HINDU, BOY)).setup();
		// The list is recreated right after setup, before the looper is idled, so the copy that
		// survives must still set its header and load all five names.
		ListActivity list = shown.recreate().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("BABY NAMES", Device.text(list, R.id.headerText_baby_list));
		assertEquals(5, list.getListView().getCount());
		assertEquals("Adinath", Device.text(Device.row(list.getListView(), 0), R.id.babyNameContent));
	}

	@Test
	public void anOriginWithNoTableSaysSoAndGoesBack() throws Exception {
		ListActivity list = list(BLANK_ORIGIN, BOY);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Baby Names found", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Runs the work the dialog's click posts to the main looper, which is where MainWindow is
		// started.
		ShadowLooper.idleMainLooper();
		assertEquals(MainWindow.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rowButtonsAddTheNameToPollAndFavourites() throws Exception {
		ListActivity list = list(HINDU, BOY);
		View first = Device.row(list.getListView(), 0);
		first.findViewById(R.id.btn_baby_add_poll).performClick();
		// Adding a poll name writes "Adinath+" to poll.dat.
		assertEquals("Adinath+", Device.file(list, "poll.dat"));
		first.findViewById(R.id.btn_baby_add_fav).performClick();
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
		// The favourite entry stores the name, the meaning and a number: 1 for this row.
		assertEquals("Adinath+The first lord+1->", Device.file(list, "favour.dat"));
		// The same row is looked up again, and a second add must be refused with a toast.
		Device.row(list.getListView(), 0).findViewById(R.id.btn_baby_add_fav).performClick();
		assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());

		View second = Device.row(list.getListView(), 1);
		second.findViewById(R.id.btn_baby_add_poll).performClick();
		// The second row's name goes in front: "Aditya+" then "Adinath+".
		assertEquals("Aditya+Adinath+", Device.file(list, "poll.dat"));
		second.findViewById(R.id.btn_baby_add_fav).performClick();
		// Aditya's entry carries 3 and is placed before Adinath's.
		assertEquals("Aditya+The sun+3->Adinath+The first lord+1->", Device.file(list, "favour.dat"));
	}

	@Test
	public void aRowShowsTheNameAndTheNamesThatShareItsFirstLetters() throws Exception {
		ListActivity list = list(HINDU, BOY);
		Device.tapRow(list.getListView(), 0);
		Activity content = Device.next(list);
		assertEquals("Adinath", Device.text(content, R.id.childname));
		assertEquals("Hindu", Device.text(content, R.id.childorgin));
		assertEquals("Boy", Device.text(content, R.id.childgender));
		assertEquals("The first lord", Device.text(content, R.id.childmeaning));
		// Adinath and Aditya share "Adi", and the similar list holds only Aditya, not the name
		// being shown.
		assertEquals("Names with starting character Adi", Device.text(content, R.id.startingchar));
		ListView similar = (ListView) content.findViewById(R.id.startingcharlist);
		assertEquals(1, similar.getCount());
		Device.tapRow(similar, 0);
		// Tapping a similar name replaces the details in the same activity; no new screen is
		// started.
		assertEquals("Aditya", Device.text(content, R.id.childname));
		assertEquals("The sun", Device.text(content, R.id.childmeaning));
	}

	@Test
	public void contentViewAddsSharesAndGoesHome() throws Exception {
		ListActivity list = list(HINDU, BOY);
		Device.tapRow(list.getListView(), 1);
		Activity content = Device.next(list);
		// On this screen Button01 adds a favourite, button2 adds to the poll and button1 shares.
		// Aditya's favourite here carries 1.
		Device.touch(content.findViewById(R.id.Button01));
		assertEquals("Aditya+The sun+1->", Device.file(content, "favour.dat"));
		Device.touch(content.findViewById(R.id.Button01));
		assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
		Device.touch(content.findViewById(R.id.button2));
		assertEquals("Aditya+", Device.file(content, "poll.dat"));
		Device.touch(content.findViewById(R.id.button2));
		assertEquals("Already added to poll list", ShadowToast.getTextOfLatestToast());

		Device.touch(content.findViewById(R.id.button1));
		Intent chooser = shadowOf(content).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Shared text is "Name :" plus the name, then ",Meaning :" plus the meaning.
		assertEquals("Name :Aditya,Meaning :The sun", share.getStringExtra(Intent.EXTRA_TEXT));
		Device.tapRow((ListView) content.findViewById(R.id.startingcharlist), 0);
		Device.touch(content.findViewById(R.id.Button01));
		// After switching to Adinath through the similar list, the add records Adinath with 4, in
		// front of Aditya.
		assertEquals("Adinath+The first lord+4->Aditya+The sun+1->", Device.file(content, "favour.dat"));
		Device.touch(content.findViewById(R.id.button2));
		assertEquals("Adinath+Aditya+", Device.file(content, "poll.dat"));

		Device.touch(content.findViewById(R.id.btn_home_baby_list));
		assertEquals(MainClient.class, Device.next(content).getClass());
		// The home button must also finish the details screen, not only start MainClient.
		assertTrue(content.isFinishing());
	}
}
