/*
 * Provides small Compose building blocks for tip screens. TipCard turns a tip's theme into a tint
 * color and places TipContent inside TintedBox, which draws a full-width elevated Surface.
 * TitledText stacks an optional title, a main text and an optional subtitle, all in one color.
 * FullScreenMessage covers the screen with a dark background and loads an image from the message
 * string. Two extension helpers map a Nutriscore grade to its drawable and compute an integer
 * average item size plus spacing.
 */
package app.ui2

import app.tip.theme.ChoiceEnum
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.ui3.DimenSpacer
import app.ui3.RequestImage
import app.ui3.dimenToDp
import app.ui.content.TipContent
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.tip.Tip
import app.theme.Dimens
import va.ImageRequestBuilder
import va.applyDefaults
import app.ui.lazylist.PaintColor
import app.ui.lazylist.PaintItem
import app.ui.lazylist.PaintStyle
import androidx.compose.ui.res.colorResource

/**
 * showBorder is only passed on to TipContent; the card itself draws no border.
 */
@Composable
fun TipCard(tip: Tip, modifier: Modifier, showBorder: Boolean = true) {
    // For themes outside the seven listed, the when yields null, so let skips colorResource and
    // the elvis supplies Color.Unspecified; every branch ends as a Color.
    TintedBox(
        modifier = modifier,
        color = when (tip.theme) {
            ChoiceEnum.GOLD -> R.color.gold
            ChoiceEnum.GREEN -> R.color.green_brand
            ChoiceEnum.ULTRA_LIGHT_GREEN -> R.color.ultra_light_green
            ChoiceEnum.BROWN -> R.color.brown
            ChoiceEnum.BLUE -> R.color.blue
            ChoiceEnum.PURPLE -> R.color.purple
            ChoiceEnum.ORANGE -> R.color.orange
            // Other themes have no tint
            else -> null
        }?.let { colorResource(it) } ?: Color.Unspecified,
    ) {
        TipContent(
            tip = tip,
            showBorder = showBorder,
        )
    }
}

/**
 * The single color, which defaults to the white resource, is applied to all three Text calls.
 */
@Composable
fun TitledText(
    showTitle: Boolean,
    title: String,
    text: String,
    subtitle: String?,
    color: Color = colorResource(R.color.white),
) {
    Column(
        modifier = Modifier
            .padding(vertical = dimenToDp(R.dimen.xxlarge), horizontal = dimenToDp(R.dimen.large)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer is added only with the title, so when showTitle is false the main text sits
        // directly under the top padding.
        if (showTitle) {
            Text(
                text = title,
                color = color,
                style = MaterialTheme.typography.subtitle2,
            )
            DimenSpacer(R.dimen.normal)
        }
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        // A null subtitle drops both the spacer and the caption, but an empty string still draws
        // them.
        subtitle?.let {
            DimenSpacer(R.dimen.normal)
            Text(
                text = it,
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

@Composable
fun TintedBox(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    // height(IntrinsicSize.Max) makes the Surface as tall as its content's maximum intrinsic
    // height, while fillMaxWidth takes all the width offered.
    Surface(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max),
        color = color,
        elevation = Dimens.cardElevation,
    ) {
        content()
    }
}

@Composable
fun FullScreenMessage(message: String) {
    // alpha(0.5f) comes after background in the chain, so only the image drawn inside is faded and
    // the dark background stays opaque.
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.dark))
            .alpha(0.5f)
    ) {
        val request = ImageRequestBuilder(LocalContext.current)
        // The message string itself is used as the image request's data.
        request.data = message
        // applyDefaults runs on the builder after data is set and before build(), so its settings
        // end up in the built request.
        applyDefaults(request)
        RequestImage(
            request.build(),
            Modifier.fillMaxSize(),
            ContentScale.Crop,
            0f,
        )
    }
}

/**
 * The when has no else branch, so it must cover every Nutriscore value; adding a grade breaks
 * compilation here until it is mapped.
 */
fun Nutriscore.nutriscoreIcon(): Int =
    when (this) {
        Nutriscore.A -> R.drawable.ic_nutriscore_a
        Nutriscore.B -> R.drawable.ic_nutriscore_b
        Nutriscore.C -> R.drawable.ic_nutriscore_c
        Nutriscore.D -> R.drawable.ic_nutriscore_d
        Nutriscore.E -> R.drawable.ic_nutriscore_e
    }

/**
 * Gets visibleItems and itemSpacing by casting the receiver to PaintColor, and each size by
 * casting each item to PaintItem.
 */
val PaintStyle.averageScore: Int
    get() {
        val result = this as PaintColor
        val items = result.visibleItems
        // An empty list returns 0 without adding spacing, which also avoids dividing by zero.
        if (items.isEmpty()) return 0
        // Integer division truncates: sizes 10, 20 and 25 give 55 / 3 = 18, plus itemSpacing 4
        // gives 22.
        return items.sumOf { (it as PaintItem).size } / items.size + result.itemSpacing
    }
