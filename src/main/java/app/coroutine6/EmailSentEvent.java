/*
 * Immutable value holding one success flag. Equality and hash code depend only on that flag, so
 * any two instances with the same flag compare equal and hash alike. toString passes a fixed
 * prefix, a closing parenthesis and the flag to HtmlTags.concatWithFlag.
 */
package app.coroutine6;

import catalog.CatalogItem;

import zipline.HtmlTags;

public final class EmailSentEvent implements CatalogItem {

    public final boolean success;

    public EmailSentEvent(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true; otherwise equality needs the same class and the same
        // flag.
        if (this != o) {
            if (o instanceof EmailSentEvent) {
                EmailSentEvent other = (EmailSentEvent) o;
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
        return HtmlTags.concatWithFlag("EmailSent(success=", ")", success);
    }
}
