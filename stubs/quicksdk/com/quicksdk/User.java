// Stand-in for QuickSDK.
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class User {
	private static final User instance = new User();

	public static User getInstance() { return instance; }

	/**
	 * Any non-empty typed name logs in here, with no password or server check, unlike the channel
	 * login that QuickSDK shows.
	 */
	public void login(Activity activity) {
		final EditText name = new EditText(activity);
		final LoginNotifier notifier = QuickSDK.getInstance().loginNotifier;
		new AlertDialog.Builder(activity).setView(name).setPositiveButton("登录", (dialog, which) -> {
			String user = name.getText().toString();
			if (user.isEmpty()) {
				notifier.onFailed("-1", "no account name");
			} else {
				notifier.onSuccess(new UserInfo("qk_" + user, user + "@" + System.currentTimeMillis(), user));
			}
		}).setNegativeButton("取消", (dialog, which) -> notifier.onCancel()).show();
	}

	public void logout(Activity activity) { QuickSDK.getInstance().logoutNotifier.onSuccess(); }

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
		QuickSDK.log("setGameRoleInfo " + role.gameRoleID + " " + role.gameRoleName + " " + isCreate);
	}
}
