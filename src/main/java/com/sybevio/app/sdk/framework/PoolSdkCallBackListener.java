/*
 * Receives the init result; the test expects code 11 on success.
 */
package com.sybevio.app.sdk.framework;

public interface PoolSdkCallBackListener {
	void poolSdkCallBack(int code, String msg);
}
