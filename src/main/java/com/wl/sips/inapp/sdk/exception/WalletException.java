package com.wl.sips.inapp.sdk.exception;

/**
 * Checked exception outside the InAppException hierarchy, with only the implicit no-argument
 * constructor, so it carries no message.
 */
public class WalletException extends Exception {
	private static final long serialVersionUID = 1L;
}
