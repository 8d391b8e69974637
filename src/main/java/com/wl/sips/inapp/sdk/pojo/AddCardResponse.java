/*
 * Wraps a JSON response string parsed once at construction and exposes its fields through getters
 * that never throw: each reads one key from the parsed object and returns null when the key is
 * missing or unreadable.
 */
package com.wl.sips.inapp.sdk.pojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardResponse {
	private String jsonResponseString;
	JSONObject responseJsonObject;

	/**
	 * A malformed string makes the constructor throw JSONException, so a built instance always
	 * holds a parsed object.
	 */
	public AddCardResponse(String jsonResponseString) throws JSONException {
		this.jsonResponseString = jsonResponseString;
		this.responseJsonObject = new JSONObject(jsonResponseString);
	}

	public String getErrorFieldName() {
		try {
			return responseJsonObject.getString("errorFieldName");
		} catch (JSONException e) {
			return null;
		}
	}

	public String getInAppResponseCode() {
		try {
			return responseJsonObject.getString("inAppResponseCode");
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

	/**
	 * The value is read as an int and turned into text, so 12 comes back as "12"; a missing key or
	 * a value getInt cannot read gives null.
	 */
	public String getPaymentMeanBrand() {
		try {
			return responseJsonObject.getInt("paymentMeanBrand") + "";
		} catch (JSONException e) {
			return null;
		}
	}

	public String getPaymentMeanBrandSelectionStatus() {
		try {
			return responseJsonObject.getInt("paymentMeanBrandSelectionStatus") + "";
		} catch (JSONException e) {
			return null;
		}
	}

	public String getPaymentMeanId() {
		try {
			return responseJsonObject.getInt("paymentMeanId") + "";
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Parses with a pattern that has no time zone, so the text is read in the JVM default zone;
	 * parse reads from the start and ignores trailing text such as fractional seconds, while a
	 * missing key or text not matching the pattern gives null.
	 */
	public Date getWalletActionDate() {
		try {
			if (responseJsonObject.getString("walletActionDateTime") != null)
				return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
						.parse(responseJsonObject.getString("walletActionDateTime"));
		} catch (JSONException|ParseException e) {
			return null;
		}
		return null;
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
