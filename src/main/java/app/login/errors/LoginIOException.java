/*
 * An IOException subclass whose only constructor passes its message string upward.
 */
package app.login.errors;

import java.io.IOException;

public final class LoginIOException extends IOException {
    public LoginIOException(String str) {
        super(str);
    }
}
