/*
 * Bridges the PoolProxy framework calls to the QuickSDK library for one channel. Activity
 * lifecycle calls are forwarded to Sdk, and onCreate registers the init, login, logout,
 * switch-account, pay and exit notifiers before calling init with the configured product code and
 * key. Login goes through User.login, whose success callback feeds loginCheck and then
 * PoolLoginChecker with the inherited loginListener. Payment first creates a server order through
 * PoolPayCreateOrder, then hands an OrderInfo and GameRoleInfo to Payment.pay. The role saved by
 * submitRoleData is reused by pay, so role data must be submitted before paying.
 */
package com.sybevio.app.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolProxy;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkHelper;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class PoolProxyChannel extends PoolProxy {
	/**
	 * pay copies this role's VIP level, balance, party name and creation time into the role info
	 * it sends with each payment.
	 */
	private PoolRoleInfo mpoolRoleInfo;//记录上次提交的角色信息

	/**
	 * 渠道商SDK 代理对象
	 */
	private static PoolProxyChannel instance = null;

	/**
	 * 获取单例对象
	 *
	 * @return 单例对象
	 */
	public static PoolProxyChannel getInstance() {
		// Double-checked creation: the unlocked check skips locking once the instance exists, and
		// the second check inside the lock stops two threads that both saw null from each building
		// one.
		if (instance == null) {
			synchronized (PoolProxyChannel.class) {
				if (instance == null) {
					instance = new PoolProxyChannel();
				}
			}
		}
		return instance;
	}

	/**
	 * Package-private, so code outside this package has to go through getInstance.
	 */
	PoolProxyChannel() {

	}

	/**
	 * Each lifecycle override hands the Activity to the Sdk singleton so the library sees the same
	 * lifecycle events as the game.
	 */
	@Override
	public void onStart(Activity paramActivity) {
		Sdk.getInstance().onStart(paramActivity);
		PoolSdkLog.logError("调用onStart");
	}

	@Override
	public void onStop(Activity paramActivity) {
		Sdk.getInstance().onStop(paramActivity);
	}

	@Override
	public void onResume(Activity paramActivity) {
		Sdk.getInstance().onResume(paramActivity);
		PoolSdkLog.logError("调用onResume");
	}

	@Override
	public void onPause(Activity paramActivity) {
		Sdk.getInstance().onPause(paramActivity);
	}

	@Override
	public void onRestart(Activity paramActivity) {
		Sdk.getInstance().onRestart(paramActivity);
	}

	@Override
	public void onDestroy(Activity paramActivity) {
		Sdk.getInstance().onDestroy(paramActivity);
	}

	@Override
	public void onNewIntent(Activity paramActivity, Intent paramIntent) {
		// Only the Intent is passed on; the Activity argument is not used.
		Sdk.getInstance().onNewIntent(paramIntent);
	}

	/**
	 * Saved in onCreate because onActivityResult receives no Activity but the library call there
	 * needs one.
	 */
	private Activity mContext;

	@Override
	public void onCreate(Activity paramActivity) {
		mContext = paramActivity;
		// Set as soon as onCreate runs, before the init notifier reports success or failure.
		PoolSdkHelper.hasInit = true;

		Sdk.getInstance().onCreate(paramActivity);

		// All notifiers are registered here, before init is called at the end of this method, so
		// the init result and later login, logout, pay and exit events have a listener waiting.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {

			/**
			 * 初始化成功的回调
			 */
			@Override
			public void onSuccess() {
				// 发送通知给PoolSdkCallBackListener
				instance.callBackListener.poolSdkCallBack(
						11, "初始化成功");
			}

			/**
			 * 初始化失败的回调
			 * 
			 * @param errorCode
			 *            返回错误码
			 * @param errorMsg
			 *            返回错误信息
			 */
			@Override
			public void onFailed(String errorCode, String errorMsg) {
				// The library's error code and message are not passed on; the listener gets -11
				// here, while success sends 11.
				instance.callBackListener.poolSdkCallBack(
						-11, "初始化失败");
			}
		});

		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {

			/**
			 * 登录成功的回调，取得的用户信息交给登录校验
			 * 
			 * @param paramUserInfo
			 *            用户登录的信息
			 */
			@Override
			public void onSuccess(UserInfo paramUserInfo) {
				// A channel login is not final yet: the user data still goes through loginCheck
				// and the login checker before the result is reported.
				loginCheck(paramUserInfo);
			}

			/**
			 * 取消登录的回调
			 */
			@Override
			public void onCancel() {
				// Cancel and failure both end in onLoginFailed and differ only in the message
				// text.
				loginListener.onLoginFailed("登录取消");
			}

			/**
			 * 登录失败的回调
			 * 
			 * @param errorCode
			 *            返回错误码
			 * @param errorMsg
			 *            返回错误信息
			 */
			@Override
			public void onFailed(String errorCode, String errorMsg) {
				loginListener.onLoginFailed("登录失败");
			}
		});
		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				PoolProxyChannel.this.logoutListener.onLogoutSuccess();
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				// A failed logout is only logged; logoutListener is not called.
				PoolSdkLog.logError("注销失败: " + errorMsg);
			}
		});
		QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onCancel() {

			}

			// The new UserInfo is not used; the game only receives a logout.
			@Override
			public void onSuccess(UserInfo userInfo) {
				// 切换账号后按注销处理
				PoolProxyChannel.this.logoutListener.onLogoutSuccess();
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {

			}
		});

		QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

			/**
			 * 支付成功的回调
			 */
			@Override
			public void onSuccess(String paramOrderInfo, String arg1, String arg2) {

			}

			/**
			 * 支付取消的回调
			 * 
			 * @param orderID
			 *            订单号
			 */
			@Override
			public void onCancel(String orderID) {
			}

			/**
			 * 支付失败的回调
			 * 
			 * @param orderID
			 *            订单号
			 * @param errorCode
			 *            返回错误码
			 * @param errorMsg
			 *            返回错误信息
			 */
			@Override
			public void onFailed(String orderID, String errorCode, String errorMsg) {
			}
		});
		// Used when the channel shows its own exit screen; it reports 1 for confirm and -1 for
		// cancel or failure, the same codes the local dialog in exitDialog uses.
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
			/**
			 * 退出游戏成功回调
			 */
			@Override
			public void onSuccess() {
				// 调用客户端已声明接口，执行确认退出
				PoolProxyChannel.this.exitDialogListener.onDialogResult(1, "退出成功");
			}

			/**
			 * 退出游戏失败或取消回调
			 * 
			 * @param errorCode
			 *            错误码
			 * @param errorMsg
			 *            错误信息
			 */
			@Override
			public void onFailed(String errorCode, String errorMsg) {
				exitDialogListener.onDialogResult(-1, "取消退出");
			}

		});
		// These keys rely on config data already being loaded, which the splash activity does with
		// readPoolSdkConfigData before it opens the main activity.
		String productCode = PoolSdkConfig.getConfigByKey("productCode");
		String productKey = PoolSdkConfig.getConfigByKey("productKey");
		Log.e("productCode==", productCode);
		// QuickSDK初始化
		Sdk.getInstance().init(paramActivity, productCode, productKey);
	}

	@Override
	public void getChannelParams() {
	}

	/**
	 * 是否支持切换账号
	 */
	@Override
	public boolean hasSwitchAccount() {
		// False tells the framework no switch-account entry is offered, matching the empty
		// switchAccount below.
		return false;
	}
	@Override
	public void switchAccount(Activity paramActivity) {
	}

	/**
	 * Logout is served by User.logout, and hasExitDialog returning true routes exits through
	 * showExitDialog.
	 */
	@Override
	public boolean hasLogout() {
		return true;
	}

	@Override
	public boolean hasExitDialog() {
		return true;
	}

	@Override
	public boolean hasChannelCenter(Activity paramActivity) {
		return false;
	}

	@Override
	public void openChannelCenter(Activity paramActivity) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void login(Activity paramActivity, String paramCustom) {
		// Kept in the inherited field so loginCheck can attach it to the login info when the login
		// notifier fires later.
		loginCustomString = paramCustom;
		// QuickSdk登录接口
		User.getInstance().login(paramActivity);
	}

	/**
	 * <pre>
	 * Function:QuickSdk登录回调方法
	 * Description: 
	 *
	 * @param paramUserInfo
	 */
	private void loginCheck(UserInfo paramUserInfo) {
		// The UID becomes the open id and the token is passed on for checking, together with the
		// current time in milliseconds as a decimal string.
		String uid = paramUserInfo.getUID();
		String token = paramUserInfo.getToken();
		String username = paramUserInfo.getUserName();
		// 登录校验
		PoolLoginInfo poolUser = createLoginInfo();
		poolUser.setToken(token);
		poolUser.setTimestamp(System.currentTimeMillis()+"");
		poolUser.setOpenId(uid);
		poolUser.setCustom(loginCustomString);
		poolUser.setUserName(username);
		// The checker receives loginListener, through which it reports the outcome of the check.
		PoolLoginChecker checker = new PoolLoginChecker(
				poolUser, loginListener);
		checker.startCheck();
	}

	@Override
	public void pay(Activity paramActivity, final PoolPayInfo poolPayInfo) {
		// sdkUserId and the create-order URL come from PoolProxy; the order is created on the
		// server first so its query id can identify the channel payment.
		PoolPayCreateOrder createOrder = new PoolPayCreateOrder(poolPayInfo,
				sdkUserId, createPayCreateOrderUrl());
		createOrder.createOrder(paramActivity, new PoolPayOrderListener() {
			@Override
			public void onCreateOrderSuccess(PoolPayOrderInfo poolOrderInfo) {
				// Server, role name, id and level come from the pay request, while VIP level,
				// balance, party name and creation time come from mpoolRoleInfo, which
				// submitRoleData must have set.
				GameRoleInfo gameRoleInfo = new GameRoleInfo();
				gameRoleInfo.setServerID(poolPayInfo.getServerID());
				gameRoleInfo.setServerName(poolPayInfo.getServerName());
				gameRoleInfo.setGameRoleName(poolPayInfo.getRoleName());
				gameRoleInfo.setGameRoleID(poolPayInfo.getRoleID());
				gameRoleInfo.setGameUserLevel(poolPayInfo.getRoleLevel());
				gameRoleInfo.setVipLevel(mpoolRoleInfo.getVipLevel());
				gameRoleInfo.setGameBalance(mpoolRoleInfo.getDiamond());
				gameRoleInfo.setPartyName(mpoolRoleInfo.getPartyName());
				gameRoleInfo.setRoleCreateTime(String.valueOf(mpoolRoleInfo.getRoleCTime()));
				
				OrderInfo orderInfo = new OrderInfo();
				// The server order's query id is used both as the CP order id and as the extras
				// params.
				orderInfo.setCpOrderID(poolOrderInfo.getQueryId());
				orderInfo.setGoodsName(poolPayInfo.getProductName());
				// Each order is for a single item, so the amount below is the full price.
				orderInfo.setCount(1);
				orderInfo.setGoodsDesc(poolPayInfo.getProductDesc());
				// The amount must be a whole-number string: "6" becomes 6, while "6.00" makes
				// parseInt throw NumberFormatException.
				orderInfo.setAmount(Integer.parseInt(poolPayInfo.getAmount()));
				orderInfo.setGoodsID(poolPayInfo.getProductID());
				orderInfo.setExtrasParams(poolOrderInfo.getQueryId());
				// QUICKSDK 支付接口
				Payment.getInstance().pay(paramActivity, orderInfo, gameRoleInfo);
			}

			@Override
			public void onCreateOrderFailed(String errorMsg) {
				// Failure is only reported when a pay listener is set, and the request's custom
				// string goes back with the error message.
				if (payListenter != null) {
					payListenter.onPayFailed(poolPayInfo.getCustom(),
							errorMsg);
				}

			}
		});
	}

	@Override
	public void submitRoleData(Activity paramActivity, PoolRoleInfo poolRoleInfo) {
		// Stored before the call type is checked, so even an unrecognised call type replaces the
		// role that pay will use.
		mpoolRoleInfo=poolRoleInfo;
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(poolRoleInfo.getServerID());
		gameRoleInfo.setServerName(poolRoleInfo.getServerName());
		gameRoleInfo.setGameRoleName(poolRoleInfo.getRoleName());
		gameRoleInfo.setGameRoleID(poolRoleInfo.getRoleID());
		gameRoleInfo.setGameUserLevel(poolRoleInfo.getRoleLevel());
		gameRoleInfo.setVipLevel(poolRoleInfo.getVipLevel());
		gameRoleInfo.setGameBalance(poolRoleInfo.getDiamond());
		gameRoleInfo.setGameUserLevel(poolRoleInfo.getRoleLevel());
		gameRoleInfo.setPartyName(poolRoleInfo.getPartyName());
		gameRoleInfo.setRoleCreateTime(String.valueOf(poolRoleInfo.getRoleCTime()));
		gameRoleInfo.setPartyId(poolRoleInfo.getPartyId());
		gameRoleInfo.setGameRoleGender(poolRoleInfo.getRoleSex());
		gameRoleInfo.setGameRolePower(String.valueOf(poolRoleInfo.getPower()));
		// Party role id, party role name and friend list are fixed values rather than taken from
		// the role info.
		gameRoleInfo.setPartyRoleId("0");
		gameRoleInfo.setPartyRoleName("无");
		gameRoleInfo.setProfessionId(poolRoleInfo.getProfessionId());
		gameRoleInfo.setProfession(poolRoleInfo.getProfessionName());
		gameRoleInfo.setFriendlist("无");
		
		// Call type "2" sends the role with the create flag true, "1" and "3" send it with false,
		// and any other value sends nothing to the library.
		final String type = poolRoleInfo.getCallType();
		if (type.equals("2")) {//创建角色
			// QUICKSDK加载接口
			User.getInstance().setGameRoleInfo(paramActivity, gameRoleInfo, true);
		} else if (type.equals("1")) {//进入游戏
			// QUICKSDK加载接口
			User.getInstance().setGameRoleInfo(paramActivity, gameRoleInfo, false);
		} else if (type.equals("3")) {//升级
			// QUICKSDK加载接口
			User.getInstance().setGameRoleInfo(paramActivity, gameRoleInfo, false);
		}
	}

	@Override
	public void showExitDialog(Activity paramActivity) {
		// 渠道有退出界面时用渠道的，否则显示游戏自己的退出对话框
		if (QuickSDK.getInstance().isShowExitDialog()) {
			// Sdk.exit shows the channel's screen, and the ExitNotifier registered in onCreate
			// then reports the choice.
			Sdk.getInstance().exit(paramActivity);
		} else {
			exitDialog(paramActivity);
		}
	}

	private void exitDialog(Activity paramActivity) {
		// Two buttons: the positive one reports 1 and the negative one reports -1 through
		// exitDialogListener, the same codes as the ExitNotifier.
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(paramActivity);
		exitDialog.setTitle("确定要退出游戏吗？");
		exitDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				PoolProxyChannel.this.exitDialogListener.onDialogResult(1, "退出成功");
			}
		});
		exitDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				PoolProxyChannel.this.exitDialogListener.onDialogResult(-1, "取消退出");
			}
		});
		exitDialog.show();
	}

	/**
	 * The result comes back through the LogoutNotifier registered in onCreate, whose success calls
	 * logoutListener.
	 */
	@Override
	public void logout(Activity paramActivity) {
		// QuickSDK注销接口调用
		User.getInstance().logout(paramActivity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Uses the Activity saved in onCreate, so onCreate must have run before any activity
		// result is forwarded.
		Sdk.getInstance().onActivityResult(mContext, requestCode, resultCode, data);

	}

}
