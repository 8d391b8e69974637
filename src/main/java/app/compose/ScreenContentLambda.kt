/*
 * Implements a two-argument function whose behaviour is picked by caseIndex, each case placing the
 * single stored content lambda into a different piece of Compose UI. Case 0 maps a CatalogItem
 * event to a value built by d_2. Cases 1 to 28 take a Composer and an Int of change bits and call
 * a screen composable with content. Every other index treats the arguments as a UI state and a
 * coroutine scope and calls content on a navigation event. Several composables appear twice: once
 * behind the composer.P check with flags 0, and once unguarded with
 * ComposeUtils.updateChangedFlags(1).
 */
package app.compose

import androidx.compose.runtime.Composer
import app.events3.SerializableUiState
import app.navigation.actions.NavigationEvent
import app.order.geofencing.ShowAlternativePodRequest
import app.payment.card.CardRegistrationFormState
import app.payment.selection.PaymentMethodResources
import app.payment.voucher.DorneVexLogos
import app.payment.voucher.DorneVexTexts
import app.theme.SizeTokens
import app.ui.components.TopBars
import app.ui2.AnimationSectionContent
import app.ui2.AnimationSectionHeader
import app.ui2.ConsentScreens
import app.ui2.ErrorDialogs
import app.ui2.ScreenComposables
import app.ui2.ScreenFooter
import app.ui3.PersonalDataComposables
import app.ui3.StringResources
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import catalog.CatalogItem
import i3.d_2
import ui.payment.card.CardBrandLeading
import ui.payment.card.CardBrandViews
import ui.payment.card.PaymentCardRegistrationScreen
import app.compose.screens.ComposeUtils

