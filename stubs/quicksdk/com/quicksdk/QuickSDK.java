// Stand-in for QuickSDK.
package com.quicksdk;

import android.util.Log;

import com.quicksdk.notifier.*;

public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	InitNotifier initNotifier;
	LoginNotifier loginNotifier;
	LogoutNotifier logoutNotifier;
	PayNotifier payNotifier;
	ExitNotifier exitNotifier;

	public static QuickSDK getInstance() { return instance; }

	public void setInitNotifier(InitNotifier v) { initNotifier = v; }
	public void setLoginNotifier(LoginNotifier v) { loginNotifier = v; }
	public void setLogoutNotifier(LogoutNotifier v) { logoutNotifier = v; }
	/**
	 * Drops the notifier, so no account-switch callback can come from this stub, whereas QuickSDK
	 * registers it.
	 */
	public void setSwitchAccountNotifier(SwitchAccountNotifier v) { }
	public void setPayNotifier(PayNotifier v) { payNotifier = v; }
	public void setExitNotifier(ExitNotifier v) { exitNotifier = v; }

	public boolean isShowExitDialog() { return false; }

	static void log(String msg) { Log.d("QuickSDK", msg); }
}
