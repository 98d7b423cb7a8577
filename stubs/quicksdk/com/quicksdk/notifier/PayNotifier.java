// Stand-in for QuickSDK.
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess(String orderID, String channelOrderID, String extrasParams);
	void onCancel(String orderID);
	void onFailed(String orderID, String errorCode, String errorMsg);
}
