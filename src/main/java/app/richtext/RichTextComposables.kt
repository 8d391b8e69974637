@file:JvmMultifileClass
@file:JvmName("TextComposablesKt")

package app.richtext

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R

// The rich-text composables that the screens import from app.richtext and that no file of the first commit holds
// (nor their compiled bodies): each is written from its callers, in the form their calls take (named arguments,
// what they pass). Where the callers of one name pass another version's parameter names, a thin overload under
// those names hands on to the same composable (Kotlin resolves named arguments against each overload).

/**
 * An information message: the info icon (or [iconRes]) before [text], in [style] (the current text style by
 * default). Inferred from the callers (the trusted-devices notice, the cart's notices, the card screens): a short
 * explanatory line with an icon; [showIcon] false (the payment screens' InfoMessage) leaves the icon out.
 */
@Composable
fun infoMessage(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    style: TextStyle? = null,
    showIcon: Boolean = true,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        if (showIcon) {
            Image(
                painter = painterResource(iconRes ?: R.drawable.ic_information),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(8.dp))
        }
        Text(text = text, style = style ?: LocalTextStyle.current)
    }
}

/** [infoMessage] as the cart's notices call it (the text by the name textMsg). */
@Composable
fun infoMessage(modifier: Modifier = Modifier, textMsg: String, style: TextStyle? = null) =
    infoMessage(text = textMsg, modifier = modifier, style = style)

/** [infoMessage] under the name the payment screens call it, with the style by the name textStyle. */
@Composable
fun InfoMessage(text: String, showIcon: Boolean = true, textStyle: TextStyle? = null) =
    infoMessage(text = text, style = textStyle, showIcon = showIcon)

/**
 * A notice: [text] in [style] under the given modifier, as the ANCV payment and vehicle screens show their
 * explanation lines (the callers pass the theme's mention style).
 */
@Composable
fun noticeText(text: String, modifier: Modifier = Modifier, style: TextStyle? = null) {
    Text(text = text, modifier = modifier, style = style ?: LocalTextStyle.current)
}

/**
 * A text that runs [onClick] when tapped, underlined as a link (the account deletion's "my account" question, the
 * address details' change action, "learn more", the dishes return help).
 */
@Composable
fun clickableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        style = (style ?: LocalTextStyle.current).copy(textDecoration = TextDecoration.Underline),
    )
}

/**
 * A text given as HTML (bold, italics, links of the string resources), read through the library's
 * AnnotatedString.fromHtml; a link opens through the platform's URI handler. [maxLines] and [overflow] as Text.
 */
@Composable
fun htmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = AnnotatedString.fromHtml(text, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))),
        modifier = modifier,
        style = style ?: LocalTextStyle.current,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * The string [textResourceId] with its links: each [LinkWithResource]'s text (its own string resource) is
 * underlined where it stands in the sentence and runs its action when tapped. A link whose text is not found in
 * the sentence adds nothing. Written from the consent, register and payment legal callers.
 */
@Composable
fun linkText(
    @StringRes textResourceId: Int,
    links: List<LinkWithResource>,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
) {
    val text = stringResource(textResourceId)
    val linkTexts = links.map { stringResource(it.linkTextRes) }
    val annotated = buildAnnotatedString {
        append(text)
        links.forEachIndexed { index, link ->
            val start = text.indexOf(linkTexts[index])
            if (start >= 0) {
                addLink(
                    LinkAnnotation.Clickable(
                        tag = linkTexts[index],
                        styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                    ) { link.onLinkClicked() },
                    start,
                    start + linkTexts[index].length,
                )
            }
        }
    }
    Text(text = annotated, modifier = modifier, style = style ?: LocalTextStyle.current)
}

/** [linkText] as the register screen calls it (the sentence by the name text). */
@Composable
fun linkText(links: List<LinkWithResource>, @StringRes text: Int, modifier: Modifier = Modifier, style: TextStyle? = null) =
    linkText(textResourceId = text, links = links, modifier = modifier, style = style)

/** [linkText] as the payment legal mentions call it (the links by the name annotations). */
@Composable
fun linkText(modifier: Modifier = Modifier, @StringRes textResourceId: Int, annotations: List<LinkWithResource>, style: TextStyle? = null) =
    linkText(textResourceId = textResourceId, links = annotations, modifier = modifier, style = style)

/** Each item of [items] on its own line after a bullet, in [style] (the fraud victim's explanation steps). */
@Composable
fun bulletList(items: List<String>, style: TextStyle) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { item ->
            Row {
                Text(text = "\u2022", style = style)
                Spacer(Modifier.width(8.dp))
                Text(text = item, style = style)
            }
        }
    }
}

/**
 * The string [resId] filled with the texts of [args], each laid out in its own span style where it stands (the
 * saved address line: its type in bold, then the address), as styledTexts does for a Text; here the annotated
 * string itself, for the caller to show.
 */
@Composable
fun annotatedStringResource(@StringRes resId: Int, args: List<SpanStyledText>): AnnotatedString {
    val text = stringResource(resId, *args.map { it.styledText }.toTypedArray())
    val builder = AnnotatedString.Builder(text)
    args.forEach { arg ->
        val start = text.indexOf(arg.styledText)
        if (start >= 0) {
            arg.render(builder, start, start + arg.styledText.length)
        }
    }
    return builder.toAnnotatedString()
}

