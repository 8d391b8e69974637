/*
 * Wraps the dialog_bonus_info layout, a NestedScrollView root holding a single ComposeView named
 * container. inflate builds the tree without attaching it, attaches it to the parent on request,
 * and passes it to bind. bind requires the container child and otherwise throws with that ID's
 * resource name.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DialogBonusInfoBinding implements ViewBinding {
    @NonNull
    public final ComposeView container;
    @NonNull
    private final NestedScrollView rootView;

    private DialogBonusInfoBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ComposeView composeView) {
        this.rootView = nestedScrollView;
        this.container = composeView;
    }

    @NonNull
    public static DialogBonusInfoBinding bind(@NonNull View view) {
        // With only one required child there is no running id variable, so a failure message
        // always names R.id.container.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.container);
        if (composeView != null) {
            // The cast is unchecked, so the root must be a NestedScrollView or the call throws
            // ClassCastException.
            return new DialogBonusInfoBinding((NestedScrollView) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
    }

    @NonNull
    public static DialogBonusInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params only; the root is returned unattached from inflate.
        View inflate = layoutInflater.inflate(R.layout.dialog_bonus_info, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBonusInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(layoutInflater, null, false);
    }
}
