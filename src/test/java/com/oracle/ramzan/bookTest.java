/*
 * Robolectric tests that open book through menuTest.open and judge it by colour: the pixel at the
 * centre of the shown picture must equal the corner pixel of the expected entry in pics1 or pics2.
 * Every action is followed by a one-second idle of the main looper. This lets posted work run
 * before the checks, such as selection callbacks, zoom steps and ad answers.
 */
package com.oracle.ramzan;

import static android.os.Looper.getMainLooper;
import static com.oracle.ramzan.menuTest.colour;
import static com.oracle.ramzan.menuTest.open;
import static com.oracle.ramzan.menuTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = menuTest.AndroidSpinner.class)
public class bookTest {
	/**
	 * Clicks run one after another with no idle between them; only the posted work they leave
	 * waits for the single idle at the end.
	 */
	static void press(book b, int id, int times) {
		for (int i = 0; i < times; i++) {
			b.findViewById(id).performClick();
		}
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static int selected(book b) {
		return ((Spinner) b.findViewById(R.id.spinner1)).getSelectedItemPosition();
	}

	@Test
	public void setTwoShowsItsOwnPicturesAndNames() {
		book b = open(2);
		assertEquals(b.chapter2[3], ((Spinner) b.findViewById(R.id.spinner1)).getItemAtPosition(3));
		press(b, R.id.next, 1);
		assertEquals(colour(b.pics2[1]), shown(b));
	}

	@Test
	public void pickingACityShowsItsPicture() {
		book b = open(1);
		((Spinner) b.findViewById(R.id.spinner1)).setSelection(22);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(colour(b.pics1[22]), shown(b));
	}

	@Test
	public void nextStepsOnAndStaysAtTheLast() {
		book b = open(1);
		press(b, R.id.next, 1);
		assertEquals(colour(b.pics1[1]), shown(b));
		assertEquals(1, selected(b));
		// Set 1 has 45 pictures, so 50 more steps from index 1 would pass the end; both the
		// picture and the spinner must stop at the last index, 44.
		press(b, R.id.next, 50);
		assertEquals(colour(b.pics1[44]), shown(b));
		assertEquals(44, selected(b));
	}

	@Test
	public void backStepsBackAndStaysAtTheFirst() {
		book b = open(1);
		// Back at index 0 stays at 0; then three Next steps reach index 3, and one Back returns to
		// 2.
		press(b, R.id.back, 1);
		assertEquals(colour(b.pics1[0]), shown(b));
		press(b, R.id.next, 3);
		press(b, R.id.back, 1);
		assertEquals(colour(b.pics1[2]), shown(b));
		assertEquals(2, selected(b));
	}

	@Test
	public void theBannerStandsInRow3OnceLoaded() {
		LinearLayout row3 = open(1).findViewById(R.id.Row3);
		assertTrue(row3.getChildAt(0) instanceof AdView);
		((AdView) row3.getChildAt(0)).loadAd(null);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, row3.getChildCount());
	}

	@Test
	public void theTwentyFifthNextShowsTheFullScreenAd() {
		book b = open(1);
		// Twenty-four steps must bring up no dialog, and the twenty-fifth must put one up and
		// showing.
		press(b, R.id.next, 24);
		assertNull(ShadowDialog.getLatestDialog());
		press(b, R.id.next, 1);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void doubleTapsZoomUpToMaxZoomAndBack() {
		ImageView image = open(1).findViewById(R.id.imageView1);
		float fitted = scale(image);
		// Ratios to the fitted scale, with limits of 1.0 and 2.5: the middle level is (1.0 + 2.5)
		// / 2 = 1.75. The next tap then goes to the top, 2.5, and the one after falls back to 1.0.
		float[] steps = { 1.75f, 2.5f, 1.0f };
		for (float step : steps) {
			doubleTap(image);
			assertEquals(step, scale(image) / fitted, 0.01f);
		}
	}

	/**
	 * Reads the x scale from a copy of the image matrix; after zooming, this is the fitted scale
	 * times the zoom level.
	 */
	static float scale(ImageView image) {
		float[] values = new float[9];
		new Matrix(image.getImageMatrix()).getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * Sends down, up, down, up at 0, 50, 100 and 150 ms from now, all at the view's centre, close
	 * enough together to count as one double tap.
	 */
	static void doubleTap(View view) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 4; i++) {
			int action = i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
		}
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
