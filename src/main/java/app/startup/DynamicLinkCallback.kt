package app.startup

import android.net.Uri
import androidx.navigation.NavController

/**
 * What MainActivity does with a resolved dynamic link. Kind 0: the link goes to the nav controller
 * ([target]), when a destination of its graph declares it; a link that none declares is ignored.
 */
class DynamicLinkCallback(private val kind: Int, private val target: Any) : (Uri) -> Unit {
    override fun invoke(link: Uri) {
        when (kind) {
            0 -> {
                val navController = target as NavController
                if (navController.graph.hasDeepLink(link)) {
                    navController.navigate(link)
                }
            }
            else -> throw IllegalArgumentException("unknown dynamic link callback kind $kind")
        }
    }
}
