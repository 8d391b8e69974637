/*
 * Bundles twenty-nine numbered composable and layout bodies into one three-argument function
 * object, and picks the body from the switchId fixed at construction; any other id falls through
 * to a formatted child-age string. Most bodies cast the first argument to a scope or data value,
 * the second to the Composer and the third to an Int of change flags, then either emit UI or call
 * skipToGroupEnd. Bodies 10 and 18 build a column layout node by hand and depend on the start,
 * create-or-reuse, set and end order of those calls. Bodies 20, 25 and 26 receive a MeasureScope,
 * a Measurable and Constraints and return the result of the scope's layout call, while 21, 22, 23
 * and the fallback return a String.
 */
package app.delivery.ui

import androidx.compose.foundation.Foundation
import align.AlignModifiers
import bookinghistory.BookingHistoryItems
import collections.EmptyMaps
import com.md.mcdonalds.gomcdo.R
import app.ui3.DimenResources
import app.ui.components.LoadingContent
import common.Spacers
import dimens.Dimens
import app.dishes.DishesScreen
import emptystate.EmptyStates
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import graphics.Shapes
import header.Headers
import indicator.IndicatorDefaults
import indicator.IndicatorStyle
import layouts.Boxes
import ui.layout.ColumnLayout
import layouts.ColumnMeasurePolicy
import layouts.PaddingModifiers
import app.ui.lazylist.LazyItemScope
import app.loyalty.ui2.LoyaltyScreens
import material.Icons
import material.OffsetPlacement
import material.SnackbarData
import material.Snackbars
import material.ToastData
import material.Toasts
import material.Texts
import app.theme.Typography
import material.TypographyLocals
import measure.PlaceLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Constraints
import node.NodeFactory
import node.NodeSetters
import painter.Painter
import restaurants.RestaurantSheet
import richtext.InfoMessages
import rulers.RulersLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import runtime.CompositionLocalMap
import runtime.Updater
import state.LoadingState
import app.theme.SizeTokens
import theme.Spacing
import theme.SpacingLocals
import app.delivery.ui2.TrustedDevicesScreen
import trusteddeviceserror.TrustedDevicesError
import trusteddeviceslist.TrustedDevicesList
import unit.ConstraintsKt
import account.userinfo.UserInfoSections
import app.account.userinfo.ModalState
import app.ui3.StringResources
import app.ui3.DrawableResources

/**
 * switchId is read on every invoke, so one instance always runs the same body; each argument is
 * cast without checks, so passing a value of the wrong type for that id throws ClassCastException.
 */
class ComposeLambda(@JvmField val switchId: Int) : Function3<Any?, Any?, Any?, Any?> {

