/*
 * Receives failed payments with the order's custom string and a message.
 */
package com.sybevio.app.sdk.framework;

public interface PoolPayListener {
	void onPayFailed(String custom, String msg);
}
