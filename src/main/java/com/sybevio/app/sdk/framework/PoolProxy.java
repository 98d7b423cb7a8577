/*
 * Base class for a channel adapter. The game forwards its activity lifecycle and its login, pay,
 * role, logout and exit calls to a subclass, which answers through the listener fields set here.
 * The test activity sets every listener before forwarding onCreate, so the init result is heard.
 * After a checked login, sdkUserId holds the id that PoolLoginChecker wrote back through the info
 * from createLoginInfo.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class PoolProxy {
	protected PoolSdkCallBackListener callBackListener;
	protected PoolLoginListener loginListener;
	protected PoolLogoutListener logoutListener;
	protected PoolExitDialogListener exitDialogListener;
	protected PoolPayListener payListenter;
	protected String loginCustomString;
	/** The pool server's user id, sent with orders. */
	protected String sdkUserId;

	public void setCallBackListener(PoolSdkCallBackListener v) { callBackListener = v; }
	public void setLoginListener(PoolLoginListener v) { loginListener = v; }
	public void setLogoutListener(PoolLogoutListener v) { logoutListener = v; }
	public void setExitDialogListener(PoolExitDialogListener v) { exitDialogListener = v; }
	public void setPayListener(PoolPayListener v) { payListenter = v; }

	/**
	 * Links the new info back to this proxy so PoolLoginChecker can store sdkUserId here; login
	 * infos should be built only through this method.
	 */
	protected PoolLoginInfo createLoginInfo() {
		PoolLoginInfo info = new PoolLoginInfo();
		info.proxy = this;
		return info;
	}

	/**
	 * If PoolSdkConfig has no serverUrl, getProperty gives null and this returns
	 * "null/pay/create".
	 */
	protected String createPayCreateOrderUrl() {
		return PoolSdkConfig.getConfigByKey("serverUrl") + "/pay/create";
	}

	public abstract void onCreate(Activity activity);
	public abstract void onStart(Activity activity);
	public abstract void onStop(Activity activity);
	public abstract void onResume(Activity activity);
	public abstract void onPause(Activity activity);
	public abstract void onRestart(Activity activity);
	public abstract void onDestroy(Activity activity);
	public abstract void onNewIntent(Activity activity, Intent intent);
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	public abstract void onConfigurationChanged(Configuration newConfig);
	public abstract void login(Activity activity, String custom);
	public abstract void logout(Activity activity);
	public abstract void pay(Activity activity, PoolPayInfo payInfo);
	public abstract void submitRoleData(Activity activity, PoolRoleInfo roleInfo);
	public abstract void showExitDialog(Activity activity);
	public abstract void getChannelParams();
	public abstract boolean hasSwitchAccount();
	public abstract void switchAccount(Activity activity);
	public abstract boolean hasLogout();
	public abstract boolean hasExitDialog();
	public abstract boolean hasChannelCenter(Activity activity);
	public abstract void openChannelCenter(Activity activity);
}
