/*
 * Checks the channel against the QuickSDK stubs and a fresh PoolServer for each test, reading both
 * what the game heard and what was logged under the tag QuickSDK. heard always starts with the
 * splash and init entries, so later tests assert on sublists from index 2.
 */
package com.sybevio.app.sdk;

import static android.app.AlertDialog.*;
import static com.sybevio.app.sdk.Example.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PoolProxyChannelTest {
	private ActivityController<? extends Activity> controller;
	private Activity game;

	@Before
	public void start() throws Exception {
		// heard is static and must be emptied before each app start.
		heard.clear();
		controller = startApp();
		game = controller.get();
	}

	@After
	public void stop() { server.stop(); }

	private String quickSdkLog() {
		return ShadowLog.getLogsForTag("QuickSDK").stream().map(item -> item.msg).toList().toString();
	}

	@Test
	public void splashStartsMainActivityThenInitAndLifecycle() {
		assertEquals("[splash finished: true, starts com.sybevio.app.sdk.Example$GameActivity, init: 11 初始化成功]", heard.toString());
		// onStart is expected twice: once at setup and once after restart.
		controller.newIntent(new Intent()).pause().stop().restart().destroy();
		channel.onActivityResult(1, 2, null);
		assertEquals("[onCreate, onStart, onResume, onNewIntent, onPause, onStop, onRestart, onStart, onDestroy, onActivityResult]", quickSdkLog());
	}

	@Test
	public void exitDialogAnswersBothButtons() throws Exception {
		game.onBackPressed();
		press(BUTTON_POSITIVE);
		game.onBackPressed();
		press(BUTTON_NEGATIVE);
		assertEquals("[exit: 1 退出成功, exit: -1 取消退出]", heard.subList(2, 4).toString());
	}

	@Test
	public void loginIsCheckedByServerThenLogout() throws Exception {
		login(game, "alice", BUTTON_POSITIVE);
		// The server maps openId to user id, so the same name gets 10001 again and a new name gets
		// 10002.
		login(game, "alice", BUTTON_POSITIVE);
		login(game, "bob", BUTTON_POSITIVE);
		channel.logout(game);
		assertEquals("[login: qk_alice userId=10001, login: qk_alice userId=10001, login: qk_bob userId=10002, logout]", heard.subList(2, 6).toString());
	}

	@Test
	public void loginFailures() throws Exception {
		login(game, "alice", BUTTON_NEGATIVE);
		login(game, "", BUTTON_POSITIVE);
		// With no server running, PoolSdkHelper's catch supplies the connection message.
		server.stop();
		login(game, "alice", BUTTON_POSITIVE);
		assertEquals("[login failed: 登录取消, login failed: 登录失败, login failed: 服务器连接失败: java.net.ConnectException: Connection refused]", heard.subList(2, 5).toString());
	}

	@Test
	public void payRefusedBeforeLoginThenRoleAndOrderReachQuickSdk() throws Exception {
		// The singleton channel may still hold a sdkUserId from an earlier test, but this test's
		// new server knows no users yet, so the order is refused.
		channel.pay(game, payInfo());
		settle();
		assertEquals("pay failed: order-1 未登录的用户", heard.get(2));
		login(game, "alice", BUTTON_POSITIVE);
		channel.submitRoleData(game, role("2"));
		channel.submitRoleData(game, role("0"));
		// Three role calls give two log lines: callType 2 logs isCreate true, 0 logs nothing, and
		// 1 logs false.
		channel.submitRoleData(game, role("1"));
		channel.pay(game, payInfo());
		settle();
		assertEquals("[onCreate, onStart, onResume, setGameRoleInfo 1001 null true, setGameRoleInfo 1001 null false, pay Q1 60gems 6]", quickSdkLog());
	}
}
