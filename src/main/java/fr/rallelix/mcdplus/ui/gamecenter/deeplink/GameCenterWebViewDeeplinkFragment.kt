/*
 * Game center deeplink screen: a full-screen web view deeplink fragment bound to its navigation
 * id, which starts its injected view model first.
 */
package fr.rallelix.mcdplus.ui.gamecenter.deeplink

import android.os.Bundle
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.web.deeplink.FullScreenWebViewDeeplinkFragment
import gamecenter.GameCenterWebViewDeeplinkViewModel
import org.koin.android.ext.android.inject

class GameCenterWebViewDeeplinkFragment :
    FullScreenWebViewDeeplinkFragment(R.id.gameCenterWebViewDeeplinkFragment) {

    private val viewModel: GameCenterWebViewDeeplinkViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate runs.
        viewModel.start()
        super.onCreate(savedInstanceState)
    }
}
