/*
 * Turns an incoming deeplink into a full-screen web view. On creation it reads the URL from the
 * hosting activity's intent and records a game-opened event with a deeplink source. It then
 * navigates to the web view, removing this fragment's destination from the back stack so that Back
 * does not return here.
 */
package fr.rallelix.mcdplus.ui.web.deeplink

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import app.di6.NavigateToWebView
import app.events.GameOpened
import app.events.TrackingSource
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import org.koin.android.ext.android.inject
import tracking.AnalyticsTracker

open class FullScreenWebViewDeeplinkFragment(@IdRes private val layoutId: Int = R.id.fullscreen_generic_webview)
    : Fragment() {

    private val eventTracker: AnalyticsTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without intent data there is no URL, so the fragment pops itself off the back stack
        // instead of showing anything.
        activity?.intent?.data?.toString()?.let { url ->
            eventTracker.track(GameOpened(TrackingSource.DEEPLINK))

            NavHostFragment.findNavController(this).navigate(
                NavigateToWebView(null, url, GenericWebViewDisplay.FULLSCREEN),
                // Pops up to layoutId (inclusive), no animations
                NavOptions.Builder().setPopUpTo(layoutId, true).build()
            )
        } ?: NavHostFragment.findNavController(this).popBackStack()
    }
}
