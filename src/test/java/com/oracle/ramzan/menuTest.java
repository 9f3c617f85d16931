/*
 * Launcher tests plus helpers that bookTest imports: open presses a real menu button, takes the
 * Intent it sends and starts book with it. shown and colour compare pictures by a single pixel
 * each. The comparison holds only where a picture's centre pixel and top-left pixel agree.
 */
package com.oracle.ramzan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.AbsSpinner;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/** The app's start: run as the README's start command, it opens both sets from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = menuTest.AndroidSpinner.class)
public class menuTest {
	/** Lets Android's own spinner code run: Robolectric's calls the listener on every setSelection. */
	@Implements(AbsSpinner.class)
	public static class AndroidSpinner extends ShadowAdapterView {
	}

	/** Starts the launcher, presses the button of set chap and starts the book it asks for. */
	static book open(int chap) {
		// setup() takes menu through its lifecycle to a visible state, so its buttons exist and
		// can take clicks.
		menu start = Robolectric.buildActivity(menu.class).setup().get();
		start.findViewById(chap == 1 ? R.id.chap1 : R.id.chap2).performClick();
		// Under Robolectric the click starts nothing; getNextStartedActivity hands back the Intent
		// that menu sent, and the next line checks that it names book.
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(book.class.getName(), intent.getComponent().getClassName());
		// book is built from that same Intent, so the "chap" extra reaches it unchanged.
		return Robolectric.buildActivity(book.class, intent).setup().get();
	}

	/** The colour in the middle of the picture that book shows. */
	static int shown(book b) {
		ImageView image = b.findViewById(R.id.imageView1);
		// This cast needs the image to hold a BitmapDrawable; any other drawable throws
		// ClassCastException here.
		Bitmap bm = ((BitmapDrawable) image.getDrawable()).getBitmap();
		return bm.getPixel(bm.getWidth() / 2, bm.getHeight() / 2);
	}

	/** The colour of a picture resource. */
	static int colour(int picture) {
		// Decodes the resource afresh from the application's resources and takes its top-left
		// pixel.
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), picture).getPixel(0, 0);
	}

	@Test
	public void eachButtonOpensItsSet() {
		book first = open(1);
		assertEquals(colour(first.pics1[0]), shown(first));
		Spinner cities = first.findViewById(R.id.spinner1);
		// Set 1 lists 45 cities, so its last position is 44. The open(2) call below starts a
		// second launcher and book for set 2.
		assertEquals(45, cities.getCount());
		assertEquals("Wazirabad", cities.getItemAtPosition(44));
		assertEquals(colour(first.pics2[0]), shown(open(2)));
	}
}
