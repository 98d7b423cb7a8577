/*
 * Holds one purchase request from the game; of its fields, PoolPayCreateOrder sends only amount
 * and productID to the pool server.
 */
package com.sybevio.app.sdk.framework;

/** amount: whole yuan. */
public class PoolPayInfo {
	/**
	 * All values are strings and start as null. The test's payInfo() sets productName, amount "6"
	 * and custom "order-1", so productID reaches the server as an empty value, and custom comes
	 * back as the first argument of PoolPayListener.onPayFailed.
	 */
	private String serverID, serverName, roleID, roleName, roleLevel, productID, productName, productDesc, amount, custom;

	public String getServerID() { return serverID; }
	public void setServerID(String v) { serverID = v; }
	public String getServerName() { return serverName; }
	public void setServerName(String v) { serverName = v; }
	public String getRoleID() { return roleID; }
	public void setRoleID(String v) { roleID = v; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String v) { roleName = v; }
	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String v) { roleLevel = v; }
	public String getProductID() { return productID; }
	public void setProductID(String v) { productID = v; }
	public String getProductName() { return productName; }
	public void setProductName(String v) { productName = v; }
	public String getProductDesc() { return productDesc; }
	public void setProductDesc(String v) { productDesc = v; }
	public String getAmount() { return amount; }
	public void setAmount(String v) { amount = v; }
	public String getCustom() { return custom; }
	public void setCustom(String v) { custom = v; }
}
