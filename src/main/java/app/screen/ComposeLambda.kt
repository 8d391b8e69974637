/*
 * Packs two no-argument callbacks into one two-argument function. An integer kind, fixed at
 * construction, picks one of nineteen behaviours in invoke. Event kinds cast the first argument to
 * a UI state or dialog event and route it to the first or second callback. Composable kinds cast
 * it to a Composer and pass both callbacks to a section, panel, sheet or dialog body. Two dialog
 * kinds return wrapped dialog content instead of Unit, and callers such as the screen function
 * create one instance per behaviour and pass it on as a handler or content lambda.
 */
package app.screen

import app.compose.screens.n_2
import androidx.compose.runtime.Composer

import app.animation.ui.AnimationSlotsComposables

import actiondialog.ActionDialogComposables
import actionpanel.ActionPanelComposables
import actionsheet.ActionSheetComposables

import app.ui.components.ComponentsKt

import com.md.mcdonalds.gomcdo.R

import app.payment.completeinfo.ReadyAction

import composables.AnimationComposables
import app.ui2.AnimationSectionContent
import composables.ContentSectionComposables
import composables.SectionComposables

import design.DimenHelper
import app.ui3.DimenResources
import design.StringHelper

import dialog.DialogEvent

import dialogcontent.DialogContentLambda

import app.events3.SerializableUiState

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

import compose.layout.g_2

import app.ui.modifier.p_2

import app.lambda.w3_2
import app.lambda.x3_2
import app.lambda.x_2

import theme.Dimens
import theme.Spacing
import theme.SpacingLocals

import ui.layout.i_2
import ui.layout.j1_2
import ui.layout.p1_2
import ui.layout.r1_2
import ui.layout.t1_2
import app.compose.screens.ComposeUtils
import app.lambda.MaterialTextComponents

