/*
 * A field-free StringUtils2 subtype whose instances are all equal, with a constant hash and a
 * fixed text form.
 */
package app.events;

import app.ui2.StringUtils2;

public final class Login extends StringUtils2 {
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Login))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // SignUp returns this same constant.
        return 96619420;
    }

    @Override
    public String toString() {
        return "Login(method=email)";
    }

}
