// Stand-in for QuickSDK.
package com.quicksdk;

import static com.quicksdk.QuickSDK.log;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class Sdk {
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() { return instance; }

	/**
	 * These lifecycle hooks only log here, while QuickSDK passes them on to the channel SDK.
	 */
	public void onCreate(Activity activity) { log("onCreate"); }
	public void onStart(Activity activity) { log("onStart"); }
	public void onStop(Activity activity) { log("onStop"); }
	public void onResume(Activity activity) { log("onResume"); }
	public void onPause(Activity activity) { log("onPause"); }
	public void onRestart(Activity activity) { log("onRestart"); }
	public void onDestroy(Activity activity) { log("onDestroy"); }
	public void onNewIntent(Intent intent) { log("onNewIntent"); }
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult"); }

	public void init(Activity activity, String productCode, String productKey) {
		if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
			QuickSDK.getInstance().initNotifier.onFailed("-1", "no product");
		} else {
			QuickSDK.getInstance().initNotifier.onSuccess();
		}
	}

	public void exit(Activity activity) { QuickSDK.getInstance().exitNotifier.onSuccess(); }
}
