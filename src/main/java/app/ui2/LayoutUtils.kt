/*
 * Provides a horizontal wrapping flow row for Compose, plus small okio wrappers and a
 * layout-suppression helper. HorizontalWrapRowWithDefaults fills in defaulted arguments, remaps
 * its change bits and calls HorizontalWrapRow. HorizontalWrapRow remembers a FlowMeasurePolicy,
 * emits one layout node and runs the content inside it. Both composables register restart blocks
 * so Compose can call them again with the same arguments. The suppression helper shares one
 * mutable flag, which turns off the pre-Q path after its first missing-method failure.
 */
package app.ui2

import android.os.Build
import android.view.ViewGroup
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.fetch2.writeIntAndPart
import app.flowlayout.CrossAxisAlignment
import app.flowlayout.FlowMeasurePolicy
import app.flowlayout.FlowRestartScope
import app.flowlayout.FlowRowRestartScope
import app.flowlayout.LayoutOrientation
import app.flowlayout.MainAxisAlignment
import app.flowlayout.SizeMode
import app.measure.LayoutPolicy
import app.tracking.invokeAndSet
import app.transition.LayoutSuppression
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import compose.layout.ComposeNodeSetters
import io.bytes.InputStreamSource
import io.bytes.RealBufferedSink
import io.bytes.RealBufferedSource
import okio.Sink
import okio.Source as Source2
import okio.Timeout
import java.io.InputStream

