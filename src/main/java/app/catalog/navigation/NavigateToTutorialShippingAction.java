/*
 * Navigation directions for navigateToTutorialShipping, parameterised only by a TutorialType.
 * getArguments also writes a null "pod" and a "screenIndex" of -1 on every call. equals, hashCode
 * and toString reflect those fixed values.
 */
package app.catalog.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.order.model.Pod;
import fr.rallelix.mcdplus.domain.order.model.TutorialType;

import java.io.Serializable;

public final class NavigateToTutorialShippingAction implements NavDirections {
    public final TutorialType tutorialType;

    public NavigateToTutorialShippingAction(TutorialType tutorialType) {
        super();
        this.tutorialType = tutorialType;
    }

    @Override
    public final int getActionId() {
        return R.id.navigateToTutorialShipping;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return equal;
        }
        if (!(other instanceof NavigateToTutorialShippingAction)) {
            return false;
        }

        // Only tutorialType is compared, by reference, since pod and screenIndex never vary.
        if (this.tutorialType != ((NavigateToTutorialShippingAction) other).tutorialType) {
            return false;
        }

        return equal;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        TutorialType typeTutorial = this.tutorialType;
        if (Parcelable.class.isAssignableFrom(TutorialType.class)) {
            bundle.putParcelable("typeTutorial", ((Parcelable) (Object) typeTutorial));
        } else if (Serializable.class.isAssignableFrom(TutorialType.class)) {
            bundle.putSerializable("typeTutorial", ((Serializable) typeTutorial));
        }

        // "pod" is put with a null value rather than omitted. The put method is chosen from the
        // Pod class because there is no instance to inspect.
        if (Parcelable.class.isAssignableFrom(Pod.class)) {
            bundle.putParcelable("pod", null);
        } else if (Serializable.class.isAssignableFrom(Pod.class)) {
            bundle.putSerializable("pod", null);
        }

        bundle.putInt("screenIndex", -1);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and Integer.hashCode(-1) is -1, so a tutorialType hash of 10 gives
        // 9609; tutorialType must be non-null.
        return this.tutorialType.hashCode() * 961
                + Integer.hashCode(-1);
    }

    @Override
    public final String toString() {
        return "NavigateToTutorialShipping(typeTutorial=" +
                this.tutorialType +
                ", pod=null, screenIndex=-1)";
    }
}
