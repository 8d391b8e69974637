package fr.rallelix.mcdplus.ui.web.deeplink

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.ui3.t7_2
import com.md.mcdonalds.gomcdo.R
import app.di6.NavigateToWebView
import app.events.GameOpened
import app.events.TrackingSource
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import n7.l0_2
import org.koin.android.ext.android.inject
import tracking.AnalyticsTracker

open class FullScreenWebViewDeeplinkFragment(@IdRes private val layoutId: Int = R.id.fullscreen_generic_webview)
    : Fragment() {

    private val eventTracker: AnalyticsTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.data?.toString()?.let { url ->
            eventTracker.track(GameOpened(TrackingSource.DEEPLINK))

            t7_2.b(this).h(
                NavigateToWebView(null, url, GenericWebViewDisplay.FULLSCREEN),
                // Pops up to layoutId (inclusive), no animations
                l0_2(false, false, layoutId, true, false, -1, -1, -1, -1)
            )
        } ?: t7_2.b(this).j()
    }
}
