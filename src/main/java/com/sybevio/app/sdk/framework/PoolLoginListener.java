/*
 * Receives each login's outcome: the checked user info, or a failure message.
 */
package com.sybevio.app.sdk.framework;

public interface PoolLoginListener {
	void onLoginSuccess(PoolLoginInfo loginInfo);

	void onLoginFailed(String msg);
}
