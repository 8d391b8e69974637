/*
 * Compose pieces that show a saved card's expiry date and number, plus a recursive flattener for
 * InfoContainer trees. showCardNumberField puts a caption above showCardTypeItem, which places the
 * card-type icon to the left of the number text. flattenInto walks a tree depth-first and appends
 * into the caller's list, so items land in tree order.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.CardType
import app.payment.selection.PaymentMethodResources
import app.camera.info.InfoContainer
import app.camera.info.InfoGroup
import app.camera.InfoLeaf
import app.camera.InfoWrapper
import java.util.ArrayList

object CardFields {

    @Composable
    fun showExpiryField(text: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.thin)),
        ) {
            Text(
                text = stringResource(R.string.payment_add_card_hint_expiry),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.caption,
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
            )
        }
    }

    @Composable
    fun showCardTypeItem(text: String, type: CardType?) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes from PaymentMethodResources.getCardIconRes, which is given the card
            // type unchanged, including null.
            Image(
                painter = painterResource(PaymentMethodResources.getCardIconRes(type)),
                contentDescription = stringResource(R.string.checked),
            )
            // Keeps a small fixed gap between the icon and the number text.
            HorizontalSpacer(R.dimen.xxsmall)
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
            )
        }
    }

    @Composable
    fun showCardNumberField(text: String, type: CardType?) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.thin)),
        ) {
            Text(
                text = stringResource(R.string.payment_add_card_hint_number),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.caption,
            )
            // Reuses the icon row so the number field shows the card type next to the number.
            showCardTypeItem(text, type)
        }
    }

    /**
     * Appends to target and returns nothing, so the caller owns the list and can pass a non-empty
     * one to accumulate. For example, group[leaf a, group[leaf b], other x] appends a, b, then
     * InfoWrapper(x).
     */
    fun flattenInto(
        info: InfoContainer,
        target: ArrayList<Any>,
    ) {
        // Only InfoGroup is recursed into and only InfoLeaf is unwrapped; every other container is
        // kept whole inside an InfoWrapper.
        when (info) {
            is InfoGroup -> {
                for (child in info.children) {
                    // Recursion goes as deep as the groups are nested, and each child finishes
                    // before the next one starts.
                    flattenInto(child, target)
                }
            }

            is InfoLeaf -> {
                target.add(info.value)
            }

            else -> {
                target.add(InfoWrapper(info))
            }
        }
    }
}
