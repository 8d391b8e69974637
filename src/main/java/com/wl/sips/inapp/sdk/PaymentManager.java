package com.wl.sips.inapp.sdk;

import android.app.Activity;
import android.util.Log;

import com.wl.sips.inapp.sdk.encryption.Encryptor;
import com.wl.sips.inapp.sdk.exception.NetworkException;
import com.wl.sips.inapp.sdk.exception.TechnicalException;
import com.wl.sips.inapp.sdk.pojo.AddCardResponse;
import com.wl.sips.inapp.sdk.pojo.CardCheckEnrollmentResponse;
import com.wl.sips.inapp.sdk.pojo.DeletePaymentMeanResponse;
import com.wl.sips.inapp.sdk.pojo.GetCardDataResponse;
import com.wl.sips.inapp.sdk.pojo.GetTransactionDataResponse;
import com.wl.sips.inapp.sdk.pojo.GetWalletDataResponse;
import com.wl.sips.inapp.sdk.pojo.OrderResponse;
import com.wl.sips.inapp.sdk.pojo.PaymentProviderResponse;
import com.wl.sips.inapp.sdk.pojo.PaymentTokenGenerateResponse;
import com.wl.sips.inapp.sdk.pojo.WalletCheckEnrollmentResponse;
import com.wl.sips.inapp.sdk.utils.RestCallManager;
import com.wl.sips.inapp.sdk.utils.Utils;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import lombok.SneakyThrows;

/**
 * class that communicate to back office of SIPS
 */
public class PaymentManager {
	/**
	 * Sent as redirectionSdkVersion in every encrypted envelope and in paymentProviderOrder, so
	 * the backend sees this same marker on each of those calls.
	 */
	private static final Object REDIRECTION_SDK_VERSION = "VR_MB_1.1";

	/**
	 * @param request request
	 * @return the encrypted post request
	 * @throws TechnicalException
	 */
	private JSONObject getEncryptedPostObject(Activity activity, String request, String redirectionData, String keyId, String redirectionVersion)
			throws TechnicalException {
		// Passes a null merchantId, so envelopes built through this overload never contain a
		// merchantId key.
		return getEncryptedPostObject(activity, request, redirectionData, keyId, redirectionVersion, null);
	}

