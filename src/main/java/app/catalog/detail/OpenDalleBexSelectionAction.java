/*
 * Navigation direction to the openDalleBexSelection destination that packs a single chooser mode
 * into a Bundle under the key dalleBexChooserMode. Equality, hash and string form all come from
 * that one mode, so two actions holding equal modes compare equal and hash alike. getArguments
 * builds a fresh Bundle on each call.
 */
package app.catalog.detail;

import android.os.Bundle;
import android.os.Parcelable;

import app.renlato.BasicDalleBexChooserMode;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode;

import java.io.Serializable;

import androidx.navigation.NavDirections;

/**
 * Navigation action to openDalleBexSelection that carries one chooser-mode argument.
 */
public final class OpenDalleBexSelectionAction implements NavDirections
{
    /**
     * Must be non-null for equals and hashCode, which call methods on it directly.
     */
    public final BasicDalleBexChooserMode dalleBexChooserMode;
    
    public OpenDalleBexSelectionAction(final BasicDalleBexChooserMode dalleBexChooserMode) {
        this.dalleBexChooserMode = dalleBexChooserMode;
    }
    
    @Override
    public int getActionId() {
        return R.id.openDalleBexSelection;
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The check is on the DalleBexChooserMode class, not the runtime value, so every instance
        // takes the same branch. Parcelable wins when both apply.
        if (Parcelable.class.isAssignableFrom(DalleBexChooserMode.class)) {
            bundle.putParcelable("dalleBexChooserMode",  this.dalleBexChooserMode);
        }
        else {
            if (!Serializable.class.isAssignableFrom(DalleBexChooserMode.class)) {
                // Reached only when DalleBexChooserMode is neither Parcelable nor Serializable,
                // and then every getArguments call throws.
                throw new UnsupportedOperationException(DalleBexChooserMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The double cast passes the mode through Object before it is stored as a
            // Serializable.
            bundle.putSerializable("dalleBexChooserMode", (Serializable) (Object) this.dalleBexChooserMode);
        }
        return bundle;
    }
    
    @Override
    public boolean equals(final Object o) {
        // The same instance is equal at once, and anything else is equal only if it is another
        // action with an equal mode.
        if (this != o) {
            if (!(o instanceof OpenDalleBexSelectionAction)) {
                return false;
            }
            final OpenDalleBexSelectionAction openDalleBexSelectionAction = (OpenDalleBexSelectionAction)o;
            if (!this.dalleBexChooserMode.equals(openDalleBexSelectionAction.dalleBexChooserMode)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Matches equals, since equal modes give equal hashes.
        return this.dalleBexChooserMode.hashCode();
    }
    
    @Override
    public String toString() {
        return "OpenDalleBexSelection(dalleBexChooserMode=" + this.dalleBexChooserMode + ")";
    }
}
