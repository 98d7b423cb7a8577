/*
 * Wraps the queryId the pool server assigned to a created order.
 */
package com.sybevio.app.sdk.framework;

public class PoolPayOrderInfo {
	private final String queryId;

	public PoolPayOrderInfo(String queryId) {
		this.queryId = queryId;
	}

	public String getQueryId() { return queryId; }
}
