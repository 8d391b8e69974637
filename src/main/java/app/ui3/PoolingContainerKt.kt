/*
 * ClickableText places text with an optional prefix icon and a suffix icon inside a Button. When
 * flagged, it fills color, style, tint, spacing and padding from composer lookups and resources,
 * and the resolved values then flow into both the content lambda and the restart scope. Each
 * parameter owns three bits of dirty, shifted 1+3×index. The View extensions walk descendants
 * calling each pooling-container listener, and attach a listener holder under a view tag the first
 * time one is requested.
 */
@file:JvmName("PoolingContainerKt")

package app.ui3

import app.ui2.xf
import android.view.View
import com.md.mcdonalds.gomcdo.R
import components.Button
import tokens.Dimensions

fun ClickableText(
    text: String,
    prefixIcon: Int?,
    suffixIcon: Int,
    color: Long,
    style: z4.q0_2,
    iconTint: Long,
    iconSpacing: Float,
    contentPadding: x1.j1_2,
    padding: Float,
    onClick: () -> Unit,
    s: a3.s,
    changed: Int,
    default: Int,
) {
    val composer = s as a3.y_2
    composer.a0(1477673143)
    // For each slot, the caller's bits are kept when already set. Otherwise the slot gets the
    // higher value (4, 32, 256, …) when the composer.g, e, f or i check returns true, and the
    // lower value when it does not.
    var dirty = if ((changed and 6) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(prefixIcon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(suffixIcon)) 256 else 128)
    }
    // color, iconSpacing and padding are never checked and receive fixed values: 0x400, 0x80000
    // and 0x2000000.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    var textStyle = style
    if ((changed and 0x6000) == 0) {
        // style and iconTint are checked only when their default bits 0x10 and 0x20 are clear.
        // Otherwise they take the lower values 8192 and 65536.
        dirty = dirty or (if ((default and 0x10) == 0 && composer.g(style)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((default and 0x20) == 0 && composer.f(iconTint)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or 0x80000
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(contentPadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 536870912 else 268435456)
    }
    var textColor = color
    var tint = iconTint
    var spacing = iconSpacing
    var buttonPadding = padding
    // 306783378 equals 0x12492492, which is the mask without bit 0. The second argument is
    // therefore false only when bit 0 is clear and every slot holds its lower pattern.
    if (composer.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.U()
        val flags: Int
        // When bit 0 of changed is set and composer.z() is false, the passed values are kept. Only
        // the slot bits of the values that would otherwise be defaulted are cleared.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            // 0x1c00 clears color's slot (bits 10–12). When default has 0x10, the wider mask
            // 0xfc00 also clears style's slot (bits 13–15).
            var masked = dirty and 0x1c00.inv()
            if ((default and 0x10) != 0) {
                masked = dirty and 0xfc00.inv()
            }
            // 0x70000 clears iconTint's slot (bits 16–18). 0xf1c7ffff clears iconSpacing (bits
            // 19–21) and padding (bits 25–27).
            flags = (if ((default and 0x20) != 0) masked and 0x70000.inv() else masked) and 0xf1c7ffff.toInt()
        } else {
            // Color, spacing and padding always take their defaults here; style and tint only when flagged in `default`.
            val contentColorLocal: a3.a4_2 = s2.y_2.a
            textColor = (composer.k(contentColorLocal) as s2.x_2).f()
            var masked = dirty and 0x1c00.inv()
            if ((default and 0x10) != 0) {
                textStyle = (composer.k(s2.x3_2.b) as s2.w3_2).i
                masked = dirty and 0xfc00.inv()
            }
            if ((default and 0x20) != 0) {
                tint = (composer.k(contentColorLocal) as s2.x_2).f()
                masked = masked and 0x70000.inv()
            }
            spacing = p7_2.c(composer, R.dimen.two)
            buttonPadding = Dimensions.cs2
            flags = masked and 0xf1c7ffff.toInt()
        }
        composer.r()
        // The Button flags are assembled here. Shifting right by 12 moves contentPadding's bits
        // 22–24 to 10–12, shifting right by 15 moves onClick's bits 28–30 to 13–15, and 0x30000 is
        // fixed.
        Button(
            null,
            false,
            buttonPadding,
            contentPadding,
            onClick,
            i3.e_2.c(-1831755095, ha0.a_2(text, textStyle, textColor, tint, spacing, prefixIcon, suffixIcon), composer),
            composer,
            ((flags shr 12) and 0x1c00) or 0x30000 or ((flags shr 15) and 0xe000),
            3,
        )
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope receives the resolved textColor, textStyle, tint, spacing and buttonPadding,
        // not the raw arguments.
        scope.d = ha0.b_2(
            text,
            prefixIcon,
            suffixIcon,
            textColor,
            textStyle,
            tint,
            spacing,
            contentPadding,
            buttonPadding,
            onClick,
            changed,
            default,
        )
    }
}

fun View.releasePoolingContainers() {
    val descendants = androidx.compose.foundation.l(this, null, 1)
    val iterator = xf.a(descendants as Function2<*, *, *>)
    while (iterator.hasNext()) {
        val listeners = (iterator.next() as View).getPoolingContainerListenerHolder().a
        // The listeners are walked downward from zh0.c_2.j(listeners) to index 0, and each p4.r2_2
        // has d() called on its a.
        for (i in zh0.c_2.j(listeners) downTo 0) {
            val listener = listeners[i] as p4.r2_2
            listener.a.d()
        }
    }
}

/**
 * The holder is created and stored on first use, so later calls return the same instance. A tag of
 * another type under this id throws ClassCastException.
 */
fun View.getPoolingContainerListenerHolder(): t6.a_2 {
    return getTag(R.id.pooling_container_listener_holder_tag)
        as t6.a_2? ?: t6.a_2().also {
            setTag(R.id.pooling_container_listener_holder_tag, it)
        }
}
