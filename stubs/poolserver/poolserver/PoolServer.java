// Stand-in for the pool server: login check and orders on loopback, kept in memory.
package poolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class PoolServer {
	/** openId, and queryId, to user id */
	private final Map<String, String> users = new HashMap<>(), orders = new HashMap<>();
	private final HttpServer server;

	public PoolServer(String url) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(url).getPort()), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() { server.stop(0); }

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
			String[] kv = pair.split("=", 2);
			form.put(kv[0], kv[1]);
		}
		String openId = form.get("openId"), userId = form.get("sdkUserId"), answer;
		if (exchange.getRequestURI().getPath().equals("/login/check")) {
			answer = openId.isEmpty() || form.get("token").isEmpty() ? "1,\"msg\":\"缺少openId或token"
					: "0,\"userId\":\"" + users.computeIfAbsent(openId, k -> "" + (10001 + users.size()));
		} else if (!users.containsValue(userId)) {
			answer = "1,\"msg\":\"未登录的用户";
		} else if (!form.get("amount").matches("0*([1-9]\\d*(\\.\\d+)?|\\.\\d*[1-9]\\d*)")) {
			answer = "1,\"msg\":\"金额无效";
		} else {
			orders.put("Q" + (orders.size() + 1), userId);
			answer = "0,\"queryId\":\"Q" + orders.size();
		}
		byte[] body = ("{\"code\":" + answer + "\"}").getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
