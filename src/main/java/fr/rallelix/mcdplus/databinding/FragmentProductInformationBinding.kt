/*
 * Binds the product information layout, whose views cover the product name, image and description,
 * ingredients, allergens, nutritional values and a nutriscore section. inflate creates the tree
 * and always defers to bind. bind resolves twenty-eight children in constructor order. One child,
 * nutritional_values_layout, is located as a plain view and wrapped in its own
 * ViewNutritionalValuesBinding, so its inner views are reached through that nested binding. The
 * first missing id aborts binding with a NullPointerException naming it. A successful call returns
 * a binding whose fields are all non-null.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.design.McDoTabLayout
import fr.rallelix.mcdplus.design.list.ViewItemDivider
import fr.rallelix.mcdplus.ui.product.productinformation.ProductIngredientsView

/**
 * Twenty-seven fields hold views and nutritionalValuesLayout holds a binding, wrapping the view
 * found under nutritional_values_layout.
 */
class FragmentProductInformationBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val allergensCollapseIndicator: ImageView,
    @JvmField val allergensDisclaimer: TextView,
    @JvmField val allergensLayout: LinearLayout,
    @JvmField val allergensList: ProductIngredientsView,
    @JvmField val allergensNone: TextView,
    @JvmField val allergensTabLayout: McDoTabLayout,
    @JvmField val allergensTitle: TextView,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val divider1: ViewItemDivider,
    @JvmField val divider2: ViewItemDivider,
    @JvmField val divider3: ViewItemDivider,
    @JvmField val divider4: ViewItemDivider,
    @JvmField val ingredientsCollapseIndicator: ImageView,
    @JvmField val ingredientsList: ProductIngredientsView,
    @JvmField val ingredientsTitle: TextView,
    @JvmField val nutriscore: Group,
    @JvmField val nutriscoreBottom: Space,
    @JvmField val nutriscoreDescription: TextView,
    @JvmField val nutriscoreImage: ImageView,
    @JvmField val nutriscoreSeeMore: Button,
    @JvmField val nutritionalValuesCollapseIndicator: ImageView,
    @JvmField val nutritionalValuesLayout: ViewNutritionalValuesBinding,
    @JvmField val nutritionalValuesTitle: TextView,
    @JvmField val productDescription: TextView,
    @JvmField val productImage: ImageView,
    @JvmField val productName: TextView,
    @JvmField val scrollContent: NestedScrollView,
    @JvmField val toolbar: MaterialToolbar,
) : ViewBinding {
    // Only the CoordinatorLayout root is private; every child is a public @JvmField, which Java
    // code reads as a plain field without a getter.
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentProductInformationBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentProductInformationBinding {
            // attachToRoot stays false here so the returned view is the layout root; attaching,
            // when asked, happens in the next step.
            val root = inflater.inflate(R.layout.fragment_product_information, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentProductInformationBinding {
            // Each lookup records its id first, so a missing view can be named in the exception.
            var id: Int
            // Example: with divider_3 absent, the eight lookups before the dividers succeed, then
            // divider_1 and divider_2. id becomes R.id.divider_3, the block exits, and the message
            // names "<package>:id/divider_3"; the seventeen lookups after it never run.
            run missingId@{
                id = R.id.allergens_collapse_indicator
                val allergensCollapseIndicator = ViewBindings.findChildViewById<ImageView>(rootView, id) ?:
                        return@missingId
                id = R.id.allergens_disclaimer
                val allergensDisclaimer = ViewBindings.findChildViewById<TextView>(rootView, id) ?:
                        return@missingId
                id = R.id.allergens_layout
                val allergensLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?:
                        return@missingId
                id = R.id.allergens_list
                val allergensList = ViewBindings.findChildViewById<ProductIngredientsView>(rootView, id) ?:
                        return@missingId
                id = R.id.allergens_none
                val allergensNone = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.allergens_tab_layout
                val allergensTabLayout = ViewBindings.findChildViewById<McDoTabLayout>(rootView, id) ?:
                        return@missingId
                id = R.id.allergens_title
                val allergensTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?:
                        return@missingId
                id = R.id.appBarLayout
                val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, id) ?:
                        return@missingId
                // The four dividers share one type and differ only by id, so swapping their ids in
                // the layout would swap these fields without any error.
                id = R.id.divider_1
                val divider1 = ViewBindings.findChildViewById<ViewItemDivider>(rootView, id) ?: return@missingId
                id = R.id.divider_2
                val divider2 = ViewBindings.findChildViewById<ViewItemDivider>(rootView, id) ?: return@missingId
                id = R.id.divider_3
                val divider3 = ViewBindings.findChildViewById<ViewItemDivider>(rootView, id) ?: return@missingId
                id = R.id.divider_4
                val divider4 = ViewBindings.findChildViewById<ViewItemDivider>(rootView, id) ?: return@missingId
                id = R.id.ingredients_collapse_indicator
                val ingredientsCollapseIndicator = ViewBindings.findChildViewById<ImageView>(rootView, id) ?:
                        return@missingId
                id = R.id.ingredients_list
                val ingredientsList = ViewBindings.findChildViewById<ProductIngredientsView>(rootView, id) ?:
                        return@missingId
                id = R.id.ingredients_title
                val ingredientsTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?:
                        return@missingId
                id = R.id.nutriscore
                // Group is a ConstraintLayout helper that refers to other views by id; it is still
                // a required child, and bind fails without it.
                val nutriscore = ViewBindings.findChildViewById<Group>(rootView, id) ?: return@missingId
                id = R.id.nutriscore_bottom
                val nutriscoreBottom = ViewBindings.findChildViewById<Space>(rootView, id) ?:
                        return@missingId
                id = R.id.nutriscore_description
                val nutriscoreDescription = ViewBindings.findChildViewById<TextView>(rootView, id) ?:
                        return@missingId
                id = R.id.nutriscore_image
                val nutriscoreImage = ViewBindings.findChildViewById<ImageView>(rootView, id) ?:
                        return@missingId
                id = R.id.nutriscore_see_more
                val nutriscoreSeeMore = ViewBindings.findChildViewById<Button>(rootView, id) ?:
                        return@missingId
                id = R.id.nutritional_values_collapse_indicator
                val nutritionalValuesCollapseIndicator = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        ?: return@missingId
                id = R.id.nutritional_values_layout
                // Looked up as a plain View because only the id's presence is checked here; typed
                // lookups of its contents happen in the nested bind.
                val linearLayout = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                // The nested bind runs its own lookups under this view. An exception it throws is
                // not caught by this block, so it leaves bind directly instead of reporting id.
                val viewNutritionalValuesBinding = ViewNutritionalValuesBinding.bind(linearLayout)
                id = R.id.nutritional_values_title
                val nutritionalValuesTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?:
                        return@missingId
                id = R.id.product_description
                val productDescription = ViewBindings.findChildViewById<TextView>(rootView, id) ?:
                        return@missingId
                id = R.id.product_image
                val productImage = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
                id = R.id.product_name
                val productName = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.scroll_content
                // A view with this id but of another class raises ClassCastException at this
                // assignment rather than reaching the missing-id message.
                val scrollContent = ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: return@missingId
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, id) ?: return@missingId
                // Many adjacent parameters share a type, such as the dividers or the TextViews.
                // Swapping two of them would still compile, so the argument order must track the
                // constructor exactly.
                return FragmentProductInformationBinding(rootView as CoordinatorLayout,
                    allergensCollapseIndicator, allergensDisclaimer, allergensLayout, allergensList,
                    allergensNone, allergensTabLayout, allergensTitle, appBarLayout, divider1,
                    divider2, divider3, divider4, ingredientsCollapseIndicator, ingredientsList,
                    ingredientsTitle, nutriscore, nutriscoreBottom, nutriscoreDescription,
                    nutriscoreImage, nutriscoreSeeMore, nutritionalValuesCollapseIndicator,
                    viewNutritionalValuesBinding, nutritionalValuesTitle, productDescription,
                    productImage, productName, scrollContent, toolbar)
            }
            // Reached only through an early exit, when id holds the first lookup that returned
            // null.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
