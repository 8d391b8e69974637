// Left out of the build (build/left-out.txt): the first commit's lines that the built TrustedDeviceContent.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: composableBlock wraps
// offers.card.OfferItemLambda kind 7 (left out) in runtime.ComposableLambda, which exists in no file; the painters
// are compose-ui's painterResource; SizeTokens.LABEL_HEIGHT is a float, given as dp. The commits that changed the
// file give the proof for each: 966aa6e9, ecc8d3d0, 22a46829 and the commit that brought it in.
package trusteddevices.ui
import offers.card.OfferItemLambda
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
internal fun loadingDots() {
    Column {
        Row(
        ) {
            PaddedIcon(
                height = SizeTokens.LABEL_HEIGHT,
                modifier = Modifier.width(SizeTokens.LABEL_HEIGHT)
            )
        }
    }
}
