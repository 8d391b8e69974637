/*
 * Immutable CatalogItem that pairs a phone number with a new-prospect flag, with equality, hashing
 * and text built from both fields.
 */
package app.phone;

import catalog.CatalogItem;

public final class PhoneNumberValidationRequired implements CatalogItem {
    public final String phoneNumber;
    public final boolean isNewProspect;

    public PhoneNumberValidationRequired(String phoneNumber, boolean isNewProspect) {
        this.phoneNumber = phoneNumber;
        this.isNewProspect = isNewProspect;
    }

    @Override
    public final boolean equals(Object other) {
        // Breaking out of the matched block skips the false return. Only the same instance, or one
        // of this type with an equal number and flag, reaches true.
        if (this != other) {
            matched:
            {
                if (other instanceof PhoneNumberValidationRequired) {
                    PhoneNumberValidationRequired that = (PhoneNumberValidationRequired)other;
                    if (this.phoneNumber.equals(that.phoneNumber) && this.isNewProspect == that.isNewProspect) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with phoneNumber hash h and isNewProspect true, this gives h*31 + 1231, while
        // false adds 1237. A null phoneNumber throws here and in equals.
        return this.phoneNumber.hashCode() * 31 + Boolean.hashCode(this.isNewProspect);
    }

    @Override
    public final String toString() {
        String phoneNumber = this.phoneNumber;
        boolean isNewProspect = this.isNewProspect;
        return "PhoneNumberValidationRequired(phoneNumber=" + phoneNumber + ", isNewProspect=" + isNewProspect + ")";
    }
}