	/**
	 * add a card into SIPS backend
	 *
	 * @param activity                     activity
	 * @param cardNumber                   e.g: 5017670000011547
	 * @param paymentMeanAlias             e.g:car1
	 * @param cardExpiryDate               e.g:122015
	 * @param paymentMeanBrand
	 * @param keyId
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return AddCardResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public AddCardResponse addCard(Activity activity, String cardNumber, String paymentMeanAlias, String cardExpiryDate,
								   String paymentMeanBrand, String keyId, String redirectionData, String orderAuthenticateAndStoreUrl, String redirectionVersion)
			throws NetworkException, TechnicalException {
		// Passes a null brand selection status, so only paymentMeanBrand may appear in the
		// payload.
		return addCard(activity, cardNumber, paymentMeanAlias, cardExpiryDate, paymentMeanBrand, null, keyId,
				redirectionData, orderAuthenticateAndStoreUrl, redirectionVersion);
	}

	/**
	 * add a card into SIPS backend without brand
	 *
	 * @param activity                     activity
	 * @param cardNumber                   e.g: 5017670000011547
	 * @param paymentMeanAlias             e.g:car1
	 * @param cardExpiryDate               e.g:122015
	 * @param keyId
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return AddCardResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public AddCardResponse addCard(Activity activity, String cardNumber, String paymentMeanAlias, String cardExpiryDate,
								   String keyId, String redirectionData, String orderAuthenticateAndStoreUrl, String redirectionVersion)
			throws NetworkException, TechnicalException {
		// Resolves to the nine-argument overload with a null brand, which then passes null for
		// both brand fields.
		return addCard(activity, cardNumber, paymentMeanAlias, cardExpiryDate, null, keyId,
				redirectionData, orderAuthenticateAndStoreUrl, redirectionVersion);
	}

	/**
	 * add a card into SIPS backend wih brand selection management
	 *
	 * @param activity                          activity
	 * @param cardNumber                        e.g: 5017670000011547
	 * @param paymentMeanAlias                  e.g:car1
	 * @param cardExpiryDate                    e.g:122015
	 * @param paymentMeanBrand                  e.g:CB
	 * @param paymentMeanBrandSelectionStatus   e.g:true
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return AddCardResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public AddCardResponse addCard(Activity activity, String cardNumber, String paymentMeanAlias, String cardExpiryDate,
								   String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String encryptionKey, String redirectionData,
								   String orderAuthenticateAndStoreUrl, String redirectionVersion) throws NetworkException, TechnicalException {
		// Brand and brand selection status are the only optional inputs. Any other null fails
		// here, before anything is encrypted or sent.
		if (activity == null || cardNumber == null || paymentMeanAlias == null || cardExpiryDate == null
				|| encryptionKey == null || redirectionData == null || orderAuthenticateAndStoreUrl == null
				|| redirectionVersion == null) {
			throw new TechnicalException("A parameter is null in addCard signature");
		}

		// Clear text message creation
		JSONObject request = new JSONObject();
		try {
			request.put("cardExpiryDate", cardExpiryDate);
			request.put("cardNumber", cardNumber);
			request.put("paymentMeanAlias", paymentMeanAlias);
			// Brand fields are added only when given, so the backend can tell "not given" from a
			// value. An empty string is still sent as is.
			if (paymentMeanBrand != null) {
				request.put("paymentMeanBrand", paymentMeanBrand);
			}
			if (paymentMeanBrandSelectionStatus != null) {
				request.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
			}
		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}

		// The card number, expiry and alias travel only inside the encrypted payload, never as
		// top-level envelope fields.
		JSONObject requestTreate = getEncryptedPostObject(activity, request.toString(), redirectionData, encryptionKey,
				redirectionVersion);
		Log.d("inApp SDK", "request : " + requestTreate);

		try {
			ResponseBody responseBody = RestCallManager.doPost(orderAuthenticateAndStoreUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			AddCardResponse create = new AddCardResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {
			throw new TechnicalException(e.getMessage());

		}

	}

	/**
	 * check if a payment mean is enrolled to 3DS
	 *
	 * @param activity                         activity
	 * @param paymentMeanId                    ID of a payment mean e.g:213456
	 * @param cardCscValue
	 * @param encryptionKey
	 * @param redirectionData
	 * @param checkEnrollmentAuthenticateUrl
	 * @param redirectionVersion
	 * @return WalletCheckEnrollmentResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public WalletCheckEnrollmentResponse walletCheckEnrollment(Activity activity, String paymentMeanId,
															   String cardCscValue, String encryptionKey, String redirectionData, String checkEnrollmentAuthenticateUrl,
															   String redirectionVersion) throws NetworkException, TechnicalException {
		// Both brand fields are null, so the payload holds only paymentMeanId and, when given,
		// cardCSCValue.
		return walletCheckEnrollment(activity, paymentMeanId, null, null, cardCscValue, encryptionKey, redirectionData,
				checkEnrollmentAuthenticateUrl, redirectionVersion);
	}

	/**
	 * check if a payment mean is enrolled to 3DS
	 *
	 * @param activity                          activity
	 * @param paymentMeanId                     ID of a payment mean e.g:213456
	 * @param paymentMeanBrand
	 * @param paymentMeanBrandSelectionStatus
	 * @param cardCscValue
	 * @param encryptionKey
	 * @param redirectionData
	 * @param checkEnrollmentAuthenticateUrl
	 * @param redirectionVersion
	 * @return WalletCheckEnrollmentResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public WalletCheckEnrollmentResponse walletCheckEnrollment(Activity activity, String paymentMeanId,
															   String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String cardCscValue, String encryptionKey,
															   String redirectionData, String checkEnrollmentAuthenticateUrl, String redirectionVersion)
			throws NetworkException, TechnicalException {

		// paymentMeanId is required, but the CSC and the brand fields may be null.
		if (activity == null || encryptionKey == null || redirectionData == null || checkEnrollmentAuthenticateUrl == null
				|| redirectionVersion == null || paymentMeanId==null) {
			throw new TechnicalException("A parameter is null in walletCheckEnrollment signature");

		}

		// Clear text message creation
		JSONObject request = new JSONObject();
		try {

			// A null CSC is left out, but an empty string is sent as is. getCardOrderPostObject
			// drops empty CSCs.
			if (cardCscValue != null) {

				request.put("cardCSCValue", cardCscValue);
			}
			// paymentMeanId is sent as a JSON string here, for example "213456".
			request.put("paymentMeanId", paymentMeanId);
			if (paymentMeanBrand != null) {
				request.put("paymentMeanBrand", paymentMeanBrand);
			}
			if (paymentMeanBrandSelectionStatus != null) {
				request.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
			}

		} catch (JSONException jseObj) {

			throw new TechnicalException(jseObj.getMessage());
		}

		JSONObject requestTreate = getEncryptedPostObject(activity, request.toString(), redirectionData, encryptionKey,
				redirectionVersion);

		try {
			ResponseBody responseBody = RestCallManager.doPost(checkEnrollmentAuthenticateUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			WalletCheckEnrollmentResponse create = new WalletCheckEnrollmentResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {

			throw new TechnicalException(e.getMessage());

		}
	}

	/**
	 * check if a card number is enrolled to 3DS
	 *
	 * @param activity                         activity
	 * @param cardNumber                       e.g: 5017670000011547
	 * @param cardCscValue                     e.g: 123
	 * @param cardExpiryDate                   e.g:122015
	 * @param encryptionKey
	 * @param redirectionData
	 * @param checkEnrollmentAuthenticateUrl
	 * @param redirectionVersion
	 * @return CardCheckEnrollmentResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 * @deprecated
	 */
	@Deprecated
	public CardCheckEnrollmentResponse cardCheckEnrollment(Activity activity, String cardNumber, String cardCscValue,
														   String cardExpiryDate, String encryptionKey, String redirectionData, String checkEnrollmentAuthenticateUrl,
														   String redirectionVersion) throws NetworkException, TechnicalException {
		// The deprecated form passes null for both brand fields.
		return cardCheckEnrollment(activity, cardNumber, cardCscValue, cardExpiryDate, null, null, encryptionKey,
				redirectionData, checkEnrollmentAuthenticateUrl, redirectionVersion);
	}

