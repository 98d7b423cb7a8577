/*
 * Runs each form POST on a new thread and returns its result to the caller's callback on the main
 * looper.
 */
package com.sybevio.app.sdk.framework;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BiConsumer;

public class PoolSdkHelper {
	public static boolean hasInit;

	/** Posts a form off the main thread; answer gets the reply's key, or null and msg. */
	public static void post(String url, String key, BiConsumer<String, String> answer, String... form) {
		new Thread(() -> {
			String value = null, msg;
			try {
				StringBuilder body = new StringBuilder();
				// form alternates names and values. Values are URL-encoded and names are not, and
				// a null value becomes empty, so ("openId","qk_a","token",null) gives
				// openId=qk_a&token=& as the body.
				for (int i = 0; i < form.length; i += 2) {
					body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8")).append('&');
				}
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setDoOutput(true);
				conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
				JSONObject result = new JSONObject(new String(conn.getInputStream().readAllBytes(), "UTF-8"));
				// Only code 0 yields the key's value, and a missing code counts as -1. Code 0
				// without the key throws, so the caller gets the catch message instead.
				value = result.optInt("code", -1) == 0 ? result.getString(key) : null;
				msg = result.optString("msg");
			} catch (Exception e) {
				msg = "服务器连接失败: " + e;
			}
			String v = value, m = msg;
			new Handler(Looper.getMainLooper()).post(() -> answer.accept(v, m));
		}).start();
	}
}
