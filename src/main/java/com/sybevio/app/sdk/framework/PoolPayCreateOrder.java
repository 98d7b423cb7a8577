/*
 * Asks the pool server for an order id. It posts sdkUserId, amount and productID to the given url,
 * then hands the listener a PoolPayOrderInfo with the queryId, or the failure message.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;

public class PoolPayCreateOrder {
	private final PoolPayInfo payInfo;
	private final String sdkUserId;
	private final String url;

	public PoolPayCreateOrder(PoolPayInfo payInfo, String sdkUserId, String url) {
		this.payInfo = payInfo;
		this.sdkUserId = sdkUserId;
		this.url = url;
	}

	public void createOrder(Activity activity, PoolPayOrderListener listener) {
		// A null sdkUserId or productID is sent as an empty value.
		PoolSdkHelper.post(url, "queryId", (queryId, msg) -> {
			if (queryId == null) {
				listener.onCreateOrderFailed(msg);
			} else {
				listener.onCreateOrderSuccess(new PoolPayOrderInfo(queryId));
			}
		}, "sdkUserId", sdkUserId, "amount", payInfo.getAmount(), "productID", payInfo.getProductID());
	}
}
