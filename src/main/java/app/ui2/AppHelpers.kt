/*
 * Holds standalone helpers that draw a graphics layer onto a draw scope's canvas, copy one legacy
 * preference into a new editor, and turn nutrition values and ingredients into lists of UI items.
 * The drawing function opens canvas state in steps (shadow, software transform, clip), records the
 * layer as a dependency of the parent layer, draws, then closes those steps in reverse order. The
 * nutrition builders walk fixed lists of lookups and drop any entry whose values are absent. The
 * functions share no state.
 */
package app.ui2

import android.content.SharedPreferences
import android.graphics.Paint
import android.util.Log
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.camera.StringFormatter
import app.nutrition.CarbohydrateNutrient
import app.nutrition.CompositeNutrient
import app.nutrition.EnergyNutrientPair
import app.nutrition.FatNutrient
import app.nutrition.FiberNutrient
import app.nutrition.IngredientUi
import app.nutrition.ItemLookup
import app.nutrition.KcalNutrient
import app.nutrition.NutrientGroup
import app.nutrition.NutrientPair
import app.nutrition.NutritionalValuePercent
import app.nutrition.PackedValue
import app.nutrition.ProteinNutrient
import app.nutrition.SaltNutrient
import app.nutrition.SaturatedFatNutrient
import app.nutrition.SingleValue
import app.nutrition.SugarsNutrient
import app.privacy.PreferenceKey
import app.product.NutritionalValue
import fr.rallelix.mcdplus.domain.product.Ingredient
import java.util.Locale

