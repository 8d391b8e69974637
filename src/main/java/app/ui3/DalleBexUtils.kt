/*
 * Extension helpers that give a Koin scope component an identity string and map each DalleBex to
 * display text. One mapping returns a string resource id; the other resolves the short inline
 * label through a context.
 */
package app.ui3

import android.content.Context
import org.koin.core.component.KoinScopeComponent
import org.koin.ext.getFullName
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * Full class name, "@", then hashCode in decimal, for example "a.B@12345".
 */
fun KoinScopeComponent.describeObject(): String = this::class.getFullName() + "@" + this.hashCode()

/**
 * Exhaustive over the four eat types, so a new DalleBex will not compile until it is mapped here.
 */
fun DalleBex.getDalleBexNameRes(): Int = when(this) {
    DalleBex.CLICK_AND_COLLECT -> R.string.eat_type_click_and_collect
    DalleBex.DELIVERY -> R.string.eat_type_delivery
    DalleBex.EAT_IN -> R.string.eat_type_eat_in
    DalleBex.SAT -> R.string.sat_title
}

fun DalleBex.getDalleBexName(context: Context): String = when(this) {
    // Inline strings are used only for click and collect and delivery; EAT_IN and SAT resolve the
    // same resources as getDalleBexNameRes.
    DalleBex.CLICK_AND_COLLECT -> context.getString(R.string.eat_type_inline_click_and_collect)
    DalleBex.DELIVERY -> context.getString(R.string.eat_type_inline_delivery)
    DalleBex.EAT_IN -> context.getString(R.string.eat_type_eat_in)
    DalleBex.SAT -> context.getString(R.string.sat_title)
}
