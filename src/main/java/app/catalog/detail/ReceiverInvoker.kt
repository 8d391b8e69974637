package app.catalog.detail

import app.customtab.CustomTabLauncher
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * caseIndex decides the receiver type: case 21 needs a DeliveryAddressesFragment. A mismatched
 * receiver throws ClassCastException; the cases that no reached code creates were removed, so any
 * other caseIndex throws IllegalArgumentException.
 */
class ReceiverInvoker(

    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int

) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),

    Function0<Any?> {

    override fun invoke(): Any? {

        when (caseIndex) {

            // Ouvre la FAQ dans un onglet personnalisé.
            21 -> {


                val fragment = this.receiver as DeliveryAddressesFragment

                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a detached fragment fails before the URL is read.
                val context = fragment.requireContext()

                val fragmentContext = fragment.context

                // The !! throws NullPointerException if the fragment has no context at this point.
                val url = fragmentContext!!.resources.getString(R.string.frequently_asked_questions_url)
                CustomTabLauncher.openUrl(context, url)

                return Unit
            }

            else -> throw IllegalArgumentException("Unknown case: $caseIndex")

        }
    }

}
