package com.dalmeno.Bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts BingoActivity as the launcher does and drives it as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class BingoTestBase {
	static final int CHECKED_TEXT = 0xFFFF00FF;
	static final int PLAIN_TEXT = 0xFFCCCCCC;
	/**
	 * Long enough for a whole celebration to finish.
	 */
	static final int CELEBRATION_MS = 3000;

	ActivityController<? extends BingoActivity> controller;
	BingoActivity activity;

	void start() throws Exception {
		// Robolectric's player plays only sources it is told of: each sound is a 400 ms clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.dalmeno.Bingo");
		// Null when the package declares no launcher activity, which fails on the next line.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		// Throws if the launcher activity is not a BingoActivity.
		Class<? extends BingoActivity> type = Class.forName(info.activityInfo.name).asSubclass(BingoActivity.class);
		main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		// setup brings the activity to resumed and visible, so views are laid out.
		controller = Robolectric.buildActivity(type, main).setup();
		activity = controller.get();
	}

	/** Checks cells until rows 0-2, column 4 and the main diagonal stand: five lines. Cell 22 is
	 * checked outside every line, and checking 23 then adds column 3. */
	void checkFiveLines() {
		// Rows 0-2, plus 18, 19 and 22; the diagonal and column 4 then lack only 24.
		tap(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 19, 18, 22);
		assertEquals("Lines: 3", text(R.id.textView_Line));
		// 24 completes column 4 and the diagonal together: lines jump from 3 to 5 in one
		// celebration.
		tap(24);
	}

	boolean vibrating() {
		return shadowOf((Vibrator) activity.getApplication().getSystemService(Vibrator.class)).isVibrating();
	}

	/** The player of the last celebration's sound, which the activity keeps to itself. */
	MediaPlayer player() throws Exception {
		// Fails if the activity's field is renamed.
		Field mp = BingoActivity.class.getDeclaredField("mp");
		mp.setAccessible(true);
		return (MediaPlayer) mp.get(activity);
	}

	String title(String titleStart) {
		return menuItem(titleStart).getTitle().toString();
	}

	/** The open level dialog's view: its number label, then its slider. */
	ViewGroup levelView() {
		return (ViewGroup) ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog()
				.findViewById(android.R.id.custom)).getChildAt(0);
	}

	TextView cell(int i) {
		// Children follow board order, index row * 5 + column.
		return (TextView) ((GridView) activity.findViewById(R.id.gridView)).getChildAt(i);
	}

	/** Asserts that the board holds 25 different numbers from 1..level, and returns them. */
	Set<Integer> assertBoardFrom(int level) {
		Set<Integer> numbers = new HashSet<>();
		for (int i = 0; i < 25; i++) {
			assertTrue(number(i) >= 1 && number(i) <= level);
			numbers.add(number(i));
		}
		assertEquals(25, numbers.size());
		return numbers;
	}

	int number(int i) {
		// Throws on an empty cell, as during setting by hand.
		return Integer.parseInt(cell(i).getText().toString());
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString().trim();
	}

	void tap(int... cells) {
		for (int i : cells) cell(i).performClick();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	static void idle(long ms) {
		// Advances the main looper's clock and runs what falls due.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	MenuItem menuItem(String titleStart) {
		Menu menu = shadowOf(activity).getOptionsMenu();
		// Titles carry the current state, such as "Sound: Off", so items are found by prefix; the
		// first match wins.
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().startsWith(titleStart)) return menu.getItem(i);
		throw new AssertionError("no menu item " + titleStart);
	}

	void menu(String titleStart) {
		shadowOf(activity).getOptionsMenu().performIdentifierAction(menuItem(titleStart).getItemId(), 0);
		// Runs posted work so the opened dialog exists.
		idle(0);
	}

	/** Opens a menu item and presses a button of the dialog it asks with. */
	void choose(String titleStart, int button) {
		menu(titleStart);
		answer(button);
	}

	/** Presses a button of the dialog that the last menu item opened. */
	void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle(0);
	}
}
