/*
 * Bundles many unrelated two-argument callbacks into one Function2. The integer kind, fixed at
 * construction, selects a branch that casts the captured target and both arguments to the types
 * that branch expects. Most branches render a composable card or screen from the target, with the
 * Composer as first argument, and return Unit. Others compute layout values (packed alignment
 * offsets, bottom-sheet anchors), find delimiters, compare rectangles, or handle fragment result
 * bundles. Kinds 0 to 27 each have their own branch, and every other value falls through to the
 * loyalty card branch. An argument of the wrong type fails with ClassCastException at that
 * branch's cast.
 */
package app.order.dialog

import app.compose.screens.n_2
import androidx.compose.runtime.Composer
import app.compose.screens.s0_2
import coroutines.h0_2
import app.ui2.e2_2
import android.graphics.RectF
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationTypeLabel
import app.banner.Banner
import app.banner.BannerModel
import app.cart.CartItemsList
import app.catalog.CatalogEntryView
import app.components.BodyText
import app.components.IconLabel
import app.components.ItemsColumn
import app.content.ContentCard
import app.content.ContentCardModel
import app.coroutines.FragmentSuspendBlock
import app.dallebex.DalleBexChooser
import app.illustration.IllustrationView
import app.dialog3.ImageIllustration
import app.location.LocationAccessState
import app.loyalty.LoyaltyCard
import app.loyalty.LoyaltyModel
import app.navigation.SafeNavigation
import app.news.FavoriteRestaurantBadge
import app.orders.OrderCardView
import app.passwordcheck.PasswordCheckScreen
import app.permission.PermissionResultBlock
import app.permission.PermissionViewModel
import app.photo.PhotoSource
import app.restaurant.BusinessHourRow
import app.restaurant.BusinessStatusLabel
import app.rewards.RewardCard
import app.rewards.RewardModel
import app.theme.AppColors
import app.theme.AppSpacing
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.ui.SharedUiState
import app.ui3.o7_2
import app.ui3.p7_2
import app.ui3.q7_2
import app.ui3.t7_2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.dialog.Illustration
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import fr.rallelix.mcdplus.ui.password.PasswordCheckBottomSheetFragment
import pointer.v_2
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.reflect.KFunction
import app.ui.modifier.k_2
import app.ui.modifier.p_2
import app.coroutines4.r4
import app.coroutines4.s4_2
import w3.k0_2
import app.animation5.i0_2
import app.compose.screens.ComposeUtils
import compose.layout.ComposeNodeSetters

/**
 * Both fields are set at construction and kind is read on every invoke, so one instance always
 * runs the same branch.
 */
