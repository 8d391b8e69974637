/*
 * Maps an integer kind to one small piece of UI content or one event check, and hands the same
 * stored callback to whichever branch runs. For most kinds the first argument is the composer and
 * the second is an Int of change flags. The gated kinds test the flags with shouldRender and
 * otherwise call skipGroup. The ungated kinds ignore the second argument and pass updateFlags(1)
 * to the child. Kinds 7, 11 and 23 instead treat the first argument as a SerializableUiState and
 * run the callback only when it matches. Kind 5 builds a row holding a column and an animation by
 * starting, filling and ending layout nodes on the composer by hand.
 */
package app.delivery.ui2

import animation.booking.navigation.BookingEvent
import animation.ui.AnimationUiEvent
import app.delivery.cgu.CallbackEvent
import app.dishes.DishesScreen
import app.events3.SerializableUiState
import app.loyalty.ui3.LoyaltyComponents
import app.loyalty.ui4.CartDialogs
import app.restaurants.ui.LocationDisabledComponents
import app.theme.AppSpacing
import app.theme.AppSpacingLocal
import app.theme.AppTypography
import app.theme.AppTypographyLocal
import app.theme.SizeTokens
import app.ui.components.ActionTextButton
import app.ui.components.ColoredTopBar
import app.ui.components.ScreenTopBar
import app.ui.components.ShowBottomSheet
import app.logo.LogoHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.ui2.BirthdayOrWorkshopAnimation
import app.ui2.RegistrationScreens
import app.ui3.DimenResources
import app.ui3.FidelityDeletionButton
import app.ui3.Spacers
import app.ui3.StringResources
import app.ui3.WalletCardDeleteButtons
import com.google.crypto.tink.shaded.protobuf.g1_2
import com.md.mcdonalds.gomcdo.R
import compose.helpers.NodeKeyHelper
import compose.layout.ComposeNodeSetters
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import runtime.ComposerUtils
import runtime.UiComposer
import runtime.UiComposerImpl
import ui.layout.AlignmentProvider
import ui.layout.HorizontalArrangement
import ui.layout.RowPolicyProvider
import app.lambda.ColorSchemeLocal
import ui.material.Text
import ui.material.ThemeColors
import app.theme.Typography
import ui.material.TypographyLocal
import ui.material3.StyledText
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The kind picks exactly one branch in invoke and never changes after construction. The callback
 * is passed to the chosen child as its action, or is called directly by the event kinds. Any kind
 * not listed, including negatives and values above 28, reaches the else branch.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val callback: () -> Unit,
) : Function2<Any?, Any?, Unit> {

    /**
     * Discards its first Int and builds the same object as the primary constructor, so (x, 5, cb)
     * and (5, cb) behave identically.
     */
    constructor(ignored: Int, kind: Int, callback: () -> Unit) : this(kind, callback)

    /**
     * What p1 and p2 must be depends on kind. A composer kind given a non-composer, or a gated
     * kind given a non-Int p2, fails at the cast with an exception rather than being skipped.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                // shouldRender receives bit 0 of changed and whether the low two bits differ from
                // 2. For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and
                // changed = 0 gives (0, true).
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Kinds 0, 4, 14, 21 and 22 make this same call and differ only in the title
                    // string resource. Kinds 6 and 13 vary the color, elevation and trailing Int.
                    ColoredTopBar(
                        StringResources.string(composer, R.string.trusted_device_and_access),
                        0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    // Taken when shouldRender returns false: the child is not called, and the
                    // composer is told to skip this group.
                    composer.skipGroup()
                }
            }
            1 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    LogoHeader(callback, composer, 0)
                } else {
                    composer.skipGroup()
                }
            }
            2 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Kind 2 is the gated form with flags 0, and kind 3 makes the same call
                    // ungated. Kinds 15/16 (HeaderSection) and 26/28 (LoadMoreButton) follow the
                    // same pairing.
                    g1_2.b(callback, composer, 0)
                } else {
                    composer.skipGroup()
                }
            }
            // The ungated form: p2 is never read, and the child receives updateFlags(1) in place
            // of the caller's flags. Kinds 9, 10, 16–20, 24, 25, 27 and 28 follow this pattern.
            3 -> g1_2.b(callback, p1 as UiComposer, ComposerUtils.updateFlags(1))
            4 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    ColoredTopBar(
                        StringResources.string(composer, R.string.register_toolbar_title),
                        0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    composer.skipGroup()
                }
            }
            5 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Outer row node: text column on the left, birthday animation on the right
                    val rowModifier = Modifier.fillMaxWidth().padding(DimenResources.dimen(composer, R.dimen.normal), DimenResources.dimen(composer, R.dimen.large))
                    // The row lays children out from the start edge, aligned with
                    // Alignment.rowAlignment. The resulting policy is applied to the row node once
                    // the node is started.
                    val rowPolicy = RowPolicyProvider.rowPolicy(Arrangement.Start, Alignment.rowAlignment, composer, 0)
                    // Key, locals and materialized modifier are read from the composer before
                    // startNode. This means they describe the position where the row node is about
                    // to be placed.
                    val rowKey = composer.compositeKey.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeNodeSetters.Constructor
                    // Every startNode here is matched by an endNode(true): the first after the
                    // button closes the column, and the last closes the row. Dropping one would
                    // leave the tree unbalanced.
                    composer.startNode()
                    // When inserting, a fresh node comes from the Constructor factory. Otherwise
                    // the existing node is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val policySetter = ComposeNodeSetters.SetMeasurePolicy
                    // Setters run in this order: measure policy, composition locals, composite key
                    // hash, the update hook, then the modifier. The column node repeats the same
                    // sequence with the same setter objects.
                    ComposerUtils.set(composer, rowPolicy, policySetter)
                    val localsSetter = ComposeNodeSetters.SetResolvedCompositionLocals
                    ComposerUtils.set(composer, rowLocals, localsSetter)
                    val keySetter = ComposeNodeSetters.SetCompositeKeyHash
                    ComposerUtils.setKey(composer, rowKey, keySetter)
                    val nodeUpdater = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
                    ComposerUtils.update(composer, nodeUpdater)
                    val modifierSetter = ComposeNodeSetters.SetModifier
                    ComposerUtils.set(composer, rowMaterialized, modifierSetter)

                    // Inner column node taking the remaining width
                    val rowScope = HorizontalArrangement.instance
                    val emptyModifier = Modifier
                    // weight(1f) inside the row scope makes the text column take whatever width is
                    // left after the fixed-size animation placed beside it.
                    val columnModifier = with(rowScope) { emptyModifier.weight(1.0f) }
                    val columnPolicy = AlignmentProvider.columnPolicy(Arrangement.Top, Alignment.columnAlignment, composer, 0)
                    val columnKey = composer.compositeKey.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(composer, columnPolicy, policySetter)
                    ComposerUtils.set(composer, columnLocals, localsSetter)
                    // Stands in for the separate setKey and update calls used for the row. It
                    // receives the same key setter and node updater.
                    NodeKeyHelper.applyKey(columnKey, composer, keySetter, composer, nodeUpdater)
                    ComposerUtils.set(composer, columnMaterialized, modifierSetter)

                    val description = StringResources.string(composer, R.string.happy_birthday_block_description)
                    // The description uses the body style from TypographyLocal and the textColor
                    // from ColorSchemeLocal. Both are read from the composer at this point.
                    val descriptionStyle = (composer.consume(TypographyLocal.key) as Typography).body
                    Text(
                        description, null, (composer.consume(ColorSchemeLocal.key) as ThemeColors).textColor(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                        composer, 0, 0, 65530
                    )
                    // Inserts a gap of the normal dimen between the description and the book
                    // button inside the column.
                    Spacers.fromDimen(R.dimen.normal, composer, 0)
                    val bookLabel = StringResources.string(composer, R.string.book)
                    val horizontalPadding = DimenResources.dimen(composer, R.dimen.normal)
                    val verticalPadding = DimenResources.dimen(composer, R.dimen.xxsmall)
                    // PaddingValues takes start, top, end, bottom. The button therefore gets
                    // normal padding on both sides and xxsmall padding above and below.
                    val contentPadding = PaddingValues(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                    // The book button carries the callback, so pressing it runs the same action
                    // this block was built with.
                    ActionTextButton(
                        bookLabel, null, false, false, null, SizeTokens.buttonSize, null,
                        contentPadding, callback, composer, 0, 94
                    )
                    // Closes the column before the animation is emitted. This makes the animation
                    // a sibling of the column inside the row, not a child of the column.
                    composer.endNode(true)
                    // The birthday animation has a fixed SizeTokens.animationSize and is aligned
                    // within the row by rowScope.align with boxAlignment.
                    BirthdayOrWorkshopAnimation(
                        AnimationType.Birthday,
                        rowScope.align(
                            emptyModifier.size(SizeTokens.animationSize),
                            Alignment.boxAlignment
                        ),
                        composer,
                        0
                    )
                    // Closes the outer row node opened at the start of this branch.
                    composer.endNode(true)
                } else {
                    composer.skipGroup()
                }
            }
            6 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources.string(composer, R.string.my_bookings)
                    // Unlike the other top bars, this one gets an explicit container color, taken
                    // from the theme's barColor. It also uses a different trailing Int.
                    val containerColor = (composer.consume(ColorSchemeLocal.key) as ThemeColors).barColor()
                    ColoredTopBar(title, 0.0f, 0, callback, containerColor, null, composer, 0, 38)
                } else {
                    composer.skipGroup()
                }
            }
            // Compares by equality against CallbackEvent, so only that value triggers the
            // callback. p2 is unused, and a null or non-SerializableUiState p1 throws at the cast.
            7 -> if (p1 as SerializableUiState == CallbackEvent) callback()
            8 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // The top bar shows the account help title with a close icon, and the callback
                    // is its action.
                    ScreenTopBar(
                        StringResources.string(composer, R.string.account_help),
                        R.drawable.ic_close_24, callback, 0L, null, composer, 0, 24
                    )
                } else {
                    composer.skipGroup()
                }
            }
            9 -> RegistrationScreens.LoginNavigationSection(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            10 -> RegistrationScreens.NavigateToLoginButton(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            // Uses a type test rather than equality, so any BookingEvent instance triggers the
            // callback.
            11 -> if (p1 as SerializableUiState is BookingEvent) callback()
            12 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Shows the geolocation settings prompt in the body style from
                    // AppTypographyLocal. A small spacing from AppSpacingLocal follows it.
                    StyledText(
                        StringResources.string(composer, R.string.check_geoloc_settings),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(AppTypographyLocal.key) as AppTypography).bodyStyle,
                        composer, 0, 0, 131070
                    )
                    Spacers.fromSize((composer.consume(AppSpacingLocal.key) as AppSpacing).small, composer, 0)
                    // The callback goes to ShowBottomSheet along with the order recap label. It is
                    // the only action in this block.
                    ShowBottomSheet(
                        StringResources.string(composer, R.string.order_recap_launch_prepare),
                        null, null, false, false, 0.0f, null, callback, composer, 0, 126
                    )
                } else {
                    composer.skipGroup()
                }
            }
            13 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Same title as kind 4, but passes the default elevation instead of 0 and a
                    // different trailing Int.
                    ColoredTopBar(
                        StringResources.string(composer, R.string.register_toolbar_title),
                        SizeTokens.elevationDefault, 0, callback, 0L, null, composer, 0, 52
                    )
                } else {
                    composer.skipGroup()
                }
            }
            14 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    ColoredTopBar(
                        StringResources.string(composer, R.string.location_management_title),
                        0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    composer.skipGroup()
                }
            }
            15 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    LoyaltyComponents.HeaderSection(callback, composer, 0)
                } else {
                    composer.skipGroup()
                }
            }
            16 -> LoyaltyComponents.HeaderSection(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            17 -> LoyaltyComponents.BannerSection(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            18 -> LoyaltyComponents.FooterSection(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            19 -> LocationDisabledComponents.Content(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            20 -> CartDialogs.ConfirmDialog(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            21 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    ColoredTopBar(
                        StringResources.string(composer, R.string.news_title),
                        0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    composer.skipGroup()
                }
            }
            22 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    ColoredTopBar(
                        StringResources.string(composer, R.string.marketing_operations_consent_management),
                        0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    composer.skipGroup()
                }
            }
            // Type test like kind 11: any AnimationUiEvent runs the callback, and every other
            // state is ignored.
            23 -> if (p1 as SerializableUiState is AnimationUiEvent) callback()
            24 -> WalletCardDeleteButtons.DeleteButton(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            25 -> DishesScreen.TopSection(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            26 -> {
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Gated call with flags 0; kind 28 below calls the same button ungated.
                    DishesScreen.LoadMoreButton(callback, composer, 0)
                } else {
                    composer.skipGroup()
                }
            }
            27 -> DishesScreen.BottomSection(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            28 -> DishesScreen.LoadMoreButton(
                callback, p1 as UiComposer, ComposerUtils.updateFlags(1)
            )
            else -> {
                // Fallback for every kind not matched above, rendered with the same shouldRender
                // and skipGroup gate.
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    FidelityDeletionButton(callback, composer, 0)
                } else {
                    composer.skipGroup()
                }
            }
        }
    }
}