// Composable content lambdas shared by several screens; caseIndex selects the content.
class ScreenContentLambda(
    ignored: Int,
    @JvmField val caseIndex: Int,
    @JvmField val content: Function0<*>,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the first parameter to 0; the primary constructor never stores or reads it, so only
     * caseIndex and content shape behaviour.
     */
    constructor(caseIndex: Int, content: Function0<*>) : this(0, caseIndex, content)

    /**
     * Each case casts both arguments to the types it expects, so a mismatched argument throws
     * ClassCastException; casts whose result is dropped still perform that check.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = first as CatalogItem
                // The second argument is only type-checked and never used.
                second as Function0<*>
                // This is the only case that can return something other than Unit: the d_2 result
                // for a ShowAlternativePodRequest, otherwise null.
                return if (event is ShowAlternativePodRequest) {
                    d_2(EventComposableLambda(event, content, 0), true, 163476333)
                } else {
                    null
                }
            }
            1 -> {
                val composer = first as Composer
                // With changed = 2 the low two bits equal 2, so P gets 0 and false; with changed =
                // 0 it gets 0 and true; with changed = 3 it gets 1 and true. The composable runs
                // only when P returns true, otherwise composer.S() is called.
                val changed = second as Int
                // Skips the group when nothing changed since the last composition.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 1, 7 and 11 make this identical null-title call, so a change to one
                    // must be repeated in the others to keep them alike.
                    TopBars.ColoredTopBar(null, 0.0f, 0, content, 0L, null, composer, 0, 55)
                } else {
                    composer.S()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    ErrorDialogs.GenericErrorDialog(content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            3 -> {
                // The cases cast to s never test the change bits. They pass ComposeUtils.updateChangedFlags(1) where the
                // matching y_2 case passes 0.
                val composer = first as Composer
                second as Int
                // Same composable and content as case 2, differing only in the flags argument.
                ErrorDialogs.GenericErrorDialog(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The title is resolved through StringResources with the current composer
                    // before the call; cases 8, 14, 17 and 27 have the same shape with other
                    // string ids and the same final flag 54.
                    TopBars.ColoredTopBar(
                        StringResources.string(composer, R.string.registrable_meal_vouchers_title), 0.0f, 0,
                        content, 0L, null, composer, 0, 54,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                second as Int
                // Cases 5 and 6 have no guarded counterpart here; they always call their section
                // composable whatever the change bits hold.
                AnimationSectionContent.sectionContent(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val composer = first as Composer
                second as Int
                AnimationSectionHeader.header(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(null, 0.0f, 0, content, 0L, null, composer, 0, 55)
                } else {
                    composer.S()
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(
                        StringResources.string(composer, R.string.catalog_loyalty_category), 0.0f, 0,
                        content, 0L, null, composer, 0, 54,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Case 10 makes the same Footer call without the P check.
                    ScreenFooter.Footer(content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            10 -> {
                val composer = first as Composer
                second as Int
                ScreenFooter.Footer(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(null, 0.0f, 0, content, 0L, null, composer, 0, 55)
                } else {
                    composer.S()
                }
                return Unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Case 13 is the unguarded counterpart of this consent screen call.
                    ConsentScreens.ConsentScreen(content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            13 -> {
                val composer = first as Composer
                second as Int
                ConsentScreens.ConsentScreen(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(
                        StringResources.string(composer, R.string.guest_personal_information_title), 0.0f, 0,
                        content, 0L, null, composer, 0, 54,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 15 and 16 differ only in the error string id handed to ErrorScreen.
                    ScreenComposables.ErrorScreen(R.string.communications_loading_error, content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    ScreenComposables.ErrorScreen(R.string.communications_update_error, content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(
                        StringResources.string(composer, R.string.communication_management_title), 0.0f, 0,
                        content, 0L, null, composer, 0, 54,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Here content is a provider of the form state rather than a callback; it is
                    // invoked only when P returns true, and its result must be a
                    // CardRegistrationFormState or the cast throws.
                    val state = content.invoke() as CardRegistrationFormState
                    val method = state.dorneVexPaymentType
                    val card = state.cardType
                    val brandLeading: CardBrandLeading
                    // A meal voucher takes precedence over the card brand.
                    if (method != null) {
                        // Each branch brackets its work between a distinct composer.Y key and
                        // composer.q(false); keep each pair inside its own branch when editing
                        // either path.
                        composer.Y(1814606030)
                        brandLeading = CardBrandLeading(
                            DorneVexLogos.dorneVexLogo(method),
                            DorneVexTexts.dorneVexLabel(method, composer),
                        )
                        composer.q(false)
                    } else {
                        composer.Y(1814609114)
                        brandLeading = CardBrandLeading(
                            PaymentMethodResources.getCardIconRes(card),
                            PaymentMethodResources.getCardLabel(card, composer),
                        )
                        composer.q(false)
                    }
                    // brandLeading is assigned on both paths, so exactly one icon is drawn, from
                    // the voucher when one is set and from the card type otherwise.
                    CardBrandViews.CardBrandIcon(brandLeading, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Case 20 makes the same Content call without the P check.
                    PaymentCardRegistrationScreen.Content(content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            20 -> {
                val composer = first as Composer
                second as Int
                PaymentCardRegistrationScreen.Content(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(
                        StringResources.string(composer, R.string.register_toolbar_title), SizeTokens.elevation, 0,
                        content, 0L, null, composer, 0, 52,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    @Suppress("UNCHECKED_CAST")
                    val group = content.invoke() as Function2<Any?, Any?, Any?>?
                    if (group == null) {
                        composer.Y(-1152845987)
                    } else {
                        composer.Y(239906084)
                        // The nested composable receives the same composer and 0 as its change
                        // bits.
                        group.invoke(composer, 0)
                    }
                    composer.q(false)
                } else {
                    composer.S()
                }
                return Unit
            }
            23 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Case 26 is the unguarded counterpart of this call, as case 25 is for case
                    // 24.
                    PersonalDataComposables.ManagePersonalDataButton(content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    PersonalDataComposables.UrlErrorDialog(content, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            25 -> {
                val composer = first as Composer
                second as Int
                PersonalDataComposables.UrlErrorDialog(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val composer = first as Composer
                second as Int
                PersonalDataComposables.ManagePersonalDataButton(content, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TopBars.ColoredTopBar(
                        StringResources.string(composer, R.string.your_order), 0.0f, 0, content, 0L, null,
                        composer, 0, 54,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Only this bar passes 6 instead of 0 as the flags argument, alongside a
                    // literal title rather than a resolved string.
                    TopBars.ColoredTopBar("", 0.0f, 0, content, 0L, null, composer, 6, 54)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                // Reached for caseIndex 29 and above and for negative values; a first argument
                // that is not a SerializableUiState throws ClassCastException.
                val event = first as SerializableUiState
                // The coroutine scope is only type-checked; nothing is launched in it.
                second as CoroutineScopeOwner
                // content runs only when the state equals NavigationEvent; any other state is
                // ignored, and the call still returns Unit.
                if (event.equals(NavigationEvent)) {
                    content.invoke()
                }
                return Unit
            }
        }
    }
}
