/*
 * Wraps the dialog_delivery_info layout, a ConstraintLayout root with eight looked-up children:
 * two ImageViews, a nested ConstraintLayout, a MaterialButton, a MaterialCheckBox and three
 * TextViews. inflate builds the tree without attaching it, attaches it on request, then binds it.
 * bind resolves the eight IDs in a fixed order and returns a binding only when all are present.
 * The first missing ID ends the chain in a NullPointerException naming that resource.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.md.mcdonalds.gomcdo.R;

public final class DialogDeliveryInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView bonusLogoImageView;
    /**
     * cguLayout is a ConstraintLayout child, separate from the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cguLayout;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final MaterialCheckBox deliveryAcceptCguCheckbox;
    @NonNull
    public final TextView deliveryCguLink;
    @NonNull
    public final TextView label;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textContent;

    /**
     * The three TextViews are assigned by position in bind's lookup order: deliveryCguLink first,
     * then label, then textContent. Reordering same-typed arguments would compile but swap the
     * views.
     */
    private DialogDeliveryInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialButton materialButton, @NonNull MaterialCheckBox materialCheckBox, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.back = imageView;
        this.bonusLogoImageView = imageView2;
        this.cguLayout = constraintLayout2;
        this.continueButton = materialButton;
        this.deliveryAcceptCguCheckbox = materialCheckBox;
        this.deliveryCguLink = textView;
        this.label = textView2;
        this.textContent = textView3;
    }

    @NonNull
    public static DialogDeliveryInfoBinding bind(@NonNull View view) {
        // Resource IDs here mix snake_case (bonus_logo_imageView, cgu_layout) with camelCase
        // (continueButton), while every field is camelCase, so use the R.id name when tracing a
        // field back to the layout. id follows the current lookup, so a missing checkbox makes the
        // message name delivery_accept_cgu_checkbox.
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            id = R.id.bonus_logo_imageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.bonus_logo_imageView);
            if (imageView2 != null) {
                id = R.id.cgu_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cgu_layout);
                if (constraintLayout != null) {
                    id = R.id.continueButton;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.continueButton);
                    if (materialButton != null) {
                        id = R.id.delivery_accept_cgu_checkbox;
                        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.delivery_accept_cgu_checkbox);
                        if (materialCheckBox != null) {
                            id = R.id.delivery_cgu_link;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.delivery_cgu_link);
                            if (textView != null) {
                                id = R.id.label;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                                if (textView2 != null) {
                                    id = R.id.textContent;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textContent);
                                    if (textView3 != null) {
                                        // The cast of the root to ConstraintLayout is unchecked; a
                                        // different root type throws ClassCastException.
                                        return new DialogDeliveryInfoBinding((ConstraintLayout) view, imageView, imageView2, constraintLayout, materialButton, materialCheckBox, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the eight lookups returned null; id still holds that lookup's
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below if requested.
        View inflate = layoutInflater.inflate(R.layout.dialog_delivery_info, viewGroup, false);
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
    public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the dialog view detached.
        return inflate(layoutInflater, null, false);
    }
}
