/*
 * A single Function0 whose invoke branches on an integer code and casts target to the type that
 * branch expects. It returns Unit, a computed value or a FlowHolder, depending on the branch. An
 * instance keeps no state beyond the two constructor values. A code paired with the wrong target
 * type fails with ClassCastException at the cast. Any code outside 0 to 28 falls to the else
 * branch.
 */
package appupdate

import actions.ActionSuspendLambda
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import choices.ListLambda
import com.braze.BrazeUser
import com.braze.enums.CardKey
import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.enums.Gender
import content.ContentViewModel
import detail.DetailViewModel
import flows.RepositoryFlowLambda
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.ui.account.legals.detail.LegalDetailFragment
import fr.rallelix.mcdplus.ui.loyalty.bonus.BonusInfoDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment
import kotlinx.coroutines.CoroutineScope
import listing.ListingViewModel
import loaders.DetailFlowLambda
import operators.FlowOperatorLambda
import popup.PopupViewModel
import screens.ScreenModel
import selection.SelectionViewModel
import signals.CloseSignal
import source.ListingFlowLambda
import state.FlowHolder
import tracking.TrackingNames
import java.io.File
import java.net.URI
import java.util.Collections

// Groups several no-argument actions; [action] selects the one run on [target].
class MultiActionFunction(val target: Any?, val action: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                val fragment = target as UpdateRequiredFragment
                val viewModel = fragment.viewModel
                // Starts the view model's action with a lambda built from the same view model and
                // code 1, then returns Unit.
                viewModel.runAction(ActionSuspendLambda(viewModel, null, 1))
                Unit
            }
            1 -> {
                val descriptor = target as nj0.h_2
                pj0.u0_2.f(descriptor, descriptor.k)
            }
            2 -> {
                val resourceFileSystem = target as nk0.j_2
                val classLoader = resourceFileSystem.c
                val systemFileSystem = resourceFileSystem.d
                // Each classpath root returned by getResources("") is kept only if its URL uses
                // the file protocol. A kept root is paired with the system file system; other
                // protocols, jar included, are skipped.
                val fileRoots = ArrayList<Pair<mk0.n_2, mk0.a0_2>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, kt.a_2.b(File(url.toURI())))
                    }
                    if (pair != null) {
                        fileRoots.add(pair)
                    }
                }
                val jarRoots = ArrayList<Pair<mk0.m0_2, mk0.a0_2>>()
                // Finds jars by their manifests. For "jar:file:/x/app.jar!/META-INF/MANIFEST.MF",
                // the last "!" marks the end of the jar path. substring(4, index) drops "jar:" and
                // leaves "file:/x/app.jar" for URI.create. URLs without the jar:file: prefix get
                // -1 and are skipped.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    val separatorIndex = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
                    val pair = if (separatorIndex != -1) {
                        val zipPath = kt.a_2.b(File(URI.create(urlString.substring(4, separatorIndex))))
                        Pair(nk0.o_2.c(zipPath, systemFileSystem, nd0.a_2(1)), nk0.j_2.f)
                    } else {
                        null
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // The result lists the jar roots first, followed by the directory roots.
                jarRoots + fileRoots
            }
            3 -> {
                val repository = (target as ContentViewModel).repository
                // The repository flow is built first, then wrapped by a second operator lambda.
                val flow = dj0.i1_2.t(
                    dj0.l(RepositoryFlowLambda(repository, null, 12)),
                    FlowOperatorLambda(repository, null, 15)
                )
                FlowHolder(flow, 2)
            }
            4 -> com.braze.storage.d1.a(target as Map.Entry<*, *>)
            5 -> com.braze.storage.k2.a(target as com.braze.storage.k2)
            6 -> com.braze.storage.p.a(true, target as CardKey)
            7 -> com.braze.storage.u0.a(target as DelayedInitializationAnalyticsBehavior)
            8 -> com.braze.storage.w2.a(target as com.braze.storage.w2)
            9 -> TrackingNames.nameOf(target as ScreenModel)
            10 -> {
                // "input_method" is the Context.INPUT_METHOD_SERVICE name. The view's context
                // supplies the service, which is cast to InputMethodManager.
                val systemService = ((target as p2.m_2).a as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false for fullEditor creates a connection that does not act as a full text
            // editor.
            11 -> BaseInputConnection((target as p2.t_2).a, false)
            12 -> {
                bn.t7_2.b(target as LegalDetailFragment).l()
                Unit
            }
            13 -> {
                val repository = (target as ListingViewModel).repository
                // The flows are nested: the repository flow is wrapped first by listing lambda 0,
                // then by listing lambda 1.
                val flow = dj0.i1_2.t(
                    dj0.i1_2.t(
                        dj0.l(RepositoryFlowLambda(repository, null, 6)),
                        ListingFlowLambda(repository, null, 0)
                    ),
                    ListingFlowLambda(repository, null, 1)
                )
                FlowHolder(flow, 1)
            }
            14 -> BrazeUser.r(target as Gender)
            15 -> (target as views.ContextHolder).context
            16 -> q1.l1_2.h((target as CoroutineScope).coroutineContext)
            17 -> {
                val holder = target as q1.b1_2
                val source = holder.f
                // A present source has its value read as any Number and converted to Long. A null
                // source stores 0L instead.
                holder.g = if (source != null) (source.l_2.value as Number).toLong() else 0L
                Unit
            }
            18 -> {
                val node = target as q2.i_2
                node.p = null
                o4.m_2.i(node)
                o4.m_2.h(node)
                o4.m_2.g(node)
                true
            }
            19 -> {
                val node = target as q2.m_2
                node.l_2 = null
                o4.m_2.i(node)
                o4.m_2.h(node)
                o4.m_2.g(node)
                true
            }
            20 -> TrackingNames.nameOf(target as AnimationType)
            21 -> {
                val viewModel = target as PopupViewModel
                // CloseSignal is emitted only while isClosing is false, so an invocation during a
                // close emits nothing.
                if (!(viewModel.isClosing.value as Boolean)) {
                    viewModel.signals.emit(CloseSignal)
                }
                Unit
            }
            22 -> {
                val repository = (target as DetailViewModel).repository
                dj0.l(DetailFlowLambda(repository, null, 12))
            }
            23 -> (target as fa.t_2).a.e.value as ja.f_2
            24 -> {
                bn.t7_2.b(target as BonusInfoDialogFragment).j()
                Unit
            }
            25 -> com.braze.triggers.actions.f.a(target as com.braze.triggers.actions.f)
            26 -> {
                val dialog: Fragment = target as RestaurantDialogFragment
                // Returns the first RestaurantsFragment held by the parent fragment manager. If
                // none is present, the dialog itself is returned.
                val restaurants = dialog.parentFragmentManager.fragments.firstOrNull { it is RestaurantsFragment }
                restaurants ?: dialog
            }
            27 -> {
                // The current state's item is wrapped in a one-element list, which becomes the
                // list lambda's content.
                val list = arrayListOf<Any?>((target as SelectionViewModel).currentState().item)
                ListLambda(2, list)
            }
            28 -> (target as s2.u0_2).a().f0(s2.t0_2.b)
            else -> (target as m5.c_2).f0(androidx.compose.material.a_2.b)
        }
    }
}
