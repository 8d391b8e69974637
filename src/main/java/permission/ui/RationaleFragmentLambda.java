/*
 * Supplier tied to one RationalePermissionFragment: id 0 returns its arguments Bundle and any
 * other id returns the fragment itself.
 */
package permission.ui;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment;

import kotlin.jvm.functions.Function0;

public final class RationaleFragmentLambda implements Function0 {
    public final int id;
    public final RationalePermissionFragment fragment;

    public RationaleFragmentLambda(RationalePermissionFragment rationalePermissionFragment, int i) {
        this.id = i;
        this.fragment = rationalePermissionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                RationalePermissionFragment rationalePermissionFragment = this.fragment;
                Bundle arguments = rationalePermissionFragment.getArguments();
                // getArguments is null when the fragment was created without a Bundle. That case
                // throws an IllegalStateException naming the fragment rather than returning null,
                // and the arguments are read again on each call.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + rationalePermissionFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
