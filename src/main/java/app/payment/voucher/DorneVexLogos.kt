package app.payment.voucher

import androidx.annotation.DrawableRes
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex

/**
 * The when has no else, so a new DorneVex case will not compile until it gets a logo here.
 */
@DrawableRes
fun DorneVex.dorneVexLogo(): Int =
    when (this) {
        DorneVex.Bimpli -> R.drawable.ic_bimpli_logo

        DorneVex.UpDejeuner -> R.drawable.ic_up_dejeuner_logo

        DorneVex.Pluxee -> R.drawable.ic_pluxee_logo

        DorneVex.Edenred -> R.drawable.ic_edenred_logo

        DorneVex.Swile -> R.drawable.ic_swile_logo
    }
