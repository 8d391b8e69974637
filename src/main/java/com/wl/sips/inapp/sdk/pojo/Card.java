/*
 * Plain mutable holder for a card's number, CSC value, expiry date and alias, filled through the
 * four-argument constructor or the setters; no value is checked or formatted.
 */
package com.wl.sips.inapp.sdk.pojo;

public class Card {
	/**
	 * The fields are package-private, so other classes in this package can read and write them
	 * without the accessors.
	 */
	String cardNumber;
	String cardCSCValue;
	String cardExpiryDate;
	String paymentMeanAlias;

	public Card() {
	}

	public Card(String cardNumber, String cardCSCValue, String cardExpiryDate, String paymentMeanAlias) {
		this.cardNumber = cardNumber;
		this.cardCSCValue = cardCSCValue;
		this.cardExpiryDate = cardExpiryDate;
		this.paymentMeanAlias = paymentMeanAlias;
	}

	public String getCardCSCValue() {
		return cardCSCValue;
	}

	public String getCardExpiryDate() {
		return cardExpiryDate;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getPaymentMeanAlias() {
		return paymentMeanAlias;
	}

	public void setCardCSCValue(String cardCSCValue) {
		this.cardCSCValue = cardCSCValue;
	}

	public void setCardExpiryDate(String cardExpiryDate) {
		this.cardExpiryDate = cardExpiryDate;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setPaymentMeanAlias(String paymentMeanAlias) {
		this.paymentMeanAlias = paymentMeanAlias;
	}
}
