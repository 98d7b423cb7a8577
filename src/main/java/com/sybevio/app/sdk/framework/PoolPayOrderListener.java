/*
 * Receives a created order's PoolPayOrderInfo, or the server's failure message.
 */
package com.sybevio.app.sdk.framework;

public interface PoolPayOrderListener {
	void onCreateOrderSuccess(PoolPayOrderInfo orderInfo);

	void onCreateOrderFailed(String msg);
}
