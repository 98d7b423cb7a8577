/*
 * Receives the exit dialog's answer: tests expect 1 confirming, -1 cancelling.
 */
package com.sybevio.app.sdk.framework;

public interface PoolExitDialogListener {
	void onDialogResult(int code, String msg);
}