	/**
	 * check if a card number is enrolled to 3DS with new brand validation option
	 *
	 * @param activity                          activity
	 * @param cardNumber                        e.g: 5017670000011547
	 * @param cardCscValue                      e.g: 123
	 * @param cardExpiryDate                    e.g:122015
	 * @param paymentMeanBrand
	 * @param paymentMeanBrandSelectionStatus
	 * @param encryptionKey
	 * @param redirectionData
	 * @param checkEnrollmentAuthenticateUrl
	 * @param redirectionVersion
	 * @return CardCheckEnrollmentResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public CardCheckEnrollmentResponse cardCheckEnrollment(Activity activity, String cardNumber, String cardCscValue,
														   String cardExpiryDate, String paymentMeanBrand, String paymentMeanBrandSelectionStatus,String encryptionKey, String redirectionData,
														   String checkEnrollmentAuthenticateUrl, String redirectionVersion)
			throws NetworkException, TechnicalException {
		// All null checks for this call live in getCardOrderPostObject, which checks only
		// activity, expiry date, key and version. A null cardNumber simply leaves the key out.
		JSONObject requestTreate = getCardOrderPostObject(activity, cardNumber, cardCscValue, cardExpiryDate, paymentMeanBrand, paymentMeanBrandSelectionStatus, encryptionKey,
				redirectionData, redirectionVersion);
		try {
			ResponseBody responseBody = RestCallManager.doPost(checkEnrollmentAuthenticateUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			CardCheckEnrollmentResponse create = new CardCheckEnrollmentResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {

			throw new TechnicalException(e.getMessage());

		}
	}

	/**
	 * use cardOrder() with brand selection parameters instead
	 *
	 * @param activity
	 * @param cardNumber
	 * @param cardCscValue
	 * @param cardExpiryDate
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 * @deprecated
	 */
	@Deprecated
	public OrderResponse cardOrder(Activity activity, String cardNumber, String cardCscValue, String cardExpiryDate,
								   String encryptionKey, String redirectionData, String orderAuthenticateAndStoreUrl, String redirectionVersion)
			throws NetworkException, TechnicalException {
		// The deprecated form sends no brand fields. Both are null.
		return cardOrder(activity, cardNumber, cardCscValue, cardExpiryDate, null, null, encryptionKey, redirectionData,
				orderAuthenticateAndStoreUrl, redirectionVersion);
	}

