/*
 * Continuation that resumes CheckoutUseCase.checkValidity. On resume, invokeSuspend saves the
 * incoming result, marks label and calls checkValidity again with itself as the continuation, so
 * that call can read label, result and the cart fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import user.CartState

class CartContinuation(
    @JvmField val owner: CheckoutUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    /**
     * cart, restaurant, itemsState and stateOwner are neither read nor written in this class.
     */
    @JvmField
    var cart: Cart? = null
    @JvmField
    var restaurant: Restaurant? = null
    @JvmField
    var itemsState: CartState? = null
    @JvmField
    var stateOwner: CheckoutUseCase? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Or-ing in Int.MIN_VALUE sets the sign bit, so a label of 2 becomes Int.MIN_VALUE + 2 and
        // is negative when checkValidity sees it.
        this.label = label.or(Int.MIN_VALUE)
        return (owner::checkValidity).startCoroutineUninterceptedOrReturn(this)
    }
}
