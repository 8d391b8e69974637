/*
 * Keeps the locals of LoyaltyViewModel.enrichProgramSteps alive across suspensions: a membership,
 * some text, a program and a category view, several collections, an iterator and the current Step,
 * two counters, the last result and the label. invokeSuspend stores the result, sets the sign bit
 * of label and calls enrichProgramSteps again with a null first argument and itself.
 */
package app.loyalty2

import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.Step
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

/**
 * Resume state for [LoyaltyViewModel.enrichProgramSteps].
 */
internal class RewardsLoadContinuation(
    val owner: LoyaltyViewModel,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Every reference field starts as null and both counters start at 0 until enrichProgramSteps
     * fills them.
     */
    @JvmField
    var membership: Membership? = null

    @JvmField
    var text: String? = null

    @JvmField
    var items: List<*>? = null

    @JvmField
    var program: Program? = null

    @JvmField
    var categoryView: ProductCategoryView? = null

    @JvmField
    var mapped: ArrayList<*>? = null

    @JvmField
    var source: Collection<*>? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var step: Step? = null

    @JvmField
    var destination: Collection<*>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.enrichProgramSteps(null, this)
    }
}
