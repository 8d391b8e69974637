/*
 * Wraps the design_system_menu layout, whose LinearLayout root holds an AddToCartView and a
 * QuantityStepperView, so callers reach both through typed fields instead of repeated lookups.
 * inflate builds the view tree without attaching it, adds it to the parent only on request, and
 * then hands it to bind. bind looks up each child by ID and either returns a filled binding or
 * throws with the name of the first missing ID. getRoot returns the LinearLayout given to the
 * constructor.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.order.addtocart.AddToCartView;
import fr.rallelix.mcdplus.ui.order.view.QuantityStepperView;

public final class DesignSystemMenuBinding implements ViewBinding {
    @NonNull
    public final AddToCartView designSystemAddToCart;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final QuantityStepperView quantityStepper;

    private DesignSystemMenuBinding(@NonNull LinearLayout linearLayout, @NonNull AddToCartView addToCartView, @NonNull QuantityStepperView quantityStepperView) {
        this.rootView = linearLayout;
        this.designSystemAddToCart = addToCartView;
        this.quantityStepper = quantityStepperView;
    }

    @NonNull
    public static DesignSystemMenuBinding bind(@NonNull View view) {
        // id is set just before each lookup, so the exception names the child that failed. If the
        // add-to-cart view is found but the stepper is not, id holds R.id.quantity_stepper when
        // the throw runs.
        int id = R.id.design_system_add_to_cart;
        AddToCartView addToCartView = (AddToCartView) ViewBindings.findChildViewById(view, R.id.design_system_add_to_cart);
        if (addToCartView != null) {
            id = R.id.quantity_stepper;
            QuantityStepperView quantityStepperView = (QuantityStepperView) ViewBindings.findChildViewById(view, R.id.quantity_stepper);
            if (quantityStepperView != null) {
                // The root is cast to LinearLayout without a check, so binding a view of another
                // type throws ClassCastException rather than the NullPointerException below.
                return new DesignSystemMenuBinding((LinearLayout) view, addToCartView, quantityStepperView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DesignSystemMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root; attachToRoot is false,
        // so attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.design_system_menu, viewGroup, false);
        if (attachToParent) {
            // viewGroup is marked Nullable but is used here, so attachToParent true needs a
            // non-null parent.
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
    public static DesignSystemMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(layoutInflater, null, false);
    }
}
