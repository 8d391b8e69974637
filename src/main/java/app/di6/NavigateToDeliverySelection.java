/*
 * Describes a navigation action to the delivery selection destination, with one edit mode from the
 * caller and three argument keys that this class always fills with null. The navigation library
 * reads getActionId for the action and getArguments for the Bundle. For each key, a runtime check
 * on the argument's class picks putParcelable or putSerializable. Equality compares the edit modes
 * by identity, and the hash and text forms are built from the same single value.
 */
package app.di6;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.offer.model.ProductOffer;
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress;
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode;
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToDeliverySelection implements NavDirections {

    /**
     * The only argument a caller supplies; equals, hashCode, toString and the editMode key all
     * read it.
     */
    public final AddEditMode editMode;


    public NavigateToDeliverySelection(AddEditMode addEditMode) {
        this.editMode = addEditMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToDeliverySelection) {
                // Compares edit modes with ==, so two directions are equal only when they hold the
                // very same object, or when both hold null.
                if (this.editMode == ((NavigateToDeliverySelection) other).editMode) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_delivery_selection;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // If AddEditMode is neither Parcelable nor Serializable, no editMode key is written at all
        // and the Bundle lacks it.
        if (Parcelable.class.isAssignableFrom(AddEditMode.class)) {
            bundle.putParcelable("editMode", (Parcelable) (Object) this.editMode);
        } else if (Serializable.class.isAssignableFrom(AddEditMode.class)) {
            bundle.putSerializable("editMode", (Serializable) this.editMode);
        }
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class)) {
            // The deliveryAddress, deliveryMode and offer keys are always put with a null value,
            // so the Bundle contains each key but with nothing stored in it.
            bundle.putParcelable("deliveryAddress", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
            bundle.putSerializable("deliveryAddress", (Serializable) null);
        }
        if (Parcelable.class.isAssignableFrom(DeliveryLocationMode.class)) {
            bundle.putParcelable("deliveryMode", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(DeliveryLocationMode.class)) {
            bundle.putSerializable("deliveryMode", (Serializable) null);
        }
        if (Parcelable.class.isAssignableFrom(ProductOffer.class)) {
            bundle.putParcelable("offer", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(ProductOffer.class)) {
            bundle.putSerializable("offer", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when editMode is null, although equals accepts null; 29791
        // is 31*31*31, and the three null keys add nothing to the result.
        return this.editMode.hashCode() * 29791;
    }

    @Override
    public final String toString() {
        // Prints the three fixed keys as null, matching what getArguments puts for them.
        return "NavigateToDeliverySelection(editMode=" + this.editMode + ", deliveryAddress=" + null + ", deliveryMode=" + null + ", offer=" + null + ")";
    }
}
