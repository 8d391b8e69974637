/*
 * Renders the fidelity how-it-works content, with the body chosen by mode. Mode 0 lays out a
 * column holding a title, an image, a bordered description and two help texts. Every other mode
 * shows only a spacer. Each branch then hands the view model and a TutorialComposable (mode 0, 3
 * or 4) to activityEffect. The first lambda argument is read only in mode 0, where it is cast and
 * applied to the column modifier; in every branch, changed decides through masked bits whether the
 * content is emitted or S() is called instead.
 */
package app.fidelity.ui2

import androidx.compose.runtime.Composer
import app.loyalty2.LoyaltyViewModel2
import app.register.parseBoldText
import app.theme.Dimensions
import app.ui.barcode.activityEffect
import app.ui3.colorFromResource
import app.ui3.dimenToDp
import app.ui3.drawablePainter
import app.ui3.string
import app.ui3.verticalSpace
import com.md.mcdonalds.gomcdo.R
import m4.j_2
import compose.layout.g_2
import app.ui.modifier.p_2
import app.lambda.v3_2
import app.lambda.w3_2
import app.lambda.x3_2
import app.lambda.x_2
import w3.k0_2
import ui.layout.h1_2
import ui.layout.t1_2
import ui.layout.u_2
import app.compose.screens.ComposeUtils
import app.lambda.MaterialTextComponents

/**
 * mode is fixed at construction and picks the branch on every invoke; 0 and 1 have their own
 * branches, and any other value falls to the last one.
 */
