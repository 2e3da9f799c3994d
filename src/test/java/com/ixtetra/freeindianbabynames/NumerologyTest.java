/*
 * Types a name into Numerology, touches its button and checks the text it shows. That text holds
 * the letters separated by tabs, their numbers summed and reduced to one digit, and the text for
 * that digit. find returns the shown text, so each test only checks pieces of it.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumerologyTest {
	private Activity numerology;

	@Before
	public void open() {
		numerology = Robolectric.buildActivity(Numerology.class).setup().get();
	}

	private String find(String name) {
		((EditText) numerology.findViewById(R.id.editText1)).setText(name);
		Device.touch(numerology.findViewById(R.id.button1));
		return Device.text(numerology, R.id.numerology_textView1);
	}

	@Test
	public void findShowsTheNamesLettersNumbersAndItsNumbersText() {
		String aarav = find("Aarav");
		assertTrue(aarav, aarav.contains("\t\ta\t\ta\t\tr\t\ta\t\tv"));
		// The letters' numbers 1+1+2+1+6 add to 11, and 1+1 reduces that to 2.
		assertTrue(aarav, aarav.contains("1 + 1 + 2 + 1 + 6 = 2"));
		assertTrue(aarav, aarav.contains("ruled by \"Moon\""));
	}

	@Test
	public void aSumOfTwoDigitsOrMoreIsReducedAgain() {
		String krishna = find("Krishna");
		// The sum here is 19. 1+9 gives 10 and 1+0 gives 1, so the reduction repeats until one
		// digit is left.
		assertTrue(krishna, krishna.contains("2 + 2 + 1 + 3 + 5 + 5 + 1 = 1"));
		assertTrue(krishna, krishna.contains("ruled by \"Sun\""));
	}

	@Test
	public void eightHasItsOwnDaysAndPeople() {
		String meera = find("Meera");
		// 4+5+5+2+1 is 17, and 1+7 gives 8.
		assertTrue(meera, meera.contains("4 + 5 + 5 + 2 + 1 = 8"));
		assertTrue(meera, meera.contains("such as 8th, 17th, 26th of any month"));
		assertTrue(meera, meera.contains("Jules Verne"));
	}

	@Test
	public void anEmptyNameIsAskedFor() {
		// An empty name brings only a toast; the returned text is not checked.
		find("");
		assertEquals("Enter name", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeGoesBack() throws Exception {
		Device.touch(numerology.findViewById(R.id.btn_home_baby_list));
		assertEquals(MainClient.class, Device.next(numerology).getClass());
	}
}
