// Stand-in for QuickSDK.
package com.quicksdk.entity;

public class GameRoleInfo {
	/** What the stand-in logs; the rest is not kept. */
	public String gameRoleName, gameRoleID;

	public void setServerID(String v) { }
	public void setServerName(String v) { }
	public void setGameRoleName(String v) { gameRoleName = v; }
	public void setGameRoleID(String v) { gameRoleID = v; }
	public void setGameUserLevel(String v) { }
	public void setVipLevel(String v) { }
	public void setGameBalance(String v) { }
	public void setPartyName(String v) { }
	public void setRoleCreateTime(String v) { }
	public void setPartyId(String v) { }
	public void setGameRoleGender(String v) { }
	public void setGameRolePower(String v) { }
	public void setPartyRoleId(String v) { }
	public void setPartyRoleName(String v) { }
	public void setProfessionId(String v) { }
	public void setProfession(String v) { }
	public void setFriendlist(String v) { }
}
