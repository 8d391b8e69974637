/*
 * Wraps a JSON response parsed once at construction; besides the error field and response code, it
 * turns the cardDataList entry into CardData objects through Gson, which matches JSON keys to
 * CardData field names.
 */
package com.wl.sips.inapp.sdk.pojo;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardDataResponse {
	private final String jsonResponseString;
	JSONObject responseJsonObject;

	public GetCardDataResponse(String jsonResponseString) throws JSONException {
		this.jsonResponseString = jsonResponseString;
		this.responseJsonObject = new JSONObject(jsonResponseString);
	}

	/**
	 * Fetches cardDataList as a string and hands it to Gson as a CardData array; a JSONException
	 * gives null, not an empty list, while Gson parse errors are not caught and propagate.
	 * Arrays.asList returns a fixed-size list, so add or remove on it throws.
	 */
	public List<CardData> getCardDataList() {
		try {
			Gson gson = new Gson();
			String listString = responseJsonObject.getString("cardDataList");
			if (listString != null)
				return Arrays.asList(gson.fromJson(listString, CardData[].class));
		} catch (JSONException e) {
		}
		return null;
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
