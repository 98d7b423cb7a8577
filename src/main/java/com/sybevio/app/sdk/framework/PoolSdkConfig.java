/*
 * Loads poolsdk.properties from the app assets into one static table that is read by key.
 */
package com.sybevio.app.sdk.framework;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PoolSdkConfig {
	private static final Properties config = new Properties();

	public static void readPoolSdkConfigData(Context context) {
		try (InputStream in = context.getAssets().open("poolsdk.properties")) {
			config.load(in);
		} catch (Exception e) {
			PoolSdkLog.logError("poolsdk.properties: " + e);
		}
	}

	public static String getConfigByKey(String key) {
		return config.getProperty(key);
	}
}