/**
 * Lambda holding two callbacks; [kind] selects which event handler, dialog factory
 * or composable body runs when it is invoked.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read on every invoke; any value outside 0..17, including a negative one,
     * falls through to the prompt-event branch at the end.
     */
    @JvmField
    val kind: Int

    /**
     * Runs for the first button or event of each pair and is the first of the two calls in kind 0;
     * in composable kinds it is passed as the body's first callback.
     */
    @JvmField
    val primaryAction: Function0<Unit>

    /**
     * Counterpart of primaryAction for the second button or event; in kind 0 it runs right after
     * primaryAction.
     */
    @JvmField
    val secondaryAction: Function0<Unit>

    constructor(primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, kind: Int) {
        this.kind = kind
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    constructor(primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, flag: Int, kind: Int) {
        this.kind = kind
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    /**
     * o is a Composer, UI state or dialog event depending on kind, and a wrong type makes its cast
     * throw ClassCastException. o1 is read only by kinds 6, 11 and 12, as the Int changed flags,
     * and by kinds 13 and 16, as the close callback. Every branch returns Unit except 13 and 16.
     */
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = o as SerializableUiState
                // Only a ReadyAction triggers anything, and then both callbacks run, primary
                // first; in the screen function, primary is onBack and secondary is onSuccess.
                if (event is ReadyAction) {
                    primaryAction.invoke()
                    secondaryAction.invoke()
                }
                return Unit
            }

            1 -> {
                val s = o as Composer
                // The body gets updateChangedFlags(1) as its changed value; kinds 1 to 4, 7, 8,
                // 14, 15 and 17 all share this shape and ignore o1.
                AnimationSectionContent.sectionContent(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            2 -> {
                val s = o as Composer
                AnimationSectionContent.sectionHeader(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            3 -> {
                val s = o as Composer
                SectionComposables.actionSection(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val s = o as Composer
                SectionComposables.infoSection(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            5 -> {
                val event = o as SerializableUiState
                // Any event other than these two passes through without running a callback.
                if (event is confirmevents.PrimaryActionClicked) {
                    primaryAction.invoke()
                } else if (event is confirmevents.SecondaryActionClicked) {
                    secondaryAction.invoke()
                }
                return Unit
            }

            6 -> {
                val changed = o1 as Int
                // Example: changed = 2 gives 2 and 3 = 2, so shouldCompose is false; changed = 0
                // or 3 gives true. Bit 0 of changed goes to P alongside this flag.
                val shouldCompose = (changed and 3) != 2
                val s = o as Composer
                if (s.P(changed and 1, shouldCompose)) {
                    // Kind 7 hands updateChangedFlags(1) to the same body, but this path passes 0.
                    ContentSectionComposables.contentSection(primaryAction, secondaryAction, s, 0)
                } else {
                    // Taken when P returns false, and the body is not called.
                    s.S()
                }
                return Unit
            }

            7 -> {
                val s = o as Composer
                ContentSectionComposables.contentSection(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            8 -> {
                val s = o as Composer
                AnimationSlotsComposables.NoSlotsDialog(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            9 -> {
                val event = o as SerializableUiState
                // Same routing as kind 5, applied to the choice event types.
                if (event is choiceevents.PrimaryActionClicked) {
                    primaryAction.invoke()
                } else if (event is choiceevents.SecondaryActionClicked) {
                    secondaryAction.invoke()
                }
                return Unit
            }

            10 -> {
                val event = o as SerializableUiState
                // Same routing again, applied to the option event types.
                if (event is optionevents.PrimaryActionClicked) {
                    primaryAction.invoke()
                } else if (event is optionevents.SecondaryActionClicked) {
                    secondaryAction.invoke()
                }
                return Unit
            }

            11 -> {
                val changed = o1 as Int
                val shouldCompose = (changed and 3) != 2
                val s = o as Composer
                if (s.P(changed and 1, shouldCompose)) {
                    // Logout text button that runs primaryAction, with most optional arguments
                    // left at null, false or 0.
                    ComponentsKt.showTextButton(
                        StringHelper.string(s, R.string.account_logout),
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        primaryAction,
                        s,
                        0,
                        126
                    )
                    // Small gap between the two buttons, taken from the Spacing held in
                    // LocalSpacing.
                    DimenResources.spacer((s.k(SpacingLocals.LocalSpacing) as Spacing).small, s, 0)
                    // Button for the forbidden-access validation text; it runs secondaryAction.
                    ComponentsKt.ActionTextButton(
                        StringHelper.string(s, R.string.guest_order_forbidden_access_validation),
                        t1_2.c(p_2.b, 1.0f),
                        false,
                        false,
                        null,
                        0.0f,
                        null,
                        null,
                        secondaryAction,
                        s,
                        48,
                        252
                    )
                } else {
                    s.S()
                }
                return Unit
            }

            12 -> {
                val changed = o1 as Int
                val shouldCompose = (changed and 3) != 2
                val s =
                    o as Composer
                if (s.P(changed and 1, shouldCompose)) {
                    // Padding built from the normal and large dimens serves as the base modifier
                    // of the row.
                    val paddedModifier =
                        x1.c_2.v(
                            t1_2.c,
                            DimenHelper.dimenToDp(s, R.dimen.normal),
                            DimenHelper.dimenToDp(s, R.dimen.large)
                        )
                    // Outer row node: text column on the left, animation on the right
                    val rowPolicy =
                        p1_2.a(
                            i_2.a,
                            p3.c_2.j, s, 0
                        )
                    // Hash of s.T is taken before the node starts, then stored on the node further
                    // down through setKeyHash.
                    val rowKeyHash = s.T.hashCode()
                    val rowLocals = s.m()
                    val rowModifier = p3.a_2.c(s, paddedModifier)
                    val nodeFactory = g_2.b
                    // Each node follows the same emission order: start, then create through
                    // nodeFactory when s.S is true or call m0 otherwise, then set policy, locals,
                    // key hash and modifier.
                    s.c0()
                    if (s.S) {
                        s.l(nodeFactory)
                    } else {
                        s.m0()
                    }
                    // The g_2 setter references are kept in locals so the column node below reuses
                    // them in the same order.
                    val setMeasurePolicy = g_2.e
                    ComposeUtils.set(s, rowPolicy, setMeasurePolicy)
                    val setLocals = g_2.d
                    ComposeUtils.set(s, rowLocals, setLocals)
                    val setKeyHash = g_2.f
                    ComposeUtils.set(s, rowKeyHash, setKeyHash)
                    val applyKeyHash = g_2.g
                    ComposeUtils.reconcile(s, applyKeyHash)
                    val setModifier = g_2.c
                    ComposeUtils.set(s, rowModifier, setModifier)

                    // Inner column node, weighted to fill the remaining width
                    val rowScope = r1_2.a
                    val modifierCompanion = p_2.b
                    val weightedModifier = r1_2.b(rowScope, modifierCompanion, 1.0f)
                    val columnPolicy = x1.u_2.a(i_2.c, p3.c_2.m, s, 0)
                    val columnKeyHash = s.T.hashCode()
                    val columnLocals = s.m()
                    val columnModifier = p3.a_2.c(s, weightedModifier)
                    s.c0()
                    if (s.S) {
                        s.l(nodeFactory)
                    } else {
                        s.m0()
                    }
                    ComposeUtils.set(s, columnPolicy, setMeasurePolicy)
                    ComposeUtils.set(s, columnLocals, setLocals)
                    // Replaces the set-then-reconcile pair used for the row's key hash and
                    // receives the same setKeyHash and applyKeyHash.
                    pd.h_2.v(columnKeyHash, s, setKeyHash, s, applyKeyHash)
                    ComposeUtils.set(s, columnModifier, setModifier)
                    val descriptionText = StringHelper.string(s, R.string.workshop_block_description)
                    // The style is the c field of the w3_2 read from x3_2.b; the third text
                    // argument comes from f() on the x_2 read from s2.y_2.a.
                    val descriptionStyle = (s.k(x3_2.b) as w3_2).c
                    MaterialTextComponents.text(
                        descriptionText,
                        null,
                        (s.k(s2.y_2.a) as x_2).f(),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        descriptionStyle,
                        s,
                        0,
                        0,
                        65530
                    )
                    // Spacer sized by a dimen resource id here, whereas kind 11 passes a Spacing
                    // value.
                    DimenResources.spacer(R.dimen.normal, s, 0)
                    val creativeButtonText = StringHelper.string(s, R.string.book_creative_workshop)
                    // First and third padding values use the normal dimen and second and fourth
                    // use xxsmall; the reading button repeats these values so both buttons match.
                    val creativeHorizontalPadding = DimenHelper.dimenToDp(s, R.dimen.normal)
                    val creativeVerticalPadding = DimenHelper.dimenToDp(s, R.dimen.xxsmall)
                    val creativeButtonPadding =
                        j1_2(
                            creativeHorizontalPadding,
                            creativeVerticalPadding,
                            creativeHorizontalPadding,
                            creativeVerticalPadding
                        )
                    // Both workshop buttons share Dimens.buttonDimension.
                    val buttonDimension = Dimens.buttonDimension
                    // Creative workshop button; it runs primaryAction.
                    ComponentsKt.ActionTextButton(
                        creativeButtonText,
                        null,
                        false,
                        false,
                        null,
                        buttonDimension,
                        null,
                        creativeButtonPadding,
                        primaryAction,
                        s,
                        0,
                        94
                    )
                    DimenResources.spacer(R.dimen.small, s, 0)
                    val readButtonText = StringHelper.string(s, R.string.book_reading_workshop)
                    val readHorizontalPadding = DimenHelper.dimenToDp(s, R.dimen.normal)
                    val readVerticalPadding = DimenHelper.dimenToDp(s, R.dimen.xxsmall)
                    // Reading workshop button; it runs secondaryAction, with the same padding and
                    // size as the creative one.
                    ComponentsKt.ActionTextButton(
                        readButtonText,
                        null,
                        false,
                        false,
                        null,
                        buttonDimension,
                        null,
                        j1_2(readHorizontalPadding, readVerticalPadding, readHorizontalPadding, readVerticalPadding),
                        secondaryAction,
                        s,
                        0,
                        94
                    )
                    // The animation is emitted between the two q(true) calls, after the column's
                    // last button.
                    s.q(true)
                    // Fixed at Dimens.animationSize and aligned through rowScope.a with p3.c_2.k,
                    // so the weighted column gets the remaining width.
                    AnimationComposables.animationView(
                        AnimationType.Workshop.CREATIVE,
                        rowScope.a(t1_2.k(modifierCompanion, Dimens.animationSize), p3.c_2.k),
                        s,
                        6
                    )
                    s.q(true)
                } else {
                    s.S()
                }
                return Unit
            }

            13 -> {
                val event = o as DialogEvent
                val close = o1 as Function0<Unit>
                // Each matching event wraps its callback and close in a DialogContentLambda tagged
                // 1 or 2, with its own fixed integer key; any other event returns null, so the
                // caller gets no content.
                return when (event) {
                    is paneldialogs.PrimaryDialogEvent -> {
                        i3.d_2(
                            DialogContentLambda(primaryAction, close, 1),
                            true,
                            1233468716
                        )
                    }
                    is paneldialogs.SecondaryDialogEvent -> {
                        i3.d_2(
                            DialogContentLambda(secondaryAction, close, 2),
                            true,
                            1047790549
                        )
                    }
                    else -> {
                        null
                    }
                }
            }

            14 -> {
                val s = o as Composer
                ActionPanelComposables.ActionPanel(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            15 -> {
                val s =
                    o as Composer
                ActionSheetComposables.ActionSheet(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            16 -> {
                val event = o as DialogEvent
                val close = o1 as Function0<Unit>
                // Same mapping as kind 13 for sheet dialog events, with the content tagged 5 and
                // 6.
                return when (event) {
                    is sheetdialogs.PrimaryDialogEvent -> {
                        i3.d_2(
                            DialogContentLambda(primaryAction, close, 5),
                            true,
                            -921673059
                        )
                    }
                    is sheetdialogs.SecondaryDialogEvent -> {
                        i3.d_2(
                            DialogContentLambda(secondaryAction, close, 6),
                            true,
                            -686828922
                        )
                    }
                    else -> {
                        null
                    }
                }
            }

            17 -> {
                val s = o as Composer
                ActionDialogComposables.ActionDialog(primaryAction, secondaryAction, s, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            else -> {
                // Catch-all for kinds above 17 or below 0, routing prompt events the way kinds 5,
                // 9 and 10 route theirs.
                val event = o as SerializableUiState
                if (event is promptevents.PrimaryActionClicked) {
                    primaryAction.invoke()
                } else if (event is promptevents.SecondaryActionClicked) {
                    secondaryAction.invoke()
                }
                return Unit
            }
        }
    }
}
