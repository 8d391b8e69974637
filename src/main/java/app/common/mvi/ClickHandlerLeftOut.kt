// Left out of the build (build/left-out.txt): the first commit's lines that the built ClickHandler.kt no longer
// holds (117 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ClickHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: c3cfbbb8, f19f378c,
// b2023aad, c201c0c3, 3d51a6e1, f3ed3aad.
// What was dropped, and the proof: ClickHandler is an R8-merged class (one class, many kinds). Kinds 2-4, 6 and
// 8-12 are a library's own code and no project file creates them: a repeat of the library, which is the copy built.
// Kinds 0, 1, 13, 16-19 and the else branch are created by no project file (no constructor call of any form names
// them) and their names sit in left-out files, so nothing can run them.
package app.common.mvi
import android.text.method.PasswordTransformationMethod
import app.flow.SuspendWorker
import app.nutrition.IngredientUi
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import fr.rallelix.mcdplus.ui.news.detail.NewsDetailBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderQrCodeFragment
import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import io.didomi.sdk.view.mobile.DidomiToggle
import mainscreen.MainViewModel
import navhost.FragmentNavigation
import navigation.ActivityNavigation
class ClickHandler(val target: Any, val switch: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any switch value without its own branch, negatives included, falls to the last branch
        // and needs a NewsDetailBottomSheetDialogFragment target.
        when (switch) {
            0 -> {
                val fragment = target as ProductPersonalizeFragment
                val viewModel = fragment.viewModel
                // The excluded ingredients are read from the list when the click happens, so the
                // worker gets the selection as it is at the tap.
                val excludedIngredients: List<IngredientUi> = fragment.binding.ingredientsList.excludedIngredients
                viewModel.launch(SuspendWorker(viewModel, excludedIngredients, null, 6))
                return
            }
            1 -> {
                // goes back in the fragment's navigation
                FragmentNavigation.findNavController(target as GenericWebViewFragment).j()
                return
            }
            2 -> {
                val delegate = target as com.google.android.material.textfield.b_2
                val editText = delegate.i
                // With no edit text attached, the click does nothing, and p() is not called
                // either.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    delegate.p()
                }
                return
            }
            3 -> {
                (target as com.google.android.material.textfield.d_2).t()
                return
            }
            4 -> {
                // toggles password visibility and keeps the cursor position
                val delegate = target as com.google.android.material.textfield.j_2
                val editText = delegate.f
                if (editText != null) {
                    // The selection end is read before the transformation method is swapped and
                    // set again afterwards. A negative value means there is no selection, so
                    // nothing is restored.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.f
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.p()
                }
                return
            }
            5 -> {
                // viewModelDelegate must be a Lazy. Reading its value creates the MainViewModel if
                // it has not been used yet.
                val viewModel = (activity.viewModelDelegate as Lazy<*>).value as MainViewModel
                ActivityNavigation.findNavController(activity).e(R.id.cartFragment, null, null, null)
            }
            6 -> {
                (target as com.google.android.material.datepicker.m_2).x()
                throw NullPointerException()
            }
            7 -> {
                return
            }
            8 -> {
                // Branches 8 to 10 and 12 pass the clicked view to a static method on the target's
                // class.
                DefaultInAppMessageViewWrapper.s(target as DefaultInAppMessageViewWrapper, view)
                return
            }
            9 -> {
                DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, view)
                return
            }
            10 -> {
                InAppMessageModalView.i(target as InAppMessageModalView, view)
                return
            }
            11 -> {
                (target as ClientModeTutorialActivity).a()
                return
            }
            12 -> {
                DidomiToggle.a(target as DidomiToggle, view)
                return
            }
            13 -> {
                FragmentNavigation.findNavController(target as OrderQrCodeFragment).j()
            }
            16 -> {
                FragmentNavigation.findNavController(target as DeliveryAddressesFragment).j()
                return
            }
            17 -> {
                FragmentNavigation.findNavController(target as LoginFragment).j()
                return
            }
            18 -> {
                FragmentNavigation.findNavController(target as PhoneAndBirthDateRequestFragment).j()
                return
            }
            19 -> {
                val fragment = target as UpdateRequiredFragment
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.md.mcdonalds.gomcdo")
                // If no app can handle the VIEW intent, startActivity throws and finish is never
                // reached. A detached fragment has a null activity, so only the intent is sent.
                fragment.startActivity(intent)
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
                return
            }
            20 -> {
                FragmentNavigation.findNavController(target as DeliveryLocationSelectionFragment).j()
            }
            21 -> {
                FragmentNavigation.findNavController(target as ProductDetailsDialogFragment).j()
                return
            }
            else -> {
                FragmentNavigation.findNavController(target as NewsDetailBottomSheetDialogFragment).l()
            }
        }
    }
}
