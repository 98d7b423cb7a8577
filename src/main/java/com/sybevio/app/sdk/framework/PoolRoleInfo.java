/*
 * Holds the role data the game reports through PoolProxy.submitRoleData, as plain getters and
 * setters that accept any value without checks.
 */
package com.sybevio.app.sdk.framework;

/** callType: 1 enter game, 2 create role, 3 level up. */
public class PoolRoleInfo {
	/**
	 * String fields start as null. The test sets only callType and roleID, and its log shows
	 * callType "2" reported with isCreate true, "1" with false, and "0" not reported at all.
	 */
	private String callType, serverID, serverName, roleID, roleName, roleLevel, roleSex, vipLevel, diamond, partyId, partyName, professionId, professionName;
	/**
	 * These two are longs and read 0 when never set, unlike the string fields, which read null.
	 */
	private long roleCTime, power;

	public String getCallType() { return callType; }
	public void setCallType(String v) { callType = v; }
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
	public String getRoleSex() { return roleSex; }
	public void setRoleSex(String v) { roleSex = v; }
	public String getVipLevel() { return vipLevel; }
	public void setVipLevel(String v) { vipLevel = v; }
	public String getDiamond() { return diamond; }
	public void setDiamond(String v) { diamond = v; }
	public String getPartyId() { return partyId; }
	public void setPartyId(String v) { partyId = v; }
	public String getPartyName() { return partyName; }
	public void setPartyName(String v) { partyName = v; }
	public String getProfessionId() { return professionId; }
	public void setProfessionId(String v) { professionId = v; }
	public String getProfessionName() { return professionName; }
	public void setProfessionName(String v) { professionName = v; }
	public long getRoleCTime() { return roleCTime; }
	public void setRoleCTime(long v) { roleCTime = v; }
	public long getPower() { return power; }
	public void setPower(long v) { power = v; }
}
