/*
 * Immutable state holding one isGuest flag, with value equality. Two instances are equal exactly
 * when their flags match, and the hash code comes from Boolean.hashCode of that flag.
 */
package app.startup;

import app.common.mvi.PersonalizeBase;

import zipline.HtmlTags;

public final class AppReadyState extends PersonalizeBase {
    public final boolean isGuest;

    public AppReadyState(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof AppReadyState)) {
            return false;
        }
        AppReadyState appReadyState = (AppReadyState) otherObj;
        return this.isGuest == appReadyState.isGuest;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGuest);
    }

    @Override
    public final String toString() {
        // The text is built by HtmlTags.concatWithFlag from the prefix, the closing bracket and
        // the flag.
        return HtmlTags.concatWithFlag("AppReady(isGuest=", ")", this.isGuest);
    }
}
