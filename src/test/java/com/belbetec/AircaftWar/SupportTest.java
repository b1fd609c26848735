/*
 * Checks Support's static helpers against a freshly set-up AppActivity. Share starts a chooser
 * around a plain-text send intent, vibrate and cancelVibrate drive the activity's vibrator
 * service, and add sums two ints.
 */
package com.belbetec.AircaftWar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void shareStartsTextChooser() {
		Support.Share();
		// Robolectric records started intents instead of launching them, so the chooser can be
		// read back here.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("童话保卫战", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual send intent as an extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("童话保卫战", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("带你进入到童话的王国，来共同寻找我们儿时的记忆吧！", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void vibrateRunsPatternOnce() {
		Support.vibrate(200);
		ShadowVibrator vibrator = vibrator();
		assertTrue(vibrator.isVibrating());
		// An Android pattern starts with an off time, so this waits 10 ms and then vibrates for
		// 200 ms. A repeat of -1 plays it once.
		assertArrayEquals(new long[] {10, 200}, vibrator.getPattern());
		assertEquals(-1, vibrator.getRepeat());
	}

	@Test
	public void cancelVibrateStopsVibration() {
		// The long duration keeps the vibrator running when cancel is called, so the check below
		// shows that cancel stopped it.
		Support.vibrate(10000);
		Support.cancelVibrate();
		assertFalse(vibrator().isVibrating());
	}

	@Test
	public void addSums() {
		assertEquals(5, Support.add(2, 3));
	}

	private ShadowVibrator vibrator() {
		return shadowOf((Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE));
	}
}
