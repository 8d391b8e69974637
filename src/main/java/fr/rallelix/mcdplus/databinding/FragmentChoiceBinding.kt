/*
 * Wraps the choice layout, whose root is a LinearLayout and which holds a nested CoordinatorLayout
 * as one of its ten required children. The inflate overloads create the view tree and pass it to
 * bind, and bind can also take a tree inflated elsewhere. Each child is fetched with an elvis
 * throw, so the first missing ID ends the binding with a NullPointerException and no partly filled
 * instance is ever produced.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.ui.choice.view.ChoiceRecyclerView

/**
 * Fields include five TextViews and a ChoiceRecyclerView; the five TextViews share a type, so
 * their constructor positions are kept apart only by the order in which bind passes them.
 */
class FragmentChoiceBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val choiceAppBarLayout: AppBarLayout,
    @JvmField val choiceContentToolbarSubtitle: TextView,
    @JvmField val choiceContentToolbarTitle: TextView,
    @JvmField val choiceToolbar: MaterialToolbar,
    @JvmField val chooseEmptyMessage: TextView,
    @JvmField val chooseRecyclerView: ChoiceRecyclerView,
    @JvmField val confirm: MaterialButton,
    @JvmField val coordinator: CoordinatorLayout,
    @JvmField val nutriscoreInformation: TextView,
    @JvmField val parentChoiceLabel: TextView
) : ViewBinding {
    /**
     * Root is returned as LinearLayout; the CoordinatorLayout in this layout is the coordinator
     * field, not the root.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Delegates with a null parent and attachToParent false, so the returned root has no
         * parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChoiceBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentChoiceBinding {
            // The parent is given to the inflater only for layout params; attachToRoot stays false
            // so attaching happens once, in the branch below, and only when requested.
            val view = inflater.inflate(R.layout.fragment_choice, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentChoiceBinding {
            // findChildViewById searches beneath view, not view itself, so these IDs must belong
            // to descendants of the root.
            val choiceAppBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.choice_appBarLayout)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.choice_appBarLayout)}")
            val choiceContentToolbarSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.choice_content_toolbar_subtitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.choice_content_toolbar_subtitle)}")
            val choiceContentToolbarTitle = ViewBindings.findChildViewById<TextView>(view, R.id.choice_content_toolbar_title)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.choice_content_toolbar_title)}")
            val choiceToolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.choice_toolbar)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.choice_toolbar)}")
            val chooseEmptyMessage = ViewBindings.findChildViewById<TextView>(view, R.id.choose_empty_message)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.choose_empty_message)}")
            val chooseRecyclerView = ViewBindings.findChildViewById<ChoiceRecyclerView>(view, R.id.choose_recycler_view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.choose_recycler_view)}")
            val confirm = ViewBindings.findChildViewById<MaterialButton>(view, R.id.confirm)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirm)}")
            // coordinator is a descendant, not the root, so it is fetched like the other children
            // and gets its own field.
            val coordinator = ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinator)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.coordinator)}")
            val nutriscoreInformation = ViewBindings.findChildViewById<TextView>(view, R.id.nutriscore_information)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nutriscore_information)}")
            val parentChoiceLabel = ViewBindings.findChildViewById<TextView>(view, R.id.parent_choice_label)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.parent_choice_label)}")
            // view is cast to LinearLayout only after all ten lookups succeed; any other root type
            // then throws ClassCastException.
            return FragmentChoiceBinding(
                view as LinearLayout,
                choiceAppBarLayout,
                choiceContentToolbarSubtitle,
                choiceContentToolbarTitle,
                choiceToolbar,
                chooseEmptyMessage,
                chooseRecyclerView,
                confirm,
                coordinator,
                nutriscoreInformation,
                parentChoiceLabel
            )
        }
    }
}
