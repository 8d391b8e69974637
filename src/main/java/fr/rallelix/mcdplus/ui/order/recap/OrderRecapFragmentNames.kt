package fr.rallelix.mcdplus.ui.order.recap

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.customtab.CustomTabLauncher
import app.location.GpsStateObserver
import app.location.ResultListener
import app.register.StatefulComposeFragment
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import orderrecap.UrlBuilder
import reorder.NavigateToEatTypeChooser

/*
 * Names the order recap fragment calls that its base and the project's classes hold under other names, or that no
 * file holds (written from the fragment, their one caller).
 */

/** The base's event flow ([StatefulComposeFragment.events]) under the call form the recap uses. */
fun StatefulComposeFragment.events() = events

/** The base's state ([StatefulComposeFragment.state]) under the call form the recap uses. */
fun StatefulComposeFragment.screenState() = state

/** The recap's url builder: one per fragment (the fragment holds it lazily). */
fun OrderRecapFragment.urlBuilder(): UrlBuilder = UrlBuilder()

/** The app's one holder of the order to repeat (Koin single), which the eat-type chooser reads. */
fun Fragment.navigateToDalleBexChooser(): NavigateToEatTypeChooser = getKoin().get()

/** The GPS result goes to [listener] (the recap's view model, a ResultListener): [GpsStateObserver.setListener]. */
fun GpsStateObserver.bind(listener: ResultListener) = setListener(listener)

/**
 * Opens [url] in a custom tab, or hands the browser intent to [startActivity] when no custom tab can show it.
 * The last argument is the caller's flags (the recap passes 8); no caller reads them back.
 */
@Suppress("UNUSED_PARAMETER")
fun CustomTabLauncher.open(context: Context, url: String, startActivity: (Intent) -> Unit, flags: Int) {
    if (!openUrl(context, url)) {
        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }
}

/**
 * The factory of the recap's view models: Koin's definition, with the SavedStateHandle of the creation extras
 * (the fragment's arguments: the order's id). The fragment's viewModels() take the default factory; the
 * platform's default one can build only a view model whose constructor takes a SavedStateHandle alone.
 */
class KoinRecapViewModelFactory(private val fragment: Fragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val handle = extras.createSavedStateHandle()
        return fragment.getKoin().get(modelClass.kotlin, null) { parametersOf(handle) }
    }
}
