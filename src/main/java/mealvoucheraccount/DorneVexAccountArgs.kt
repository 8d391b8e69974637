package mealvoucheraccount

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType

/**
 * The meal-voucher account deletion's arguments, as DorneVexAccountDeletionFragment reads them (navArgType); written
 * from that caller and from the directions that open it (valrovel.NavigateToDorneVexAccountDeletion puts the
 * provider under "type").
 */
data class DorneVexAccountArgs(val navArgType: DorneVexAccountNavArgType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorneVexAccountArgs {
            bundle.classLoader = DorneVexAccountArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = requireNotNull(bundle.getSerializable("type") as? DorneVexAccountNavArgType) { "Required argument \"type\" is missing" }
            return DorneVexAccountArgs(type)
        }
    }
}