fun drawLayer(drawScope: y3.f_2, layer: GraphicsLayer) {
    val drawCanvas = drawScope.k0().i()
    val parentLayer = drawScope.k0().f()

    val layerState = layer.a

    // When layer.s is set, nothing is drawn and no canvas state is opened, so nothing needs
    // restoring.
    if (layer.s) return
    layer.a()
    if (!layerState.o()) {
        try {
            layer.a.u(layer.b, layer.c, layer, layer.e)
        } catch (_: Throwable) {
            // recording failures are ignored
        }
    }

    // The same flag guards the matching closing call after drawing, so both calls must stay
    // paired.
    val hasShadow = layerState.K() > 0.0f
    if (hasShadow) {
        drawCanvas.u()
    }

    val nativeCanvas = w3.d_2.a(drawCanvas)

    // Apply view transformations in software layers
    val isHardwareAccelerated = nativeCanvas.isHardwareAccelerated
    if (!isHardwareAccelerated) {
        // layer.t packs two 32-bit ints: the high half is left and the low half is top. For
        // example, (10 shl 32) or 20 gives left 10 and top 20. layer.u packs width and height the
        // same way, and these are added to the origin to get right and bottom.
        val layerLeft = (layer.t shr 32).toInt().toFloat()
        val layerTop = (layer.t and 4294967295L).toInt().toFloat()
        val layerRight = (layer.u shr 32).toInt() + layerLeft
        val layerBottom = (layer.u and 4294967295L).toInt() + layerTop
        val alpha = layerState.a()
        val colorFilter = layerState.k()
        val blendMode = layerState.M()
        // A saveLayer is only needed when alpha, blend mode, color filter or the j() == 1
        // condition requires offscreen compositing; otherwise a plain save is enough. The paint is
        // built once and cached in layer.p, then updated on each draw.
        if (alpha < 1.0f || blendMode != 3 /*BlendMode.SrcOver*/ ||
            colorFilter != null || layerState.j() == 1
        ) {
            nativeCanvas.saveLayer(
                layerLeft, layerTop, layerRight, layerBottom,
                (layer.p ?: w3.k0_2.g().also { layer.p = it }).apply {
                    D(alpha)
                    E(blendMode)
                    G(colorFilter)
                }.c as Paint
            )
        } else nativeCanvas.save()
        // Translate runs before concat, so the layer's matrix is applied in coordinates whose
        // origin is the layer's top-left corner.
        nativeCanvas.translate(layerLeft, layerTop)
        nativeCanvas.concat(layerState.I())
    }

    // Clipping is only applied on the software path and when layer.w is set. The same flag later
    // guards the matching closing call.
    val clipToBounds = !isHardwareAccelerated && layer.w
    if (clipToBounds) {
        drawCanvas.i()
        when (val shape = layer.d()) {
            is w3.f0_2 -> w3.p_2.o(drawCanvas, shape.a)
            is w3.g0_2 -> {
                // The cached path in layer.m is rewound and reused so that no new path is
                // allocated on each draw.
                val path = layer.m?.apply { a.rewind() }
                    ?: w3.k_2.a().also { layer.m = it }
                w3.h_2.c(path, shape.a)
                drawCanvas.b(path)
            }

            is w3.e0_2 -> drawCanvas.b(shape.a)
        }
    }

    // A single child is stored directly in b. When a second child arrives, b and the new layer are
    // moved into a set stored in d, and b is cleared. After that, later children are added to the
    // set.
    if (parentLayer != null) {
        with(parentLayer.r) {
            if (!a) {
                w3.b0_2.a("Only add dependencies during a tracking")
            }
            val set1 = (d as n1.o0_2?)
            if (set1 != null) {
                set1.d(layer)
            } else if ((b as GraphicsLayer?) != null) {
                val set = n1.o0_2()
                val set2 = (b as GraphicsLayer?)
                set.d(set2!!)
                set.d(layer)
                d = set
                b = null
            } else {
                b = layer
            }
            val previousSet = (e as n1.o0_2?)
            // The counter layer.q is raised when the layer is absent from the previous set in e,
            // or differs from the single previous child in c. If c holds this same layer, c is
            // cleared and the counter is left unchanged.
            val mightRedraw = if (previousSet != null) {
                !previousSet.l(layer)
            } else if ((c as GraphicsLayer?) !== layer) {
                true
            } else {
                c = null
                false
            }
            if (mightRedraw) {
                layer.q++
            }
        }
    }

    if (!w3.d_2.a(drawCanvas).isHardwareAccelerated) {
        val params = layer.o ?: y3.b_2().also { layer.o = it }
        val dc = params.b
        val density = layer.b
        val layoutDirection = layer.c
        val size = SizeConverter.toSize(layer.u)

        // temporarily replace the draw context values with the layer's for this draw
        val previousDensity = dc.density
        val previousLayoutDirection = dc.layoutDirection
        val previousCanvas = dc.i()
        val previousSize = dc.a()
        val previousLayer = dc.c as GraphicsLayer?
        dc.j(density)
        dc.g(layoutDirection)
        dc.h(drawCanvas)
        dc.d(size)
        dc.c = layer
        drawCanvas.i()

        try {
            layer.c(params)
        } finally {
            // restore the previous draw context values
            drawCanvas.e()
            dc.j(previousDensity)
            dc.g(previousLayoutDirection)
            dc.h(previousCanvas)
            dc.d(previousSize)
            dc.c = previousLayer
        }
    } else {
        layerState.d(drawCanvas)
    }

    // These closing calls mirror the opening ones, in reverse order, guarded by the same flags.
    if (clipToBounds) {
        drawCanvas.e()
    }
    if (hasShadow) {
        drawCanvas.j()
    }

    // Undo the view transformations applied in software layers.
    if (!isHardwareAccelerated) {
        // This restore pairs with either the saveLayer or the save above.
        nativeCanvas.restore()
    }
}

/**
 * Reads the value stored under key.prefId and writes it under key.source.name, using the typed
 * getter chosen by code 0 to 3. A missing key, or any other code, writes nothing. Exceptions, such
 * as a stored type that differs from the expected one, are logged and not rethrown. The editor is
 * not committed here, so the caller must apply or commit it.
 */