object LayoutUtils {
    /**
     * The changed bits hold one three-bit slot per parameter, starting at bit 1: modifier uses
     * 0xe, orientation 0x70, sizeMode 0x380, and so on up to content at 0xe000000. A slot the
     * caller already filled is kept. An empty slot gets 4 when the composer reports a new value,
     * otherwise 2.
     */
    @JvmStatic
    fun HorizontalWrapRow(
        modifier: Modifier,
        sizeMode: SizeMode,
        alignment: MainAxisAlignment,
        spacing: Float,
        arrangement: CrossAxisAlignment,
        lineSpacing: Float,
        lineAlignment: MainAxisAlignment,
        content: ComposableLambda,
        composer: Composer?,
        changed: Int
    ) {
        val orientation = LayoutOrientation.Horizontal
        val composer = composer as Composer
        composer.startRestartGroup(-1567419051)
        var changed1 = if ((changed and 0xe) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            changed1 = changed1 or (if (composer.changed(orientation)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            changed1 = changed1 or (if (composer.changed(sizeMode)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            changed1 = changed1 or (if (composer.changed(alignment)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            changed1 = changed1 or (if (composer.changed(spacing)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            changed1 = changed1 or (if (composer.changed(arrangement)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            changed1 = changed1 or (if (composer.changed(lineSpacing)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            changed1 = changed1 or (if (composer.changed(lineAlignment)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            changed1 = changed1 or (if (composer.changedInstance(content)) 67108864 else 33554432)
        }
        // Nothing changed and the composer may skip: reuse the previous group
        if ((changed1 and 0xb6db6db) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1107217839)
            // The policy depends on every parameter except modifier and content. It is rebuilt
            // when any of those slots reads 4 (changed), or when nothing has been remembered yet;
            // a changed modifier or content alone reuses the cached policy.
            val key1 = ((changed1 and 0x380000) == 1048576) or
                    (((changed1 and 0x70) == 32) or ((changed1 and 0xe000) == 16384)) or
                    ((changed1 and 0x380) == 256) or
                    ((changed1 and 0x1c00) == 2048) or
                    ((changed1 and 0x1c00000) == 8388608) or
                    ((changed1 and 0x70000) == 131072)
            var cachedPolicy = composer.rememberedValue()
            if (key1 || cachedPolicy === Composer.Empty) {
                val policy = FlowMeasurePolicy(spacing, sizeMode, lineSpacing, alignment, lineAlignment, arrangement)
                composer.updateRememberedValue(policy)
                cachedPolicy = policy
            }
            val rowResult = cachedPolicy as LayoutPolicy
            // Closes the replaceable group opened for the remembered policy, before the node group
            // starts.
            composer.end(false)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val rememberedValue = composer.currentCompositionLocalMap()
            val composedModifier = composer.materialize(modifier)
            val constructor = ComposeNodeSetters.Constructor
            // Kotlin infix operators associate left, so this is (((content slot moved to bits 1-3)
            // or (modifier slot moved to bits 4-6)) shl 6 and 0x380) or 6, which keeps only the
            // content slot at bits 7-9. Example: content changed sets 0x8000000, giving 4 after
            // shr 24, 0x100 after shl 6, and 4 again when read back below.
            val i = (((changed1 shr 24) and 0xe) or ((changed1 shl 3) and 0x70)) shl 6 and 0x380 or 6
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, rowResult, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(composer, rememberedValue, ComposeNodeSetters.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                writeIntAndPart(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUtils.set(composer, composedModifier, ComposeNodeSetters.SetModifier)
            invokeAndSet((i shr 6) and 0xe, content, composer, true)
        }
        // The restart block captures the caller's original changed value, not changed1, so a
        // recomposition re-enters with the caller's bits.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = FlowRestartScope(modifier, sizeMode, alignment, spacing, arrangement, lineSpacing, lineAlignment, content, changed)
        }
    }

    /**
     * Bits in changed1 mark defaulted arguments: 1 modifier, 2 sizeMode, 4 alignment, 0x10
     * arrangement and 0x40 lineAlignment. spacing and lineSpacing have no default bit. Slots in
     * changed are laid out as in HorizontalWrapRow, but without an orientation slot.
     */
    @JvmStatic
    fun HorizontalWrapRowWithDefaults(
        modifier: Modifier,
        sizeMode: SizeMode,
        alignment: MainAxisAlignment,
        spacing: Float,
        arrangement: CrossAxisAlignment,
        lineSpacing: Float,
        lineAlignment: MainAxisAlignment,
        content: ComposableLambda,
        composer: Composer?,
        changed: Int,
        changed1: Int
    ) {
        var lineAlignment = lineAlignment
        var arrangement = arrangement
        var alignment = alignment
        var sizeMode = sizeMode
        var modifier = modifier
        val composer = composer as Composer
        composer.startRestartGroup(-137566119)
        val defaultModifier = changed1 and 1
        var changed2 = if (defaultModifier != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val defaultSizeMode = changed1 and 2
        if (defaultSizeMode != 0) {
            // A defaulted parameter gets slot value 6 directly, so its argument is never compared.
            changed2 = changed2 or 0x30
        } else if ((changed and 0x70) == 0) {
            changed2 = changed2 or (if (composer.changed(sizeMode)) 32 else 16)
        }
        val defaultAlignment = changed1 and 4
        if (defaultAlignment != 0) {
            changed2 = changed2 or 0x180
        } else if ((changed and 0x380) == 0) {
            changed2 = changed2 or (if (composer.changed(alignment)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            changed2 = changed2 or (if (composer.changed(spacing)) 2048 else 1024)
        }
        val defaultArrangement = changed1 and 0x10
        if (defaultArrangement != 0) {
            changed2 = changed2 or 0x6000
        } else if ((changed and 0xe000) == 0) {
            changed2 = changed2 or (if (composer.changed(arrangement)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            changed2 = changed2 or (if (composer.changed(lineSpacing)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            // A defaulted lineAlignment records 2 (unchanged) without comparing, since its real
            // value is chosen only in the defaults block below.
            changed2 = changed2 or (if ((changed1 and 0x40) == 0 && composer.changed(lineAlignment)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            changed2 = changed2 or (if (composer.changedInstance(content)) 8388608 else 4194304)
        }
        // Only eight slots exist here. 4793490 is 0x492492, meaning every slot reads 2 with bit 0
        // clear, which is the same test as in HorizontalWrapRow.
        if ((changed2 and 0x16db6db) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // Bit 0 of changed with valid defaults means the defaults were already resolved
            // earlier. The defaults group is then skipped and the arguments are used as passed.
            // The lineAlignment slot is still cleared when that argument is defaulted.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((changed1 and 0x40) != 0) {
                    changed2 = changed2 and 0x380000.inv()
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier
                }
                if (defaultSizeMode != 0) {
                    sizeMode = SizeMode.Wrap
                }
                if (defaultAlignment != 0) {
                    alignment = MainAxisAlignment.Start
                }
                if (defaultArrangement != 0) {
                    arrangement = CrossAxisAlignment.Start
                }
                // The last line follows the main alignment unless given
                if ((changed1 and 0x40) != 0) {
                    // Clearing the slot leaves it 0, so HorizontalWrapRow compares lineAlignment
                    // itself, because it now mirrors alignment.
                    changed2 = changed2 and 0x380000.inv()
                    lineAlignment = alignment
                }
            }
            composer.endDefaults()
            val orientation = LayoutOrientation.Horizontal
            // The callee has an extra orientation slot at 0x70, so every slot after modifier moves
            // up three bits. Modifier keeps bits 1-3 and orientation is fixed at 6 (0x30).
            // Example: sizeMode slot 0x70 here becomes 0x380 there, and content 0x1c00000 becomes
            // 0xe000000.
            val shifted = changed2 shl 3
            HorizontalWrapRow(
                modifier, sizeMode, alignment, spacing,
                arrangement, lineSpacing, lineAlignment, content, composer,
                (0x1c00000 and shifted) or
                        ((changed2 and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000)) or
                        (0xe000000 and shifted)
            )
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // This restart block receives both changed and changed1, so the defaults are resolved
            // again on each restart.
            endRestartGroup.block = FlowRowRestartScope(modifier, sizeMode, alignment, spacing, arrangement, lineSpacing, lineAlignment, content, changed, changed1)
        }
    }

    @JvmStatic
    fun Sink.wrapSource(): RealBufferedSink {
        val d_ = RealBufferedSink(this)
        return d_
    }

    @JvmStatic
    fun Source2.wrapSink(): RealBufferedSource {
        // Each call makes a new RealBufferedSource around this source.
        return RealBufferedSource(this)
    }

    @JvmStatic
    fun InputStream.inputStreamSource(): InputStreamSource {
        // A fresh Timeout is created for every wrapped stream.
        val v_ = InputStreamSource(this, Timeout())
        return v_
    }

    /**
     * Once this turns false it stays false for the process, and later pre-Q calls do nothing.
     */
    @JvmField
    var nativeSetterAvailable = true

    @JvmStatic
    fun setSuppressLayout(group: ViewGroup, z1: Boolean) {
        // On Q and later the call is made directly with no catch. On older versions, the first
        // NoSuchMethodError disables all further attempts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LayoutSuppression.suppressLayout(group, z1)
        } else if (nativeSetterAvailable) {
            try {
                LayoutSuppression.suppressLayout(group, z1)
            } catch (e: NoSuchMethodError) {
                nativeSetterAvailable = false
            }
        }
    }
}
