// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A failed request: a code, a message and details by field.
package com.contentstack.sdk;

import java.util.HashMap;

public class Error {
    private final int errorCode;
    private final String errorMessage;
    private final HashMap<String, Object> errors;

    public Error(int errorCode, String errorMessage, HashMap<String, Object> errors) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errors = errors;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public HashMap<String, Object> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "Error(" + errorCode + ", " + errorMessage + ")";
    }
}