	/**
	 * @return the encrypted post request
	 * @throws TechnicalException
	 */
	private JSONObject getEncryptedPostObject(Activity activity, String request, String redirectionData, String keyId, String redirectionVersion, String merchantId)
			throws TechnicalException {
		// The key id picks the Encryptor. The clear JSON text is encrypted into a list whose first
		// two entries are then read by position.
		Encryptor encryptor = new Encryptor(keyId);
		List<String> twoEncryptedMessage = encryptor.encrypt(request);

		// Put two encrypted message into Post request
		JSONObject requestTreate = new JSONObject();
		try {

			// deviceContext sits on the outer envelope, next to the encrypted data rather than
			// inside it.
			requestTreate.put("deviceContext", Utils.retrievePhoneData(activity));
			// merchantId is only added by the payment token path. The five-argument overload
			// passes null, so the key is then left out.
			if (merchantId != null) {
				requestTreate.put("merchantId", merchantId);
			}

			// redirectionData is optional here. getPaymentTokenPostObject passes null, so token
			// requests carry no redirectionData key.
			if (redirectionData != null) {
				requestTreate.put("redirectionData", redirectionData);
			}
			
			// Entry 0 goes out as redirectionSdkData and entry 1 as redirectionSdkKey, so their
			// order must match what encrypt returns. A list with fewer than two entries makes get
			// throw an unchecked IndexOutOfBoundsException, which is not wrapped in
			// TechnicalException.
			requestTreate.put("redirectionSdkData", twoEncryptedMessage.get(0));
			requestTreate.put("redirectionSdkKey", twoEncryptedMessage.get(1));
			requestTreate.put("redirectionSdkVersion", REDIRECTION_SDK_VERSION);
			requestTreate.put("redirectionVersion", redirectionVersion);
			return requestTreate;
		} catch (JSONException jseObj) {

			throw new TechnicalException(jseObj.getMessage());

		}
	}

