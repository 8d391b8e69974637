/*
 * Routes one four-argument call to one of three behaviours picked by kind, and reads delegate and
 * the arguments differently in each. Kind 0 resolves a Typeface through the delegate's e field and
 * may replace its j field. Kind 1 hands the query to the delegate and returns a new SQLiteCursor.
 * Kind 2, set by the ArrayList constructor, emits a layout node holding a pluralised count of
 * applied offers and their joined names, and returns Unit.
 */
package app.text

import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import app.compose.screens.n_2
import androidx.compose.runtime.Composer
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.ui3.q7_2
import com.md.mcdonalds.gomcdo.R
import d5.g0_2
import d5.h0_2
import d5.p_2
import d5.q_2
import d5.t_2
import app.text.e_2
import androidx.compose.ui.Modifier
import app.lambda.w3_2
import app.lambda.x3_2
import app.lambda.x_2
import ui.layout.u_2
import ui.layout.v_2
import z4.q0_2
import app.compose.screens.ComposeUtils
import compose.layout.ComposeNodeSetters
import app.lambda.MaterialTextComponents

/**
 * Dispatches a function call to the implementation selected by [kind]:
 * 0 resolves a typeface, 1 creates a cursor for a query, any other kind lays out the applied offers recap.
 */
class FunctionDispatcher(
    /**
     * The implementation object the dispatcher forwards the call to.
     */
    @JvmField val delegate: Any,
    /**
     * Identifies which implementation [invoke] forwards to.
     */
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 2, so the list becomes the delegate for the offers recap.
     */
    constructor(offers: ArrayList<*>) : this(offers, 2)

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? =
        when (kind) {
            0 -> {
                val intrinsics = delegate as e_2
                val fontFamily = arg1 as d5.j_2?
                val fontWeight = arg2 as t_2?
                val fontStyle = arg3 as p_2
                val fontSynthesis = arg4 as q_2
                val result: h0_2 = (intrinsics.e as d5.k_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
                // A g0_2 result gives its a value directly. Any other result is combined with the
                // old j into a new g1.h_2 that replaces j, and that object's d value is returned.
                if (result !is g0_2) {
                    val previous = intrinsics.j
                    val tracker = g1.h_2(result, previous)
                    intrinsics.j = tracker
                    tracker.d as Typeface
                } else {
                    result.a as Typeface
                }
            }
            // arg1 is ignored. A null query throws NullPointerException at !!, before E is called
            // and before any cursor is built.
            1 -> {
                // Hands each query to the delegate before the cursor is created
                val binder = delegate as r8.f_2
                val driver = arg2 as SQLiteCursorDriver?
                val editTable = arg3 as String?
                val query = arg4 as SQLiteQuery?
                binder.E(s8.h_2(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val offers = delegate as ArrayList<*>
                val modifier = arg2 as Modifier
                val composer = arg3 as Composer
                var changed = arg4 as Int
                // When neither bit of 0x30 is set, one is filled in from g(modifier): 32 when it
                // returns true, else 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as Composer).g(modifier)) 32 else 16
                }
                // shouldCompose is false only when changed and 0x91 equals 0x90. For example,
                // changed 0x12 masks to 0x10, so shouldCompose is true.
                val shouldCompose = (changed and 0x91) != 144
                val composerImpl = composer as Composer
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    val fillModifier = modifier.i(p3.p_2.b)
                    val measurePolicy: v_2 = u_2.a(x1.i_2.e, p3.c_2.m, composerImpl, 6)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.m()
                    val materialized: Modifier = p3.a_2.c(composerImpl, fillModifier)
                    val factory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composerImpl, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composerImpl, materialized, ComposeNodeSetters.SetModifier)
                    // offers.size is both the plural quantity and the format argument; with 3
                    // offers the plural form for 3 is chosen and filled with 3.
                    val title = q7_2.b(R.plurals.offer_applied, offers.size, arrayOf<Any>(offers.size), composerImpl)
                    val typography: StaticProvidableCompositionLocal<*> = x3_2.b
                    val titleStyle: q0_2 = (composerImpl.k(typography) as w3_2).h
                    val colors: StaticProvidableCompositionLocal<*> = s2.y_2.a
                    MaterialTextComponents.text(title, null, (composerImpl.k(colors) as x_2).e(), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        null, titleStyle, composerImpl, 0, 3120, 55290)
                    // Uses the default ", " separator over each element's toString, so a list [A,
                    // B] gives "A, B".
                    val offerNames = offers.joinToString()
                    val namesStyle: q0_2 = (composerImpl.k(typography) as w3_2).l
                    // This call matches the title call except for the text, the style and the
                    // eleventh argument, which is 2 here and 1 for the title.
                    MaterialTextComponents.text(offerNames, null, (composerImpl.k(colors) as x_2).e(), 0L, null, 0L, null, 0L, 2, false, 2,
                        0, null, namesStyle, composerImpl, 0, 3120, 55290)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                // Kind 2 returns Unit whether or not the P check led to composition.
                Unit
            }
        }
}
