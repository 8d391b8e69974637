/*
 * A four-argument function reference whose bound receiver must be a ProductRecapFragment; invoking
 * it navigates to a choice screen only while that fragment is the current destination.
 */
package app.loyalty.offer

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.ui3.isCurrentDestination
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.product.recap.ProductRecapFragment

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

class RecapNavigator(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<String, String, String, RewardSimple?, Unit> {
    override fun invoke(productId: String, productName: String, oldChoiceRef: String, reward: RewardSimple?) {
        val fragment = this.receiver as ProductRecapFragment
        // If the fragment is not the current destination, the call does nothing.
        if (isCurrentDestination(fragment)) {
            // NavigateToChoice takes the values in a different order: reward, productName,
            // oldChoiceRef, productId.
            fragment.backLazy.value.navigate(findNavController(fragment), NavigateToChoice(reward, productName, oldChoiceRef, productId))
        }
    }
}
