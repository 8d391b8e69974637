/*
 * Binds the order-help layout to typed references for its ten required child views, including the
 * help question, solution step, QR code opener, manual preparation launcher and a Compose tutorial
 * slot. Either inflate overload inflates R.layout.fragment_get_help and passes the root to bind.
 * bind finds each id in one fixed order and builds the binding only when all ten exist. Otherwise
 * it throws a NullPointerException naming the first missing id. The root is typed as
 * NestedScrollView, so every lookup searches beneath that scroll container.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.design.list.ViewItemDivider
import fr.rallelix.mcdplus.ui.order.recap.gethelp.view.GetHelpInjectOrderView
import fr.rallelix.mcdplus.ui.order.recap.gethelp.view.HelpQuestionView
import fr.rallelix.mcdplus.ui.order.recap.gethelp.view.OpenQRCodeView
import fr.rallelix.mcdplus.ui.order.recap.gethelp.view.SolutionView

/**
 * Created only through bind, so none of the ten child properties can be null. Unlike the other
 * bindings, the root here is a NestedScrollView rather than a CoordinatorLayout or FrameLayout.
 */
class FragmentGetHelpBinding private constructor(
    private val rootView: NestedScrollView,
    val appBarLayout: AppBarLayout,
    val checkRequired: TextView,
    val launchOrderPreparationManually: GetHelpInjectOrderView,
    val openQrCodeView: OpenQRCodeView,
    val problemToLaunchPreparation: TextView,
    val question: HelpQuestionView,
    val solutionStep1: SolutionView,
    val toolbar: MaterialToolbar,
    val tutorialComposeView: ComposeView,
    val viewItemDivider: ViewItemDivider
) : ViewBinding {
    /**
     * Returns the root typed as NestedScrollView, so callers can use scroll APIs on it without a
     * cast.
     */
    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentGetHelpBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentGetHelpBinding {
            // attachToRoot false makes inflate return the scroll view root itself; when a parent
            // is given, it only supplies layout params.
            val root = inflater.inflate(R.layout.fragment_get_help, parent, false)
            if (attachToParent) {
                // Requires parent to be non-null whenever attachToParent is true; otherwise
                // NullPointerException is thrown before any view lookup.
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Lookups run in constructor-parameter order, from appBarLayout through view_item_divider.
         * Because each one is nested in the previous success, the reported id is always the
         * earliest missing one in that order.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentGetHelpBinding {
            // id of the first required view that could not be found
            val value: Int
            // A NestedScrollView holds at most one direct child, so every findChildViewById call
            // here searches inside that one child's subtree.
            val __appBarLayout =
                ViewBindings.findChildViewById<AppBarLayout>(
                    rootView,
                    R.id.appBarLayout
                )
            if (__appBarLayout != null) {

                val __checkRequired =
                    ViewBindings.findChildViewById<TextView>(
                        rootView,
                        R.id.check_required
                    )
                if (__checkRequired != null) {

                    val __launchOrderPreparationManually =
                        ViewBindings.findChildViewById<GetHelpInjectOrderView>(
                            rootView,
                            R.id.launch_order_preparation_manually
                        )
                    if (__launchOrderPreparationManually != null) {

                        val __openQrCodeView =
                            ViewBindings.findChildViewById<OpenQRCodeView>(
                                rootView,
                                R.id.open_qr_code_view
                            )
                        if (__openQrCodeView != null) {

                            val __problemToLaunchPreparation =
                                ViewBindings.findChildViewById<TextView>(
                                    rootView,
                                    R.id.problem_to_launch_preparation
                                )
                            if (__problemToLaunchPreparation != null) {

                                // question is the 6th lookup. Reaching its else branch means the
                                // first five views exist and the last four were never searched.
                                val __question =
                                    ViewBindings.findChildViewById<HelpQuestionView>(
                                        rootView,
                                        R.id.question
                                    )
                                if (__question != null) {

                                    val __solutionStep1 =
                                        ViewBindings.findChildViewById<SolutionView>(
                                            rootView,
                                            R.id.solution_step1
                                        )
                                    if (__solutionStep1 != null) {

                                        val __toolbar =
                                            ViewBindings.findChildViewById<MaterialToolbar>(
                                                rootView,
                                                R.id.toolbar
                                            )
                                        // The 8th lookup. If both toolbar and
                                        // tutorial_compose_view are missing, only toolbar is
                                        // reported.
                                        if (__toolbar != null) {

                                            val __tutorialComposeView =
                                                ViewBindings.findChildViewById<ComposeView>(
                                                    rootView,
                                                    R.id.tutorial_compose_view
                                                )
                                            // The tutorial ComposeView is only located here;
                                            // binding sets no Compose content on it.
                                            if (__tutorialComposeView != null) {

                                                val __viewItemDivider =
                                                    ViewBindings.findChildViewById<ViewItemDivider>(
                                                        rootView,
                                                        R.id.view_item_divider
                                                    )
                                                if (__viewItemDivider != null) {

                                                    // Sole success path: all ten lookups returned views.
                                                    // The root cast throws ClassCastException if the
                                                    // layout's root element is not a NestedScrollView.
                                                    return FragmentGetHelpBinding(
                                                        rootView as NestedScrollView,
                                                        __appBarLayout,
                                                        __checkRequired,
                                                        __launchOrderPreparationManually,
                                                        __openQrCodeView,
                                                        __problemToLaunchPreparation,
                                                        __question,
                                                        __solutionStep1,
                                                        __toolbar,
                                                        __tutorialComposeView,
                                                        __viewItemDivider
                                                    )
                                                } else {
                                                    // Only the tenth and final lookup failed; all nine
                                                    // earlier views exist.
                                                    value = R.id.view_item_divider
                                                }
                                            } else {
                                                value =
                                                    R.id.tutorial_compose_view
                                            }
                                        } else {
                                            value = R.id.toolbar
                                        }
                                    } else {
                                        value =
                                            R.id.solution_step1
                                    }
                                } else {
                                    // question was missing, so the search ended after the five
                                    // views before it.
                                    value = R.id.question
                                }
                            } else {
                                value =
                                    R.id.problem_to_launch_preparation
                            }
                        } else {
                            value = R.id.open_qr_code_view
                        }
                    } else {
                        value =
                            R.id.launch_order_preparation_manually
                    }
                } else {
                    value = R.id.check_required
                }
            } else {
                // The first lookup failed. This is also the outcome when rootView is not a
                // ViewGroup.
                value = R.id.appBarLayout
            }
            val missingId: kotlin.Int = value
            val resourceName = rootView.resources.getResourceName(missingId)
            // The message carries the full resource name of the recorded id; the exception
            // propagates through both inflate overloads.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
