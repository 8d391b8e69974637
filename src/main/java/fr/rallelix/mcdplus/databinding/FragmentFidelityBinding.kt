/*
 * Binds the fidelity screen's layout to typed references for its eighteen required child views, so
 * callers can reach them without repeated lookups. Either inflate overload inflates
 * R.layout.fragment_fidelity and passes the root to bind, and bind can also be called directly on
 * a root inflated elsewhere. bind searches the root for each child id in one fixed order. The
 * first missing id stops the search and raises a NullPointerException that names it. On success
 * every reference is stored in a read-only property of a single binding, and getRoot returns the
 * root as a FrameLayout.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.design.McDoTabLayout
import fr.rallelix.mcdplus.design.list.ViewItemDivider
import fr.rallelix.mcdplus.ui.fidelity.activate.ActivateMyAccountView
import fr.rallelix.mcdplus.ui.fidelity.rewards.ProgramRewardRecyclerView
import fr.rallelix.mcdplus.ui.fidelity.rewards.step.StepItemView

/**
 * Holds one reference per required child of the fidelity layout, plus the root. The constructor is
 * private, so instances come only from bind, called directly or through inflate, and no property
 * can be null. The properties point at live views in the inflated tree, so any holder that
 * outlives the hierarchy keeps those views reachable.
 */
