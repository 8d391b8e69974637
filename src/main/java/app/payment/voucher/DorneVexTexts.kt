package app.payment.voucher

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex

/**
 * Resolves the name during composition, so it is only callable from composables.
 */
@Composable
fun DorneVex.dorneVexLabel(): String = string(dorneVexNameRes())

/**
 * Not composable, so usable outside composition. Like the logos, a new DorneVex case must be
 * mapped here first.
 */
@StringRes
fun DorneVex.dorneVexNameRes(): Int =
    when (this) {
        DorneVex.Bimpli -> R.string.meal_voucher_bimpli_name

        DorneVex.UpDejeuner -> R.string.meal_voucher_up_dejeuner_name

        DorneVex.Pluxee -> R.string.meal_voucher_pluxee_name

        DorneVex.Edenred -> R.string.meal_voucher_edenred_name

        DorneVex.Swile -> R.string.meal_voucher_swile_name
    }
