/*
 * Reuses the OrderResponse parsing but reads some values from different JSON keys, so callers
 * written against OrderResponse get this response's values through the same getters. It also adds
 * a transaction status getter.
 */
package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;

public class GetTransactionDataResponse extends OrderResponse {

	public GetTransactionDataResponse(String jsonResponseString) throws JSONException {
		super(jsonResponseString);
	}

	/**
	 * The amount comes from originAmount rather than whatever key the superclass reads.
	 */
	@Override
	public String getAmount() {
		try {
			return responseJsonObject.getString("originAmount");
		} catch (JSONException e) {
			return null;
		}
	}
	
	/**
	 * The capture day is taken from captureLimitDate, so the value may be in a different form from
	 * the superclass's.
	 */
	@Override
	public String getCaptureDay() {
		try {
			return responseJsonObject.getString("captureLimitDate");
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public String getHolderAuthentMethod() {
		try {
			return responseJsonObject.getString("holderAuthentMethod");
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public String getHolderAuthentProgram() {
		try {
			return responseJsonObject.getString("holderAuthentProgram");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getTransactionStatus() {
		try {
			return responseJsonObject.getString("transactionStatus");
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Three-space indented JSON, or the compact form if indenting fails.
	 */
	@Override
	public String toString() {
		try {
			return responseJsonObject.toString(3);
		} catch (JSONException je) {
			je.printStackTrace();
			return responseJsonObject.toString();
		}
	}
}
