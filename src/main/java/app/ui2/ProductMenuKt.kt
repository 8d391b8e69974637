/*
 * Renders the product section of a loaded offer and builds a configured instance from settings
 * copied out of an existing one. MenuContent dispatches on the product's type: ProductRow handles
 * products with choices and CategoryList handles simple products. buildJson copies every setting
 * from a source into a new builder and lets the caller change them. It then validates the result,
 * packs it into a configuration and hands the module a collector filled from that configuration.
 * defaultJson runs the same path from a fixed source.
 */
@file:JvmName("ProductMenuKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.richtext.htmlText
import app.theme.LocalAppSpacing
import app.ui.components.Notice
import app.loyalty.offer.OfferLoaded
import product.ProductWithChoice
import product.SimpleProduct
import app.product.choice.ProductChoicesSelection

@Composable
fun ColumnScope.MenuContent(
    state: OfferLoaded,
    onChangeChoice: (Any) -> Unit,
    onPersonalizationClick: (Any) -> Unit
) {
    // The when is a statement with no else, so a product of any other type renders nothing.
    when (val product = state.product) {
        is ProductWithChoice -> {
            ProductRow(
                state = state,
                onChangeChoice = onChangeChoice,
                onPersonalizationClick = onPersonalizationClick
            )
        }
        is SimpleProduct -> {
            CategoryList(
                simpleProduct = product,
                onPersonalizationClick = onPersonalizationClick
            )
        }
    }
}

fun buildJson(from: qj0.c_2, builderAction: (qj0.h_2) -> Unit): qj0.r_2 {
    val builder = qj0.h_2()
    
    builder.a = from.a.a
    builder.b = from.a.f
    builder.c = from.a.b
    builder.d = from.a.c
    builder.e = from.a.e
    // The checks below use these values as left by builderAction.
    var indent = from.a.g
    builder.f = indent
    builder.g = from.a.h
    var classDiscriminator = from.a.j
    builder.h = classDiscriminator
    var discriminatorMode = from.a.l
    builder.i = discriminatorMode
    builder.j = from.a.k
    builder.k = from.a.d
    builder.l = from.a.i
    builder.m = from.b
    
    // builderAction may overwrite any field. indent, classDiscriminator and discriminatorMode are
    // read again so that the checks see its changes.
    builderAction(builder)
    indent = builder.f
    classDiscriminator = builder.h
    discriminatorMode = builder.i
    
    // With builder.l set, the discriminator must still be exactly "type" and the mode must be
    // POLYMORPHIC. Otherwise IllegalArgumentException is thrown before any configuration exists.
    if (builder.l) {
        if (classDiscriminator != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
        }
        if (discriminatorMode != qj0.a_2.POLYMORPHIC) {
            throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
        }
    }
    
    // With builder.e false, the indent must stay four spaces. With it true, any other indent may
    // only contain space, tab, CR or LF: "\t" passes and "--" throws.
    if (!builder.e) {
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (indent != "    ") {
        for (char in indent) {
            if (char != ' ' && char != '\t' && char != '\r' && char != '\n') {
                throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent")
            }
        }
    }
    
    // Arguments are positional and do not follow builder field order (builder.k comes fourth,
    // builder.b sixth), so reordering either list silently swaps settings.
    val config = qj0.j_2(
        builder.a,
        builder.c,
        builder.d,
        builder.k,
        builder.e,
        builder.b,
        builder.f,
        builder.g,
        builder.l,
        builder.h,
        builder.j,
        builder.i
    )
    
    val module = builder.m
    val instance = qj0.r_2(config, module)
    
    // Only a module other than sj0.f_2.a gets a collector. The collector is filled from config.j,
    // config.i and whether config.l differs from NONE, then passed to module.a after the instance
    // already exists.
    if (module != sj0.f_2.a) {
        val collector = ce.a_2(0)
        collector.c = config.j
        collector.a = config.i
        collector.b = config.l != qj0.a_2.NONE
        module.a(collector)
    }
    
    return instance
}

fun defaultJson(builderAction: (qj0.h_2) -> Unit): qj0.r_2 {
    // Same path as buildJson, starting from the settings held by qj0.c_2.d.
    val customJson = buildJson(qj0.c_2.d, builderAction)
    return customJson
}

@Composable
fun ColumnScope.ProductRow(
    state: OfferLoaded,
    onChangeChoice: (Any) -> Unit,
    onPersonalizationClick: (Any) -> Unit
) {
    val product = state.product
    // An out-of-stock product gets a centred HTML notice followed by spacing, and its choices
    // below are disabled rather than hidden.
    if (product.isOutOfStock()) {
        htmlText(
            stringResource(R.string.menu_out_of_stock),
            Modifier.align(Alignment.CenterHorizontally)
        )
        Notice(LocalAppSpacing.current.sectionSpacing)
    }

    ProductChoicesSelection(
        quantity = product.quantity,
        enabled = !product.isOutOfStock(),
        unavailabilityComboText = null,
        onChangeChoice = onChangeChoice,
        onPersonalizationClick = onPersonalizationClick
    )
}

@Composable
fun ColumnScope.CategoryList(
    simpleProduct: SimpleProduct,
    onPersonalizationClick: (Any) -> Unit
) {
    val productInfos = simpleProduct.productInfos
    val ingredients = simpleProduct.ingredients

    // The info section appears only when productInfos has entries, and the excluded-ingredients
    // list likewise only when that list is non-empty.
    if (productInfos.isNotEmpty()) {
        ProductInfoSection(
            null,
            Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            onPersonalizationClick
        )
    }

    if (ingredients.excludedIngredients.isNotEmpty()) {
        ExcludedIngredientsList(list = ingredients.excludedIngredients)
    }
}
