/*
 * Shows a workshop slot's add-to-calendar button through AnimationCalendarUi, and adjusts one
 * packed Long against another, rebuilding the result with g0_2.b.
 */
package app.ui2

import androidx.compose.runtime.Composable
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import z4.g0_2
import z4.p0

@Composable
fun WorkshopSlotContent(
    slot: WorkshopSlot,
    restaurant: Restaurant,
    onAddToCalendar: () -> Unit,
) {
    AnimationCalendarUi.renderCalendarButton(
        slot.title,
        slot,
        restaurant,
        onAddToCalendar,
    )
}

// Moves or shrinks the [current] range so that it stays valid once the [requested] range is taken out.
fun intersectSelection(current: Long, requested: Long): Long {
    var start = p0.f(current)
    var end = p0.e(current)
    // When both cross comparisons hold, one of four branches reshapes start and end; otherwise
    // both shift down by p0.d(requested), but only if end is above p0.f(requested).
    if (p0.f(requested) < p0.e(current) && p0.f(current) < p0.e(requested)) {
        // If requested bounds current on both sides, both values collapse to p0.f(requested).
        if (p0.f(requested) <= p0.f(current) && p0.e(current) <= p0.e(requested)) {
            start = p0.f(requested)
            end = start
        } else if (p0.f(current) <= p0.f(requested) && p0.e(requested) <= p0.e(current)) {
            end -= p0.d(requested)
        } else if (start >= p0.e(requested) || p0.f(requested) > start) {
            end = p0.f(requested)
        } else {
            start = p0.f(requested)
            end -= p0.d(requested)
        }
    } else if (end > p0.f(requested)) {
        start -= p0.d(requested)
        end -= p0.d(requested)
    }
    return g0_2.b(start, end)
}
