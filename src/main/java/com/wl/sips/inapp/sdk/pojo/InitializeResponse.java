/*
 * Mutable holder for four string values (public key value, redirection data, URL and version),
 * filled through the constructor or setters with no checks; the fields are package-private, so
 * classes in this package may set them directly.
 */
package com.wl.sips.inapp.sdk.pojo;

public class InitializeResponse {

	String publicKeyValue;
	String redirectionData;
	String redirectionUrl;
	String redirectionVersion;

	public InitializeResponse() {
	}

	/**
	 * All four parameters are Strings in the order key, data, URL, version, so swapped arguments
	 * compile without error.
	 */
	public InitializeResponse(String publicKeyValue, String redirectionData, String redirectionUrl,
			String redirectionVersion) {
		this.publicKeyValue = publicKeyValue;
		this.redirectionData = redirectionData;
		this.redirectionUrl = redirectionUrl;
		this.redirectionVersion = redirectionVersion;
	}

	public String getPublicKeyValue() {
		return publicKeyValue;
	}

	public String getRedirectionData() {
		return redirectionData;
	}

	public String getRedirectionUrl() {
		return redirectionUrl;
	}

	public String getRedirectionVersion() {
		return redirectionVersion;
	}

	public void setPublicKeyValue(String publicKeyValue) {
		this.publicKeyValue = publicKeyValue;
	}

	public void setRedirectionData(String redirectionData) {
		this.redirectionData = redirectionData;
	}

	public void setRedirectionUrl(String redirectionUrl) {
		this.redirectionUrl = redirectionUrl;
	}

	public void setRedirectionVersion(String redirectionVersion) {
		this.redirectionVersion = redirectionVersion;
	}
}
