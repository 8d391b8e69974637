/*
 * Lays out a restaurant card and computes where text-selection handles land. restaurantCard stacks
 * the name, the address and an optional modify link with thin spacing. resolveHandles calls
 * selectionAt once for each handle, and each call takes one end of the range that the
 * BoundaryResolver returns for that handle's raw offset. adjustSelection chooses, for a dragged
 * handle, between the raw offset and a word-snapped anchor. Ranges are Long values with the start
 * in the high 32 bits and the end in the low 32 bits.
 */
package app.ui2

import addresstext.AddressText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.SingleSelectionState
import com.md.mcdonalds.gomcdo.R
import links.TextLink
import selectable.SelectableText
import textselection.BoundaryResolver
import textselection.HandleAnchor
import textselection.HandleCrossing
import textselection.HandleSelection
import kotlin.LazyThreadSafetyMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

object RestaurantAndSelectionUtils {
    @Composable
    fun restaurantCard(
        restaurantName: String,
        restaurantAddress: String?,
        modifier: Modifier = Modifier,
        modifyRestaurant: (() -> Unit)? = null,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.thin)),
        ) {
            Text(text = restaurantName, style = MaterialTheme.typography.subtitle1)
            AddressText(restaurantAddress, style = MaterialTheme.typography.body1)
            // The link is drawn only when modifyRestaurant is non-null, and clicking it calls that
            // lambda.
            modifyRestaurant?.let {
                TextLink(
                    text = stringResource(R.string.all_modify_restaurant_button),
                    style = MaterialTheme.typography.body1,
                    onClick = it,
                )
            }
        }
    }

    fun resolveHandles(layout: SingleSelectionState, boundaryResolver: BoundaryResolver): HandleSelection {
        val mode = layout.crossing
        val info = layout.info

        // Only CROSSED counts as crossed; NOT_CROSSED and COLLAPSED both give false.
        val isCrossed = mode == HandleCrossing.CROSSED
        return HandleSelection(
            selectionAt(info, isCrossed, true, boundaryResolver),
            selectionAt(info, isCrossed, false, boundaryResolver),
            isCrossed
        )
    }

    /**
     * Computes the anchor of the dragged handle, snapping to word boundaries unless the
     * selection shrinks or the previous anchor lay inside a word.
     */
    fun adjustSelection(
        layout: SingleSelectionState,
        info: SelectableText,
        previousAnchor: HandleAnchor
    ): HandleAnchor {
        val rawEndOffset = info.rawEndOffset
        val rawStartOffset = info.rawStartOffset
        val isStartHandle = layout.isStartHandle
        val currentRawOffset = if (isStartHandle) rawStartOffset else rawEndOffset
        val textLayout = info.layoutResult
        val rawPreviousOffset = info.rawPreviousOffset

        // Lazy with no locking: the line lookup and the snapping each run at most once, and only
        // on paths that read them.
        val currentRawLine by lazy(LazyThreadSafetyMode.NONE) {
            info.layoutResult.paragraphs.lineForOffset(currentRawOffset)
        }

        val otherRawOffset = if (isStartHandle) rawEndOffset else rawStartOffset

        val snappedAnchor by lazy(LazyThreadSafetyMode.NONE) {
            info.snapToWordBoundary(
                currentRawLine,
                currentRawOffset,
                otherRawOffset,
                layout.isStartHandle,
                layout.crossing == HandleCrossing.CROSSED
            )
        }

        // An anchor whose selectableId is not 1 always snaps; only anchors with id 1 go through
        // the steps below.
        if (previousAnchor.selectableId != 1L) {
            return snappedAnchor
        }

        if (currentRawOffset == rawPreviousOffset) {
            return previousAnchor
        }

        val previousRawLine = textLayout.paragraphs.lineForOffset(rawPreviousOffset)
        // Moving the handle to another line always snaps to word boundaries.
        if (currentRawLine != previousRawLine) {
            return snappedAnchor
        }

        val previousOffset = previousAnchor.offset
        // Word boundary packed as start in the high and end in the low 32 bits.
        val previousWordBoundary = textLayout.wordBoundary(previousOffset)

        // Crossing is recomputed here from the raw offsets, while the snapping above still reads
        // layout.crossing.
        val crossing = if (rawStartOffset < rawEndOffset) {
            HandleCrossing.NOT_CROSSED
        } else if (rawStartOffset > rawEndOffset) {
            HandleCrossing.CROSSED
        } else {
            HandleCrossing.COLLAPSED
        }
        // Expanding means moving away from the other handle. Take start 5, end 12, and the end
        // handle moving from 10 to 12: the handles are not crossed, and crossed xor false is
        // false, so the test is 12 > 10, which expands. A start handle that is not crossed expands
        // by moving left. A previous offset of -1 counts as expanding.
        val isExpanding = rawPreviousOffset == -1 ||
            (currentRawOffset != rawPreviousOffset &&
                if ((crossing == HandleCrossing.CROSSED) xor isStartHandle) {
                    currentRawOffset < rawPreviousOffset
                } else {
                    currentRawOffset > rawPreviousOffset
                })

        if (isExpanding) {
            // If the previous anchor sat inside a word, on neither end of its boundary, the raw
            // offset is kept so the handle moves by character. For example, a boundary of 4..9
            // with a previous offset of 6 returns anchorAt of the current offset.
            if (previousOffset != (previousWordBoundary shr 32).toInt() &&
                previousOffset != (previousWordBoundary and 0xffffffffL).toInt()
            ) {
                return info.anchorAt(currentRawOffset)
            }
            return snappedAnchor
        }
        // A shrinking selection never snaps; the handle follows the raw offset.
        return info.anchorAt(currentRawOffset)
    }

    /**
     * Returns the anchor at the start or end of the boundary around the handle's raw offset.
     */
    fun selectionAt(
        info: SelectableText,
        isCrossed: Boolean,
        isStartHandle: Boolean,
        boundaryResolver: BoundaryResolver
    ): HandleAnchor {
        val range = boundaryResolver.resolve(
            info,
            if (isStartHandle) info.rawStartOffset else info.rawEndOffset
        )
        // A start handle that is not crossed takes the range start, and an end handle takes the
        // range end; crossing swaps the two. For example, 4..9 packed as (4 shl 32) or 9 yields 4
        // or 9.
        val offset = if (isCrossed xor isStartHandle) {
            range shr 32
        } else {
            range and 0xffffffffL
        }
        return info.anchorAt(offset.toInt())
    }

    /**
     * Returns a copy of this anchor moved to [offset], with the text direction at that offset.
     */
    fun HandleAnchor.withOffset(
        info: SelectableText,
        offset: Int
    ): HandleAnchor {
        // Only the direction and the offset change; selectableId is copied from this anchor.
        val direction = info.layoutResult.directionAt(offset)
        return HandleAnchor(direction, offset, selectableId)
    }
}
