@file:JvmName("NavigationHelpersKt")

package app.ui3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import logging.Logger
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.di6.NavigateToCatalogDetailFromDeeplink
import app.catalog.detail.CatalogDetailArgs
import com.md.mcdonalds.gomcdo.R
import java.util.ArrayList

val Fragment.isCurrentDestination: Boolean
    get() {
        // Without a view, desiredId equals destinationId, so this is always true.
        val destinationId = findNavController().currentDestination?.id
        // The view remembers the destination it was first shown for
        val desiredId = view?.getTag(R.id.tag_navigation_destination_id) ?: destinationId
        if (destinationId == desiredId) {
            // The first match tags the view. Later calls fail once the controller has moved to
            // another destination.
            view?.setTag(R.id.tag_navigation_destination_id, desiredId)
            return true
        }
        Logger.w(this::class.java.simpleName, "May not navigate: current destination is not the current fragment.")
        return false
    }

/** [isCurrentDestination] in the call form most screens use, fragment.isCurrentDestination(). */
@JvmName("isCurrentDestinationCall")
fun Fragment.isCurrentDestination(): Boolean = isCurrentDestination

/** [isCurrentDestination] with the fragment as its argument, as some screens call it. */
@JvmName("isCurrentDestinationOf")
fun isCurrentDestination(fragment: Fragment): Boolean = fragment.isCurrentDestination

fun Fragment.navigateToCatalogItem(
    officialItemId: String?,
    title: String?,
) {
    // A null item id navigates to Home instead of the catalog item.
    if (officialItemId == null) {
        findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_home))
    } else {
        // The catalog detail's directions from a deep link, with the destination's defaults
        // (CatalogDetailArgs) for the catalog, facility, header and nutriscore flag.
        val defaults = CatalogDetailArgs(officialItemId)
        findNavController().navigate(
            NavigateToCatalogDetailFromDeeplink(
                officialItemId,
                defaults.catalogRef,
                defaults.facilityRef,
                title ?: context!!.resources.getString(R.string.catalog),
                defaults.catalogHeader,
                defaults.isInNutriscoreCategory,
            ),
        )
    }
}

/**
 * This mutates the caller's list by inserting a filler at index 0. Example: (delay 100, duration
 * 200) and (0, 250) give a span of 300.
 */
fun playAnimatorsTogether(
    animatorSet: AnimatorSet,
    animators: ArrayList<Animator>,
) {
    var totalDuration = 0L
    var i = 0
    val size = animators.size
    while (i < size) {
        val animator = animators[i]
        totalDuration = maxOf(totalDuration, animator.startDelay + animator.duration)
        i++
    }
    // A no-op animator spanning the whole set keeps its total duration
    val delayAnimator = ValueAnimator.ofInt(0, 0)
    delayAnimator.duration = totalDuration
    animators.add(0, delayAnimator)
    animatorSet.playTogether(animators)
}
