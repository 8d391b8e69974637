// Left out of the build (build/left-out.txt): the first commit's lines that DesignSystemMenuBinding.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DesignSystemMenuBinding.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DesignSystemMenuBinding implements BindingRoot {
    public static DesignSystemMenuBinding bind(@NonNull View view) {
        AddToCartView addToCartView = (AddToCartView) MarketingScreens.findChildViewById(view, R.id.design_system_add_to_cart);
        if (addToCartView != null) {
            QuantityStepperView quantityStepperView = (QuantityStepperView) MarketingScreens.findChildViewById(view, R.id.quantity_stepper);
        }
    }
    @Override // binding.BindingRoot
}
