package com.wl.sips.inapp.sdk.exception;

/**
 * Checked InAppException subtype that adds only a message-taking constructor.
 */
public class TechnicalException extends InAppException {
	private static final long serialVersionUID = 1L;

	public TechnicalException(String s) {
        super(s);
    }
}
