/*
 * Wraps the design_system_text layout and exposes only its LinearLayout root, because no child is
 * looked up by ID. inflate builds the tree without attaching it, adds it to the parent on request,
 * then passes it to bind. The only check bind makes is that the view is non-null.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DesignSystemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DesignSystemTextBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static DesignSystemTextBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast is unchecked, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new DesignSystemTextBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DesignSystemTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; it is not attached during inflation.
        View inflate = layoutInflater.inflate(R.layout.design_system_text, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup despite the Nullable annotation.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DesignSystemTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, no layout params come from a container and the view stays detached.
        return inflate(layoutInflater, null, false);
    }
}