    // Composable content is only emitted when the composer reports changes; otherwise the group is skipped.
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (switchId) {
        0 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            // hasChanges is false only when bit 0 is clear and bit 4 is set: flags 16 gives 16 and
            // 0x11 = 16, so false; flags 17 gives 17, so true; flags 0 gives 0, so true.
            val hasChanges = (flags and 0x11) != 16
            // Bit 0 is handed to shouldExecute as a second input next to hasChanges, and the same
            // pair is used by every item body below.
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Only the delivered-status string, the bodyStyle of the current typography local
                // and the composer carry real values; the other positional arguments are zeros,
                // nulls or false, and the last three Ints go through as given.
                Texts.text(
                    StringResources.string(composerImpl, R.string.delivery_status_delivered), null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(TypographyLocals.localTypography) as Typography).bodyStyle,
                    composerImpl, 0, 0, 65534
                )
            } else {
                // Skipping leaves the group's earlier output in place instead of emitting the text
                // again.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // The trusted-devices content and the large spacer share one skippable group, so
                // they are always emitted or skipped together, content first.
                TrustedDevicesScreen.TrustedDevicesContent(composerImpl, 0)
                Spacers.dimenSpacer(R.dimen.large, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // The same loading-error content is also produced by body 5, so either id gives
                // identical output.
                TrustedDevicesError.trustedDevicesLoadingError(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // This body receives a RowScope rather than a LazyItemScope, but the flag test is the
            // same.
            val rowScope = first as RowScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Both the barcode painter and its accessibility description are resolved through
                // the composer; 8 and 12 are passed to Icons.icon as its trailing Int arguments.
                Icons.icon(
                    DrawableResources.painter(R.drawable.ic_barcode, composerImpl, 0),
                    StringResources.string(composerImpl, R.string.a11y_fidelity_barcode), null, 0L,
                    composerImpl, 8, 12
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Emits the trusted-devices list header only, with no spacing around it.
                TrustedDevicesList.TrustedDevicesHeader(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Identical to body 2.
                TrustedDevicesError.trustedDevicesLoadingError(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Emits the content shown when there are no trusted devices.
                TrustedDevicesList.NoTrustedDevices(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // The padding is read from the spacing composition local each time the body runs,
                // so a new Spacing value gives new padding on the next recomposition.
                val headerPadding = (composerImpl.consume(SpacingLocals.localSpacing) as Spacing).xxxhuge
                Headers.Header(0, 0, composerImpl, Modifier.padding(headerPadding))
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // The normal spacer is emitted before the message, so the gap sits above the
                // delayed-order notice, which fills the available width.
                Spacers.dimenSpacer(R.dimen.normal, composerImpl, 0)
                InfoMessages.infoMessage(
                    StringResources.string(composerImpl, R.string.delayed_order),
                    Modifier.fillMaxWidth(1.0f), null,
                    null, false, false, 0L, null, composerImpl, 48, 252
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            // No skip test is made here; the history item is always called and receives only bits
            // 1 to 3 of the flags, for example 0x17 and 0xe = 0x6.
            val history = first as AnimationBookingHistory
            val composer = second as Composer
            val flags = third as Int
            BookingHistoryItems.BookingHistoryItem(history, composer, flags and 0xe)
            Unit
        }
        10 -> {
            val columnScope = first as ColumnScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // The spacing local is consumed again for every read below; card padding sets the
                // horizontal inset, while item spacing sets the vertical inset and the gaps
                // between the sections.
                val localSpacing: CompositionLocal = SpacingLocals.localSpacing
                val horizontalPadding = (composerImpl.consume(localSpacing) as Spacing).cardPadding
                val verticalPadding = (composerImpl.consume(localSpacing) as Spacing).itemSpacing
                val paddedModifier: Modifier =
                    Modifier.padding(horizontalPadding, verticalPadding)
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 48)
                // The key hash, the current local map and the materialized modifier are all
                // gathered before the node is started, so they can be written into it right after
                // it exists.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized: Modifier = composerImpl.materializeModifier(paddedModifier)
                val factory: NodeFactory = NodeSetters.nodeFactory
                // Emit the column layout node
                composerImpl.startReusableNode()
                // inserting is true when this group is composed for the first time, and a fresh
                // node is built from the factory; otherwise the existing node is reused, and the
                // setters that follow run in both cases.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Each Updater call writes one value into the node that was just created or
                // reused: measure policy, locals, key hash, an update step and, last, the
                // modifier.
                Updater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                Updater.setCompositeKeyHash(composerImpl, keyHash, NodeSetters.setCompositeKeyHash)
                Updater.update(composerImpl, NodeSetters.updateNode)
                Updater.set(composerImpl, materialized, NodeSetters.setModifier)
                // The four loyalty sections become the column's children, separated by
                // item-spacing spacers, and must be emitted after node setup and before end(true).
                LoyaltyScreens.showLoginPrompt(composerImpl, 0)
                Spacers.spacer((composerImpl.consume(localSpacing) as Spacing).itemSpacing, composerImpl, 0)
                LoyaltyScreens.showSpentEarnSummary(composerImpl, 0)
                Spacers.spacer((composerImpl.consume(localSpacing) as Spacing).itemSpacing, composerImpl, 0)
                LoyaltyScreens.showEarnPointPrompt(composerImpl, 0)
                Spacers.spacer((composerImpl.consume(localSpacing) as Spacing).itemSpacing, composerImpl, 0)
                LoyaltyScreens.showExchangeProduct(composerImpl, 0)
                // end(true) closes the reusable node opened by startReusableNode above, so the two
                // calls must stay paired.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val indicator = first as IndicatorStyle
            val composer = second as Composer
            var flags = third as Int
            // When bits 1 and 2 are both clear, the composer compares the indicator with its
            // stored value and adds 4 if it changed or 2 if it did not.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(indicator)) 4 else 2
            }
            // The mask now also covers bit 1: flags 16 with an unchanged indicator become 18, 18
            // and 0x13 = 18, so the box is skipped; with a changed indicator they become 20, 20
            // and 0x13 = 16, so it runs.
            val hasChanges = (flags and 0x13) != 18
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // The modifier chain applies vertical padding, then full width, then the indicator
                // height, and paints the indicator colour as a rectangle over that area.
                Boxes.box(
                    Foundation.background(
                        (PaddingModifiers.paddingSymmetricDefault(
                                    Modifier, 0.0f, IndicatorDefaults.verticalPadding, 1
                                ).fillMaxWidth(1.0f)).height(IndicatorDefaults.height),
                        indicator.color, Shapes.rectangle
                    ),
                    composerImpl, 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val data = first as SnackbarData
            val composer = second as Composer
            var flags = third as Int
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(data)) 4 else 2
            }
            val hasChanges = (flags and 0x13) != 18
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Only bits 1 to 3 of the updated flags are forwarded, so the snackbar learns
                // whether data changed without the outer bits.
                Snackbars.snackbar(data, null, null, composerImpl, flags and 0xe)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            // Same steps and output as body 12, for a second SnackbarData source.
            val data = first as SnackbarData
            val composer = second as Composer
            var flags = third as Int
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(data)) 4 else 2
            }
            val hasChanges = (flags and 0x13) != 18
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                Snackbars.snackbar(data, null, null, composerImpl, flags and 0xe)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val toast = first as ToastData
            val composer = second as Composer
            var flags = third as Int
            if ((flags and 6) == 0) {
                // Bit 3 selects how the toast is compared: clear uses changed, set uses
                // changedInstance; either result then adds 4 or 2 as in body 11.
                val toastChanged = if ((flags and 8) == 0) {
                    (composer as Composer).changed(toast)
                } else {
                    (composer as Composer).changedInstance(toast)
                }
                flags = flags or if (toastChanged) 4 else 2
            }
            val hasChanges = (flags and 0x13) != 18
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Only the toast data, the composer and bits 1 to 3 of the flags are passed; the
                // other arguments are nulls and zeros.
                Toasts.toast(toast, null, null, 0L, 0L, 0L, 0.0f, composerImpl, flags and 0xe)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Emits the restaurant sheet's drag handle inside a skippable item group.
                RestaurantSheet.dragHandle(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Emits the restaurant sheet's proximity header inside a skippable item group.
                RestaurantSheet.proximityHeader(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val state = first as LoadingState
            val composer = second as Composer
            third as Int
            // LoadingContent is emitted on every call with a bare Modifier, since this body has no
            // skip test.
            LoadingContent(Modifier, composer, 0)
            Unit
        }
        18 -> {
            val paddingValues = first as PaddingValues
            val composer = second as Composer
            var flags = third as Int
            // The PaddingValues decide whether this body reruns, with the same 4-or-2 marking and
            // 0x13 test as body 11.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as Composer).changed(paddingValues)) 4 else 2
            }
            val hasChanges = (flags and 0x13) != 18
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                val modifierCompanion = Modifier
                // The order of modifiers matters: the given PaddingValues come first, then
                // vertical scrolling with a remembered scroll state, then the large inner padding,
                // so the inner padding scrolls with the content.
                val contentModifier: Modifier = (Foundation.verticalScroll(
                        PaddingModifiers.paddingFrom(modifierCompanion, paddingValues),
                        Foundation.rememberScrollState(composerImpl), true
                    )).padding(DimenResources.dimensionResource(composerImpl, R.dimen.large))
                // Children are stacked from the top and aligned to the start edge, unlike the
                // centred column of body 10.
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized: Modifier = composerImpl.materializeModifier(contentModifier)
                val factory: NodeFactory = NodeSetters.nodeFactory
                // Emit the column layout node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                Updater.setCompositeKeyHash(composerImpl, keyHash, NodeSetters.setCompositeKeyHash)
                Updater.update(composerImpl, NodeSetters.updateNode)
                Updater.set(composerImpl, materialized, NodeSetters.setModifier)
                val painter: Painter = DrawableResources.painter(R.drawable.dishes_tutorial, composerImpl, 0)
                // The tutorial image is limited to SizeTokens.imageSize in width, centred within
                // the column, scaled with ContentScale.Fit and given a null content description.
                val imageModifier: Modifier = modifierCompanion.width(SizeTokens.imageSize)
                Foundation.Image(
                    painter, null, AlignModifiers.align(Alignment.CenterHorizontally, imageModifier), null,
                    ContentScale.Fit, 0.0f, null, composerImpl, 24632, 104
                )
                // The large spacer separates the image from the return instructions that follow
                // it.
                Spacers.dimenSpacer(R.dimen.large, composerImpl, 0)
                DishesScreen.HowToReturnDishes(composerImpl, 0)
                // Closes the column node opened by startReusableNode in this body.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            // Emits nothing and returns Unit; the casts still run, so arguments of the wrong type
            // still throw.
            val state = first as LoadingState
            val composer = second as Composer
            third as Int
            Unit
        }
        20 -> {
            val scope = first as MeasureScope
            // The child is measured with the incoming constraints unchanged, and the layout
            // reports exactly the child's width and height.
            val placeable: Placeable = (second as Measurable).measure((third as Constraints).value)
            val width = placeable.width
            val height = placeable.height
            val rulers = RulersLambda(4)
            val placement = PlaceLambda(placeable, 6)
            // layoutWithRulers gets an empty map along with the RulersLambda and PlaceLambda
            // objects built just above.
            scope.layoutWithRulers(width, height, EmptyMaps.EMPTY, rulers, placement)
        }
        21 -> {
            val value = first as Int
            val composer = second as Composer
            third as Int
            val composerImpl = composer as Composer
            // The conversion is wrapped in a replace group with a fixed key that is opened and
            // closed around it; for example, value 7 returns "7".
            composerImpl.startReplaceGroup(980544897)
            val text = value.toString()
            composerImpl.end(false)
            text
        }
        22 -> {
            val gift = first as BirthdayGift
            val composer = second as Composer
            third as Int
            val composerImpl = composer as Composer
            // Returns the gift's name inside a fixed-key replace group, with no UI emitted.
            composerImpl.startReplaceGroup(-715730233)
            val name = gift.name
            composerImpl.end(false)
            name
        }
        23 -> {
            val cake = first as BirthdayCake
            val composer = second as Composer
            third as Int
            val composerImpl = composer as Composer
            // Returns the cake's name inside a fixed-key replace group, with no UI emitted.
            composerImpl.startReplaceGroup(-576346312)
            val name = cake.name
            composerImpl.end(false)
            name
        }
        24 -> {
            val state = first as LoadingState
            val composer = second as Composer
            third as Int
            // The empty state is emitted on every call; the loading state and flags do not affect
            // it.
            EmptyStates.EmptyState(composer, 0)
            Unit
        }
        25 -> {
            val scope = first as MeasureScope
            val measurable = second as Measurable
            val constraints = third as Constraints
            // The horizontal inset is rounded to whole pixels and doubled, and the child is
            // measured with constraints offset horizontally by that doubled amount.
            val inset = scope.roundToPx(Dimens.horizontalInset)
            val constraintsValue = constraints.value
            val doubledInset = inset * 2
            val placeable: Placeable = measurable.measure(ConstraintsKt.offset(doubledInset, 0, constraintsValue))
            val height = placeable.height
            // The reported width is the child's width minus both insets: with an inset of 16 px
            // and a child width of 360, the layout is 328 wide and keeps the child's height.
            val width = placeable.width - doubledInset
            // OffsetPlacement receives the single, undoubled inset together with the placeable.
            val placement = OffsetPlacement(placeable, inset, 2)
            scope.layout(width, height, EmptyMaps.EMPTY, placement)
        }
        26 -> {
            val scope = first as MeasureScope
            val measurable = second as Measurable
            val constraints = third as Constraints
            val inset = scope.roundToPx(Dimens.verticalInset)
            val constraintsValue = constraints.value
            val doubledInset = inset * 2
            val placeable: Placeable = measurable.measure(ConstraintsKt.offset(0, doubledInset, constraintsValue))
            // Mirrors body 25 on the vertical axis: with an inset of 8 px and a child height of
            // 100, the layout is 84 tall and keeps the child's width.
            val height = placeable.height - doubledInset
            val width = placeable.width
            val placement = OffsetPlacement(placeable, inset, 1)
            scope.layout(width, height, EmptyMaps.EMPTY, placement)
        }
        27 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                // Both section-title bodies pass 6 as the flags and differ only in the ModalState
                // given, personal details here and login credentials in body 28.
                UserInfoSections.UserInfoSectionTitle(ModalState.PERSONAL_DETAILS, composerImpl, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val itemScope = first as LazyItemScope
            val composer = second as Composer
            val flags = third as Int
            val hasChanges = (flags and 0x11) != 16
            val forceFlag = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                UserInfoSections.UserInfoSectionTitle(ModalState.LOGIN_CREDENTIALS, composerImpl, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Any switchId outside 0 to 28, negatives included, lands here and formats the
            // child-age string with the Int as its single argument.
            val formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = first as Int
            val composer = second as Composer
            third as Int
            val composerImpl = composer as Composer
            // The formatting is wrapped in a fixed-key replace group, which is closed before the
            // text is returned.
            composerImpl.startReplaceGroup(443222205)
            val text = StringResources.formatString(R.string.child_age_value, formatArgs, composerImpl)
            composerImpl.end(false)
            text
        }
    }
}
