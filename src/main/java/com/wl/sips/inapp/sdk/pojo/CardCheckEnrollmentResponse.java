/*
 * Read-only view of a JSON response, parsed by the PaymentResponse constructor into the inherited
 * responseJsonObject. Each getter reads one string key and returns null instead of throwing when
 * the key is missing or unreadable.
 */
package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;

public class CardCheckEnrollmentResponse extends PaymentResponse {
	/**
	 * Parsing happens in the superclass constructor, so malformed input throws JSONException here.
	 */
	public CardCheckEnrollmentResponse(String jsonResponseString) throws JSONException {
		super(jsonResponseString);
	}

	/**
	 * Like every getter below, this uses getString, so a missing key yields null rather than an
	 * exception.
	 */
	public String getAuthentRedirectionUrl() {
		try {
			return responseJsonObject.getString("authentRedirectionUrl");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getErrorFieldName() {
		try {
			return responseJsonObject.getString("errorFieldName");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getMaskedPan() {
		try {
			return responseJsonObject.getString("maskedPan");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getPaReqMessage() {
		try {
			return responseJsonObject.getString("paReqMessage");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getRedirectionStatusCode() {
		try {
			return responseJsonObject.getString("redirectionStatusCode");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getRedirectionUrl() {
		try {
			return responseJsonObject.getString("redirectionUrl");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getTokenPan() {
		try {
			return responseJsonObject.getString("tokenPan");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getTransactionContextData() {
		try {
			return responseJsonObject.getString("transactionContextData");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getTransactionContextVersion() {
		try {
			return responseJsonObject.getString("transactionContextVersion");
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Pretty-prints the parsed JSON with three-space indentation, falling back to the compact form
	 * if that fails.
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
