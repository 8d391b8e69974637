package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R

/**
 * Opens the game center. Inferred: the game center is the full-screen web view that
 * GameCenterWebViewDeeplinkFragment shows under R.id.gameCenterWebViewDeeplinkFragment.
 */
fun Fragment.navigateToGameCenter() {
    findNavController().navigate(R.id.gameCenterWebViewDeeplinkFragment)
}
