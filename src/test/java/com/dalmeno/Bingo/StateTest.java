/*
 * Checks what survives a restart: the score, the three switches and the level saved on leaving,
 * and a stored level brought into 25..99.
 */
package com.dalmeno.Bingo;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StateTest extends BingoTestBase {
	@Test
	public void leavingSavesScoresSettingsAndLevelForTheNextStart() throws Exception {
		start();
		click(R.id.button_PlusLeft);
		click(R.id.button_PlusRight);
		click(R.id.button_PlusRight);
		for (String setting : new String[] {"Animation", "Sound", "Vibration"}) {
			choose(setting, BUTTON_NEGATIVE);
		}
		menu("Level");
		((SeekBar) levelView().getChildAt(1)).setProgress(35);
		answer(BUTTON_POSITIVE);
		// Pausing, stopping and destroying the activity is the leaving that saves; start() then
		// builds a new one that reads it back.
		controller.pause().stop().destroy();

		start();
		assertEquals("1 : 2", text(R.id.textView_score));
		assertEquals("Animation: Off", title("Animation"));
		assertEquals("Sound: Off", title("Sound"));
		assertEquals("Vibration: Off", title("Vibration"));
		assertEquals("Level: 60", title("Level"));
		assertEquals("Numbers left: 60", text(R.id.textView_numberLeft));
	}

	@Test
	public void storedLevelOutsideTheRangeIsBroughtIntoIt() throws Exception {
		String[][] cases = {{"7", "Level: 25"}, {"150", "Level: 99"}};
		for (String[] stored : cases) {
			// The level is stored as a string in these preferences before each start; 7 is raised
			// to 25 and 150 lowered to 99.
			RuntimeEnvironment.getApplication().getSharedPreferences("DALMENO_BINGO", Activity.MODE_PRIVATE)
					.edit().putString("BINGO_LEVEL", stored[0]).commit();
			start();
			assertEquals(stored[1], title("Level"));
		}
	}
}
