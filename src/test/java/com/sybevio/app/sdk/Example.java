/*
 * Drives the SDK under Robolectric the way Android would: the splash activity runs and starts the
 * game activity, and a local PoolServer answers login and order posts. Each listener callback is
 * appended to heard in arrival order, and the tests assert on that list. Server replies arrive on
 * other threads and come back through the main looper, so every step that waits on them calls
 * settle. PoolProxyChannelTest reuses these helpers statically.
 */
package com.sybevio.app.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.*;
import android.widget.EditText;

import com.sybevio.app.sdk.framework.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import poolserver.PoolServer;

/** Starts the app as Android would, logs in, enters the game, buys one item and exits. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	/**
	 * Shared by all tests, and cleared only by PoolProxyChannelTest.start.
	 */
	static final List<String> heard = new ArrayList<>();
	/**
	 * A singleton, so its state outlives each activity and each test.
	 */
	static final PoolProxyChannel channel = PoolProxyChannel.getInstance();
	static PoolServer server;

	static void hear(String s) {
		System.out.println(s);
		heard.add(s);
	}

	/**
	 * Sets every listener before channel.onCreate so that the init result reaches heard.
	 */
	public static class GameActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			channel.setCallBackListener((code, msg) -> hear("init: " + code + " " + msg));
			channel.setLoginListener(new PoolLoginListener() {
				public void onLoginSuccess(PoolLoginInfo info) { hear("login: " + info.getOpenId() + " userId=" + info.getUserId()); }
				public void onLoginFailed(String msg) { hear("login failed: " + msg); }
			});
			channel.setLogoutListener(() -> hear("logout"));
			channel.setPayListener((custom, msg) -> hear("pay failed: " + custom + " " + msg));
			channel.setExitDialogListener((code, msg) -> hear("exit: " + code + " " + msg));
			channel.onCreate(this);
		}

		@Override protected void onStart() { super.onStart(); channel.onStart(this); }
		@Override protected void onStop() { super.onStop(); channel.onStop(this); }
		@Override protected void onResume() { super.onResume(); channel.onResume(this); }
		@Override protected void onPause() { super.onPause(); channel.onPause(this); }
		@Override protected void onRestart() { super.onRestart(); channel.onRestart(this); }
		@Override protected void onDestroy() { super.onDestroy(); channel.onDestroy(this); }
		@Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); channel.onNewIntent(this, intent); }
		@Override protected void onActivityResult(int request, int result, Intent data) { channel.onActivityResult(request, result, data); }
		@Override public void onConfigurationChanged(Configuration config) { super.onConfigurationChanged(config); channel.onConfigurationChanged(config); }
		/**
		 * Back shows the exit dialog instead of finishing the activity.
		 */
		@Override public void onBackPressed() { channel.showExitDialog(this); }
	}

	static ActivityController<? extends Activity> startApp() throws Exception {
		Activity splash = Robolectric.buildActivity(PoolProxyChannelSplashActivity.class).setup().get();
		// Runs main-looper tasks due within 2 s, long enough for the splash's 1 s delayed switch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		hear("splash finished: " + splash.isFinishing() + ", starts " + intent.getComponent().getClassName());
		// Each startApp binds a new server to the port in serverUrl, so the previous server must
		// be stopped first.
		server = new PoolServer(PoolSdkConfig.getConfigByKey("serverUrl"));
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	/** Waits until the game hears something, or 3 s. */
	static void settle() throws Exception {
		// Stops as soon as heard gains one entry, or after 300 rounds of 10 ms. idle runs the
		// callbacks that PoolSdkHelper posts to the main looper.
		for (int size = heard.size(), i = 0; i < 300 && heard.size() == size; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	static void press(int button) throws Exception {
		// Acts on the dialog shown most recently, so call it right after the action that shows
		// that dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		settle();
	}

	static void login(Activity game, String name, int button) throws Exception {
		channel.login(game, "example");
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
		press(button);
	}

	/**
	 * Leaves roleName null, which appears as null in the QuickSDK log.
	 */
	static PoolRoleInfo role(String callType) {
		PoolRoleInfo role = new PoolRoleInfo();
		role.setCallType(callType);
		role.setRoleID("1001");
		return role;
	}

	/**
	 * productID is left null, so it is sent to the server empty.
	 */
	static PoolPayInfo payInfo() {
		PoolPayInfo pay = new PoolPayInfo();
		pay.setProductName("60gems");
		pay.setAmount("6");
		pay.setCustom("order-1");
		return pay;
	}

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		Activity game = startApp().get();
		login(game, "alice", AlertDialog.BUTTON_POSITIVE);
		channel.submitRoleData(game, role("1"));
		channel.pay(game, payInfo());
		settle();
		game.onBackPressed();
		press(AlertDialog.BUTTON_POSITIVE);
		server.stop();
	}
}
