/*
 * Draws a delivery eligibility list with direct Composer calls. DeliveryEligibilityScreen opens a
 * column. It shows a no-restaurants action button when the loaded data is empty, then emits a
 * divider and a RestaurantEligibilityItem for each restaurant, marking the one whose restaurantRef
 * equals selectingRestaurantId as selected. Each item is a row holding a weighted text column (the
 * name and a learn-more link), a spacer and a choose button. Both functions follow the same order:
 * start a restart group, build change bits, then either emit nodes or skip, and finally register a
 * restart block that reruns with the same arguments.
 */
package app.delivery3

import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.order.history.ScreenRenderer
import app.richtext.clickableText
import app.trusteddevices.ScreenContentLambda
import app.theme.AppSpacing
import app.theme.AppTypography
import app.theme.AppTypographyLocals
import app.theme.FontCache
import app.theme.SizeTokens
import app.ui.components.ChoiceButton
import app.ui.components.Divider
import app.ui.components.defaultContentPadding
import app.ui.delivery.Loaded
import app.ui.modifier.Alignments
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.ui3.DimenResources
import app.ui3.TextActionButton
import app.ui3.string
import app.util.Preconditions
import app.coroutines4.TextComposable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant
import compose.layout.ComposeNodeSetters
import nodes.NodeUpdates
import ui.layout.ColumnLayout
import ui.layout.ColumnMeasurePolicies
import ui.layout.IntrinsicSizing
import ui.layout.LayoutFactory
import ui.layout.RowWeight
import ui.layout.SizeModifiers

/**
 * Minimum height given to heightIn for every item row, so a row with short text is still at least
 * this tall.
 */
const val CardHeight = 120f

fun RestaurantEligibilityItem(
    restaurantName: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onSeeDetails: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(-879765050)
    // Each parameter gets a three-bit slot of change flags, starting at bits 1, 4, 7 and 10. The
    // low value (2, 16, 128, 1024) means unchanged and the doubled value (4, 32, 256, 2048) means
    // changed.
    val dirty =
        changed or (if (composer.changed(restaurantName)) 4 else 2) or (if (composer.changedFlag(isSelected)) 32 else 16) or (if (composer.changedInstance(
                onClick
            )
        ) 256 else 128) or (if (composer.changedInstance(onSeeDetails)) 2048 else 1024)
    // Mask 1171 keeps bit 0 and the low bit of each slot. For example, with changed = 0 and
    // nothing different, dirty is 2|16|128|1024 = 1170, so the first argument is false; when
    // shouldExecute then returns false the body is skipped.
    if (composer.shouldExecute((1171 and dirty) != 1170, dirty and 1)) {
        val minHeight = CardHeight
        val companion = Modifier
        val heightModifier = SizeModifiers.heightIn(companion, minHeight, 0.0f, 2)
        val spacingLocal = FontCache.cache
        val paddedModifier = heightModifier.padding((composer.consume(spacingLocal) as AppSpacing).horizontalPadding, (composer.consume(spacingLocal) as AppSpacing).verticalPadding)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = LayoutFactory.rowMeasurePolicy(
            Arrangement.Start,
            verticalAlignment,
            composer,
            48
        )
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowModifier = composer.materializeModifier(paddedModifier)
        val nodeFactory = ComposeNodeSetters.Constructor
        // The existing layout node is reused on recomposition, and a new one is created only while
        // inserting; the setters that follow then apply measure policy, locals, key hash and
        // modifier to that current node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
        ComposeUtils.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeSetters.SetResolvedCompositionLocals
        ComposeUtils.set(composer, rowLocals, setLocals)
        val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
        ComposeUtils.set(composer, rowKeyHash, setKeyHash)
        val initializer = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
        ComposeUtils.reconcile(composer, initializer)
        val setModifier = ComposeNodeSetters.SetModifier
        ComposeUtils.set(composer, rowModifier, setModifier)
        // Layout weights must be positive
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // A weight of 1.0 is given to the text column so it shares the row's width with the spacer
        // and button that follow.
        val weightModifier = RowWeight(
            1.0f,
            true
        )
        val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangement.Top,
            Alignments.startHorizontally,
            composer,
            0
        )
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = composer.materializeModifier(weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, columnPolicy, setMeasurePolicy)
        ComposeUtils.set(composer, columnLocals, setLocals)
        NodeUpdates.updateKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initializer)
        ComposeUtils.set(composer, columnModifier, setModifier)
        // dirty and 14 passes restaurantName's slot (bits 1-3) as the flags of Text's first
        // argument.
        TextComposable.text(
            restaurantName,
            null,
            0,
            0,
            null,
            0,
            null,
            0,
            0,
            false,
            0,
            0,
            (composer.consume(AppTypographyLocals.local) as AppTypography).body,
            composer,
            dirty and 14,
            0,
            131070
        )
        // dirty and 7168 hands on onSeeDetails's flags (bits 10-12) unshifted, because it is also
        // the fourth argument here.
        clickableText(
            string(
                composer,
                R.string.learn_more
            ), null, null, onSeeDetails, composer, dirty and 7168, 6
        )
        // Closes the text column node; the spacer and button after it become siblings inside the
        // row, which the later end(true) closes.
        composer.end(true)
        DimenResources.spacer(R.dimen.normal, composer, 0)
        val chooseText = string(
            composer,
            R.string.choose
        )
        val contentPadding = defaultContentPadding(
            0.0f,
            0,
            composer,
            1
        )
        val buttonHeight = SizeTokens.buttonHeight
        // The flag word moves isSelected's slot (bits 4-6) up by 9 to bits 13-15 and onClick's
        // slot (bits 7-9) up by 15 to bits 22-24, matching their fifth and eighth positions in
        // ChoiceButton's arguments.
        ChoiceButton(
            chooseText,
            ColumnLayout.width(
                companion,
                IntrinsicSizing.Min
            ),
            null,
            false,
            isSelected,
            buttonHeight,
            contentPadding,
            onClick,
            composer,
            48 or ((dirty shl 9) and 57344) or ((dirty shl 15) and 29360128),
            12
        )
        composer.end(true)
    } else {
        // Nothing changed, so the children stay as composed last time.
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own; the stored block calls back
    // with the same four arguments and the original changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRenderer(
            restaurantName,
            isSelected,
            onClick,
            onSeeDetails,
            changed,
            8
        )
    }
}

