/*
 * Splash screen built on the QuickSDK splash activity: when the splash stops, it loads the pool
 * SDK config, starts the activity that the MainActivity key names in this package, and finishes
 * itself.
 */
package com.sybevio.app.sdk;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;

import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.quicksdk.QuickSdkSplashActivity;

/**
 * <pre>Function: 闪屏类</pre>
 * 
 * @ClassName: PoolProxyChannelSplashActivity
 */
public class PoolProxyChannelSplashActivity extends QuickSdkSplashActivity {

	@Override
	public void onSplashStop() {

		// 闪屏结束后进入配置中的主界面
		Intent intent = new Intent();

		PoolSdkConfig.readPoolSdkConfigData(this);
		ComponentName cn = new ComponentName(getPackageName(), PoolSdkConfig.getConfigByKey("MainActivity"));
		intent.setComponent(cn);
		startActivity(intent);
		// Finishing removes the splash from the back stack.
		finish();
	}

	@Override
	public int getBackgroundColor() {
		// 这里是闪屏的背景颜色
		return Color.WHITE;
	}

}
