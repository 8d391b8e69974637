/*
 * Immutable pair of consent flags with value semantics: two instances are equal exactly when both
 * flags match, and the hash mixes both flags.
 */
package app.consent4;

public final class LoadedConsent extends ConsentState {
    public final boolean marketingConsented;
    public final boolean consentUpdating;

    public LoadedConsent(boolean marketingConsented, boolean consentUpdating) {
        this.marketingConsented = marketingConsented;
        this.consentUpdating = consentUpdating;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof LoadedConsent)) {
            return false;
        } else {
            return this.marketingConsented != ((LoadedConsent)that).marketingConsented
                ? false
                : this.consentUpdating == ((LoadedConsent)that).consentUpdating;
        }
    }

    /**
     * With marketing true and updating false, Boolean.hashCode gives 1231 for true and 1237 for
     * false, so the result is 1237 + 1231 * 31 = 39398.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.consentUpdating)
            + Boolean.hashCode(this.marketingConsented) * 31;
    }

    public final String toString() {
        return "Loaded(isMarketingConsented="
            + this.marketingConsented
            + ", isConsentUpdating="
            + this.consentUpdating
            + ")";
    }
}
