/*
 * Robolectric tests that reach book as a user would: open clicks a chapter button on MainActivity
 * and builds book from the Intent it started, and shown reads which drawable resource the page
 * image came from. The main looper is idled after every click or selection, so queued work has run
 * before any assertion.
 */
package com.Melvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

	/** Presses the start's button for the chapter and opens book with the Intent it starts. */
	private static book open(int button) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(button).performClick();
		// Robolectric records the started Intent without launching it, so it is handed to
		// buildActivity here, carrying the chap extra that onClick set.
		Intent intent = shadowOf(main).getNextStartedActivity();
		book activity = Robolectric.buildActivity(book.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void press(book activity, int button, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The resource of the page shown: the first is a decoded Bitmap, later ones set by id. */
	private static int shown(book activity) {
		Drawable drawable = activity.image01.getDrawable();
		int id = shadowOf(drawable).getCreatedFromResId();
		// A drawable not made from a resource gives -1, so the id is then read from the Bitmap it
		// wraps.
		return id != -1 ? id : shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromResId();
	}

	@Test
	public void chapterOnePagesStopAtBothEnds() {
		book activity = open(R.id.chap1);
		assertEquals(R.drawable.cert001, shown(activity));
		press(activity, R.id.back, 1);
		assertEquals(R.drawable.cert001, shown(activity));
		press(activity, R.id.next, 1);
		assertEquals(R.drawable.cert002, shown(activity));
		press(activity, R.id.back, 1);
		assertEquals(R.drawable.cert001, shown(activity));
		// From page 1, 116 presses reach page 117; the next press leaves it there, so 117 is the
		// last page and both ends hold.
		press(activity, R.id.next, 116);
		assertEquals(R.drawable.cert117, shown(activity));
		press(activity, R.id.next, 1);
		assertEquals(R.drawable.cert117, shown(activity));
	}

	@Test
	public void chapterTwoSpinnerChoosesThePage() {
		book activity = open(R.id.chap2);
		Spinner spinner = (Spinner) activity.findViewById(R.id.spinner1);
		assertEquals(16, spinner.getAdapter().getCount());
		assertEquals("Afghanistan", spinner.getAdapter().getItem(0));
		assertEquals("Zimbabwe", spinner.getAdapter().getItem(15));
		// Position 5 is the sixth entry and shows india006; one next then moves both the page and
		// the selection to position 6.
		spinner.setSelection(5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.india006, shown(activity));
		press(activity, R.id.next, 1);
		assertEquals(R.drawable.ireland007, shown(activity));
		assertEquals(6, spinner.getSelectedItemPosition());
		// Nine more presses take position 6 to 15, the last of the 16 entries.
		press(activity, R.id.next, 9);
		assertEquals(R.drawable.zimbabwe016, shown(activity));
		press(activity, R.id.next, 1);
		assertEquals(R.drawable.zimbabwe016, shown(activity));
		assertEquals(15, spinner.getSelectedItemPosition());
	}

	@Test
	public void bannerInRow3AndInterstitialOnEveryFourthNext() {
		book activity = open(R.id.chap1);
		LinearLayout row3 = (LinearLayout) activity.findViewById(R.id.Row3);
		assertTrue(row3.getChildAt(0) instanceof AdView);
		// Interstitials are counted by the log lines InterstitialAd.show() writes under its tag:
		// none after three presses, one after the fourth and two after eight.
		press(activity, R.id.next, 3);
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
		press(activity, R.id.next, 1);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		press(activity, R.id.next, 4);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
