package com.wl.sips.inapp.sdk.exception;

/**
 * Base checked exception that carries only a message string.
 */
public class InAppException extends Exception {
	private static final long serialVersionUID = 1L;

	public InAppException(String s) {
        super(s);
    }
}
