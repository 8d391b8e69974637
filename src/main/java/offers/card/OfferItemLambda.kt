/*
 * Bundles unrelated four-argument bodies behind one Function4. Most are Compose content that draws
 * offer cards, news cards, dividers, loaders, a label or user-info sections, and the rest build
 * phone/birthday states or a SelectionLoader. Composable branches read the Composer from p3 and
 * the change flags from p4. They either emit UI or call skipToGroupEnd when the flags let the
 * composer skip. The offer-card branches keep the click callback in the composer's remembered
 * slot, so it is rebuilt only when the offer or the callback changes.
 */
package offers.card

import account.userinfo.UserInfoSection
import address.autocomplete.renderDivider
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.catalog.ui2.ContentLayout
import app.news.ui.newsBanner
import app.onboarding.newsCard
import app.onboarding.newsItems
import app.rows.itemRow
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.Text
import app.ui.components.DashedDivider
import app.ui.components.Divider
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode
import kotlin.coroutines.CoroutineContext
import loader.LoaderConfig
import trusteddevices.ui.loadingDots
import ui.selection2.SelectionLoader
import ui.selection2.TextClassifierType

// Holds several unrelated four-argument lambdas; classId selects which one runs.
class OfferItemLambda(val classId: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casts to function types such as (Offer) -> Unit cannot check parameter types at runtime, so
     * a mismatched callback fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Every branch casts its arguments, so a wrong type throws ClassCastException. The factory
        // branches return their built object, and the composable branches return Unit.
        return when (classId) {
            0 -> {
                val offer = p1 as Offer
                val onItemClicked = p2 as (Offer) -> Unit
                val composer = p3 as Composer
                val changed = p4 as Int
                val cardModel = offer.toCardModel()
                // Bits 0x70 carry the callback's change state. For changed = 0, 0 xor 0x30 = 48 >
                // 32, so the composer is asked. For 0x20, 0x20 and 0x30 == 32 marks it changed
                // directly. For 0x10 the callback counts as unchanged. The non-short-circuit or
                // always runs changedInstance(offer), keeping the composer's recorded checks in
                // the same order on every pass.
                val keysChanged = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(onItemClicked)) ||
                    (changed and 0x30) == 32) or composer.changedInstance(offer)
                var rememberedValue: Any? = composer.rememberedValue()
                // Composer.Empty means nothing is remembered yet, so the first composition always
                // stores a lambda even when no key changed.
                if (keysChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = { onItemClicked(offer) }
                    composer.updateRememberedValue(rememberedValue)
                }
                offerCard(cardModel, null, rememberedValue as () -> Unit, composer, 0)
                Unit
            }
            // Same body as case 0.
            1 -> {
                val offer = p1 as Offer
                val onItemClicked = p2 as (Offer) -> Unit
                val composer = p3 as Composer
                val changed = p4 as Int
                val cardModel = offer.toCardModel()
                val keysChanged = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(onItemClicked)) ||
                    (changed and 0x30) == 32) or composer.changedInstance(offer)
                var rememberedValue: Any? = composer.rememberedValue()
                if (keysChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = { onItemClicked(offer) }
                    composer.updateRememberedValue(rememberedValue)
                }
                offerCard(cardModel, null, rememberedValue as () -> Unit, composer, 0)
                Unit
            }
            2 -> {
                val page = p2 as Int
                val composer = p3 as Composer
                // newsItems is indexed by page, so a page outside its bounds throws. p1 is
                // ignored.
                newsCard(newsItems[page], null, composer, 0)
                Unit
            }
            3 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // If the caller sent no state for the index (bits 0x30 clear), the code asks the
                // composer and records 32 for changed or 16 for unchanged.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping is possible only when the masked flags equal 144 (0x80 | 0x10 with bit
                // 0 clear). For example, changed = 0 becomes 16, 16 and 0x91 = 16 is not 144, so
                // the body runs.
                if (composer.shouldExecute(parametersChanged = (changed and 0x91) != 144, flags = changed and 1)) {
                    // The first row (index 0) gets no leading divider, so dividers appear only
                    // between rows. Both paths open a replace group so the two layouts keep
                    // separate group identities.
                    if (index != 0) {
                        composer.startReplaceGroup(1343812361)
                        Divider(0, 1, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1343847918)
                        composer.endReplaceGroup()
                    }
                    renderDivider(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 4 to 6 accept null for any argument, but a non-null value of another type
            // throws.
            4 -> PhoneBirthdayMode.createAllState(p1 as String?, p2 as String?, p3 as Boolean?, p4 as Boolean?)
            5 -> PhoneBirthdayMode.createPhoneOnlyState(p1 as String?, p2 as String?, p3 as Boolean?, p4 as Boolean?)
            6 -> PhoneBirthdayMode.createBirthDateOnlyState(p1 as String?, p2 as String?, p3 as Boolean?, p4 as Boolean?)
            7 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                // Here 128 is 0x80 with bit 0 clear, so only that flag combination lets the
                // composer skip the loading dots.
                if (composer.shouldExecute(parametersChanged = (changed and 0x81) != 128, flags = changed and 1)) {
                    loadingDots(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds a SelectionLoader from the four arguments in order, without touching a
            // Composer.
            8 -> SelectionLoader(
                p1 as CoroutineContext,
                p2 as Context,
                p3 as TextClassifierType,
                p4 as LoaderConfig
            )
            9 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(parametersChanged = (changed and 0x91) != 144, flags = changed and 1)) {
                    // Same first-row rule as case 3, with a dashed divider before each row after
                    // the first.
                    if (index != 0) {
                        composer.startReplaceGroup(1438965099)
                        DashedDivider(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1439006422)
                        composer.endReplaceGroup()
                    }
                    itemRow(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val newsItem = p1 as NewsItem
                val onItemClicked = p2 as (NewsItem) -> Unit
                val composer = p3 as Composer
                val changed = p4 as Int
                // Masking with 0x7e keeps bits 1 to 6, the change state for the item and callback,
                // and drops bit 0 and any higher bits before passing the flags on.
                newsBanner(newsItem, onItemClicked, composer, changed and 0x7e)
                Unit
            }
            11 -> {
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                var changed = p4 as Int
                // Change state for the modifier is filled in the same way as the index in case 3.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 32 else 16)
                }
                if (composer.shouldExecute(parametersChanged = (changed and 0x91) != 144, flags = changed and 1)) {
                    // Chaining Modifier adds nothing, so the text modifier behaves like the one
                    // passed in.
                    val textModifier = modifier.then(Modifier)
                    val color = composer.consume(LocalColors).textColor()
                    // Draws the available-offers label using the themed text colour and label
                    // style read from the composition locals.
                    Text(
                        string(composer, R.string.discover_available_offers), textModifier, color, 0L, null,
                        0L, null, 0L, 2, false, 1, 0, null, composer.consume(LocalTypography).labelStyle,
                        composer, 0, 3120, 55288
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute(parametersChanged = (changed and 0x81) != 128, flags = changed and 1)) {
                    UserInfoSection(composer, 0)
                    Divider(0, 1, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same body as case 12.
            13 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute(parametersChanged = (changed and 0x81) != 128, flags = changed and 1)) {
                    UserInfoSection(composer, 0)
                    Divider(0, 1, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any classId not listed above, including negative values, reaches this branch.
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute(parametersChanged = (changed and 0x81) != 128, flags = changed and 1)) {
                    ContentLayout(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
