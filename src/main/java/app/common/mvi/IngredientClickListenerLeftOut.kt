// Left out of the build (build/left-out.txt): the first commit's lines that the built IngredientClickListener.kt no
// longer holds (201 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of IngredientClickListener.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b4f1c389, 5faa6a29, 7326dd9d, da3f9e28, 5e95ff0f, 15b7698f, 25713d93.
// What was dropped, and the proof: IngredientClickListener is an R8-merged class. Kinds 2-19, 24 and 25 are library
// code that no project file creates; the else branch is an analytics SDK's developer screen. Kinds 20 and 23 are
// app kinds that no file creates and whose classes exist nowhere. Kinds 21 and 22 are created only by code that
// nothing reaches (their creators are classes that no file constructs and no loaded Koin module builds).
package app.common.mvi
import account.AccountAction
import adapters.ClickEventHook
import adapters.CompositeAdapter
import alert.DialogParams
import android.text.Html
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.o0_2
import androidx.recyclerview.widget.RecyclerView
import collections.IndexIterator
import collections.MapValues
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import common.Bundles
import common.LinkResolver
import common.NavigationLookup
import delivery.DeliveryAction
import dialogs.DialogBuilder
import eventhooks.EventHook
import fr.rallelix.mcdplus.domain.news.DialogNews
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.dialog.MessageDialog
import fr.rallelix.mcdplus.ui.news.detail.NewsDetailBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import io.didomi.sdk.aj_2
import io.didomi.sdk.bc
import io.didomi.sdk.bj_2
import io.didomi.sdk.cg_2
import io.didomi.sdk.ch_2
import io.didomi.sdk.eg_2
import io.didomi.sdk.gm
import io.didomi.sdk.ih_2
import io.didomi.sdk.ij_2
import io.didomi.sdk.kg_2
import io.didomi.sdk.mg_2
import io.didomi.sdk.of_2
import io.didomi.sdk.pi
import io.didomi.sdk.qi_2
import io.didomi.sdk.rf_2
import io.didomi.sdk.rl_2
import io.didomi.sdk.t6_2
import io.didomi.sdk.ub
import io.didomi.sdk.uj_2
import io.didomi.sdk.ul_2
import io.didomi.sdk.vb_2
import io.didomi.sdk.vf_2
import io.didomi.sdk.vl_2
import io.didomi.sdk.wi_2
import io.didomi.sdk.xi_2
import io.didomi.sdk.yj_2
import io.didomi.sdk.zb_2
import io.didomi.sdk.zl_2
import items.AdapterItem
import links.LinkItem
import maps.MapController
import messages.MessageDialogAction
import n7.t_2
import navigationui.AppBarSettings
import results.FragmentResults
import snackbar.BaseSnackbar
import snackbar.SnackbarHelper
import subadapters.SubAdapter
class IngredientClickListener(
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ingredient.isExcludable = !ingredient.isExcludable
                holder.binding.ingredientExcluded.isChecked = ingredient.isExcludable
                holder.binding.ingredientCheckedLine.isVisible = ingredient.isExcludable
                holder.binding.ingredientCheckedLine.animate()
                    .alpha(if (ingredient.isExcludable) 1F else 0F)
                val alpha = if (ingredient.isExcludable) 0.5F else 1F
            }
            1 -> {
                if ((state as AccountState).isLoggedIn) {
                    viewModel.launch(AccountAction(viewModel, null, 4))
                } else {
                    viewModel.launch(AccountAction(viewModel, null, 0))
                }
            }
            2 -> {
                val item = first as LinkItem
                // A null context throws here, before the try, so this failure is not swallowed.
                val context = (second as Context?)!!
                val handler = item.handler
                val link = item.link
                try {
                    // A null handler throws here and is caught below, so nothing is shown or
                    // opened.
                    checkNotNull(handler)
                    // shows the link's text in a dialog when present, otherwise opens its URL
                    val content = LinkResolver.resolve(link)
                    if (content != null) {
                        val text = content.text
                        if (text != null && text.length > 0) {
                            val builder = DialogBuilder(context)
                            // Newlines become <br /> because Html.fromHtml treats plain line
                            // breaks as whitespace.
                            val message = LinkResolver.resolve(link)?.text?.replace("\n", "<br />") ?: ""
                            val spanned: Spanned = Html.fromHtml(message, 0)
                            (builder.params as DialogParams).message = spanned
                            builder.create().show()
                            return
                        }
                    }
                    // Reached when there is no resolved content or its text is empty. A null url
                    // or no matching activity throws and is swallowed.
                    val url = LinkResolver.resolve(link)?.url
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    // failures to open the link are ignored
                }
            }
            // Kinds 3 to 18 forward first, second and the clicked view to a static receiver.
            3 -> InAppMessageFullView.h(first as InAppMessageFullView, second as View, view)
            4 -> aj_2.b(first as wi_2.a_2, second as ij_2.d_2, view)
            5 -> bc.c(first as bc, second as vb_2, view)
            6 -> bj_2.b(first as wi_2.a_2, second as ij_2.e_2, view)
            7 -> eg_2.c(first as cg_2.f_2, second as vf_2.a_2, view)
            8 -> gm.f(first as zl_2.a_2, second as vl_2.e_2, view)
            9 -> ih_2.e(first as ch_2.a_2, second as of_2.f_2, view)
            10 -> mg_2.h(first as mg_2, second as kg_2.b_2, view)
            11 -> pi.b(first as Function1<Any?, Unit>, second as uj_2.a_2, view)
            12 -> qi_2.A(first as qi_2, second as t6_2, view)
            13 -> rf_2.b(first as Function1<Any?, Unit>, second as kg_2.c_2, view)
            14 -> rl_2.y(first as rl_2, second as AppCompatButton, view)
            15 -> ul_2.d(first as ul_2, second as zl_2.a_2, view)
            16 -> xi_2.b(first as ij_2.a_2, second as wi_2.a_2, view)
            17 -> yj_2.z(first as yj_2, second as t6_2, view)
            18 -> zb_2.c(first as ub, second as zb_2, view)
            19 -> {
                val viewHolder = first as RecyclerView.ViewHolder
                val eventHook = second as EventHook
                // The adapter and the item are read from tags set on the item view. A missing tag
                // ends the click without effect.
                val adapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? CompositeAdapter
                if (adapter != null) {
                    val position = viewHolder.adapterPosition
                    // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound to an
                    // adapter position.
                    if (position != -1) {
                        val item = viewHolder.itemView?.getTag(R.id.fastadapter_item) as? AdapterItem
                        if (item != null) {
                            eventHook as ClickEventHook
                            var subAdapter: SubAdapter? = null
                            if (position >= 0 && position < adapter.globalSize) {
                                adapter.positionLookup!!
                                val offsets = adapter.adapterOffsets
                                val index = offsets.indexOfKey(position)
                                // A negative index is a binary-search miss. inv() gives the
                                // insertion point, and one less selects the entry whose key
                                // precedes position. For example, with keys 0 and 5 and position
                                // 7: index -3, inv 2, entry 1.
                                subAdapter = offsets.valueAt(if (index < 0) index.inv() - 1 else index) as SubAdapter?
                            }
                            if (subAdapter != null) {
                                val iterator = (adapter.extensions.values as MapValues).iterator() as IndexIterator
                                if (iterator.hasNext()) {
                                    iterator.next()!!
                                    throw ClassCastException()
                                }
                            }
                        }
                    }
                }
            }
            20 -> {
                val fragment = first as DeliveryLocationSelectionFragment
                val fragmentHost = second as o0_2
                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                // Runs in the view lifecycle scope, so the work is cancelled when the fragment's
                // view is destroyed.
                CoroutineLauncher.launch(
                    viewLifecycleOwner.lifecycleScope,
                    null,
                    null,
                    DeliveryAction(fragment, fragmentHost, null, 12),
                    3
                )
            }
            21 -> {
                val map = first as MapController
                val fragment = second as RestaurantsFragment
                // Takes the current camera target, so the search covers what the map shows at
                // click time.
                val latitude = map.cameraPosition().target.latitude
                val longitude = map.cameraPosition().target.longitude
                val coordinates = Coordinates(latitude, longitude)
                val viewModel = fragment.viewModel
                viewModel.searchCoordinates = coordinates
                fragment.viewModel.searchRestaurants("", coordinates, false)
                // The button hides once a search has been started from it.
                fragment.binding.searchHere.isVisible = false
            }
            22 -> {
                val dialog = first as MessageDialog
                val viewModel = dialog.viewModel
                viewModel.launch(MessageDialogAction(viewModel, second, null, 0))
                // The result is set before navigating away, so the caller receives true under
                // MESSAGE_DIALOG_REQUEST_KEY.
                FragmentResults.setResult(
                    Bundles.bundleOf("MESSAGE_DIALOG_RESULT" to true),
                    dialog,
                    "MESSAGE_DIALOG_REQUEST_KEY"
                )
                NavigationLookup.findNavController(dialog).l()
            }
            23 -> {
                val fragment = first as NewsDetailBottomSheetDialogFragment
                val news = second as DialogNews
                NavigationLookup.findNavController(fragment).j()
                // Opens the news with the same nav controller that was just navigated.
                fragment.newsNavigator.open(fragment.requireContext(), NavigationLookup.findNavController(fragment), news)
            }
            24 -> NavigationUI.b(first as t_2, second as AppBarSettings, view)
            25 -> {
                val snackbar: BaseSnackbar = first as SnackbarHelper
                val listener = second as View.OnClickListener
                // The wrapped listener runs first, and then the snackbar is dismissed.
                listener.onClick(view)
                snackbar.dispatchDismiss(1)
            }
            else -> {
                // Every unmatched kind lands here, so a new kind needs its own branch or it will
                // be cast as this pair.
                val activity = first as DeveloperActivationActivity
                val text = second as EditText
                activity.F(text.text.toString())
            }
        }
    }
}