fun DeliveryEligibilityScreen(
    state: Loaded,
    onRestaurantClick: (DeliveryEligibleRestaurant) -> Unit,
    onRestaurantDetailsClick: (DeliveryEligibleRestaurant) -> Unit,
    onValidateNoRestaurants: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val data = state.data
    val composer = composer as Composer
    composer.startRestartGroup(1770539544)
    // Same slot layout as in RestaurantEligibilityItem: state at bits 1-3, onRestaurantClick at
    // 4-6, onRestaurantDetailsClick at 7-9 and onValidateNoRestaurants at 10-12.
    val dirty =
        changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onRestaurantClick)) 32 else 16) or (if (composer.changedInstance(
                onRestaurantDetailsClick
            )
        ) 256 else 128) or (if (composer.changedInstance(onValidateNoRestaurants)) 2048 else 1024)
    if (composer.shouldExecute((1171 and dirty) != 1170, dirty and 1)) {
        val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangement.Top,
            Alignments.startHorizontally,
            composer,
            0
        )
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = composer.materializeModifier(Modifier)
        val nodeFactory = ComposeNodeSetters.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, columnPolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(composer, columnLocals, ComposeNodeSetters.SetResolvedCompositionLocals)
        ComposeUtils.set(composer, columnKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
        ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(composer, columnModifier, ComposeNodeSetters.SetModifier)
        // Each branch has its own group key, so switching between empty and non-empty replaces the
        // content; the empty else group keeps both branches shaped alike.
        if (data.isEmpty()) {
            composer.startReplaceGroup(-456019851)
            // dirty shr 6 and 112 moves onValidateNoRestaurants's flags from bits 10-12 down to
            // bits 4-6, the slot of TextActionButton's second argument.
            TextActionButton(
                string(
                    composer,
                    R.string.delivery_eligibility_no_near_restaurant_error_button
                ),
                onValidateNoRestaurants,
                composer,
                dirty shr 6 and 112
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-455824768)
            composer.end(false)
        }
        // All items share one replace group, and the loop emits nothing when data is empty.
        composer.startReplaceGroup(-1261629183)
        for (restaurant in data) {
            // A divider goes before every item, including the first.
            Divider(0, 1, composer, null)
            val restaurantName = restaurant.restaurantName
            // Only the restaurant whose restaurantRef equals selectingRestaurantId is selected; if
            // that id matches none, no row is selected.
            val isSelected = state.selectingRestaurantId == restaurant.restaurantRef
            // The click action is rebuilt when onRestaurantClick reported changed ((dirty and 112)
            // == 32) or the restaurant instance differs. Otherwise the remembered one is reused,
            // so the item gets the same callback and can skip.
            val clickInvalid = ((dirty and 112) == 32) or composer.changedInstance(restaurant)
            var value: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with nothing remembered yet, as on first composition.
            if (clickInvalid || value === empty) {
                value = EligibleRestaurantAction(
                    onRestaurantClick,
                    restaurant,
                    0
                )
                composer.updateRememberedValue(value)
            }
            val onClick = value as () -> Unit
            val detailsInvalid = ((dirty and 896) == 256) or composer.changedInstance(restaurant)
            // The two rememberedValue reads take consecutive slots, so their order must stay the
            // same on every composition; the details action is rebuilt when (dirty and 896) == 256
            // or the restaurant differs.
            var value2: Any? = composer.rememberedValue()
            if (detailsInvalid || value2 === empty) {
                value2 = EligibleRestaurantAction(
                    onRestaurantDetailsClick,
                    restaurant,
                    1
                )
                composer.updateRememberedValue(value2)
            }
            // Passes changed = 0, so the item works out each change itself from the composer.
            RestaurantEligibilityItem(
                restaurantName,
                isSelected,
                onClick,
                value2 as () -> Unit,
                composer,
                0
            )
        }
        composer.end(false)
        // Closes the column node opened at the top.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenContentLambda(
            state,
            onRestaurantClick,
            onRestaurantDetailsClick,
            onValidateNoRestaurants,
            changed,
            8
        )
    }
}
