/*
 * Draws the delivery details card in Compose: a title, then a bordered column of icon rows for the
 * estimated delivery time with the partner logo, the address with an instructions link, and the
 * phone number with a modify link. DeliveryDetails decides which rows appear from nullable inputs,
 * and OptionRow gives each row its icon, spacing and divider. The composables hold no state and
 * only forward clicks to the caller's callbacks. A Context extension at the end resolves a file
 * path inside a datastore folder.
 */
package com.google.common.reflect

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.personaldata.DetailsTitle
import app.theme.CornerShapes
import app.theme.LocalMcDoSpacing
import app.theme.McDoTypography
import app.theme.SizeTokens
import app.di3.ShortTimeFormat
import app.ui.components.Divider
import app.ui2.ProtobufWireReader
import app.ui3.Gap
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import java.io.File
import java.time.LocalTime
import app.richtext.clickableText
import androidx.compose.ui.res.painterResource

@Composable
internal fun DeliveryDetails(
  currentLocality: Locality?,
  phoneNumber: String?,
  deliveryPartnerType: DeliveryPartnerType,
  onAddressDetailsChange: () -> Unit,
  onPhoneNumberChange: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    DetailsTitle(R.string.details_delivery_title)
    // Bordered card holding one row per delivery detail.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .border(
          BorderStroke(SizeTokens.borderWidth, CornerShapes.CORNER_SHAPES.current.colors.border),
          RoundedCornerShape(SizeTokens.cornerRadius),
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The delivery time row always appears and keeps OptionRow's default divider.
      OptionRow(
        icon = R.drawable.eat_type_delivery,
      ) {
        DeliveryTimeSection(deliveryPartnerType)
      }
      // The address row appears only with a known locality, and its divider is drawn only when the
      // phone row follows it.
      if (currentLocality != null) {
        OptionRow(
          icon = R.drawable.home_menu_restaurants,
          showDivider = phoneNumber != null,
        ) {
          AddressSection(
            locality = currentLocality,
            onAddressDetailsChanged = onAddressDetailsChange,
          )
        }
      }
      // The phone row is always last, so it never draws a divider.
      if (phoneNumber != null) {
        OptionRow(
          icon = R.drawable.ic_user_phone,
          showDivider = false,
        ) {
          AddressEditRow(
            text = phoneNumber,
            onClick = onPhoneNumberChange,
          )
        }
      }
    }
  }
}

/**
 * Shows the full address, then any non-empty extra details, then a link whose label depends on
 * whether such details exist; the link always calls onAddressDetailsChanged.
 */
@Composable
private fun AddressSection(
  locality: Locality,
  onAddressDetailsChanged: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    AddressText(locality.fullAddress)

    // Empty details count as missing, so a blank string neither adds a second line nor switches
    // the link to the modify label.
    val additionalAddressDetails = locality.addressDetails?.takeIf { it.isNotEmpty() }
    additionalAddressDetails?.let { details ->
      Gap(FontCache.cache.current.small)
      AddressText(details)
    }

    Gap(FontCache.cache.current.small)
    // Empty text was already turned into null above, so this is in effect a null check: null or ""
    // gives the add-instructions label, while "Door B" gives the modify label.
    val actionText = if (additionalAddressDetails.isNullOrEmpty()) {
      R.string.add_delivery_instructions
    } else {
      R.string.all_modify_button
    }
    clickableText(
      text = string(actionText),
      onClick = onAddressDetailsChanged,
    )
  }
}

/**
 * A text line followed by a modify link; DeliveryDetails uses it for the phone number row.
 */
@Composable
fun AddressEditRow(
  text: String,
  onClick: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    AddressText(text)
    Gap(FontCache.cache.current.small)
    clickableText(
      text = string(R.string.all_modify_button),
      onClick = onClick,
    )
  }
}

@Composable
private fun DeliveryTimeSection(deliveryPartnerType: DeliveryPartnerType) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    PartnerSection(deliveryPartnerType)
    // Estimated delivery window: 20 to 30 minutes from now, shown as e.g. "12h20".
    val time = ShortTimeFormat.shortTimeFormatter
    // Read on every recomposition and not remembered, so the window moves forward each time this
    // recomposes; LocalTime wraps at midnight, so 23:50 gives 00:10 to 00:20.
    val now = LocalTime.now()
    val minTime = now.plusMinutes(20).format(time).replace(":", "h")
    val maxTime = now.plusMinutes(30).format(time).replace(":", "h")
    AddressText(
      text = formatString(R.string.payment_delivery_time, minTime, maxTime),
    )
  }
}

@Composable
private fun PartnerSection(deliveryPartnerType: DeliveryPartnerType) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
  ) {
    AddressText(string(R.string.delivery_partner))
    Gap(FontCache.cache.current.extraSmall)
    // The logo resource comes from ProtobufWireReader.getPartnerLogoRes, and its content
    // description names the partner so screen readers announce it.
    Image(
      painter = painterResource(ProtobufWireReader.getPartnerLogoRes(deliveryPartnerType)),
      contentDescription = formatString(
        R.string.delivery_partner_icon_description,
        deliveryPartnerType.deliveryName,
      ),
      modifier = Modifier.height(SizeTokens.logoHeight),
    )
  }
}

/**
 * Every text line of the card goes through here, so changing this style changes all of them.
 */
@Composable
private fun AddressText(text: String) {
  Text(
    text = text,
    style = McDoTypography.cache.current.body,
  )
}

/**
 * Places a leading icon beside a column holding the content, a medium gap and an optional
 * full-width divider; the divider sits inside that column, so it starts after the icon rather than
 * at the card's edge.
 */
@Composable
private fun OptionRow(
  icon: Int,
  showDivider: Boolean = true,
  content: @Composable () -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The null description makes the icon decorative, so accessibility services skip it and the
    // row's text carries the meaning.
    Icon(
      painter = painterResource(icon),
      contentDescription = null,
      modifier = Modifier
        .padding(FontCache.cache.current.medium)
        .size(FontCache.cache.current.large),
    )
    Column(
      modifier = Modifier.padding(top = FontCache.cache.current.medium),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        modifier = Modifier.padding(end = FontCache.cache.current.medium),
      ) {
        content()
      }
      Gap(FontCache.cache.current.medium)
      if (showDivider) {
        Divider(Modifier.fillMaxWidth())
      }
    }
  }
}

/**
 * Builds the path filesDir/datastore/<fileName>, e.g. "prefs.pb" gives
 * filesDir/datastore/prefs.pb; going through applicationContext gives the same path from any
 * Context of the app, and nothing is created on disk here.
 */
internal fun Context.getDataStoreFile(fileName: String): File {
  return File(this.applicationContext.filesDir, "datastore/$fileName")
}
