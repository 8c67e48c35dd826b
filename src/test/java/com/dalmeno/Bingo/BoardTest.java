/*
 * Checks the board itself: dealing with New, placing numbers by hand with Set, checking and
 * unchecking cells, counting and painting lines, and long-press selection. Cells are tapped by
 * index 0-24 in row order, five to a row, and the tests read back texts, text colours and
 * backgrounds.
 */
package com.dalmeno.Bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BoardTest extends BingoTestBase {
	/**
	 * Background every cell of a completed line is expected to take.
	 */
	private static final int LINE_BACKGROUND = Color.rgb(21, 182, 183);

	/**
	 * Reads a cell's background colour; it assumes the background is a ColorDrawable and throws
	 * ClassCastException otherwise.
	 */
	private int background(int i) {
		return ((ColorDrawable) cell(i).getBackground()).getColor();
	}

	@Test
	public void newDealsAFreshBoardAndClearsChecksAndLines() throws Exception {
		start();
		// Row 0 makes one line, and 7 is checked outside it.
		tap(0, 1, 2, 3, 4, 7);
		assertEquals("Lines: 1", text(R.id.textView_Line));
		click(R.id.button_New);
		assertEquals("Lines: 0", text(R.id.textView_Line));
		assertBoardFrom(25);
		for (int i = 0; i < 25; i++) assertEquals(PLAIN_TEXT, cell(i).getCurrentTextColor());
		assertTrue(text(R.id.textView_numberLeft).endsWith("23 24 25"));
		tap(0, 1, 2, 3, 4);                         // all five were unchecked by New
		assertEquals("Lines: 1", text(R.id.textView_Line));
	}

	@Test
	public void setByHandPlacesNumbersInOrderAndTakesBackOnlyTheLast() throws Exception {
		start();
		// Set empties every cell and shows a toast telling the player how to fill them.
		click(R.id.button_Set);
		assertEquals(activity.getString(R.string.set_msg), ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 25; i++) assertEquals("", cell(i).getText().toString());
		// Taps place numbers in the order given: 1 in cell 3, then 2 in cell 7.
		tap(3, 7);
		assertEquals("1", cell(3).getText().toString());
		assertEquals("2", cell(7).getText().toString());
		tap(3);                                     // not the last placed number
		assertEquals("1", cell(3).getText().toString());
		tap(7);                                     // the last one is taken back
		assertEquals("", cell(7).getText().toString());
		tap(3);                                     // then 1 is the last
		assertEquals("", cell(3).getText().toString());
		// With both numbers taken back the board is empty again, so tapping 0..24 in turn places
		// 1..25 in row order.
		for (int i = 0; i < 25; i++) tap(i);
		for (int i = 0; i < 25; i++) assertEquals(i + 1, number(i));
		assertEquals(PLAIN_TEXT, cell(24).getCurrentTextColor());
		tap(24);                                    // after 25 a tap checks the cell
		assertEquals("25", cell(24).getText().toString());
		assertEquals(CHECKED_TEXT, cell(24).getCurrentTextColor());
		assertFalse(text(R.id.textView_numberLeft).contains("25"));
	}

	@Test
	public void checkingCellsCountsAndPaintsLinesAndDropsNumbersLeft() throws Exception {
		start();
		String first = String.valueOf(number(0));
		tap(0);
		assertEquals(CHECKED_TEXT, cell(0).getCurrentTextColor());
		// The numbers-left text is split on runs of spaces so a number is matched whole, not as
		// part of another, such as 1 inside 12.
		assertFalse(Arrays.asList(text(R.id.textView_numberLeft).split(" +")).contains(first));
		tap(0);
		assertEquals(PLAIN_TEXT, cell(0).getCurrentTextColor());
		assertTrue(Arrays.asList(text(R.id.textView_numberLeft).split(" +")).contains(first));
		tap(0, 1, 2, 3, 4);
		assertEquals("Lines: 1", text(R.id.textView_Line));
		for (int i = 0; i < 5; i++) assertEquals(LINE_BACKGROUND, background(i));
		assertEquals(Color.rgb(0x44, 0x44, 0x44), background(5));
		// With 0 still checked from row 0, these finish column 0, a second line, and cell 20 is
		// part of it.
		tap(5, 10, 15, 20);
		assertEquals("Lines: 2", text(R.id.textView_Line));
		assertEquals(LINE_BACKGROUND, background(20));
	}

	@Test
	public void bothDiagonalsCountAndABrokenLineDoesNot() throws Exception {
		start();
		tap(4, 8, 12, 16, 20);
		assertEquals("Lines: 1", text(R.id.textView_Line));
		// With 12 already checked, these leave the main diagonal 0, 6, 12, 18, 24 one cell short.
		tap(0, 6, 18);
		assertEquals("Lines: 1", text(R.id.textView_Line));
		tap(24);
		assertEquals("Lines: 2", text(R.id.textView_Line));
		// Unchecking 8 breaks only the anti-diagonal, so 24 keeps its line colour and 4 loses it.
		tap(8);
		assertEquals("Lines: 1", text(R.id.textView_Line));
		assertEquals(LINE_BACKGROUND, background(24));
		assertTrue(background(4) != LINE_BACKGROUND);
	}

	@Test
	public void longPressSelectsWithSmallerTextAndLeavesLines() throws Exception {
		start();
		tap(0, 1, 2, 3, 4);
		float size = cell(2).getTextSize();
		// The long press is handled, so performLongClick returns true, and the smaller text marks
		// the cell as selected.
		assertTrue(cell(2).performLongClick());
		assertTrue(cell(2).getTextSize() < size);
		assertEquals("Lines: 1", text(R.id.textView_Line));
		assertEquals(LINE_BACKGROUND, background(2));
		// A second long press restores the size, and neither press changes checks or lines.
		cell(2).performLongClick();
		assertEquals(size, cell(2).getTextSize(), 0.01f);
		assertEquals("Lines: 1", text(R.id.textView_Line));
	}
}
