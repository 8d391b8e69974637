/*
 * Deferred provider for an EditVehicleDetailFragment, where the constructor's int selects what
 * invoke returns. Nothing is read from the fragment until invoke runs.
 */
package app.vehicle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.vehicle.detail.EditVehicleDetailFragment;

import kotlin.jvm.functions.Function0;

// Kind 0 supplies the fragment's arguments, any other kind the fragment itself.
public final class EditVehicleDetailArgsLambda implements Function0 {
    public final int $classId;
    public final EditVehicleDetailFragment $this_navArgs;

    public EditVehicleDetailArgsLambda(EditVehicleDetailFragment editVehicleDetailFragment, int i) {
        this.$classId = i;
        this.$this_navArgs = editVehicleDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                Fragment fragment = this.$this_navArgs;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Null arguments throw IllegalStateException naming the fragment, so a missing
                // Bundle surfaces at first use instead of later as a null.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                // Any kind other than 0, for example 1, returns the fragment as it is.
                return this.$this_navArgs;
        }
    }
}
