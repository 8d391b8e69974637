// Left out of the build (build/left-out.txt): the first commit's lines that RewardComposablesKt.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of RewardComposablesKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e21b1c45, 4fa07f4a, 5ae1081d.
package app.ui2
fun ExchangeButton(
) {
    showTextButton(
        description = formatString(R.string.used_points, state.exclusivityReward.loyaltyPointsCost),
        disabled = state.isExchangeInProgress,
    )
}
fun closingTimeText(mcCafeNotice: McCafeNotice?): String? {
    return DeviceCompat.getAppContext().resources.getString(stringResId, *formatArgs)
}