/**
 * A label with its icon: [iconRes] before [text], [iconPadding] between them (the address lines: the address
 * type's icon, the location pin), the text in [textStyle] with [overflow] after [maxLines].
 */
@Composable
fun labelContent(
    text: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    iconPadding: Dp = 8.dp,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (iconRes != null) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Spacer(Modifier.width(iconPadding))
        }
        Text(text = text, style = textStyle, overflow = overflow, maxLines = maxLines)
    }
}

/** [labelContent] for a plain String. */
@Composable
fun labelContent(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    iconPadding: Dp = 8.dp,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = labelContent(AnnotatedString(text), textStyle, modifier, iconRes, iconPadding, overflow, maxLines)

/**
 * [text] in [style] followed by the image [imageId] as part of the text (so it wraps with the last word), sized
 * [imageSize] after a gap of [imagePadding]: the favourite restaurant's name with its star.
 */
@Composable
fun styledTextWithIcon(
    text: String,
    style: TextStyle,
    @DrawableRes imageId: Int,
    imageDescription: String? = null,
    imagePadding: Dp = 0.dp,
    imageSize: Dp,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    val iconId = "icon"
    val annotated = buildAnnotatedString {
        append(text)
        append(" ")
        // The inline content needs a non-empty alternate text: without a description, Compose's default.
        if (imageDescription.isNullOrEmpty()) appendInlineContent(iconId) else appendInlineContent(iconId, imageDescription)
    }
    val width = with(LocalDensity.current) { (imageSize + imagePadding).toSp() }
    val height = with(LocalDensity.current) { imageSize.toSp() }
    val inline = mapOf(
        iconId to InlineTextContent(Placeholder(width, height, PlaceholderVerticalAlign.TextCenter)) {
            Image(
                painter = painterResource(imageId),
                contentDescription = imageDescription,
                modifier = Modifier.padding(start = imagePadding).size(imageSize),
            )
        },
    )
    Text(
        text = annotated,
        modifier = modifier,
        style = style,
        inlineContent = inline,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** [htmlText] in the receiver form the offer details call (`description.htmlText(modifier, style)`). */
@Composable
fun String.htmlText(modifier: Modifier = Modifier, style: TextStyle? = null) =
    htmlText(text = this, modifier = modifier, style = style)

/**
 * The text in its receiver form as the delivery terms call it: its HTML marks read as htmlText does, its links in
 * [linkStyle]; a tap on a link runs [onClick] when one is given (the partner's terms page), else opens the link.
 */
@Composable
fun String.spannedTextWithFallback(linkStyle: TextStyle, onClick: (() -> Unit)? = null) {
    val listener = onClick?.let { click -> LinkInteractionListener { click() } }
    Text(
        text = AnnotatedString.fromHtml(this, TextLinkStyles(linkStyle.toSpanStyle()), listener),
        style = LocalTextStyle.current,
    )
}

/**
 * A page's rich text (the cold content pages' HTML): [text] read as htmlText does, in [style], its links in
 * [linkTextStyle]; a tapped link's URL goes to [onLinkClick].
 */
@Composable
fun Text2(
    text: String,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    linkTextStyle: TextStyle? = null,
) {
    val listener = LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) } }
    Text(
        text = AnnotatedString.fromHtml(
            text,
            TextLinkStyles(linkTextStyle?.toSpanStyle() ?: SpanStyle(textDecoration = TextDecoration.Underline)),
            listener,
        ),
        modifier = modifier,
        style = style ?: LocalTextStyle.current,
    )
}

/** A text in [style] and [color] (the exclusivity reward's expiration date). */
@Composable
fun StyledText(text: String, style: TextStyle, color: Color = Color.Unspecified, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = style, color = color)
}

/** The string [textId] with its parts [things] laid in, each in its own style: [styledTexts] (the notification
 *  permission's reasons). */
@Composable
fun StyledText(@StringRes textId: Int, things: List<Renderer>, style: TextStyle, modifier: Modifier = Modifier) =
    styledTexts(textResId = textId, arguments = things, modifier = modifier, style = style)

/** The string [textResId] with its parts [arguments] in their own span styles: [styledTexts] (the exchange success). */
@Composable
fun RichText(@StringRes textResId: Int, arguments: List<Renderer>, style: TextStyle, modifier: Modifier = Modifier) =
    styledTexts(textResId = textResId, arguments = arguments, modifier = modifier, style = style)

/** A description with HTML marks, read as [htmlText] does (the onboarding pages). */
@Composable
fun RichText(text: String, style: TextStyle, modifier: Modifier = Modifier) =
    htmlText(text = text, modifier = modifier, style = style)

/**
 * [text] after the icon [iconRes] in [color], [iconSpacing] between them (the exclusivity reward's tag: a check
 * when the code is available, an alert while the form waits).
 */
@Composable
fun IconText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    iconSpacing: Dp = 4.dp,
    @DrawableRes iconRes: Int,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null,
        )
        Spacer(Modifier.width(iconSpacing))
        Text(text = text, style = style, color = color)
    }
}