	/**
	 * order with card data. Cross and card or wallet away an authentication form + HTML Form
	 *
	 * @param activity                          activity
	 * @param cardNumber                        e.g:5017670000011547
	 * @param cardCscValue                      e.g:123
	 * @param cardExpiryDate                    ,e.g:122015
	 * @param paymentMeanBrand
	 * @param paymentMeanBrandSelectionStatus
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public OrderResponse cardOrder(Activity activity, String cardNumber, String cardCscValue, String cardExpiryDate,
								   String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String encryptionKey, String redirectionData, String orderAuthenticateAndStoreUrl,
								   String redirectionVersion) throws NetworkException, TechnicalException {

		// Same payload builder as cardCheckEnrollment, so both endpoints receive an identical
		// envelope for the same card data.
		JSONObject requestTreate = getCardOrderPostObject(activity, cardNumber, cardCscValue, cardExpiryDate, paymentMeanBrand, paymentMeanBrandSelectionStatus, encryptionKey,
				redirectionData, redirectionVersion);


		try {
			ResponseBody responseBody = RestCallManager.doPost(orderAuthenticateAndStoreUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			OrderResponse create = new OrderResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {

			throw new TechnicalException(e.getMessage());

		}
	}

	/**
	 * @param activity
	 * @param encryptionKey
	 * @param redirectionData
	 * @param getWalletDataUrl
	 * @param redirectionVersion
	 * @return GetWalletDataResponse
	 */
	@SneakyThrows
	public GetWalletDataResponse getWalletData(Activity activity, String encryptionKey, String redirectionData, String getWalletDataUrl,
											   String redirectionVersion) {

		// @SneakyThrows lets the checked TechnicalException and NetworkException escape although
		// the method declares no throws clause. Callers get no compile-time reminder to handle
		// them.
		if (activity == null || encryptionKey == null || redirectionData == null || getWalletDataUrl == null
				|| redirectionVersion == null) {
			throw new TechnicalException("A parameter is null in getWalletData signature");
		}
		// Clear text message creation
		JSONObject request = new JSONObject();
		// This request is not passed through getEncryptedPostObject. It is posted as plain JSON
		// with deviceContext, redirectionData and redirectionVersion at top level and no
		// redirectionSdk fields.
		try {
			request.put("deviceContext", Utils.retrievePhoneData(activity));
			request.put("redirectionData", redirectionData);
			request.put("redirectionVersion", redirectionVersion);
		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}

		try {
			ResponseBody responseBody = RestCallManager
					.doPost(getWalletDataUrl, request, activity).body;
			String response = responseBody.string();
			GetWalletDataResponse create = new GetWalletDataResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {
			throw new TechnicalException(e.getMessage());

		}

	}

	/**
	 * use getWalletData() instead
	 *
	 * @param encryptionKey
	 * @param redirectionData
	 * @param getWalletDataUrl
	 * @param redirectionVersion
	 * @param activity
	 * @return GetWalletDataResponse
	 * @deprecated
	 */
	@Deprecated
	public GetWalletDataResponse getWalletData(String encryptionKey, String redirectionData, String getWalletDataUrl, String redirectionVersion,
											   Activity activity) {
		// Deprecated form with activity moved to the last position. It only reorders arguments.
		return getWalletData(activity, encryptionKey, redirectionData, getWalletDataUrl, redirectionVersion);
	}

	/**
	 * allow to make a payment with card and wallet payment mean
	 *
	 * @param activity                         activity
	 * @param paymentMeanId                    ID of a payment mean e.g:212356
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public OrderResponse walletOrder(Activity activity, Integer paymentMeanId, String encryptionKey,
									 String redirectionData, String orderAuthenticateAndStoreUrl, String redirectionVersion) throws NetworkException, TechnicalException {
		// Passes null for the brand, the brand selection status and the CSC.
		return walletOrder(activity, paymentMeanId, null, null, null, encryptionKey,
				redirectionData, orderAuthenticateAndStoreUrl,
				redirectionVersion);
	}

	/**
	 * allow to make a payment with card and wallet payment mean
	 *
	 * @param activity                          activity
	 * @param paymentMeanId                     ID of a payment mean e.g:212356
	 * @param cardCscValue                      e.g: "123" Optional needed in specific country
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public OrderResponse walletOrder(Activity activity, Integer paymentMeanId, String cardCscValue, String encryptionKey,
									 String redirectionData, String orderAuthenticateAndStoreUrl, String redirectionVersion) throws NetworkException, TechnicalException {
		// Passes null for both brand fields and keeps the CSC.
		return walletOrder(activity, paymentMeanId, null, null, cardCscValue, encryptionKey,
				redirectionData, orderAuthenticateAndStoreUrl,
				redirectionVersion);
	}

	/**
	 * allow to make a payment with card and wallet payment mean with brand selection option
	 *
	 * @param activity                          activity
	 * @param paymentMeanId                     ID of a payment mean e.g:212356
	 * @param paymentMeanBrand
	 * @param paymentMeanBrandSelectionStatus
	 * @param cardCscValue                      e.g: "123" Optional needed in specific country
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public OrderResponse walletOrder(Activity activity, Integer paymentMeanId, String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String cardCscValue, String encryptionKey,
									 String redirectionData, String orderAuthenticateAndStoreUrl, String redirectionVersion) throws NetworkException, TechnicalException {

		// paymentMeanId is an Integer and must not be null. It is dereferenced below by toString.
		if (activity == null || encryptionKey == null || redirectionData == null || orderAuthenticateAndStoreUrl == null
				|| redirectionVersion == null || paymentMeanId==null) {
			throw new TechnicalException("A parameter is null in walletOrder signature");

		}
		// Clear text message creation
		JSONObject request = new JSONObject();
		try {

			if (cardCscValue != null) {

				request.put("cardCSCValue", cardCscValue);
			}
			if (paymentMeanBrand != null) {
				request.put("paymentMeanBrand", paymentMeanBrand);
			}
			if (paymentMeanBrandSelectionStatus != null) {
				request.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
			}
			// Sent as a JSON string, for example 212356 becomes "212356". This matches
			// walletCheckEnrollment but not deletePaymentMean.
			request.put("paymentMeanId", paymentMeanId.toString());
		} catch (JSONException jseObj) {

			throw new TechnicalException(jseObj.getMessage());
		}

		JSONObject requestTreate = getEncryptedPostObject(activity, request.toString(), redirectionData, encryptionKey,
				redirectionVersion);

		try {
			ResponseBody responseBody = RestCallManager.doPost(orderAuthenticateAndStoreUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			OrderResponse create = new OrderResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {

			throw new TechnicalException(e.getMessage());

		}

	}

	/**
	 * @param paymentMeanId
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @param activity
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 * @deprecated
	 */
	@Deprecated
	public OrderResponse walletOrder(Integer paymentMeanId, String encryptionKey, String redirectionData,
									 String orderAuthenticateAndStoreUrl, String redirectionVersion, Activity activity)
			throws NetworkException, TechnicalException {

		// Delegates with a null CSC, ending in the nine-argument walletOrder with all optional
		// fields null.
		return walletOrder(activity, paymentMeanId, null, encryptionKey, redirectionData, orderAuthenticateAndStoreUrl,
				redirectionVersion);
	}

	/**
	 * @param paymentMeanId
	 * @param cardCscValue
	 * @param encryptionKey
	 * @param redirectionData
	 * @param orderAuthenticateAndStoreUrl
	 * @param redirectionVersion
	 * @param activity
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 * @deprecated
	 */
	@Deprecated
	public OrderResponse walletOrder(Integer paymentMeanId, String cardCscValue, String encryptionKey, String redirectionData,
									 String orderAuthenticateAndStoreUrl, String redirectionVersion, Activity activity)
			throws NetworkException, TechnicalException {

		// Reorders arguments only. The CSC is kept and the brand fields become null.
		return walletOrder(activity, paymentMeanId, cardCscValue, encryptionKey, redirectionData, orderAuthenticateAndStoreUrl,
				redirectionVersion);
	}

	/**
	 * get card data
	 *
	 * @param activity
	 * @param cardNumber                        (optional)only one among card number or cardIin should be set
	 * @param cardIin                           (optional)only one among card number or cardIin should be set
	 * @param encryptionKey
	 * @param redirectionData
	 * @param getCardDataUrl
	 * @param redirectionVersion
	 * @return GetCardDataResponse
	 */
	@SneakyThrows
	public GetCardDataResponse getCardData(Activity activity, String cardNumber, String cardIin, String encryptionKey,
										   String redirectionData, String getCardDataUrl, String redirectionVersion) {

		// At least one of cardNumber and cardIin must be set. Nothing stops both being set, and
		// then both keys are sent.
		if (activity == null || (cardNumber == null && cardIin == null) || encryptionKey == null
				|| redirectionData == null || getCardDataUrl == null || redirectionVersion == null) {
			throw new TechnicalException("A parameter is null in getCardData signature");
		}

		// Clear text message creation
		JSONObject request = new JSONObject();
		try {
			// cardIIN is written with this exact key spelling. Each key is present only when its
			// value is non-null.
			if (cardIin != null) {
				request.put("cardIIN", cardIin);
			}
			if (cardNumber != null) {
				request.put("cardNumber", cardNumber);
			}

		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}
		JSONObject requestTreate = getEncryptedPostObject(activity, request.toString(), redirectionData, encryptionKey,
				redirectionVersion);
		try {
			ResponseBody responseBody = RestCallManager.doPost(getCardDataUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			Log.d("inApp SDK", "response : " + response);
			GetCardDataResponse create = new GetCardDataResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {
			throw new TechnicalException(e.getMessage());
		}
	}

	/**
	 * Deletes a stored payment mean. Every argument is required, and the payload holds only
	 * paymentMeanId.
	 */
	public DeletePaymentMeanResponse deletePaymentMean(Activity activity, Integer paymentMeanId, String encryptionKey,
													   String redirectionData, String deletePaymentMeanUrl, String redirectionVersion)
			throws NetworkException, TechnicalException {

		if (activity == null || paymentMeanId == null || encryptionKey == null || redirectionData == null
				|| deletePaymentMeanUrl == null || redirectionVersion == null) {
			throw new TechnicalException("A parameter is null in deletePaymentMean signature");
		}

		// Clear text message creation
		JSONObject request = new JSONObject();
		try {
			// The Integer is put directly, so it goes out as a JSON number, for example 213456.
			// walletOrder sends the string "213456".
			request.put("paymentMeanId", paymentMeanId);
		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}
		JSONObject requestTreate = getEncryptedPostObject(activity, request.toString(), redirectionData, encryptionKey,
				redirectionVersion);
		try {
			ResponseBody responseBody = RestCallManager.doPost(deletePaymentMeanUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			DeletePaymentMeanResponse create = new DeletePaymentMeanResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {
			throw new TechnicalException(e.getMessage());

		}
	}

	/**
	 * @param keyId
	 * @return PaymentProviderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public PaymentProviderResponse paymentProviderOrder(Activity activity, String keyId, String redirectionData, String redirectionVersion,
														String paymentProviderOrderUrl)
			throws NetworkException, TechnicalException {

		// keyId is required to be non-null here, yet this request is not encrypted.
		if (activity == null || keyId == null || redirectionData == null || paymentProviderOrderUrl == null
				|| redirectionVersion == null) {
			throw new TechnicalException("A parameter is null in paymentProviderOrder signature");
		}

		// The envelope has the version marker, deviceContext and redirection fields but no
		// redirectionSdkData or redirectionSdkKey.
		JSONObject requestTreate = new JSONObject();

		try {
			requestTreate.put("deviceContext", Utils.retrievePhoneData(activity));
			requestTreate.put("redirectionData", redirectionData);
			requestTreate.put("redirectionSdkVersion", REDIRECTION_SDK_VERSION);
			requestTreate.put("redirectionVersion", redirectionVersion);
		} catch (JSONException jseObj) {

			throw new TechnicalException(jseObj.getMessage());

		}

		try {
			ResponseBody responseBody = RestCallManager.doPost(paymentProviderOrderUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			PaymentProviderResponse create = new PaymentProviderResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {

			throw new TechnicalException(e.getMessage());

		}

	}

	/**
	 * generate a payment token from card data.
	 *
	 * @param activity                          activity
	 * @param cardNumber                        (optional)
	 * @param cardCscValue                      (optional)
	 * @param cardExpiryDate                    (optional)
	 * @param paymentMeanBrand
	 * @param paymentMeanBrandSelectionStatus
	 * @param encryptionKey
	 * @param paymentTokenStoreUrl                     the wallet/local card end point
	 * @param redirectionVersion
	 * @param merchantId                        the merchant id
	 * @return PaymentTokenGenerateResponse
	 */
	public PaymentTokenGenerateResponse paymentTokenGenerate(Activity activity, String cardNumber, String cardCscValue, String cardExpiryDate, String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String encryptionKey,
															 String paymentTokenStoreUrl, String redirectionVersion, String merchantId) throws NetworkException, TechnicalException {

		// Token generation uses its own builder. It sends no redirectionData and adds merchantId
		// to the envelope when it is non-null.
		JSONObject requestTreate = getPaymentTokenPostObject(activity, cardNumber, cardCscValue, cardExpiryDate,
				paymentMeanBrand, paymentMeanBrandSelectionStatus, encryptionKey, redirectionVersion, merchantId);

		try {
			ResponseBody responseBody = RestCallManager.doPost(paymentTokenStoreUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			PaymentTokenGenerateResponse create = new PaymentTokenGenerateResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {

			throw new TechnicalException(e.getMessage());

		}
	}

	/**
	 * Shared by cardOrder and cardCheckEnrollment, so the error text names cardOrder for both.
	 * cardExpiryDate must be non-null but may be empty. redirectionData may be null and is then
	 * left out of the envelope.
	 */
	private JSONObject getCardOrderPostObject(Activity activity, String cardNumber, String cardCscValue, String cardExpiryDate, String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String encryptionKey, String redirectionData, String redirectionVersion) throws TechnicalException {
		if (activity == null || cardExpiryDate == null || encryptionKey == null || redirectionVersion == null) {
			throw new TechnicalException("A parameter is null in cardOrder signature");
		}
		// Clear text message creation
		JSONObject request = new JSONObject();
		try {

			// A null or empty CSC is left out, so "" never reaches the backend as a CSC value.
			if (cardCscValue != null && !"".equals(cardCscValue)) {
				request.put("cardCSCValue", cardCscValue);
			}

			// cardExpiryDate is known to be non-null after the check above, so only emptiness is
			// tested. An empty date is left out.
			if (!"".equals(cardExpiryDate)) {
				request.put("cardExpiryDate", cardExpiryDate);
			}

			// cardNumber is optional. null and "" are both left out.
			if (cardNumber != null && !"".equals(cardNumber)) {
				request.put("cardNumber", cardNumber);
			}
			if (paymentMeanBrand != null) {
				request.put("paymentMeanBrand", paymentMeanBrand);
			}
			if (paymentMeanBrandSelectionStatus != null) {
				request.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
			}

		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}

		return getEncryptedPostObject(activity, request.toString(), redirectionData, encryptionKey,
				redirectionVersion);
	}

	private JSONObject getPaymentTokenPostObject(Activity activity, String cardNumber, String cardCscValue, String cardExpiryDate, String paymentMeanBrand, String paymentMeanBrandSelectionStatus, String encryptionKey, String redirectionVersion, String merchantId) throws TechnicalException {
		// At least one of expiry date, card number and CSC must be non-null. All three set to ""
		// passes this check, but then the encrypted payload holds no card field, for example {}
		// when no brand is given.
		if (activity == null || encryptionKey == null || redirectionVersion == null  || (cardExpiryDate == null && cardNumber == null && cardCscValue == null)) {
			throw new TechnicalException("A parameter is null in PaymentToken signature");
		}
		// Clear text message creation
		JSONObject request = new JSONObject();
		try {

			// Each card field is added only when it is non-null and non-empty. For example, number
			// "5017670000011547", CSC "" and expiry null give a payload with only cardNumber.
			if (cardCscValue != null && !"".equals(cardCscValue)) {
				request.put("cardCSCValue", cardCscValue);
			}

			if (cardExpiryDate != null && !"".equals(cardExpiryDate)) {
				request.put("cardExpiryDate", cardExpiryDate);
			}

			if (cardNumber != null && !"".equals(cardNumber)) {
				request.put("cardNumber", cardNumber);
			}
			if (paymentMeanBrand != null) {
				request.put("paymentMeanBrand", paymentMeanBrand);
			}
			if (paymentMeanBrandSelectionStatus != null) {
				request.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
			}

		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}

		// A null redirectionData keeps that key out of token envelopes, and merchantId is passed
		// through to the envelope.
		return getEncryptedPostObject(activity, request.toString(), null, encryptionKey,
				redirectionVersion, merchantId);
	}

	/**
	 * call this method at the end of 3DS flow
	 *
	 * @param paResMessage                  content of PARes parameter into acs response message send
	 *                                      to Termination url
	 * @param transactionContextData        item "transactionContextData" declare by merchant at the
	 *                                      beginning of 3DS flow inside a hidden field
	 * @param transactionContextVersion
	 * @param transactionContextValidateUrl the end point of method
	 * @return OrderResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	@SneakyThrows
	public OrderResponse cardValidateAuthenticationAndOrder(Activity activity, String paResMessage, String transactionContextData,
															String transactionContextValidateUrl, String transactionContextVersion) {

		// paResMessage is not checked for null. The org.json put removes a key when the value is
		// null, so a null paResMessage means the key is absent rather than sent as null.
		if (activity == null || transactionContextData == null || transactionContextVersion == null
				|| transactionContextValidateUrl == null) {
			throw new TechnicalException("A parameter is null in cardValidateAuthenticationAndOrder signature");
		}

		// Clear text message creation
		JSONObject request = new JSONObject();
		// This call is not encrypted. deviceContext and the transaction context fields are posted
		// as plain JSON.
		try {
			request.put("deviceContext", Utils.retrievePhoneData(activity));
			request.put("paResMessage", paResMessage);
			request.put("transactionContextData", transactionContextData);
			request.put("transactionContextVersion", transactionContextVersion);
		} catch (JSONException jseObj) {
			throw new TechnicalException(jseObj.getMessage());
		}

		try {
			ResponseBody responseBody = RestCallManager.doPost(transactionContextValidateUrl,
					request, activity).body;
			String response = responseBody.string();
			OrderResponse create = new OrderResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {
			throw new TechnicalException(e.getMessage());

		}

	}

	/**
	 * allow to find the final status of a payment
	 *
	 * @param transactionContextData
	 * @param transactionContextVersion
	 * @param getTransactionDataUrl
	 * @return GetTransactionDataResponse
	 * @throws NetworkException
	 * @throws TechnicalException
	 */
	public GetTransactionDataResponse getTransactionData(Activity activity, String transactionContextData,
														 String transactionContextVersion, String getTransactionDataUrl) throws NetworkException, TechnicalException {

		// All four arguments are required. Like cardValidateAuthenticationAndOrder, this request
		// is posted as plain JSON without encryption.
		if (activity == null || transactionContextData == null || transactionContextVersion == null
				|| getTransactionDataUrl == null) {
			throw new TechnicalException("A parameter is null in getTransactionData signature");
		}
		// Only deviceContext and the transaction context pair are sent. No redirection fields or
		// version marker are added.
		JSONObject requestTreate = new JSONObject();
		try {
			requestTreate.put("deviceContext", Utils.retrievePhoneData(activity));
			requestTreate.put("transactionContextData", transactionContextData);
			requestTreate.put("transactionContextVersion", transactionContextVersion);
		} catch (JSONException jseObj) {

			throw new TechnicalException(jseObj.getMessage());

		}

		try {
			ResponseBody responseBody = RestCallManager.doPost(getTransactionDataUrl,
					requestTreate, activity).body;
			String response = responseBody.string();
			GetTransactionDataResponse create = new GetTransactionDataResponse(response);
			return create;
		} catch (ClientProtocolException e) {
			throw new NetworkException(e.getMessage());
		} catch (IOException | JSONException e) {
			throw new TechnicalException(e.getMessage());
		}

	}


}
