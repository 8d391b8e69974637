package app.loyalty2;

import android.os.Bundle;

import app.fetch2.PaymentUtilsKt;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

/**
 * Navigation directions to the settings destination, carrying three ints. getArguments builds a
 * fresh Bundle from them on each call. equals, hashCode and toString all use all three values, so
 * two directions with equal numbers are interchangeable.
 */
public final class NavigateToSettings implements NavDirections {

    public final int nextStepPoints;
    public final int programId;
    public final int points;

    public NavigateToSettings(int nextStepPoints, int programId, int points) {
        this.nextStepPoints = nextStepPoints;
        this.programId = programId;
        this.points = points;
    }

    @Override
    public final int getActionId() {
        // Every instance routes through the same navigate_to_settings action, whatever its values.
        return R.id.navigate_to_settings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToSettings)) return false;

        NavigateToSettings otherSettings = (NavigateToSettings) other;
        // All three fields must match. A difference in the first two returns early, and points
        // decides the rest.
        if (this.nextStepPoints != otherSettings.nextStepPoints || 
            this.programId != otherSettings.programId) return false;
        
        return this.points == otherSettings.points;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the names under which the receiving destination reads the values, so they
        // must match its argument names exactly.
        bundle.putInt("nextStepPoints", this.nextStepPoints);
        bundle.putInt("programId", this.programId);
        bundle.putInt("points", this.points);
        
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so nextStepPoints 5 starts result at 155.
        // combineHash then takes programId, that running result and 31.
        int result = Integer.hashCode(this.nextStepPoints) * 31;
        result = PaymentUtilsKt.combineHash(this.programId, result, 31);
        
        // points is added last, without a further multiplication.
        return Integer.hashCode(this.points) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavigateToSettings(nextStepPoints=");
        builder.append(this.nextStepPoints);
        builder.append(", programId=");
        builder.append(this.programId);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(")");
        return builder.toString();
    }
}
