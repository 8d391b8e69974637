/*
 * Packs many unrelated one-argument lambdas into one class. The case index fixed at construction
 * picks which branch invoke runs, and that branch casts the argument to the type it expects.
 * Branches return serializers, build UI keys, configure Places request builders, tear down a map
 * view, test for night mode or do nothing. Several indexes, and any index outside the listed
 * cases, simply return Unit.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import app.nutrition.IngredientUi
import app.nutrition.NutrientGroup
import app.nutrition.NutritionalValuePercent
import app.nutrition.PackedValue
import app.nutrition.SingleValue
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.ktx.api.net.a
import com.google.android.libraries.places.ktx.api.net.c
import com.google.android.libraries.places.ktx.api.net.d
import fr.rallelix.mcdplus.data.loyalty.model.UnknownLoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.loyalty.model.UnknownProductNetwork
import fr.rallelix.mcdplus.data.payment.localaccount.LocalDorneVexAccountDto
import fr.rallelix.mcdplus.domain.loyalty.model.Step
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogState
import m5.e_2
import app.priberix.d0
import app.priberix.h0
import timber.log.Timber

class DispatchingLambda(private val caseIndex: Int) : (Any?) -> Any {
    /**
     * This constructor ignores its marker and always selects case 24, so every invoke throws the
     * error InitialState.createError builds from the argument.
     */
    constructor(marker: e_2) : this(24)

    /**
     * A wrong argument type fails the cast with ClassCastException, so callers must pass exactly
     * the type the selected case expects.
     */
    override fun invoke(it: Any?): Any =
        when (caseIndex) {
            0 -> UnknownLoyaltyProgramNetwork.serializer()
            1 -> UnknownProductNetwork.serializer()
            2 -> LocalDorneVexAccountDto.Edenred.serializer()
            3 -> {
                val builder = it as qj0.h_2
                builder.l = true
                builder.e = false
                Unit
            }

            4 -> {
                // Expects a list whose first two entries are an Int and a Float; the whole list is
                // also passed along as the third argument.
                val params = it as List<*>
                c2.c_2(
                    params[0] as Int,
                    params[1] as Float,
                    c2.b_2(params, 0),
                )
            }

            5 -> Unit
            6 -> {
                val throwable = it as Throwable
                Timber.e(
                    throwable,
                    InitialState.concat("Error during logout: ", throwable.message),
                )
                Unit
            }
            // Joins title and percent with a dash, so a title "Fat" gives "Fat-" followed by the
            // percent's string form.
            7 -> "${(it as NutritionalValuePercent).title}-${it.percent}"
            8 -> (it as IngredientUi).ref
            9 -> Unit
            10 -> (it as IngredientUi).ref
            // There is no else branch, so this compiles only while SingleValue and PackedValue are
            // the only NutrientGroup subtypes.
            11 -> when (val g = it as NutrientGroup) {
                is SingleValue -> g.title
                is PackedValue -> g.titleUntoast
            }

            12 -> Unit
            13 -> c(
                it as SearchByTextRequest.Builder,
            )
            14 -> d(
                it as FetchPhotoRequest.Builder,
            )
            15 -> a(
                it as SearchByTextRequest.Builder,
            )
            16 -> ct.d_2(
                it as CameraPosition,
            )
            17 -> Unit
            18 -> (it as MapView).run {
                val holder = tag as ct.q0_2

                // Detaches the holder's component callbacks from the view's context. The lifecycle
                // is moved to DESTROYED only if it had passed INITIALIZED, and the tag is cleared
                // afterwards so the view no longer keeps the holder.
                context.unregisterComponentCallbacks(
                    holder.a
                )
                if (holder.b.b > Lifecycle.State.INITIALIZED) {
                    holder.b.b(Lifecycle.State.DESTROYED)
                }
                tag = null
            }
            19 -> false
            20 -> Unit
            21 -> Unit
            22 -> Unit
            // The mask 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES. A uiMode of 33 masks
            // to 32 and gives true, while 17 masks to 16 and gives false.
            23 -> ((it as Resources).configuration.uiMode and 48) == 32
            24 -> throw InitialState.createError(it)
            // Keeps only the digit characters of d0's result before passing them with 10 to h0;
            // for example, "+33 6" would become "336".
            25 -> h0(10, (it as String).d0().toString().filter(Char::isDigit))
            26 -> {
                (it as w4.b0_2).a(w4.x_2.e, Unit)
                Unit
            }
            27 -> LoyaltyCatalogState.Loaded.fromStep(it as Step)
            28 -> Unit
            else -> Unit
        }
}
