/*
 * Immutable pair of error flags for an email field and a phone-number field, compared and hashed
 * by value.
 */
package guest.personalinformation.viewmodel;

public final class FieldsErrors {

    public final boolean isEmailInError;
    public final boolean isPhoneNumberInError;

    public FieldsErrors(boolean isEmailInError, boolean isPhoneNumberInError) {
        this.isEmailInError = isEmailInError;
        this.isPhoneNumberInError = isPhoneNumberInError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof FieldsErrors)) {
            return false;
        }
        FieldsErrors other = (FieldsErrors) obj;
        if (this.isEmailInError != other.isEmailInError) {
            return false;
        }
        if (this.isPhoneNumberInError != other.isPhoneNumberInError) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The email flag weighs 31 times the phone flag: with 1231 for true and 1237 for false,
        // (true, false) gives 1231*31+1237 = 39398.
        return Boolean.hashCode(this.isPhoneNumberInError) + (Boolean.hashCode(this.isEmailInError) * 31);
    }

    public final String toString() {
        // Produces, for example, FieldsErrors(isEmailInError=true, isPhoneNumberInError=false).
        StringBuilder stringBuilder = new StringBuilder("FieldsErrors(isEmailInError=");
        stringBuilder.append(this.isEmailInError);
        stringBuilder.append(", isPhoneNumberInError=");
        stringBuilder.append(this.isPhoneNumberInError);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
