// Stand-in for QuickSDK.
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public abstract class QuickSdkSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
		new Handler(getMainLooper()).postDelayed(this::onSplashStop, 1000);
	}

	public abstract void onSplashStop();

	public abstract int getBackgroundColor();
}
