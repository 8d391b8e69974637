package dishes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.dishes.ActionInfo
import app.theme.SizeTokens
import app.ui.components.Divider
import app.ui.components.PrimaryButton
import app.ui.components.ScreenTopBar
import app.ui3.DimenSpacer
import com.md.mcdonalds.gomcdo.R

/*
 * The reusable-dishes screens in source form, under the names the fragments import (DishesAnnouncementFragment:
 * DishesSurface; DishesTutorialFragment: DishesSheet). Written from the Compose compiler's output form,
 * app/dishes/DishesScreen.java, which stays left out, and from its restart and slot lambdas (ComposeFactoryFunction
 * kinds 16-18, ComposeLambda 18, ScaffoldLambda 6, ComposeContentLambda 25-28), whose kinds name each piece.
 * Inferred (the output form names a library piece only by an obfuscated name): the surface's content gets the
 * scaffold's padding (its content lambda is left out); the announcement's "tag" (WidgetsKt.tag, which has no body
 * anywhere) is not drawn; the surface's header (ComponentsKt.TextHeader, which exists nowhere) is the title in the
 * theme's headline style.
 */

/** The announcement: a scaffold under the title header, its content the announcement and the steps; [onBackPressed] is the button's. */
@Composable
fun DishesSurface(onBackPressed: () -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            Text(
                text = stringResource(R.string.mcdo_dishes),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(dimensionResource(R.dimen.normal))
            )
        },
    ) { padding ->
        DishesContent(onBackPressed, Modifier.padding(padding))
    }
}

/** The tutorial: a top bar with a close button ([onBackPressed]), the tutorial's image and the steps. */
@Composable
fun DishesSheet(onBackPressed: () -> Unit) {
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = { DishesTopBar(onBackPressed) },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen.large))
        ) {
            Image(
                painter = painterResource(R.drawable.dishes_tutorial),
                contentDescription = null,
                modifier = Modifier.width(SizeTokens.DIALOG_SIZE_LARGE.dp).align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
            )
            DimenSpacer(R.dimen.large)
            HowToReturnDishes()
        }
    }
}

@Composable
private fun DishesTopBar(onClose: () -> Unit) =
    ScreenTopBar(title = stringResource(R.string.mcdo_dishes), iconRes = R.drawable.ic_close_24, onBack = onClose)

/** The announcement and the steps, scrolling, over the "Understood" button (R.string.understood) at the foot. */
@Composable
private fun DishesContent(onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(bottom = dimensionResource(R.dimen.normal)),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(
                start = dimensionResource(R.dimen.large),
                top = dimensionResource(R.dimen.normal),
                end = dimensionResource(R.dimen.large),
                bottom = dimensionResource(R.dimen.xxxlarge),
            )
        ) {
            DishesAnnouncement()
            DimenSpacer(R.dimen.huge)
            HowToReturnDishes()
        }
        UnderstoodButton(onClick)
    }
}

@Composable
private fun ColumnScope.DishesAnnouncement() {
    Image(
        painter = painterResource(R.drawable.announcement),
        contentDescription = null,
        modifier = Modifier.height(SizeTokens.DIALOG_SIZE_LARGE.dp).align(Alignment.CenterHorizontally),
        contentScale = ContentScale.Fit,
    )
    DimenSpacer(R.dimen.large)
    DimenSpacer(R.dimen.small)
    Text(stringResource(R.string.dishes_announcement), style = MaterialTheme.typography.headlineSmall)
    DimenSpacer(R.dimen.normal)
    Text(stringResource(R.string.dishes_announcement_description), style = MaterialTheme.typography.bodyMedium)
}

/** A title, one row per step (numbered from the second, the number in bold), a thanks heading, a packaging note in gray. */
@Composable
private fun HowToReturnDishes() {
    Column {
        Text(stringResource(R.string.how_bring_back_dishes), style = MaterialTheme.typography.titleLarge)
        DimenSpacer(R.dimen.huge)
        ActionInfo.entries.forEachIndexed { index, info ->
            if (index > 0) DimenSpacer(R.dimen.normal)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(info.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(SizeTokens.ICON_SIZE_DEFAULT.dp),
                )
                DimenSpacer(R.dimen.large)
                val text = buildAnnotatedString {
                    if (index > 0) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("$index. ") }
                    append(stringResource(info.textRes))
                }
                Text(text, style = MaterialTheme.typography.bodyLarge)
            }
        }
        DimenSpacer(R.dimen.huge)
        Text(stringResource(R.string.thanks_for_contribution), style = MaterialTheme.typography.titleMedium)
        DimenSpacer(R.dimen.normal)
        Text(
            stringResource(R.string.information_about_packaging),
            color = colorResource(R.color.textGray),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** A divider, a space and the full-width "Understood" button. */
@Composable
private fun UnderstoodButton(onClick: () -> Unit) {
    Column {
        Divider()
        DimenSpacer(R.dimen.normal)
        PrimaryButton(
            text = stringResource(R.string.understood),
            enabled = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.large)),
            onClick = onClick,
        )
    }
}
