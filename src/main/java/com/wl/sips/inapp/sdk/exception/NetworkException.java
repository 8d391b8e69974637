package com.wl.sips.inapp.sdk.exception;

/**
 * Checked InAppException subtype that adds only a message-taking constructor.
 */
public class NetworkException extends InAppException {
	private static final long serialVersionUID = 1L;

	public NetworkException(String s) {
        super(s);
    }
}
