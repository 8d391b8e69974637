/*
 * Draws one workshop slot as a rounded, tappable card. An icon sits on the left, followed by a
 * column of three text lines that ends with an available-seat count beside an icon. Tapping
 * anywhere on the card passes the same slot back through onSlotSelected, so the caller decides
 * what selection does.
 */
package app.animation.workshop

import android.support.v4.media.session.a_2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import animation.iconRes

import com.md.mcdonalds.gomcdo.R

import components.IconText

import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

import modifiers.cardStyle

import app.lambda.x3_2

import theme.Dimens

import app.ui3.HorizontalSpacer
import app.selection.colorRes
import app.selection.dimenRes
import app.selection.painterRes
import app.selection.pluralsRes

@Composable
fun SlotCard(
    slot: WorkshopSlot,
    onSlotSelected: (WorkshopSlot) -> Unit
) {
    // The modifier order matters. clip comes before clickable so the press ripple stays inside the
    // rounded corners, and clickable comes before padding so the padded area is part of the touch
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .cardStyle()
            .clickable { onSlotSelected(slot) }
            .padding(dimenRes(R.dimen.normal)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the text lines carry the meaning.
        Image(
            painter = painterRes(slot.type.iconRes()),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            contentScale = m4.j_2.c
        )

        HorizontalSpacer(R.dimen.large)

        Column(
            verticalArrangement = Arrangement.spacedBy(dimenRes(R.dimen.thin))
        ) {
            Text(
                text = a_2.a(slot),
                style = x3_2.b.current.i
            )
            Text(
                text = slot.title,
                style = x3_2.b.current.g,
            )
            // The seat count is passed twice: first as the quantity that picks the plural form,
            // then as the format argument. So 1 and 3 can select different wordings while each
            // still shows its own number.
            IconText(
                text = pluralsRes(R.plurals.available_seats, slot.availableSeats, slot.availableSeats),
                style = x3_2.b.current.j,
                color = colorRes(R.color.textGray),
                iconRes = R.drawable.animation_children_number
            )
        }
    }
}
