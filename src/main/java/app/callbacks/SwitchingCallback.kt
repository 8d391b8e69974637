/*
 * Packs several small callbacks into one () -> Any? object: caseId picks the branch, and first and
 * second hold the two captured values that branch works on. Most branches cast first to a function
 * and call it with second or a value read from it; others remove a pre-draw listener, build a
 * one-entry map or cancel a query. Any caseId without its own branch falls through to cancelQuery.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.view.View
import com.contentstack.sdk.Query
import detail.DetailItem
import filters.FilterOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import app.viewmodel.PaymentCategory
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import registry.TypeKey
import search.QueryInput
import app.startup.PreDrawListener

/**
 * The secondary constructor fixes caseId at 11, so it always builds the listener-removal callback.
 */
class SwitchingCallback(val caseId: Int, val first: Any?, val second: Any?) : () -> Any? {

    // The activity is part of the captured state but is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: MainActivity, view: View, listener: PreDrawListener) : this(11, view, listener)

    /**
     * Only caseId 25 returns a value; every other branch returns Unit.
     */
    override fun invoke(): Any? = when (caseId) {
        9 -> submitQuery(first, second)
        11 -> removePreDrawListener(first, second)
        12 -> selectPaymentInstrument(first, second)
        13 -> selectOption(first, second)
        14 -> selectFacilityRef(first, second)
        18 -> selectFilterOption(first, second)
        19 -> selectTokenPack(first, second)
        23 -> forwardItemValue(first, second)
        24 -> forwardItemPair(first, second)
        25 -> singleTypeMap(first, second)
        else -> cancelQuery(first, second)
    }

    /**
     * Each helper casts its arguments unchecked, so a caseId paired with the wrong captured values
     * throws ClassCastException when invoked.
     */
    private fun submitQuery(first: Any?, second: Any?) {
        val input = first as QueryInput
        val query = second as String
        input.onQuery.invoke(query)
    }

    private fun removePreDrawListener(first: Any?, second: Any?) {
        val view = first as View
        val listener = second as PreDrawListener
        // runCatching swallows any failure of the removal, such as the IllegalStateException from
        // an observer that is no longer alive.
        runCatching {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectPaymentInstrument(first: Any?, second: Any?) {
        (first as (PaymentInstrument) -> Any?).invoke(second as PaymentInstrument)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectOption(first: Any?, second: Any?) {
        (first as (PaymentCategory) -> Any?).invoke(second as PaymentCategory)
    }

    /**
     * The callback receives only the facility's ref, not the facility.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selectFacilityRef(first: Any?, second: Any?) {
        (first as (Any?) -> Any?).invoke((second as NationalFacility).ref)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectFilterOption(first: Any?, second: Any?) {
        (first as (FilterOption) -> Any?).invoke(second as FilterOption)
    }

    private fun selectTokenPack(first: Any?, second: Any?) {
        (first as (GameTokenPackUiModel) -> Any?).invoke(second as GameTokenPackUiModel)
    }

    /**
     * The callback receives the value nested in content.reference, not the item.
     */
    @Suppress("UNCHECKED_CAST")
    private fun forwardItemValue(first: Any?, second: Any?) {
        (first as (Any?) -> Any?).invoke((second as DetailItem).content.reference.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardItemPair(first: Any?, second: Any?) {
        val callback = first as (Any?, Any?) -> Any?
        val item = second as DetailItem
        // Arguments go in fixed order: primary first, secondary second.
        callback.invoke(item.primary, item.secondary)
    }

    private fun singleTypeMap(first: Any?, second: Any?): Any? {
        val key = first as TypeKey
        val type = second as ClassReference
        return mapOf(Pair(key, type))
    }

    private fun cancelQuery(first: Any?, second: Any?) {
        (first as Query).cancelRequest()
        // Clears the captured query reference.
        @Suppress("UNCHECKED_CAST")
        (second as Ref.ObjectRef<Any?>).element = null
    }
}
