// Left out of the build (build/left-out.txt): the first commit's lines that TrustedDeviceContent.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of TrustedDeviceContent.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, ecc8d3d0, 22a46829.
package trusteddevices.ui
import runtime.ComposableLambda
val composableBlock =
    ComposableLambda(OfferItemLambda(7), false, -1586729980)
internal fun trustedDeviceItem(
) {
    Box(
    ) {
        Column(
        ) {
            Row(
            ) {
                Icon(
                    painter = DrawableResources.painter(deviceIcon),
                )
                Box(
                ) {
                    if (isChecked) {
                        Icon(
                            painter = DrawableResources.painter(R.drawable.ic_toggle_checked),
                        )
                    }
                }
            }
        }
    }
}
