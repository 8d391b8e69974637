/*
 * Bundles up to three captured values and a flag behind one single-argument function, with
 * caseIndex choosing what those values are cast to and what the argument must be. The secondary
 * constructors fix caseIndex to 0, 2, 3 or 4 and store their arguments in primary, secondary and
 * tertiary. Case 1 and the default branch are reached only through the primary constructor. Cases
 * 0, 1 and the default return Unit, while cases 2, 3 and 4 return whatever their delegate returns.
 */
package app.catalog.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.catalog.ui2.addLoadingPlaceholders
import app.customer.CoroutineEffect
import app.events2.applyGenericError
import app.events.CatalogRequest
import app.events3.SerializableUiState
import app.ui.components.DeliveryCguParams
import app.ui2.addCatalogItems
import app.ui2.closingTimeText
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase

class ScreenActionHandler(

    val caseIndex: Int, val primary: Any?, val secondary: Any?, val tertiary: Any?, val enabled: Boolean

) : Function1<Any?, Any?> {

    // Constructeur secondaire (caseIndex = 3)
    constructor(interfaceBase: UserJavascriptInterfaceBase, key1: String, key2: String, enabled: Boolean) :

            this(3, interfaceBase, key1, key2, enabled)


    // Constructeur secondaire (caseIndex = 0)
    constructor(

        primary: kotlin.Function0<*>, secondary: kotlin.String, enabled: kotlin.Boolean, tertiary: kotlin.Function1<*, *>

    ) : this(0, primary = primary, secondary = secondary, tertiary = tertiary, enabled = enabled)


    // Constructeur secondaire (caseIndex = 2)
    constructor(

        primary: m5.c_2, tertiary: kotlin.Function1<*, *>, secondary: q1.j_2, enabled: kotlin.Boolean

    ) : this(2, primary = primary, secondary = secondary, tertiary = tertiary, enabled = enabled)


    // Constructeur secondaire (caseIndex = 4)
    constructor(

        enabled: Boolean, primary: kotlin.Function0<*>, secondary: kotlin.Function0<*>, tertiary: kotlin.Function1<*, *>

    ) : this(4, primary = primary, secondary = secondary, tertiary = tertiary, enabled = enabled)


    override fun invoke(p1: Any?): Any? {

        when (caseIndex) {

// Case 0 : remplit la liste du catalogue (placeholders de chargement, notice éventuelle, puis entrées).
            0 -> {
                val onEvent = primary as Function0<CatalogDetailState>
                val restaurantName = secondary as String
                val categoryListener = tertiary as Function1<Any?, Any?>
                val scope = p1 as LazyListScope

                // The state supplier is called again for each field read below, so each read sees
                // whatever it returns at that moment.
                if (onEvent.invoke().isLoading) {
                    addLoadingPlaceholders(scope)

                } else {
                    val notice = onEvent.invoke().mcCafeNotice

                    if (notice != null) {
                        val noticeText = closingTimeText(notice)

                        if (noticeText != null) {

                            // The notice becomes a list item only when both the notice and its
                            // closing-time text are non-null. It is then added ahead of the
                            // catalog entries and rendered by ComposableSection case 0.
                            scope.item(null, null, i3.d_2(ComposableSection(noticeText, 0), true, -1047814212))


                        }
                    }

                    val entries = onEvent.invoke().catalogEntries
                    val showPrice = onEvent.invoke().showPrice
                    // Selecting an entry reaches categoryListener through CallbackAdapter case 0,
                    // which requires the argument to be a CatalogEntry.
                    val selected = CallbackAdapter(0, categoryListener)


                    addCatalogItems(scope, entries, restaurantName, showPrice, enabled, selected)



                    return Unit
                }

                return Unit
            }

// Case 1 : dessine le contenu quand `primary` renvoie vrai, retourné horizontalement si `enabled` est vrai.
            1 -> {

                val shouldDraw = primary as Function0<Boolean>

                val image = secondary as w3.f_2

                val paint = tertiary as w3.m_2

                val drawScope = p1 as y3.c_2


                // The F0 call comes before the shouldDraw check, so it runs on every invocation,
                // even when nothing is drawn.
                drawScope.F0()

                if (shouldDraw.invoke()) {

                    if (enabled) {
                        val pivot = drawScope.v0()
                        val drawContext = drawScope.k0()

                        val previousSize = drawContext.a()
                        drawContext.i().i()
                        // The finally step runs even if drawing throws, and it receives the value
                        // of drawContext.a() read before any change.
                        try {

                            drawContext.c().p(-1.0f, 1.0f, pivot)
                            drawScope.x0(image, paint)
                        } finally {
                            ac.a_2.B(drawContext, previousSize)
                        }

                    } else {

                        drawScope.x0(image, paint)
                    }
                }

                return Unit
            }

            2 -> {

                val density = primary as m5.c_2

                val callback = tertiary as Function1<Any?, Any?>

                val config = secondary as q1.j_2

                val scope = p1 as s2.c2_2

                // The case 2 constructor lists tertiary before secondary, but its named arguments
                // still put each value in its own field.
                return s2.b2_2(scope, density, callback, config, enabled)

            }

            3 -> {
                val base = primary as UserJavascriptInterfaceBase
                val key1 = secondary as String
                val key2 = tertiary as String
                val user = p1 as BrazeUser

                return UserJavascriptInterfaceBase.f(base, key1, key2, enabled, user)
            }

            4 -> {
                val onFirst = primary as Function0<*>
                val onSecond = secondary as Function0<*>
                val callback = tertiary as Function1<*, *>

                val state = p1 as w2.s4_2


                return w2.r4(enabled, onFirst, onSecond, state, callback)
            }

// Par défaut : lance l'effet dans le scope du cycle de vie, puis traite l'erreur si demandé.
            else -> {
                val owner = primary as LifecycleOwner

                val eventState = secondary as a3.r1_2

                val paramsState: a3.z3_2 = tertiary as a3.r1_2

                val event = p1 as SerializableUiState

                aj0.h0_2.s(owner.lifecycleScope, null, null, CoroutineEffect(event, eventState, null, 20), 3)

                // The generic error is applied only when enabled is true and the event is a
                // CatalogRequest. In that case paramsState.value must be a DeliveryCguParams, or
                // the cast throws.
                if (enabled) {
                    if (event is CatalogRequest) {
                        applyGenericError(event, paramsState.value as DeliveryCguParams)
                    }

                }

                return Unit


            }

        }


    }
}
