/*
 * Checks the first screen after a launcher start: a fully visible board of 25 numbers from 1..25,
 * a 0 : 0 score, no lines, every number left, one 50 pixel banner and the keep-screen-on window
 * flag.
 */
package com.dalmeno.Bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import org.junit.Test;

public class StartTest extends BingoTestBase {
	@Test
	public void launcherStartsAFreshBoardWithScoreLinesNumbersLeftAndBanner() throws Exception {
		start();
		GridView grid = activity.findViewById(R.id.gridView);
		assertEquals(25, grid.getChildCount());
		for (int i = 0; i < 25; i++)
			assertTrue(cell(i).isShown() && cell(i).getBottom() <= grid.getHeight());
		assertBoardFrom(25);
		assertEquals("0 : 0", text(R.id.textView_score));
		assertEquals("Lines: 0", text(R.id.textView_Line));
		assertEquals("Left: 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 22 23 24 25",
				text(R.id.textView_numberLeft));
		ViewGroup banner = activity.findViewById(R.id.adView);
		assertEquals(1, banner.getChildCount());
		assertEquals(50, banner.getChildAt(0).getHeight());
		assertTrue(banner.getChildAt(0).isShown());
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}
}
