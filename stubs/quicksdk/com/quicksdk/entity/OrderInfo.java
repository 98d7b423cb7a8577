// Stand-in for QuickSDK.
package com.quicksdk.entity;

public class OrderInfo {
	/** What the stand-in logs; the rest is not kept. */
	public String cpOrderID, goodsName;
	public int amount;

	public void setCpOrderID(String v) { cpOrderID = v; }
	public void setGoodsName(String v) { goodsName = v; }
	public void setCount(int v) { }
	public void setGoodsDesc(String v) { }
	public void setAmount(int v) { amount = v; }
	public void setGoodsID(String v) { }
	public void setExtrasParams(String v) { }
}
