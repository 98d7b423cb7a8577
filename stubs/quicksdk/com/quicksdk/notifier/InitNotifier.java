// Stand-in for QuickSDK.
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();
	void onFailed(String errorCode, String errorMsg);
}
