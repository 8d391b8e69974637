/*
 * Wraps the dialog_confirm layout, whose ConstraintLayout root holds ten children reached through
 * typed fields: a back ImageView, a content ConstraintLayout, a ComposeView, two TextViews, a
 * second ImageView, a FrameLayout, a CircularProgressIndicator and two MaterialButtons. inflate
 * builds the tree without attaching it and attaches it on request before bind resolves all ten
 * children in a fixed order. Any missing child stops the chain and puts its resource name into a
 * NullPointerException, so no partly filled binding is created.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.md.mcdonalds.gomcdo.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    /**
     * content is a second ConstraintLayout found by ID under the root. It is separate from
     * rootView even though both have the same type; the root is reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ComposeView emojiImage;
    @NonNull
    public final TextView headline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageContainer;
    /**
     * loading is a required child like the rest, so the layout must contain the progress indicator
     * even when it is not shown.
     */
    @NonNull
    public final CircularProgressIndicator loading;
    @NonNull
    public final MaterialButton noButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final MaterialButton yesButton;

    /**
     * Parameter order follows bind's lookup order. Same-typed pairs differ only by position: the
     * first ConstraintLayout is the root and the second is content, the first ImageView is back
     * and the second image, and noButton is the first MaterialButton and yesButton the second.
     */
    private DialogConfirmBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ComposeView composeView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull MaterialButton materialButton, @NonNull TextView textView2, @NonNull MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.back = imageView;
        this.content = constraintLayout2;
        this.emojiImage = composeView;
        this.headline = textView;
        this.image = imageView2;
        this.imageContainer = frameLayout;
        this.loading = circularProgressIndicator;
        this.noButton = materialButton;
        this.textContent = textView2;
        this.yesButton = materialButton2;
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View view) {
        // id follows the lookup in progress. If back through loading are all found but noButton is
        // missing, id holds R.id.noButton at the throw, and textContent and yesButton are never
        // looked up.
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            id = R.id.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (constraintLayout != null) {
                id = R.id.emojiImage;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.emojiImage);
                if (composeView != null) {
                    id = R.id.headline;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headline);
                    if (textView != null) {
                        id = R.id.image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (imageView2 != null) {
                            id = R.id.imageContainer;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageContainer);
                            if (frameLayout != null) {
                                id = R.id.loading;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.loading);
                                if (circularProgressIndicator != null) {
                                    id = R.id.noButton;
                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.noButton);
                                    if (materialButton != null) {
                                        id = R.id.textContent;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textContent);
                                        if (textView2 != null) {
                                            id = R.id.yesButton;
                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.yesButton);
                                            if (materialButton2 != null) {
                                                // The cast of the root to ConstraintLayout is
                                                // unchecked; a different root type throws
                                                // ClassCastException.
                                                return new DialogConfirmBinding((ConstraintLayout) view, imageView, constraintLayout, composeView, textView, imageView2, frameLayout, circularProgressIndicator, materialButton, textView2, materialButton2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into a readable resource name; an ID unknown to
        // these resources makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; inflate returns the dialog's own root.
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm, viewGroup, false);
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
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the dialog view detached.
        return inflate(layoutInflater, null, false);
    }
}
