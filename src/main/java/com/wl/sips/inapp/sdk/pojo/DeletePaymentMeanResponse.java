/*
 * Wraps a JSON response parsed once at construction and exposes its error field, response code and
 * action date. Every getter swallows lookup or parse errors and returns null instead.
 */
package com.wl.sips.inapp.sdk.pojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePaymentMeanResponse {
	private String jsonResponseString;
	JSONObject responseJsonObject;

	/**
	 * Throws JSONException when the string is not a valid JSON object.
	 */
	public DeletePaymentMeanResponse(String jsonResponseString) throws JSONException {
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

	/**
	 * Uses a pattern without a time zone, so the text is read in the JVM default zone; parse
	 * ignores trailing text after the seconds. A missing key or a value not matching the pattern
	 * gives null.
	 */
	public Date getWalletActionDateTime() {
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
