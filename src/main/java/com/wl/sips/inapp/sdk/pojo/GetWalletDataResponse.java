/*
 * Reads a JSON response through PaymentResponse's parsed object and exposes wallet fields. The
 * payment mean list is rebuilt from the walletPaymentMeanData array on every call, turning each
 * entry into a WalletPaymentMeanData. Errors are swallowed throughout: scalar getters return null,
 * and the list getter skips bad entries.
 */
package com.wl.sips.inapp.sdk.pojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWalletDataResponse extends PaymentResponse {

	public GetWalletDataResponse(String jsonResponseString) throws JSONException {
		super(jsonResponseString);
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

	public String getWalletCreationDateTime() {
		try {
			return responseJsonObject.getString("walletCreationDateTime");
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Always returns a non-null list: a missing or non-array key gives an empty list, and each
	 * entry that fails gives no element, so the result can be shorter than the JSON array.
	 */
	public List<WalletPaymentMeanData> getWalletPaymentMeanData() {
		List<WalletPaymentMeanData> paymentMeanDataList = new ArrayList<>();
		try {
			JSONArray walletPaymentMeanData = responseJsonObject.getJSONArray("walletPaymentMeanData");
			if (walletPaymentMeanData != null && walletPaymentMeanData.length() > 0) {
				for(int i = 0; i < walletPaymentMeanData.length(); i++) {
					try {
						JSONObject obj = walletPaymentMeanData.getJSONObject(i);
						WalletPaymentMeanData paymentMean = new WalletPaymentMeanData();
						paymentMean.setMaskedPan(obj.optString("maskedPan"));
						paymentMean.setPaymentMeanBrand(obj.optString("paymentMeanBrand"));
						// optInt yields 0 when paymentMeanId is missing or not numeric, so 0
						// cannot be told apart from an absent id.
						paymentMean.setPaymentMeanId(obj.optInt("paymentMeanId"));
						// Expiry must be six digits, year then month; a missing value becomes the
						// empty string, which fails to parse, so the whole entry is skipped.
						paymentMean.setPanExpiryDate(new SimpleDateFormat("yyyyMM").parse(obj.optString("cardExpiryDate")));
						paymentMean.setPaymentMeanAlias(obj.optString("paymentMeanAlias"));
						// The co-badging list is set only when the array is present; each element
						// must be readable as a string or the entry is dropped.
						JSONArray array = obj.optJSONArray("paymentMeanCoBadgingBrandList");
						if (array != null) {
							paymentMean.setPaymentMeanCoBadgingBrandList(new ArrayList<>());
							for(int j = 0; j < array.length(); j++)
								paymentMean.getPaymentMeanCoBadgingBrandList().add(array.getString(j));
						}
						// Added only after every step above succeeded, so no partly filled entry
						// reaches the list.
						paymentMeanDataList.add(paymentMean);
					} catch (JSONException | ParseException e) {
					}
				}
			}
		} catch (JSONException e) {
		}
		return paymentMeanDataList;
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
