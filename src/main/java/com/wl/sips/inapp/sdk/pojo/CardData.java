/*
 * Mutable bean holding seventeen descriptive fields of one card, mostly strings plus two Short
 * length bounds. GetCardDataResponse builds instances with Gson from the cardDataList JSON array,
 * so the field names double as the JSON keys; a maintainer renaming a field changes which key
 * fills it, and keys with no matching field are dropped. Instances can also be built by hand
 * through the long constructor or the setters. Nothing is validated, and any field absent from the
 * JSON stays null.
 */
package com.wl.sips.inapp.sdk.pojo;

public class CardData {
	private String cardBrand;
	private String cardCorporateIndicator;
	private String cardEffectiveDateIndicator;
	private String cardProductCode;
	private String cardProductName;
	private String cardProductProfile;
	private String cardProductUsageLabel;
	private String cardScheme;
	private String cardSeqNumberIndicator;
	private String issuerCode;
	private String issuerCountryCode;
	private String issuerName;
	private String issuerRegionCode;
	private String issuingCountryCode;
	private String panCheckAlgorithm;
	/**
	 * Boxed rather than primitive, so a missing length stays null instead of becoming 0; callers
	 * unboxing it must check for null first.
	 */
	private Short panLengthMax;
	private Short panLengthMin;

	/**
	 * Gson can use this no-argument constructor to create instances before it fills the fields
	 * from JSON.
	 */
	public CardData() {

	}

	/**
	 * The argument order differs from the field declaration order and most parameters are adjacent
	 * Strings, so swapping two arguments compiles silently and stores values in the wrong fields;
	 * the order here is scheme, brand, product code and name, the three indicators, the four
	 * issuer values, min then max PAN length, check algorithm, profile, usage label, issuing
	 * country.
	 */
	public CardData(String cardScheme, String cardBrand, String cardProductCode, String cardProductName,
			String cardCorporateIndicator, String cardEffectiveDateIndicator, String cardSeqNumberIndicator,
			String issuerCode, String issuerName, String issuerCountryCode, String issuerRegionCode,
			Short panLengthMin, Short panLengthMax, String panCheckAlgorithm, String cardProductProfile,
			String cardProductUsageLabel, String issuingCountryCode) {
		this.cardScheme = cardScheme;
		this.cardBrand = cardBrand;
		this.cardProductCode = cardProductCode;
		this.cardProductName = cardProductName;
		this.cardCorporateIndicator = cardCorporateIndicator;
		this.cardEffectiveDateIndicator = cardEffectiveDateIndicator;
		this.cardSeqNumberIndicator = cardSeqNumberIndicator;
		this.issuerCode = issuerCode;
		this.issuerName = issuerName;
		this.issuerCountryCode = issuerCountryCode;
		this.issuerRegionCode = issuerRegionCode;
		this.panLengthMin = panLengthMin;
		this.panLengthMax = panLengthMax;
		this.panCheckAlgorithm = panCheckAlgorithm;
		this.cardProductProfile = cardProductProfile;
		this.cardProductUsageLabel = cardProductUsageLabel;
		this.issuingCountryCode = issuingCountryCode;
	}

	public String getCardBrand() {
		return cardBrand;
	}

	public String getCardCorporateIndicator() {
		return cardCorporateIndicator;
	}

	public String getCardEffectiveDateIndicator() {
		return cardEffectiveDateIndicator;
	}

	public String getCardProductCode() {
		return cardProductCode;
	}

	public String getCardProductName() {
		return cardProductName;
	}

	public String getCardProductProfile() {
		return cardProductProfile;
	}

	public String getCardProductUsageLabel() {
		return cardProductUsageLabel;
	}

	public String getCardScheme() {
		return cardScheme;
	}

	public String getCardSeqNumberIndicator() {
		return cardSeqNumberIndicator;
	}

	public String getIssuerCode() {
		return issuerCode;
	}

	public String getIssuerCountryCode() {
		return issuerCountryCode;
	}

	public String getIssuerName() {
		return issuerName;
	}

	public String getIssuerRegionCode() {
		return issuerRegionCode;
	}

	public String getIssuingCountryCode() {
		return issuingCountryCode;
	}

	public String getPanCheckAlgorithm() {
		return panCheckAlgorithm;
	}

	/**
	 * Returns the stored Short as is, possibly null.
	 */
	public Short getPanLengthMax() {
		return panLengthMax;
	}

	public Short getPanLengthMin() {
		return panLengthMin;
	}

	public void setCardBrand(String cardBrand) {
		this.cardBrand = cardBrand;
	}

	public void setCardCorporateIndicator(String cardCorporateIndicator) {
		this.cardCorporateIndicator = cardCorporateIndicator;
	}

	public void setCardEffectiveDateIndicator(String cardEffectiveDateIndicator) {
		this.cardEffectiveDateIndicator = cardEffectiveDateIndicator;
	}

	public void setCardProductCode(String cardProductCode) {
		this.cardProductCode = cardProductCode;
	}

	public void setCardProductName(String cardProductName) {
		this.cardProductName = cardProductName;
	}

	public void setCardProductProfile(String cardProductProfile) {
		this.cardProductProfile = cardProductProfile;
	}

	public void setCardProductUsageLabel(String cardProductUsageLabel) {
		this.cardProductUsageLabel = cardProductUsageLabel;
	}

	public void setCardScheme(String cardScheme) {
		this.cardScheme = cardScheme;
	}

	public void setCardSeqNumberIndicator(String cardSeqNumberIndicator) {
		this.cardSeqNumberIndicator = cardSeqNumberIndicator;
	}

	public void setIssuerCode(String issuerCode) {
		this.issuerCode = issuerCode;
	}

	public void setIssuerCountryCode(String issuerCountryCode) {
		this.issuerCountryCode = issuerCountryCode;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	public void setIssuerRegionCode(String issuerRegionCode) {
		this.issuerRegionCode = issuerRegionCode;
	}

	public void setIssuingCountryCode(String issuingCountryCode) {
		this.issuingCountryCode = issuingCountryCode;
	}

	public void setPanCheckAlgorithm(String panCheckAlgorithm) {
		this.panCheckAlgorithm = panCheckAlgorithm;
	}

	public void setPanLengthMax(Short panLengthMax) {
		this.panLengthMax = panLengthMax;
	}

	public void setPanLengthMin(Short panLengthMin) {
		this.panLengthMin = panLengthMin;
	}

	/**
	 * Prints all seventeen fields in alphabetical order, with unset fields shown as the text null;
	 * max comes before min here, unlike the constructor.
	 */
	@Override
	public String toString() {
		return "CardData[cardBrand=" + cardBrand + ", cardCorporateIndicator=" + cardCorporateIndicator
				+ ", cardEffectiveDateIndicator=" + cardEffectiveDateIndicator + ", cardProductCode=" + cardProductCode
				+ ", cardProductName=" + cardProductName + ", cardProductProfile=" + cardProductProfile
				+ ", cardProductUsageLabel=" + cardProductUsageLabel + ", cardScheme=" + cardScheme
				+ ", cardSeqNumberIndicator=" + cardSeqNumberIndicator + ", issuerCode=" + issuerCode
				+ ", issuerCountryCode=" + issuerCountryCode + ", issuerName=" + issuerName + ", issuerRegionCode="
				+ issuerRegionCode + ", issuingCountryCode=" + issuingCountryCode + ", panCheckAlgorithm="
				+ panCheckAlgorithm + ", panLengthMax=" + panLengthMax + ", panLengthMin=" + panLengthMin + "]";
	}
}
