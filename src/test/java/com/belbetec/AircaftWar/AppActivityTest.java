package com.belbetec.AircaftWar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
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
}
