package app.catalog.detail

import app.customtab.openCustomTab
import app.loyalty2.LoyaltyViewModel2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * caseIndex decides the receiver type: cases 14 and 23 need n7.i0_2, case 21 a
 * DeliveryAddressesFragment, case 24 a LoyaltyViewModel2, and all others n7.t_2. A mismatched
 * receiver throws ClassCastException.
 */
class ReceiverInvoker(

    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int

) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),

    Function0<Unit> {

    override fun invoke() {

        // Any index not listed, including any index above 28, falls into the default branch, which
        // makes the same n7.t_2 call.
        when (caseIndex) {

            0 -> {
                (this.receiver as n7.t_2).j()

                return Unit
            }

            1 -> {
                (this.receiver as n7.t_2).j()

                return Unit
            }

            2 -> {
                (this.receiver as n7.t_2).j()

                return Unit
            }

            3 -> {
                (this.receiver as n7.t_2).j()

                return Unit
            }

            4 -> {
                (this.receiver as n7.t_2).j()

                return Unit
            }

            5 -> {
                 (this.receiver as n7.t_2).j()

                return Unit

            }

            6 -> {
                 (this.receiver as n7.t_2).j()

                return Unit

            }

            7 -> {
                 (this.receiver as n7.t_2).j()

                return Unit

            }

            8 -> {
                 (this.receiver as n7.t_2).j()

                return Unit

            }

            9 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            10 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            11 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            12 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            13 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            14 -> {
                 (this.receiver as n7.i0_2).j()

                return Unit
            }

            15 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            16 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            17 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            18 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            19 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            20 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            // Ouvre la FAQ dans un onglet personnalisé.
            21 -> {


                val fragment = this.receiver as DeliveryAddressesFragment

                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a detached fragment fails before the URL is read.
                val context = fragment.requireContext()

                val fragmentContext = fragment.context

                // The !! throws NullPointerException if the fragment has no context at this point.
                val url = fragmentContext!!.resources.getString(R.string.frequently_asked_questions_url)
                openCustomTab(context, url)

                return Unit
            }

            22 -> {
                 (this.receiver as n7.t_2).j()

                return Unit
            }

            23 -> {
                 (this.receiver as n7.i0_2).j()

                return Unit
            }

            24 -> {
                 // The view model is passed as an argument, not used as the receiver of the call.
                 LoyaltyViewModel2.presentsDataState((this.receiver as LoyaltyViewModel2))
                return
            }

            25 -> {
                 (this.receiver as n7.t_2).j()

                return Unit }

            26 -> {
                 (this.receiver as n7.t_2).j()

                return Unit }

            27 -> {
                 (this.receiver as n7.t_2).j()

                return Unit }

            28 -> {
                 (this.receiver as n7.t_2).j()

                return Unit }


            else -> {
                 (this.receiver as n7.t_2).j()

                return Unit }

        }
    }

}
