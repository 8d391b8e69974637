/*
 * UI event that asks for a geofencing consent prompt and carries one flag for the click-and-ready
 * parking case. Equality and hash follow the flag alone, so only two distinct values exist;
 * Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package app.home.actions;

import app.base.BaseUiEvent;

import app.tracking.TextUtilsKt;

public final class DisplayGeofencingConsentRequest extends BaseUiEvent {
    public final boolean isClickAndReadyParking;

    public DisplayGeofencingConsentRequest(boolean z) {
        this.isClickAndReadyParking = z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayGeofencingConsentRequest)) {
            return false;
        }
        return this.isClickAndReadyParking == ((DisplayGeofencingConsentRequest) other).isClickAndReadyParking;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isClickAndReadyParking);
    }

    @Override
    public String toString() {
        return TextUtilsKt.appendBooleanString(new StringBuilder("DisplayGeofencingConsentRequest(isClickAndReadyParking="), this.isClickAndReadyParking, ")");
    }
}
