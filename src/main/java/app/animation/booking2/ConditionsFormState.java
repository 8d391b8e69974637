/*
 * Immutable value holding the three acceptance checkboxes of the booking conditions form. It
 * offers data-class style copying, equality, hashing and text. Changing a flag always means
 * building a new instance with copy$default.
 */
package app.animation.booking2;

import app.tracking.TextUtilsKt;

import app.work.core.HashUtils;

public final class ConditionsFormState {
    public final boolean dataProcessingAcceptation;
    public final boolean generalConditionsAcceptation;
    public final boolean offersAcceptation;

    public ConditionsFormState(boolean offersAcceptation, boolean generalConditionsAcceptation, boolean dataProcessingAcceptation) {
        super();
        this.offersAcceptation = offersAcceptation;
        this.generalConditionsAcceptation = generalConditionsAcceptation;
        this.dataProcessingAcceptation = dataProcessingAcceptation;
    }

    /**
     * Each set bit in mask keeps the existing value instead of the argument: 1 keeps offers, 2
     * keeps general conditions and 4 keeps data processing. For example, mask 5 keeps offers and
     * data processing, so only generalConditionsAcceptation comes from the caller. Mask 0 takes
     * all three arguments.
     */
    public static ConditionsFormState copy$default(ConditionsFormState conditionsformstate, boolean offersAcceptation, boolean generalConditionsAcceptation, boolean dataProcessingAcceptation, int mask) {
        if((mask & 1) != 0) {
            offersAcceptation = conditionsformstate.offersAcceptation;
        }
        if((mask & 2) != 0) {
            generalConditionsAcceptation = conditionsformstate.generalConditionsAcceptation;
        }
        if((mask & 4) != 0) {
            dataProcessingAcceptation = conditionsformstate.dataProcessingAcceptation;
        }
        return new ConditionsFormState(offersAcceptation, generalConditionsAcceptation, dataProcessingAcceptation);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ConditionsFormState)) {
            return false;
        }
        // Two states are equal only when all three flags match, so equal states always produce
        // equal hash codes.
        if(this.offersAcceptation != ((ConditionsFormState)other).offersAcceptation) {
            return false;
        }
        if(this.generalConditionsAcceptation != ((ConditionsFormState)other).generalConditionsAcceptation) {
            return false;
        }
        return this.dataProcessingAcceptation == ((ConditionsFormState)other).dataProcessingAcceptation;
    }

    @Override
    public int hashCode() {
        // The offers hash is multiplied by 31 and passed with 31 and the general flag to
        // HashUtils.combineHash. The data-processing hash is then added to that result.
        int result = HashUtils.combineHash(Boolean.hashCode(this.offersAcceptation) * 0x1F, 0x1F, this.generalConditionsAcceptation);
        return Boolean.hashCode(this.dataProcessingAcceptation) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConditionsFormState(getOffersAcceptation=");
        builder.append(this.offersAcceptation);
        builder.append(", generalConditionsAcceptation=");
        builder.append(this.generalConditionsAcceptation);
        builder.append(", dataProcessingAcceptation=");
        // TextUtilsKt.appendBooleanString receives the last flag and the closing parenthesis, and
        // its return value is the whole string.
        return TextUtilsKt.appendBooleanString(builder, this.dataProcessingAcceptation, ")");
    }
}
