/*
 * Value object extending AbstractEventHandler that wraps one failureType. equals compares that
 * field by reference, hashCode delegates to it, so it must not be null, and toString prints it
 * under the label personalDataRetrievalFailureType.
 */
package personaldata;

import app.loyalty.game.AbstractEventHandler;

public final class PersonalDataRetrievalFailure extends AbstractEventHandler {
    public final AnimationBookingDetailsFactory failureType;

    public PersonalDataRetrievalFailure(AnimationBookingDetailsFactory failureType) {
        this.failureType = failureType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalDataRetrievalFailure)) {
            return false;
        }
        PersonalDataRetrievalFailure personalDataRetrievalFailure = (PersonalDataRetrievalFailure) other;
        if (this.failureType == personalDataRetrievalFailure.failureType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.failureType.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonalDataRetrievalFailure(personalDataRetrievalFailureType=" + this.failureType + ')';
    }
}