class HowItWorksContent(
    private val viewModel: LoyaltyViewModel2,
    private val mode: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(first: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val padding = first as h1_2
                val composerImpl = composer as Composer
                var dirty = changed
                // When bits 1 and 2 (mask 6) of changed are both clear, dirty gains 4 if
                // g(padding) returns true, else 2; for example, changed 0 with g true gives dirty
                // 4.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composerImpl.g(padding)) 4 else 2
                }
                // The first argument is bit 0 of dirty. The second is false only when the bits
                // under mask 0x13 (bits 0, 1 and 4) equal exactly 18: dirty 18 gives false, while
                // dirty 4 or 2 gives true. When P returns false, the whole layout is skipped and
                // S() runs.
                if (composerImpl.P(dirty and 1, dirty and 0x13 != 18)) {
                    val modifierCompanion = p_2.b
                    // Scrollable column filling the scaffold content area
                    val columnModifier = x1.c_2.w(
                        androidx.compose.foundation.s.l(
                            x1.c_2.t(modifierCompanion, padding).i(t1_2.c),
                            androidx.compose.foundation.s.k(composerImpl),
                            true
                        ),
                        0.0f,
                        dimenToDp(composerImpl, R.dimen.normal),
                        1
                    )
                    // The measure policy, the local map, the composite key hash and the
                    // materialized modifier are all written into the node by the set calls below.
                    val measurePolicy = u_2.a(x1.i_2.c, p3.c_2.n, composerImpl, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = p3.a_2.c(composerImpl, columnModifier)
                    val factory = g_2.b
                    // The branch on S decides whether factory goes to l() or m0() is called;
                    // either way, the five set/reconcile calls that follow run in this order
                    // before any child is emitted.
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, g_2.e)
                    ComposeUtils.set(composerImpl, localMap, g_2.d)
                    ComposeUtils.set(composerImpl, compositeKeyHash, g_2.f)
                    ComposeUtils.reconcile(composerImpl, g_2.g)
                    ComposeUtils.set(composerImpl, materialized, g_2.c)

                    // The title passes the huge dimension and 0 to x1.c_2.w, runs its string
                    // through parseBoldText like the description does, and takes typography field
                    // i.
                    val titleModifier = x1.c_2.w(modifierCompanion, dimenToDp(composerImpl, R.dimen.huge), 0.0f, 2)
                    val title = parseBoldText(string(composerImpl, R.string.fidelity_how_it_works_title))
                    val typographyLocal = x3_2.b
                    val titleStyle = (composerImpl.k(typographyLocal) as w3_2).i
                    v3_2.c(
                        title, titleModifier, 0L, 0L, 0L, k5.k_2(3), 0L, 0, false, 0, 0, null, null,
                        titleStyle, composerImpl, 0, 0, 130556
                    )
                    // The spacing runs huge after the title, normal after the image, huge after
                    // the description, small between the help texts and xxxlarge before
                    // activityEffect.
                    verticalSpace(R.dimen.huge, composerImpl, 0)

                    val imageModifier = t1_2.c(modifierCompanion, 1.0f)
                    androidx.compose.foundation.s.c(
                        drawablePainter(R.drawable.tuto_fidelity, composerImpl, 0),
                        null, imageModifier, null, j_2.a, 0.0f, null, composerImpl, 25016, 104
                    )
                    verticalSpace(R.dimen.normal, composerImpl, 0)

                    val descriptionWidth = t1_2.c(modifierCompanion, 1.0f)
                    // The background colour is read from the s2.y_2.a local on each run, and shape
                    // k0_2.a is shared by the background and the border modifier.
                    val backgroundColor = (composerImpl.k(s2.y_2.a) as x_2).j()
                    val shape = k0_2.a
                    val background = androidx.compose.foundation.s.f(descriptionWidth, backgroundColor, shape)
                    // The border width comes from Dimensions.separatorWidth and its colour from
                    // separatorGray; its parts a and b are then passed to s.g together with the
                    // same shape.
                    val border = androidx.compose.foundation.s.a(
                        Dimensions.separatorWidth,
                        colorFromResource(composerImpl, R.color.separatorGray)
                    )
                    // x1.c_2.v wraps the already bordered modifier with the huge and normal
                    // dimensions.
                    val descriptionModifier = x1.c_2.v(
                        androidx.compose.foundation.s.g(background, border.a, border.b, shape),
                        dimenToDp(composerImpl, R.dimen.huge),
                        dimenToDp(composerImpl, R.dimen.normal)
                    )
                    val description = parseBoldText(string(composerImpl, R.string.fidelity_how_it_works_desciption))
                    val descriptionStyle = (composerImpl.k(typographyLocal) as w3_2).j
                    // The description uses typography field j, the same style as the refresh text
                    // further down.
                    v3_2.c(
                        description, descriptionModifier, 0L, 0L, 0L, k5.k_2(3), 0L, 0, false, 0, 0, null, null,
                        descriptionStyle, composerImpl, 0, 0, 130556
                    )
                    verticalSpace(R.dimen.huge, composerImpl, 0)

                    // The problem and refresh strings go to MaterialTextComponents.text without
                    // parseBoldText, using typography fields g and j respectively.
                    MaterialTextComponents.text(
                        string(composerImpl, R.string.fidelity_how_it_works_problem), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typographyLocal) as w3_2).g,
                        composerImpl, 0, 0, 65534
                    )
                    verticalSpace(R.dimen.small, composerImpl, 0)
                    MaterialTextComponents.text(
                        string(composerImpl, R.string.fidelity_how_it_works_refresh), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typographyLocal) as w3_2).j,
                        composerImpl, 0, 0, 65534
                    )
                    verticalSpace(R.dimen.xxxlarge, composerImpl, 0)
                    // TutorialComposable(viewModel, 0) is wrapped under key -901668790; 384 and 2
                    // are passed unchanged in every mode, and only the key and the tutorial mode
                    // vary.
                    activityEffect(
                        viewModel,
                        null,
                        i3.e_2.c(-901668790, TutorialComposable(viewModel, 0), composerImpl),
                        composerImpl,
                        384,
                        2
                    )
                    // q(true) comes only after the last child, so every element from the column
                    // node through activityEffect is emitted between c0() and this call.
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            1 -> {
                val composerImpl = composer as Composer
                // No argument check happens here because first is ignored. Mask 0x11 keeps bits 0
                // and 4, so changed 16 makes the second argument false, while 0 or 17 make it
                // true.
                if (composerImpl.P(changed and 1, changed and 0x11 != 16)) {
                    verticalSpace(R.dimen.normal, composerImpl, 0)
                    activityEffect(
                        viewModel,
                        null,
                        i3.e_2.c(720865548, TutorialComposable(viewModel, 3), composerImpl),
                        composerImpl,
                        384,
                        2
                    )
                } else {
                    composerImpl.S()
                }
            }
            else -> {
                // Any mode other than 0 or 1 lands here, for example 2 or -1, and it uses tutorial
                // mode 4 under key 134214100.
                val composerImpl = composer as Composer
                if (composerImpl.P(changed and 1, changed and 0x11 != 16)) {
                    verticalSpace(R.dimen.normal, composerImpl, 0)
                    activityEffect(
                        viewModel,
                        null,
                        i3.e_2.c(134214100, TutorialComposable(viewModel, 4), composerImpl),
                        composerImpl,
                        384,
                        2
                    )
                } else {
                    composerImpl.S()
                }
            }
        }
    }
}
