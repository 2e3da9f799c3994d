/*
 * Walks from the PopularCategories tiles to each category's name list and checks the rows,
 * background loading, the remembered choice on ModernNamesPage and the row buttons. Every test
 * starts from a fresh install. AsyncTasks are held in background instead of run, so a test decides
 * when a load happens. category drives the whole path, runs the held loads and idles the main
 * looper before it returns the list.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.ListActivity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopularCategoriesTest {
	/**
	 * Positions in the gender spinner.
	 */
	private static final int BOY = 0, GIRL = 1;
	private final List<Runnable> background = new ArrayList<Runnable>();

	@Before
	public void install() throws Exception {
		Device.installAndStart();
		// From here each AsyncTask's work is only added to background, and nothing runs until a
		// test runs it.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
	}

	/** The category's tile touched and, on ModernNamesPage, the gender and year chosen and "go" touched. */
	private ListActivity category(int tile, int gender, int year) throws Exception {
		Activity categories = Robolectric.buildActivity(PopularCategories.class).setup().get();
		Device.touch(categories.findViewById(tile));
		Activity page = Device.next(categories);
		// Only ModernNamesPage asks for gender and year; the other tiles lead straight to the
		// list.
		if (page instanceof ModernNamesPage) {
			((Spinner) page.findViewById(R.id.modern_sex_type)).setSelection(gender);
			((Spinner) page.findViewById(R.id.modern_year_names)).setSelection(year);
			Device.touch(page.findViewById(R.id.modern_go));
			page = Device.next(page);
		}
		// Held loads run on the test thread, and idling the main looper afterwards lets their
		// results reach the list.
		for (Runnable load : background) {
			load.run();
		}
		// Clearing keeps the loads of one category call out of the next.
		background.clear();
		ShadowLooper.idleMainLooper();
		return (ListActivity) page;
	}

	private static String shown(View row, int id) {
		View view = row.findViewById(id);
		// "-" marks a hidden view, so a case can expect a row without a meaning or an origin.
		return view.getVisibility() == View.VISIBLE ? Device.text(row, id) : "-";
	}

	@Test
	public void eachCategoryListsItsNamesAsItsAdapterShowsThem() throws Exception {
		// Each case gives the tile, the gender position, the year position, the header, the row
		// count, and the first row's name, meaning and origin as shown.
		Object[][] cases = {
				{ R.id.popular_names, BOY, 0, "POPULAR NAMES", 4, "Aarav", "Meaning:Peaceful", "Origin:Hindi" },
				{ R.id.god_names, GIRL, 0, "GOD NAMES", 4, "Durga", "Meaning:Invincible goddess", "Origin:Hindu" },
				{ R.id.palindrome_names, BOY, 0, "PALINDROME", 4, "Jalaj", "Meaning:Lotus", "Origin:Sanskrit" },
				{ R.id.twin_names, GIRL, 0, "TWIN NAMES", 3, "Ganga & Jamuna", "-", "-" },
				{ R.id.year_names, BOY, 5, "YEAR NAMES", 2, "Ishaan", "Meaning:The sun", "-" },
				{ R.id.unisex_names, BOY, 0, "UNISEX NAMES", 4, "Amrit", "-", "Origin:Punjabi" } };
		for (Object[] c : cases) {
			ListActivity list = category((Integer) c[0], (Integer) c[1], (Integer) c[2]);
			assertEquals(c[3], Device.text(list, R.id.headerText_baby_list));
			assertEquals(c[3] + " count", c[4], list.getListView().getCount());
			View first = Device.row(list.getListView(), 0);
			assertEquals(c[5], shown(first, R.id.popular_babyNameContent));
			assertEquals(c[6], shown(first, R.id.popular_babyMeaningContent));
			assertEquals(c[7], shown(first, R.id.popular_babyOriginContent));
		}
	}

	@Test
	public void theRestOfACategoryLoadsInTheBackground() throws Exception {
		// 150 girl names are written straight into the installed database before the screen opens.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Device.DATABASE.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		for (int i = 0; i < 150; i++) {
			db.execSQL("INSERT INTO popularnames VALUES ('Name" + i + "', 'Meaning', 'Girl', 'Hindu')");
		}
		db.close();
		Activity categories = Robolectric.buildActivity(PopularCategories.class).setup().get();
		Device.touch(categories.findViewById(R.id.popular_names));
		Activity page = Device.next(categories);
		((Spinner) page.findViewById(R.id.modern_sex_type)).setSelection(GIRL);
		Device.touch(page.findViewById(R.id.modern_go));
		ListActivity list = (ListActivity) Device.next(page);
		ListAdapter first = list.getListAdapter();
		// The first page shows 100 names, and the rest waits as one held load.
		assertEquals(100, list.getListView().getCount());

		assertEquals(1, background.size());
		background.get(0).run();
		// The list's count changes only once the loader hands its names over, on the list's thread
		assertEquals(100, list.getListAdapter().getCount());
		ShadowLooper.idleMainLooper();
		// The loader swaps in a new adapter. The 4 installed girl names plus the 150 added make
		// 154, and the last one added, Name149, sits at index 153.
		assertNotSame(first, list.getListAdapter());
		assertEquals(154, list.getListView().getCount());
		assertEquals("Name149", list.getListAdapter().getItem(153));
	}

	@Test
	public void modernNamesPageKeepsItsChoiceAndOffersTheYearOnlyForYearNames() throws Exception {
		// This first visit chooses Girl and year position 7, and a later ModernNamesPage must show
		// that same choice.
		category(R.id.year_names, GIRL, 7);
		Activity categories = Robolectric.buildActivity(PopularCategories.class).setup().get();
		Device.touch(categories.findViewById(R.id.year_names));
		Activity page = Device.next(categories);
		assertEquals("Girl", ((Spinner) page.findViewById(R.id.modern_sex_type)).getSelectedItem());
		Spinner year = (Spinner) page.findViewById(R.id.modern_year_names);
		assertEquals("2007", year.getSelectedItem());
		assertEquals(View.VISIBLE, year.getVisibility());

		// The older categories screen is touched again, and for god names the year spinner is
		// hidden.
		Device.touch(categories.findViewById(R.id.god_names));
		page = Device.next(categories);
		assertEquals(View.GONE, page.findViewById(R.id.modern_year_names).getVisibility());
	}

	@Test
	public void rowButtonsAddTheNameAndHomeGoesBack() throws Exception {
		ListActivity list = category(R.id.popular_names, BOY, 0);
		View first = Device.row(list.getListView(), 0);
		// A second touch of either button leaves the file as it was and shows a toast, while the
		// second row's name goes in front.
		first.findViewById(R.id.popular_btn_baby_add_poll).performClick();
		assertEquals("Aarav+", Device.file(list, "poll.dat"));
		first.findViewById(R.id.popular_btn_baby_add_poll).performClick();
		assertEquals("Already added to poll list", ShadowToast.getTextOfLatestToast());
		first.findViewById(R.id.popular_btn_baby_add_fav).performClick();
		assertEquals("Aarav+Peaceful+1->", Device.file(list, "favour.dat"));
		first.findViewById(R.id.popular_btn_baby_add_fav).performClick();
		assertEquals("Already in favourites", ShadowToast.getTextOfLatestToast());
		View second = Device.row(list.getListView(), 1);
		second.findViewById(R.id.popular_btn_baby_add_poll).performClick();
		assertEquals("Arjun+Aarav+", Device.file(list, "poll.dat"));
		second.findViewById(R.id.popular_btn_baby_add_fav).performClick();
		assertEquals("Arjun+Bright, shining+2->Aarav+Peaceful+1->", Device.file(list, "favour.dat"));

		Device.touch(list.findViewById(R.id.btn_home_baby_list));
		assertEquals(MainClient.class, Device.next(list).getClass());
	}
}
