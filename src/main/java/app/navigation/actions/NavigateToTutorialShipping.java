/*
 * A navigation action that carries a tutorial type plus fixed values for its other arguments.
 * getArguments fills a Bundle under the keys the destination reads. equals, hashCode and toString
 * depend only on tutorialType, since pod and screenIndex never vary.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.order.model.Pod;
import fr.rallelix.mcdplus.domain.order.model.TutorialType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToTutorialShipping implements NavDirections {
    public final TutorialType tutorialType;

    public NavigateToTutorialShipping(TutorialType tutorialType) {
        this.tutorialType = tutorialType;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.navigateToTutorialShipping;
    }

    public final boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        return (it instanceof NavigateToTutorialShipping) && this.tutorialType == ((NavigateToTutorialShipping) it).tutorialType;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type is stored as Parcelable when it implements that interface, otherwise as
        // Serializable. If it is neither, the key is left out rather than failing.
        if (Parcelable.class.isAssignableFrom(TutorialType.class)) {
            bundle.putParcelable("typeTutorial", (Parcelable) (Object) this.tutorialType);
        } else if (Serializable.class.isAssignableFrom(TutorialType.class)) {
            bundle.putSerializable("typeTutorial", this.tutorialType);
        }
        // pod is always null, written with whichever put method matches Pod's type.
        if (Parcelable.class.isAssignableFrom(Pod.class)) {
            bundle.putParcelable("pod", null);
        } else if (Serializable.class.isAssignableFrom(Pod.class)) {
            bundle.putSerializable("pod", null);
        }
        bundle.putInt("screenIndex", -1);
        return bundle;
    }

    public final int hashCode() {
        // Folds in the constant fields: Integer.hashCode(-1) is -1 and the null pod adds nothing.
        // A tutorialType hash of 2 gives 2 * 961 - 1 = 1921.
        return Integer.hashCode(-1) + (this.tutorialType.hashCode() * 961);
    }

    public final String toString() {
        return "NavigateToTutorialShipping(typeTutorial=" + this.tutorialType + ", pod=null, screenIndex=-1)";
    }
}
