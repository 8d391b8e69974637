/*
 * Wraps a single retry callback in an AbstractEventHandler subclass with value semantics: two
 * instances are equal, and hash alike, exactly when their retry functions are equal.
 */
package app.consent2;

import kotlin.jvm.functions.Function0;
import app.loyalty.game.AbstractEventHandler;

public final class ConsentValidationFailure extends AbstractEventHandler {

    public final Function0<?> retry;

    /**
     * retry must be non-null, because equals and hashCode both call methods on it.
     */
    public ConsentValidationFailure(Function0<?> webViewTask) {
        this.retry = webViewTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConsentValidationFailure) && this.retry.equals(((ConsentValidationFailure) obj).retry);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentValidationFailure(retry=" + this.retry + ")";
    }
}
