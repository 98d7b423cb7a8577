// Stand-in for QuickSDK.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
	private static final Payment instance = new Payment();

	public static Payment getInstance() { return instance; }

	/** Billing is not rebuilt: answers unpaid. */
	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		QuickSDK.log("pay " + order.cpOrderID + " " + order.goodsName + " " + order.amount);
		QuickSDK.getInstance().payNotifier.onFailed(order.cpOrderID, "-1", "unpaid");
	}
}
