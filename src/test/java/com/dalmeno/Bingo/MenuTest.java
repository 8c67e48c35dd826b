/*
 * Exercises the score buttons and the options menu: the score limit and its confirmation, sound,
 * vibration and animation switched off and on, and the level dialog. Items are found by the start
 * of their title, and choose or answer presses a button of the dialog each item opens. Switch
 * states are read back from item titles, and their effect is seen by completing lines with
 * checkFiveLines and tap(23).
 */
package com.dalmeno.Bingo;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends BingoTestBase {
	@Test
	public void plusButtonsScoreUpTo99AndClearScoreAsksFirst() throws Exception {
		start();
		click(R.id.button_PlusLeft);
		click(R.id.button_PlusLeft);
		click(R.id.button_PlusRight);
		assertEquals("2 : 1", text(R.id.textView_score));
		// 2 plus 120 more taps would make 122, but the score stops at 99.
		for (int i = 0; i < 120; i++) click(R.id.button_PlusLeft);
		assertEquals("99 : 1", text(R.id.textView_score));
		// The negative button of the confirmation leaves the score as it is.
		choose("Clear score", BUTTON_NEGATIVE);
		assertEquals("99 : 1", text(R.id.textView_score));
		choose("Clear score", BUTTON_POSITIVE);
		assertEquals("0 : 0", text(R.id.textView_score));
	}

	@Test
	public void soundAndVibrationOffSilenceTheGameAndOnBringsThemBack() throws Exception {
		start();
		choose("Sound", BUTTON_NEGATIVE);
		choose("Vibration", BUTTON_NEGATIVE);
		assertEquals("Sound: Off", title("Sound"));
		assertEquals("Vibration: Off", title("Vibration"));
		int toasts = ShadowToast.shownToastCount();
		checkFiveLines();
		assertFalse(vibrating());
		// Sound and vibration off still leave the one celebration toast.
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		// The player field is still null: the celebration with sound off created no player.
		assertNull(player());
		idle(1000);
		assertFalse(vibrating());
		idle(CELEBRATION_MS);
		choose("Sound", BUTTON_POSITIVE);
		choose("Vibration", BUTTON_POSITIVE);
		assertEquals("Sound: On", title("Sound"));
		assertEquals("Vibration: On", title("Vibration"));
		tap(23);                                    // a new line celebrates again
		assertTrue(player().isPlaying());
		assertTrue(vibrating());
		choose("Sound", BUTTON_NEGATIVE);           // off during the celebration: its sound ends with it
		idle(CELEBRATION_MS);
		assertFalse(player().isPlaying());
	}

	@Test
	public void animationOffSkipsTheCelebrationAndReturnChangesNothing() throws Exception {
		start();
		choose("Animation", BUTTON_NEGATIVE);
		assertEquals("Animation: Off", title("Animation"));
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		menu("Return");
		// Return opens no dialog; the latest alert is still the one from the animation choice.
		assertTrue(last == ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Animation: Off", title("Animation"));
		int toasts = ShadowToast.shownToastCount();
		checkFiveLines();
		idle(1000);
		// With animation off no toast appears, and cell 0 still holds a number, since number()
		// parses its text and would throw on a letter.
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(String.valueOf(number(0)), cell(0).getText().toString());
		choose("Animation", BUTTON_POSITIVE);
		assertEquals("Animation: On", title("Animation"));
		tap(23);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}

	/**
	 * Opens a level dialog and moves its slider; the label shows progress plus 25, so progress 25
	 * is level 50 and 74 is 99.
	 */
	private SeekBar openLevel(String title, int progress) {
		menu(title);
		ViewGroup view = levelView();
		SeekBar bar = (SeekBar) view.getChildAt(1);
		bar.setProgress(progress);
		assertEquals(String.valueOf(progress + 25), ((TextView) view.getChildAt(0)).getText().toString());
		return bar;
	}

	@Test
	public void levelDialogSetsTheLevelAndDealsFromOneToLevelOrKeepsIt() throws Exception {
		start();
		openLevel("Level: 25", 25);
		answer(BUTTON_POSITIVE);
		assertEquals("Level: 50", title("Level"));
		// The board is dealt again from 1..50, and a number above 25 shows the range grew.
		assertTrue(assertBoardFrom(50).stream().anyMatch(n -> n > 25));
		assertEquals("Numbers left: 50", text(R.id.textView_numberLeft));
		tap(0);                                     // above 25 the text is a count of unchecked cells
		assertEquals("Numbers left: 24", text(R.id.textView_numberLeft));
		openLevel("Level: 50", 74);
		// Cancelling keeps level 50 and deals no new board, so cell 0 stays checked.
		answer(BUTTON_NEGATIVE);
		assertEquals("Level: 50", title("Level"));
		assertEquals(CHECKED_TEXT, cell(0).getCurrentTextColor());
	}
}
