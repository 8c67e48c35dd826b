/*
 * Drives the celebration that follows a newly completed line: a toast, a looping sound, vibration
 * and letters on the cells, then the board again after CELEBRATION_MS. Each test reaches five
 * lines with checkFiveLines and moves the clock with idle, so the order of taps, clicks and idles
 * decides what is checked. Checking cell 23 adds column 3, which is how a further line and
 * celebration are made.
 */
package com.dalmeno.Bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BingoTest extends BingoTestBase {
	/**
	 * True when any cell shows a single letter of BINGO; the length test stops an empty text,
	 * which contains() accepts, from counting.
	 */
	private boolean showsLetters() {
		for (int i = 0; i < 25; i++)
			if ("BINGO".contains(cell(i).getText()) && cell(i).length() == 1) return true;
		return false;
	}

	@Test
	public void fiveLinesPlayAToastSoundAndLettersThenTheBoardComesBack() throws Exception {
		start();
		checkFiveLines();
		assertTrue(ShadowToast.getTextOfLatestToast().matches(".+! \\(in .+\\)"));
		assertTrue(player().isPlaying());
		assertTrue(player().isLooping());
		idle(1000);
		assertTrue(showsLetters());
		assertTrue(vibrating());
		tap(20);                                    // ignored while it plays
		click(R.id.button_New);
		click(R.id.button_Set);
		idle(CELEBRATION_MS);
		// Once the celebration ends, the board, the five lines, the check on 22 and the plain 20
		// show that the tap and the New and Set clicks made during it changed nothing.
		assertFalse(showsLetters());
		assertFalse(player().isLooping());
		for (int i = 0; i < 25; i++) assertTrue(number(i) >= 1);
		assertEquals("Lines: 5", text(R.id.textView_Line));
		assertEquals(CHECKED_TEXT, cell(22).getCurrentTextColor());
		assertEquals(PLAIN_TEXT, cell(20).getCurrentTextColor());
	}

	@Test
	public void celebrationReplaysOnlyOnANewLine() throws Exception {
		start();
		checkFiveLines();
		idle(CELEBRATION_MS);
		int toasts = ShadowToast.shownToastCount();
		tap(22, 22);                                // unchecked and checked again, no new line
		idle(CELEBRATION_MS);
		assertEquals(toasts, ShadowToast.shownToastCount());
		tap(23);                                    // column 3
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		idle(CELEBRATION_MS);
		assertEquals("Lines: 6", text(R.id.textView_Line));
	}

	@Test
	public void interstitialShowsAfterTheSecondAndSeventhCelebration() throws Exception {
		start();
		checkFiveLines();
		idle(CELEBRATION_MS);
		assertNull(ShadowDialog.getLatestDialog());
		tap(23);
		idle(CELEBRATION_MS);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();                               // closing it loads the next one
		for (int celebration = 3; celebration <= 7; celebration++) {
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			// Unchecking 23 drops to five lines and checking it again makes six, a new line, so
			// each pass is one more celebration.
			tap(23, 23);
			idle(CELEBRATION_MS);
		}
		assertTrue(ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
	}
}
