/*
 * Runs AppActivity under Robolectric against the GameInterface shown here and checks four things:
 * its setup registration, Buy's result in the static success field, the exit dialog's two buttons,
 * and moreGame. paid is static, so it is cleared after each test to keep one test's answers from
 * leaking into the next.
 */
package com.belbetec.AircaftWar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import cn.cmgame.billing.api.GameInterface;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		GameInterface.paid = false;
	}

	@Test
	public void startsFromManifestAndInitializesBilling() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(activity, AppActivity.activity);
		assertSame(activity, GameInterface.activity);
		assertEquals("翻滚吧野猪君", GameInterface.gameName);
		assertEquals("示例工作室", GameInterface.cpName);
		assertEquals("000-00000000", GameInterface.servicePhone);
	}

	@Test
	public void buyUnpaidBillsThreeDigitCodeAndFails() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Buy prints to System.out, so the output is captured here, and the real stream is
		// restored in finally even if Buy throws.
		System.setOut(new PrintStream(printed, true));
		try {
			AppActivity.Buy(12);
		} finally {
			System.setOut(out);
		}
		// The index 12 appears zero-padded to three digits, 012, at the end of the printed text.
		assertEquals("*********************012", printed.toString());
		// An unpaid answer from doBilling (code 2) leaves success at -1.
		assertEquals(-1, AppActivity.success);
	}

	@Test
	public void buyPaidGivesIndexLessOne() {
		GameInterface.paid = true;
		AppActivity.Buy(3);
		// With paid set, doBilling answers 1 and success becomes the index less one, so 3 gives 2.
		assertEquals(2, AppActivity.success);
	}

	@Test
	public void exitCancelKeepsGameRunning() {
		AppActivity.exitGame();
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitConfirmFinishesAndEndsProcess() {
		SecurityManager previous = System.getSecurityManager();
		// System.exit would end the test JVM, so this manager turns it into a SecurityException
		// that carries the exit status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			// Left empty so that other permission checks pass, including restoring the previous
			// manager in finally.
			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			AppActivity.exitGame();
			click(DialogInterface.BUTTON_POSITIVE);
			fail("System.exit was not called");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		// Exit was intercepted, so this holds only if finish ran before System.exit.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameShowsMoreGamesOnActivity() {
		AppActivity.moreGame();
		assertEquals("viewMoreGames " + activity, ShadowLog.getLogsForTag("GameInterface").get(0).msg);
	}

	private static void click(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Button clicks reach their listeners through a posted message, so the main looper is
		// idled to run the exit callback.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
