/*
 * Card request carrying a single register flag; instances are equal when the flag matches, hash by
 * it, and print as RequestCardAdding(register=...).
 */
package app.payment.card;

import zipline.HtmlTags;

public final class RequestCardAdding extends CardRequest {
    public final boolean register;

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both the type and the flag must match.
        if (this != other) {
            return (other instanceof RequestCardAdding) && this.register == ((RequestCardAdding) other).register;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.register);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("RequestCardAdding(register=", ")", this.register);
    }

    public RequestCardAdding(boolean z) {
        this.register = z;
    }
}
