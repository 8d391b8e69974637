/*
 * Immutable value holding one success flag. equals and hashCode use only that flag, so a true
 * instance never equals a false one, and equal instances share a hash code. toString hands a fixed
 * prefix, a closing parenthesis and the flag to HtmlTags.concatWithFlag.
 */
package app.coroutine6;

import catalog.CatalogItem;

import zipline.HtmlTags;

public final class PasswordResetEvent implements CatalogItem {

    public final boolean success;

    public PasswordResetEvent(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object o) {
        // A non-identical object must be a PasswordResetEvent with the same flag to compare equal.
        if (this != o) {
            if (o instanceof PasswordResetEvent) {
                PasswordResetEvent other = (PasswordResetEvent) o;
                if (success == other.success) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(success);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("PasswordReset(success=", ")", success);
    }
}
