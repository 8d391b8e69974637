package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R

/**
 * Opens the game center: its screen (GameCenterWebViewDeeplinkFragment) shows the game center's page in the
 * full-screen web view and takes itself off the back stack.
 */
fun Fragment.navigateToGameCenter() {
    findNavController().navigate(R.id.gameCenterWebViewDeeplinkFragment)
}
