// Stand-in for QuickSDK.
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();
	void onFailed(String errorCode, String errorMsg);
}
