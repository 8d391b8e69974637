/*
 * Wraps the dialog_check_password layout, a CoordinatorLayout root with a back ImageView, two
 * TextViews, a TextInputEditText, a TextInputLayout and a ComposeView. inflate builds the tree
 * without attaching it, attaches it on request, and then binds it. bind resolves the six children
 * in a fixed order and returns a binding only when every one exists. The first missing child stops
 * the chain, and that ID's resource name goes into a NullPointerException.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

public final class DialogCheckPasswordBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ComposeView validate;

    /**
     * The two TextViews differ only by position: the first becomes description and the second
     * label, matching the order bind finds them.
     */
    private DialogCheckPasswordBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull ComposeView composeView) {
        this.rootView = coordinatorLayout;
        this.back = imageView;
        this.description = textView;
        this.label = textView2;
        this.password = textInputEditText;
        this.passwordLayout = textInputLayout;
        this.validate = composeView;
    }

    @NonNull
    public static DialogCheckPasswordBinding bind(@NonNull View view) {
        // id holds the ID being looked up at each step, so the message names the first gap. If
        // password is found but password_layout is not, id is R.id.password_layout at the throw,
        // and validate is never looked up.
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            id = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (textView != null) {
                id = R.id.label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                if (textView2 != null) {
                    id = R.id.password;
                    // The edit field and its TextInputLayout are separate required lookups; either
                    // one missing prevents the binding.
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                    if (textInputEditText != null) {
                        id = R.id.password_layout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_layout);
                        if (textInputLayout != null) {
                            id = R.id.validate;
                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.validate);
                            if (composeView != null) {
                                // The cast of the root to CoordinatorLayout is unchecked; a
                                // different root type throws ClassCastException.
                                return new DialogCheckPasswordBinding((CoordinatorLayout) view, imageView, textView, textView2, textInputEditText, textInputLayout, composeView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown, which would
        // replace this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below if requested.
        View inflate = layoutInflater.inflate(R.layout.dialog_check_password, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the dialog view detached.
        return inflate(layoutInflater, null, false);
    }
}