fun migrateOldPref(prefName: String, prefs: SharedPreferences, key: PreferenceKey, editor: SharedPreferences.Editor) {
    val prefId = key.prefId
    val prefKey2 = key.source
    try {
        if (prefs.contains(prefId)) {
            when (StringFormatter.toPrefTypeCode(key.prefType)) {
                0 -> {
                    val b0 = prefs.getBoolean(prefId, false)
                    editor.putBoolean(prefKey2.name, b0)
                }

                1 -> {
                    val i0 = prefs.getInt(prefId, 0)
                    editor.putInt(prefKey2.name, i0)
                }

                2 -> {
                    val l0 = prefs.getLong(prefId, 0L)
                    editor.putLong(prefKey2.name, l0)
                }

                3 -> {
                    val s0 = prefs.getString(prefId, "")
                    editor.putString(prefKey2.name, s0)
                }
            }
        }
    } catch (e: Exception) {
        Log.e("CSLIB|OldPrefsMigration", "Migrating $prefName ${key.key} -> $prefKey2", e)
    }
}

/**
 * Builds one entry per group, in a fixed order, and skips any group whose values are missing. The
 * text is mapValue's result followed by the unit, lowercased with Locale.ROOT so the device locale
 * cannot change the letters. For example, 12 with unit "G" gives "12g".
 */
fun List<NutritionalValue>.buildLabeledItems(mapValue: (NutritionalValue) -> Any?): ArrayList<NutrientGroup> {
    val dataGroups = arrayListOf<Any>(
        EnergyNutrientPair,
        CompositeNutrient.FATS,
        CompositeNutrient.CARBOHYDRATES,
        SaltNutrient,
        FiberNutrient,
        ProteinNutrient
    )

    return dataGroups.mapNotNullTo(ArrayList<NutrientGroup>()) { group ->
        when (group) {
            is ItemLookup -> {
                val item = group.findItem(this)
                if (item != null) SingleValue(
                    group.id,
                    "${mapValue(item)}${item.unit.toLowerCase(Locale.ROOT)}"
                ) else null
            }
            is NutrientPair<*> -> {
                val primaryItem = group.primary.findItem(this)
                // The secondary lookup runs only when the primary was found. A pair yields a
                // PackedValue only when both values exist.
                val secondaryItem = if (primaryItem != null) group.secondary.findItem(this) else null

                if (primaryItem != null && secondaryItem != null) PackedValue(
                    group.primary.id,
                    "${mapValue(primaryItem)}${primaryItem.unit.toLowerCase(Locale.ROOT)}",
                    group.secondaryLabelRes,
                    "${mapValue(secondaryItem)}${secondaryItem.unit.toLowerCase(Locale.ROOT)}"
                )
                else null
            }
            else -> null
        }
    }
}

fun buildNutrientItems(ingredients: ArrayList<NutritionalValue>): ArrayList<NutritionalValuePercent> {
    return listOf<ItemLookup>(
        KcalNutrient,
        FatNutrient,
        SaturatedFatNutrient,
        CarbohydrateNutrient,
        SugarsNutrient,
        SaltNutrient
    ).mapNotNullTo(ArrayList<NutritionalValuePercent>()) { unpackedValue ->
        val value = unpackedValue.findItem(ingredients)
        // An entry is omitted when its lookup finds nothing or its percent is null. Otherwise the
        // percent is shown through toInt followed by "%".
        if (value?.percent != null) {
            NutritionalValuePercent(
                unpackedValue.id,
                "${(value.percent?.toInt()).toString()}%"
            )
        } else null
    }
}

fun List<Ingredient>.toIngredientItems(): ArrayList<IngredientUi> {
    // The list is preallocated to the input size and keeps the input order. The second
    // IngredientUi argument is always null.
    return ArrayList<IngredientUi>(size).apply {
        this@toIngredientItems.forEach { item ->
            add(IngredientUi(item.label, null, item.ref, item.customizable, item.excluded, item.order))
        }
    }
}
