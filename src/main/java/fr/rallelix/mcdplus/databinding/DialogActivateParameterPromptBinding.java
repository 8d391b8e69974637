/*
 * Wraps the dialog_activate_parameter_prompt layout, a ConstraintLayout root with two
 * MaterialButtons, two ImageViews and two TextViews, each held in a typed final field. inflate
 * builds the tree without attaching it, attaches it only on request, and delegates to bind. bind
 * looks up the six children in a fixed order and builds the binding only when all are found. A
 * failed lookup ends in a NullPointerException carrying the resource name of the first missing ID,
 * so no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.md.mcdonalds.gomcdo.R;

public final class DialogActivateParameterPromptBinding implements ViewBinding {
    @NonNull
    public final MaterialButton activateButton;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView headline;
    @NonNull
    public final MaterialButton ignoreButton;
    @NonNull
    public final ImageView illustration;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textContent;

    /**
     * Arguments arrive in the order bind finds them. Buttons, images and texts come in same-typed
     * pairs, so swapping two of them would still compile but wire the wrong views, for example the
     * activate and ignore buttons.
     */
    private DialogActivateParameterPromptBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull MaterialButton materialButton2, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.activateButton = materialButton;
        this.back = imageView;
        this.headline = textView;
        this.ignoreButton = materialButton2;
        this.illustration = imageView2;
        this.textContent = textView2;
    }

    @NonNull
    public static DialogActivateParameterPromptBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when the chain falls through it still holds the ID
        // that failed. With activateButton and back found but headline missing, the message names
        // headline.
        int id = R.id.activateButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.activateButton);
        if (materialButton != null) {
            id = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                id = R.id.headline;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headline);
                if (textView != null) {
                    id = R.id.ignoreButton;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.ignoreButton);
                    if (materialButton2 != null) {
                        id = R.id.illustration;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.illustration);
                        if (imageView2 != null) {
                            id = R.id.textContent;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textContent);
                            if (textView2 != null) {
                                // The cast of the root to ConstraintLayout is unchecked; any other
                                // root type throws ClassCastException instead.
                                return new DialogActivateParameterPromptBinding((ConstraintLayout) view, materialButton, imageView, textView, materialButton2, imageView2, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name for the message. It throws
        // Resources.NotFoundException if these resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogActivateParameterPromptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params. Because attachToRoot is false, inflate
        // returns the layout's own root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_activate_parameter_prompt, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogActivateParameterPromptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the dialog view detached.
        return inflate(layoutInflater, null, false);
    }
}
