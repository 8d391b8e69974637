/*
 * Wraps the dialog_message_single_action_button layout, a CoordinatorLayout root with a Button, a
 * back ImageView, two TextViews and a ConstraintLayout, each held in a typed field. inflate builds
 * the tree without attaching it, attaches it on request, and hands it to bind. bind looks up the
 * five children in a fixed order and returns a binding only when all five are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DialogMessageSingleActionButtonBinding implements ViewBinding {
    /**
     * Typed as a plain Button, so any Button subclass in the layout passes the cast, including a
     * MaterialButton.
     */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView headline;
    @NonNull
    public final ConstraintLayout newsConstraintLayout;
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The two TextViews are assigned by position: the first is description and the second
     * headline, matching bind's lookup order.
     */
    private DialogMessageSingleActionButtonBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = coordinatorLayout;
        this.actionButton = button;
        this.back = imageView;
        this.description = textView;
        this.headline = textView2;
        this.newsConstraintLayout = constraintLayout;
    }

    @NonNull
    public static DialogMessageSingleActionButtonBinding bind(@NonNull View view) {
        // id follows the lookup in progress, so with action_button, back and description found but
        // headline missing, the message names headline and news_constraintLayout is never looked
        // up.
        int id = R.id.action_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
        if (button != null) {
            id = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                id = R.id.description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (textView != null) {
                    id = R.id.headline;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.headline);
                    if (textView2 != null) {
                        id = R.id.news_constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.news_constraintLayout);
                        if (constraintLayout != null) {
                            // The cast of the root to CoordinatorLayout is unchecked; a different
                            // root type throws ClassCastException.
                            return new DialogMessageSingleActionButtonBinding((CoordinatorLayout) view, button, imageView, textView, textView2, constraintLayout);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an unknown ID, which would
        // replace this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogMessageSingleActionButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; inflate returns the dialog's own root.
        View inflate = layoutInflater.inflate(R.layout.dialog_message_single_action_button, viewGroup, false);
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
    public static DialogMessageSingleActionButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the dialog view detached.
        return inflate(layoutInflater, null, false);
    }
}
