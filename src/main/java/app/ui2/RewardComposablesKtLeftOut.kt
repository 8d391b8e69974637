// Left out of the build (build/left-out.txt): the first commit's lines that RewardComposablesKt.kt no longer holds
// (3 edited lines, and three whole members below), moved here unchanged, in the declarations they stood in. Why: lines
// of RewardComposablesKt.kt edited so that it compiles; the members, see their comment. The commits that changed the file give the proof for each:
// e21b1c45, 4fa07f4a, 5ae1081d.
package app.ui2
import app.animation3.AnimationDrawables
fun ExchangeButton(
) {
    showTextButton(
        description = formatString(R.string.used_points, state.exclusivityReward.loyaltyPointsCost),
        disabled = state.isExchangeInProgress,
    )
}
// BirthdayOrWorkshopAnimation, AnimationIcon and closingTimeText, whole: app.animation3.AnimationDrawables exists
// nowhere, nor the booking drawables, app.ui2.drawable and the catalog closing-time strings that they name; their callers
// (the delivery, booking and catalog screens) are left out. StatePanel and ExchangeButton, the rest of the file, are built.
@Composable
fun AnimationType.BirthdayOrWorkshopAnimation(modifier: Modifier) {
    // The when has no else branch, so a new AnimationType case must be given a drawable here.
    val rid = when (this) {
        is AnimationType.Birthday -> R.drawable.happy_birthday_balloons
        is AnimationType.Workshop -> R.drawable.workshop
    }

    Image(
        painter = drawable(rid),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}

@Composable
fun AnimationType.AnimationIcon(modifier: Modifier) {
    val rid = when (this) {
        is AnimationType.Birthday -> R.drawable.happy_birthday_fairy
        is AnimationType.Workshop -> AnimationDrawables.drawableFor(this)
    }

    Image(
        painter = drawable(res = rid),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Returns null when there is no notice, it is not meant to be shown, or the closing time or
 * facility name is missing.
 */
fun closingTimeText(mcCafeNotice: McCafeNotice?): String? {
    if (mcCafeNotice == null) return null
    val closingTime = mcCafeNotice.mcCafeClosingTime
    if (!mcCafeNotice.displayNotice || closingTime == null || mcCafeNotice.facilityName == null) return null
    val stringResId = when {
        // Facility id 26 gets its own text, which does not include a facility name.
        mcCafeNotice.facilityId == 26.toInt() -> R.string.catalog_mcmorning_closing_at
        else -> R.string.catalog_generic_closing_at
    }
    // The arguments must match the chosen string's placeholders. The generic text takes name, hour
    // and minute; the other takes only hour and minute, for example 9 and 30.
    val formatArgs: Array<Any> = when (stringResId) {
        R.string.catalog_generic_closing_at -> arrayOf(mcCafeNotice.facilityName, closingTime.hour, closingTime.minute)
        else -> arrayOf(closingTime.hour, closingTime.minute)
    }
    // Uses the application context, so this can be called outside composition.
    return DeviceCompat.getAppContext().resources.getString(stringResId, *formatArgs)
}
