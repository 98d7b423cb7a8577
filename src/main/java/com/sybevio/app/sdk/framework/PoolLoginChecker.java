/*
 * Sends the login's openId and token to the pool server's login check and passes the outcome to
 * the listener on the main thread. A null userId means failure, with the server's message or the
 * connection error.
 */
package com.sybevio.app.sdk.framework;

/** On success the pool server's user id becomes the proxy's sdkUserId. */
public class PoolLoginChecker {
	private final PoolLoginInfo loginInfo;
	private final PoolLoginListener listener;

	public PoolLoginChecker(PoolLoginInfo loginInfo, PoolLoginListener listener) {
		this.loginInfo = loginInfo;
		this.listener = listener;
	}

	public void startCheck() {
		PoolSdkHelper.post(PoolSdkConfig.getConfigByKey("serverUrl") + "/login/check", "userId", (userId, msg) -> {
			if (userId == null) {
				listener.onLoginFailed(msg);
				return;
			}
			loginInfo.setUserId(userId);
			// Needs loginInfo built by PoolProxy.createLoginInfo, because a plain new
			// PoolLoginInfo has a null proxy and would throw here.
			loginInfo.proxy.sdkUserId = userId;
			listener.onLoginSuccess(loginInfo);
		}, "openId", loginInfo.getOpenId(), "token", loginInfo.getToken());
	}
}