class FragmentFidelityBinding private constructor(
    private val rootView: FrameLayout,
    val activateMyAccountView: ActivateMyAccountView,
    val activateMyAccountViewStub: ViewStub,
    val addToGoogleWallet: ComposeView,
    val appBarLayout: AppBarLayout,
    val container: ConstraintLayout,
    val faqText: TextView,
    val fidelityContainer: ConstraintLayout,
    val fidelityLoadingError: TextView,
    val identifierButton: ComposeView,
    val logoMcdo: ImageView,
    val nested: NestedScrollView,
    val pointsGauge: ComposeView,
    val programRecyclerView: ProgramRewardRecyclerView,
    val settingsFab: FloatingActionButton,
    val stepItemView: StepItemView,
    val tabDivider: ViewItemDivider,
    val tabLayout: McDoTabLayout,
    val toolbar: MaterialToolbar
) : ViewBinding {
    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers get the
     * root without a cast; bind has already performed that cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFidelityBinding {
            // Passes a null parent and attachToParent false, so the root is not added to any
            // parent; the caller must attach getRoot itself.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentFidelityBinding {
            // Always passes attachToRoot false, even when a parent is given. The parent still
            // supplies layout params for the root's layout_ attributes. Attaching happens
            // separately below so that inflate returns the layout's own root rather than the
            // parent, which is the view bind needs.
            val root = inflater.inflate(R.layout.fragment_fidelity, parent, false)
            if (attachToParent) {
                // A non-null parent is required whenever attachToParent is true; a call with
                // (null, true) throws NullPointerException here, before bind runs.
                parent!!.addView(root)
            }
            // bind throws if the inflated layout lacks any required id, so removing or renaming
            // one of these views in the layout fails at inflation instead of at first use.
            return bind(root)
        }

        /**
         * Accepts any root that carries the fidelity layout's children, whether it was inflated
         * here or by another component. Lookups run strictly in constructor-parameter order, and
         * each is nested inside the previous success, so only one failing id is reported even when
         * several are missing.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentFidelityBinding {
            // id of the first required view that could not be found
            val value: Int
            // ViewBindings.findChildViewById searches the root's children and their subtrees, not
            // the root view itself, so an id placed on the root element would not match. It
            // returns null when the root is not a ViewGroup.
            val _activateMyAccountView =
                ViewBindings.findChildViewById<ActivateMyAccountView>(
                    rootView,
                    R.id.activate_my_account_view
                )
            // A null result sends control to the matching else branch near the end, which records
            // this id; none of the later lookups run.
            if (_activateMyAccountView != null) {

                // Both the stub and activate_my_account_view must resolve; the binding keeps the
                // ViewStub object itself, not any view it may later inflate.
                val __activateMyAccountViewStub =
                    ViewBindings.findChildViewById<ViewStub>(
                        rootView,
                        R.id.activate_my_account_view_stub
                    )
                if (__activateMyAccountViewStub != null) {

                    // For each ComposeView slot, binding only locates the view; it sets no Compose
                    // content.
                    val __addToGoogleWallet =
                        ViewBindings.findChildViewById<ComposeView>(
                            rootView,
                            R.id.add_to_google_wallet
                        )
                    if (__addToGoogleWallet != null) {

                        val __appBarLayout =
                            ViewBindings.findChildViewById<AppBarLayout>(
                                rootView,
                                R.id.appBarLayout
                            )
                        if (__appBarLayout != null) {

                            val __container =
                                ViewBindings.findChildViewById<ConstraintLayout>(
                                    rootView,
                                    R.id.container
                                )
                            // container and fidelity_container are separate ids of the same type,
                            // ConstraintLayout; the order of the constructor call below decides
                            // which property receives which view.
                            if (__container != null) {

                                val __faqText =
                                    ViewBindings.findChildViewById<TextView>(
                                        rootView,
                                        R.id.faq_text
                                    )
                                if (__faqText != null) {

                                    val __fidelityContainer =
                                        ViewBindings.findChildViewById<ConstraintLayout>(
                                            rootView,
                                            R.id.fidelity_container
                                        )
                                    if (__fidelityContainer != null) {

                                        val __fidelityLoadingError =
                                            ViewBindings.findChildViewById<TextView>(
                                                rootView,
                                                R.id.fidelity_loading_error
                                            )
                                        if (__fidelityLoadingError != null) {

                                            val __identifierButton =
                                                ViewBindings.findChildViewById<ComposeView>(
                                                    rootView,
                                                    R.id.identifier_button
                                                )
                                            if (__identifierButton != null) {

                                                val __logoMcdo =
                                                    ViewBindings.findChildViewById<ImageView>(
                                                        rootView,
                                                        R.id.logo_mcdo
                                                    )
                                                if (__logoMcdo != null) {

                                                    val __nested =
                                                        ViewBindings.findChildViewById<NestedScrollView>(
                                                            rootView,
                                                            R.id.nested
                                                        )
                                                    if (__nested != null) {

                                                        val __pointsGauge =
                                                            ViewBindings.findChildViewById<ComposeView>(
                                                                rootView,
                                                                R.id.points_gauge
                                                            )
                                                        if (__pointsGauge != null) {

                                                            // The found view must actually be of the requested
                                                            // class. Kotlin checks the assigned type, so a view
                                                            // with this id but another class throws
                                                            // ClassCastException instead of the missing-view
                                                            // exception.
                                                            val __programRecyclerView =
                                                                ViewBindings.findChildViewById<ProgramRewardRecyclerView>(
                                                                    rootView,
                                                                    R.id.programRecyclerView
                                                                )
                                                            if (__programRecyclerView != null) {

                                                                val __settingsFab =
                                                                    ViewBindings.findChildViewById<FloatingActionButton>(
                                                                        rootView,
                                                                        R.id.settings_fab
                                                                    )
                                                                if (__settingsFab != null) {

                                                                    val __stepItemView =
                                                                        ViewBindings.findChildViewById<StepItemView>(
                                                                            rootView,
                                                                            R.id.step_item_view
                                                                        )
                                                                    if (__stepItemView != null) {

                                                                        val __tabDivider =
                                                                            ViewBindings.findChildViewById<ViewItemDivider>(
                                                                                rootView,
                                                                                R.id.tab_divider
                                                                            )
                                                                        if (__tabDivider != null) {

                                                                            val __tabLayout =
                                                                                ViewBindings.findChildViewById<McDoTabLayout>(
                                                                                    rootView,
                                                                                    R.id.tabLayout
                                                                                )
                                                                            if (__tabLayout != null) {

                                                                                val __toolbar =
                                                                                    ViewBindings.findChildViewById<MaterialToolbar>(
                                                                                        rootView,
                                                                                        R.id.toolbar
                                                                                    )
                                                                                // Reached only after all eighteen lookups succeed;
                                                                                // this is the only successful exit of bind.
                                                                                if (__toolbar != null) {

                                                                                    // The cast to FrameLayout throws ClassCastException
                                                                                    // if the layout's root element is any other type. It
                                                                                    // runs last, so a missing child is reported before a
                                                                                    // wrong root type.
                                                                                    return FragmentFidelityBinding(
                                                                                        rootView as FrameLayout,
                                                                                        _activateMyAccountView,
                                                                                        __activateMyAccountViewStub,
                                                                                        __addToGoogleWallet,
                                                                                        __appBarLayout,
                                                                                        __container,
                                                                                        __faqText,
                                                                                        __fidelityContainer,
                                                                                        __fidelityLoadingError,
                                                                                        __identifierButton,
                                                                                        __logoMcdo,
                                                                                        __nested,
                                                                                        __pointsGauge,
                                                                                        __programRecyclerView,
                                                                                        __settingsFab,
                                                                                        __stepItemView,
                                                                                        __tabDivider,
                                                                                        __tabLayout,
                                                                                        __toolbar
                                                                                    )
                                                                                } else {
                                                                                    // Only the eighteenth and final lookup failed: all
                                                                                    // seventeen earlier views exist, and the message
                                                                                    // names toolbar.
                                                                                    value =
                                                                                        R.id.toolbar
                                                                                }
                                                                            } else {
                                                                                value =
                                                                                    R.id.tabLayout
                                                                            }
                                                                        } else {
                                                                            value =
                                                                                R.id.tab_divider
                                                                        }
                                                                    } else {
                                                                        value =
                                                                            R.id.step_item_view
                                                                    }
                                                                } else {
                                                                    value =
                                                                        R.id.settings_fab
                                                                }
                                                            } else {
                                                                // programRecyclerView is the 13th lookup. Reaching
                                                                // this branch means the first twelve were found and
                                                                // the five after it were never searched.
                                                                value =
                                                                    R.id.programRecyclerView
                                                            }
                                                        } else {
                                                            value =
                                                                R.id.points_gauge
                                                        }
                                                    } else {
                                                        value = R.id.nested
                                                    }
                                                } else {
                                                    value =
                                                        R.id.logo_mcdo
                                                }
                                            } else {
                                                value =
                                                    R.id.identifier_button
                                            }
                                        } else {
                                            value =
                                                R.id.fidelity_loading_error
                                        }
                                    } else {
                                        value =
                                            R.id.fidelity_container
                                    }
                                } else {
                                    value = R.id.faq_text
                                }
                            } else {
                                // container is the 5th lookup. If both container and toolbar are
                                // missing, only container is reported, because the search stops
                                // here before toolbar is tried.
                                value = R.id.container
                            }
                        } else {
                            value = R.id.appBarLayout
                        }
                    } else {
                        value =
                            R.id.add_to_google_wallet
                    }
                } else {
                    value =
                        R.id.activate_my_account_view_stub
                }
            } else {
                // The very first lookup failed. This branch also covers a root that is not a
                // ViewGroup, because every child lookup on it returns null.
                value =
                    R.id.activate_my_account_view
            }
            // value is a val assigned in exactly one branch on every path that reaches here, as
            // Kotlin's definite-assignment check requires.
            val missingId: kotlin.Int = value
            // getResourceName turns the numeric id into its package:type/entry form, so the
            // message names the view rather than a raw number.
            val resourceName = rootView.resources.getResourceName(missingId)
            // Throws instead of returning null so that bind's return type stays non-null; both
            // inflate overloads propagate this exception.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
