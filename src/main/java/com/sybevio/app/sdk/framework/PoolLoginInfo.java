/*
 * Carries one channel login to the pool server check and then on to the game's PoolLoginListener.
 */
package com.sybevio.app.sdk.framework;

public class PoolLoginInfo {
	/**
	 * Set by PoolProxy.createLoginInfo, and PoolLoginChecker writes the checked user id through
	 * it.
	 */
	PoolProxy proxy;
	private String token, timestamp, openId, custom, userName, userId;

	public String getToken() { return token; }
	public void setToken(String v) { token = v; }
	public String getTimestamp() { return timestamp; }
	public void setTimestamp(String v) { timestamp = v; }
	public String getOpenId() { return openId; }
	public void setOpenId(String v) { openId = v; }
	public String getCustom() { return custom; }
	public void setCustom(String v) { custom = v; }
	public String getUserName() { return userName; }
	public void setUserName(String v) { userName = v; }
	public String getUserId() { return userId; }
	public void setUserId(String v) { userId = v; }
}