class DispatchingFunction2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * This secondary constructor drops its middle Int, so DispatchingFunction2(t, 5, 3) behaves
     * exactly like DispatchingFunction2(t, 3).
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            0 -> {
                val model = target as HelpQuestionModel
                val composer = first as Composer
                // The incoming Int is cast but never used, and the call always passes
                // ComposeUtils.updateChangedFlags(1) instead; branches 4, 6, 8, 13, 20, 21, 23 to
                // 26 and the fallback follow the same pattern.
                second as Int
                HelpQuestionScreen.content(model, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val ref = target as Ref.LongRef
                val change = first as v_2
                val offset = second as v3.b_2
                // change.a() runs before the store, then ref.element takes offset.a, overwriting
                // whatever an earlier call left there.
                change.a()
                ref.element = offset.a
                Unit
            }
            2 -> {
                // Next delimiter position, as (index, length)
                val delimiters = target as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                // Matching is case-sensitive and starts at startIndex: with delimiters [',', ';'],
                // "ab;c" from 0 gives Pair(2, 1), while from 3 nothing is found and null is
                // returned.
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // The length is always 1 because every delimiter is a single Char.
                if (index >= 0) Pair(index, 1) else null
            }
            3 -> {
                val locationAccess = target as LocationAccessState
                val composer = first as Composer
                val changed = second as Int
                // composer.P receives bit 0 of changed and whether its low two bits differ from 2;
                // when it returns false, only composer.S() runs and no label code executes.
                // Branches 7, 9, 10, 12 and 14 share this shape.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Text, icon and colour each come from their own isGranted() call: granted
                    // gives location_access_granted, ic_form_valid and status.valid, otherwise the
                    // denied string, ic_form_invalid and status.invalid.
                    val text = q7_2.e(
                        composer,
                        if (locationAccess.isGranted()) R.string.location_access_granted
                        else R.string.location_access_denied
                    )
                    val textStyle = (composer.k(LocalAppTypography) as AppTypography).bodySmall
                    val iconSpacing = (composer.k(LocalAppSpacing) as AppSpacing).iconSpacing
                    val icon = if (locationAccess.isGranted()) R.drawable.ic_form_valid
                    else R.drawable.ic_form_invalid
                    val color: Long
                    if (locationAccess.isGranted()) {
                        // Each colour branch passes its own key to composer.Y, and both are
                        // followed by the single composer.q(false) below, so Y and q calls stay
                        // one-to-one whichever branch runs.
                        composer.Y(1580175591)
                        color = (composer.k(LocalAppColors) as AppColors).status.valid
                    } else {
                        composer.Y(1580177023)
                        color = (composer.k(LocalAppColors) as AppColors).status.invalid
                    }
                    composer.q(false)
                    IconLabel.content(
                        text, textStyle, null, 0L, w3.r_2(color), iconSpacing, icon,
                        null, null, 0, 0, null, composer, 0, 0, 8076
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            4 -> {
                val model = target as ContentCardModel
                val composer = first as Composer
                second as Int
                ContentCard.content(model, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val node = target as t1.j2_2
                val x = first as Float
                val y = second as Float
                h0_2.s(node.I0(), null, null, t1.i2_2(node, x, y, null), 3)
                true
            }
            6 -> {
                val model = target as BannerModel
                val composer = first as Composer
                second as Int
                Banner.content(model, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            7 -> {
                val illustration = target as Illustration
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The target is typed Illustration but must be an ImageIllustration here; any
                    // other subclass throws ClassCastException.
                    IllustrationView.content(illustration as ImageIllustration, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            8 -> {
                val illustration = target as ImageIllustration
                val composer = first as Composer
                second as Int
                IllustrationView.content(illustration, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val news = target as NewsItem
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Builds one layout node by hand. The measure policy comes from x1.o_2.d, then
                    // composer.c0() runs, then either composer.l(factory) or composer.m0()
                    // depending on composer.S, then the setters run in the order shown. The banner
                    // image and optional badge are emitted after that, with composer.q(true) at
                    // the very end.
                    val measurePolicy = x1.o_2.d(p3.c_2.a, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = p_2.b
                    val materialized = p3.a_2.c(composer, modifier)
                    val factory = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compoundKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    // The image loads from news.urlImageBanner, with the placeholder_news drawable
                    // given for both drawable arguments of bn.y_2.e.
                    androidx.compose.foundation.s.c(
                        bn.y_2.e(
                            news.urlImageBanner,
                            o7_2.b(R.drawable.placeholder_news, composer, 0),
                            o7_2.b(R.drawable.placeholder_news, composer, 0),
                            composer,
                            576
                        ),
                        news.title, x1.t1_2.c, null, m4.j_2.a, 0.0f, null, composer, 24960, 104
                    )
                    // The badge appears only for news in a favourite restaurant; the else branch
                    // still makes one Y and one q call with a different key, so both paths make
                    // the same pair.
                    if (news.inFavoriteRestaurant) {
                        composer.Y(318748866)
                        val alignment: k_2 = p3.c_2.i
                        // The badge modifier starts from the same p_2.b modifier as the node,
                        // aligned with p3.c_2.i, and R.dimen.xthin converted by p7_2.c is passed
                        // to x1.c_2.y after three zeros.
                        FavoriteRestaurantBadge.content(
                            x1.c_2.y(
                                x1.s.a.a(modifier, alignment), 0.0f, 0.0f, 0.0f,
                                p7_2.c(composer, R.dimen.xthin), 7
                            ),
                            composer,
                            0
                        )
                        composer.q(false)
                    } else {
                        composer.Y(318956442)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            10 -> {
                val type = target as AnimationType
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The booking string is formatted with a single argument, the label
                    // AnimationTypeLabel.label derives for this type.
                    BodyText.content(
                        q7_2.d(
                            R.string.animation_booking,
                            arrayOf<Any?>(AnimationTypeLabel.label(type, composer)),
                            composer
                        ),
                        0.0f, 0L, composer, 0, 6
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            11 -> {
                val fragment = target as McBoosterFragment
                val key = first as String
                val bundle = second as Bundle
                // Results under any other key are ignored; for this key, e2_2.b is called with the
                // fragment and the key before the bundle is read.
                if (key == "PHOTO_SOURCE_REQUEST_KEY") {
                    e2_2.b(fragment, "PHOTO_SOURCE_REQUEST_KEY")
                    val source = bundle.get("PHOTO_SOURCE_RESULT") as PhotoSource?
                    if (source != null) {
                        when (source.ordinal) {
                            0 -> fragment.pickPictureInGallery.a("image/*")
                            1 -> h0_2.s(
                                fragment.lifecycleScope,
                                fj0.o_2.a,
                                null,
                                FragmentSuspendBlock(fragment, null, 23),
                                2
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
            12 -> {
                val fragment = target as DalleBexChooserDialogFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val viewModel = fragment.viewModel
                    val sharedUiState = fragment.sharedUiState().value as SharedUiState
                    val eventFlow = fragment.eventFlow
                    // Function references are remembered for as long as the fragment instance is unchanged
                    val selectionChanged = composer.i(fragment)
                    var onSelection = composer.M()
                    val empty = a3.r_2.a
                    if (selectionChanged || onSelection === empty) {
                        val reference = fragment::onDalleBexSelectionConfirmation
                        composer.j0(reference)
                        onSelection = reference
                    }
                    val selectionFunction = onSelection as KFunction<*>
                    // A second slot caches onDisplayDeliveryCgu the same way and is read after the
                    // selection slot.
                    val cguChanged = composer.i(fragment)
                    var onDeliveryCgu = composer.M()
                    if (cguChanged || onDeliveryCgu === empty) {
                        val reference = fragment::onDisplayDeliveryCgu
                        composer.j0(reference)
                        onDeliveryCgu = reference
                    }
                    // DalleBexChooser receives the delivery-CGU reference before the selection
                    // reference, the reverse of the order they are cached in.
                    DalleBexChooser.content(
                        viewModel,
                        sharedUiState,
                        eventFlow,
                        (onDeliveryCgu as KFunction<*>) as Function1<Any?, Unit>,
                        selectionFunction as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            13 -> {
                val items = target as b3.j0
                val composer = first as Composer
                second as Int
                CartItemsList.content(items, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val fragment = target as PasswordCheckBottomSheetFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Title and description come from the fragment's args, and the shared UI state
                    // is read from sharedUiState().value at this point.
                    PasswordCheckScreen.content(
                        fragment.args.title,
                        fragment.args.description,
                        fragment.sharedUiState().value as SharedUiState,
                        fragment.viewModel,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            15 -> {
                // Bottom sheet anchors for the measured size, and the value to settle on
                val sheetState = target as r4
                val size = first as m5.l
                // maxHeight comes from the second argument through m5.a_2.g. The sheet's height is
                // the low 32 bits of size.a, read both for the threshold test and again for the
                // Expanded anchor.
                val maxHeight = m5.a_2.g((second as m5.a_2).a)
                val anchors: MutableMap<s4_2, Float> = LinkedHashMap()
                var newValue = s4_2.Hidden
                anchors[newValue] = maxHeight
                // PartiallyExpanded is added at maxHeight / 2 only when the height exceeds half of
                // maxHeight and sheetState.a is false.
                if ((size.a and 0xffffffffL).toInt() > maxHeight / 2 && !sheetState.a) {
                    anchors[s4_2.PartiallyExpanded] = maxHeight / 2.0f
                }
                val height = (0xffffffffL and size.a).toInt()
                if (height != 0) {
                    // Example: maxHeight 1000 and height 600 give Hidden 1000, PartiallyExpanded
                    // 500 and Expanded 400. Height 1200 clamps Expanded to 0, and height 0 adds no
                    // Expanded anchor.
                    anchors[s4_2.Expanded] = max(0.0f, maxHeight - height)
                }
                val draggableAnchors = i0_2(anchors)
                // The current value picks the target. Ordinal 0 keeps Hidden, ordinal 1 moves to
                // Expanded if that anchor exists, and ordinal 2 prefers PartiallyExpanded, then
                // Expanded. Each case stays Hidden when its anchors are missing; in the
                // 600-of-1000 example, ordinal 2 gives PartiallyExpanded.
                when (((sheetState.d.i as s0_2).value as s4_2).ordinal) {
                    0 -> {}
                    1 -> {
                        if (anchors.containsKey(s4_2.Expanded)) {
                            newValue = s4_2.Expanded
                        }
                    }
                    2 -> {
                        if (anchors.containsKey(s4_2.PartiallyExpanded)) {
                            newValue = s4_2.PartiallyExpanded
                        } else if (anchors.containsKey(s4_2.Expanded)) {
                            newValue = s4_2.Expanded
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Pair(draggableAnchors, newValue)
            }
            16 -> {
                val fragment = target as UserInformationFragment
                first as String
                val bundle = second as Bundle
                // The key in first is cast but ignored, and e2_2.b always receives
                // PASSWORD_CHECK_RESULT_KEY before the result is checked.
                e2_2.b(fragment, "PASSWORD_CHECK_RESULT_KEY")
                // Bundle.getBoolean returns false for a missing key, so the change-email
                // navigation happens only on an explicit true.
                if (bundle.getBoolean("PASSWORD_CHECK_RESULT")) {
                    SafeNavigation.navigate(R.id.navigateToChangeEmail, t7_2.b(fragment))
                }
                Unit
            }
            17 -> {
                // Horizontal alignment only: x in the high 32 bits, y = 0
                val alignment = target as p3.d_2
                val size = first as m5.l
                val layoutDirection = second as m5.m_2
                // If alignment.a returns 150 for the width taken from the high 32 bits of size.a,
                // packed is 150 shl 32 = 644245094400.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                    (0L and 0xffffffffL)
                m5.j_2(packed)
            }
            18 -> {
                // Vertical alignment only: x = 0, y in the low 32 bits
                val alignment = target as p3.j_2
                val size = first as m5.l
                second as m5.m_2
                val packed = (0L shl 32) or
                    (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                m5.j_2(packed)
            }
            19 -> {
                val alignment = target as k_2
                val size = first as m5.l
                val layoutDirection = second as m5.m_2
                // The whole packed size goes to alignment.a with 0L as first argument, so both
                // axes come from that one call and the result is wrapped unchanged.
                val packed = alignment.a(0L, size.a, layoutDirection)
                m5.j_2(packed)
            }
            20 -> {
                val model = target as RewardModel
                val composer = first as Composer
                second as Int
                RewardCard.content(model, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            21 -> {
                val card = target as OrderCard
                val composer = first as Composer
                second as Int
                OrderCardView.content(card, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            22 -> {
                val viewModel = target as PermissionViewModel
                val permission = first as String
                val result = second as Int
                // The permission string and result code are forwarded unchanged into the
                // PermissionResultBlock that launchInViewModel receives.
                viewModel.launchInViewModel(PermissionResultBlock(viewModel, permission, result, null, 3))
                Unit
            }
            23 -> {
                val list = target as ArrayList<*>
                val composer = first as Composer
                second as Int
                ItemsColumn.content(list, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            24 -> {
                val entry = target as CatalogEntry
                val composer = first as Composer
                second as Int
                CatalogEntryView.content(entry, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            25 -> {
                val hour = target as DayBusinessHour
                val composer = first as Composer
                second as Int
                BusinessHourRow.content(hour, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            26 -> {
                val status = target as BusinessStatus
                val composer = first as Composer
                second as Int
                BusinessStatusLabel.content(status, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            27 -> {
                // Mode 1: rectangles overlap; otherwise: second rectangle contains the first one's center
                val mode = target as z.d_2
                val firstRect = first as RectF
                val secondRect = second as RectF
                // Both RectF values are converted with k0_2.y before comparing, and any mode.a
                // other than 1, including 0, uses the centre test.
                val rect = k0_2.y(firstRect)
                val otherRect = k0_2.y(secondRect)
                val matches: Boolean = when (mode.a) {
                    1 -> rect.i(otherRect)
                    else -> otherRect.a(rect.b())
                }
                matches
            }
            else -> {
                // Every kind outside 0 to 27, including negatives, lands here, so such an instance
                // needs a LoyaltyModel target or the cast fails.
                val model = target as LoyaltyModel
                val composer = first as Composer
                second as Int
                LoyaltyCard.content(model, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
