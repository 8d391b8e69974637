/*
 * Value object holding one final boolean flag, savingIdentifier, which is readable as a public
 * field or through its getter. Equality, hashing and the text form all depend only on that flag,
 * so two instances with the same flag are interchangeable in sets and as map keys.
 */
package app.events;

import app.ui2.StringUtils2;

public final class AncvPaymentInitialization extends StringUtils2 {
    public final boolean savingIdentifier;

    public AncvPaymentInitialization(boolean savingIdentifier) {
        this.savingIdentifier = savingIdentifier;
    }

    public final boolean getSavingIdentifier() {
        return this.savingIdentifier;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AncvPaymentInitialization)) {
            return false;
        } else {
            AncvPaymentInitialization that = (AncvPaymentInitialization)o;
            return this.savingIdentifier == that.savingIdentifier;
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.savingIdentifier);
    }

    public String toString() {
        return "AncvPaymentInitialization(savingIdentifier=" + this.savingIdentifier + ")";
    }
}
