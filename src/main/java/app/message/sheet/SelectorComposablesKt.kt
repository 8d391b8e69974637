/*
 * Builds the selection-form widgets of a sheet with Jetpack Compose: dropdown fields with an
 * optional header, an outlined field with a trailing icon or count and a modify link, clickable
 * rows with a divider, and grey placeholder rows. LabeledDropdown feeds SelectableDropdown, which
 * hands its row to Components.selectableItem. SelectorField feeds OutlinedField, which lays out
 * through ExpandableSection and ModifyButton. AddTextButton, SelectableItem and EmptyPlaceholder
 * all wrap their content in ClickableContainer, and ContentPadding pads an ItemRow. Every function
 * follows the same order: open a restart group, build a dirty bitmask from the caller's flags,
 * skip or resolve defaults, emit, then register a restart block.
 */
@file:JvmName("SelectorComposablesKt")

package app.message.sheet

import androidx.compose.foundation.ClickableKt
import app.bottomsheet.BottomSheetUpdate
import app.braze.dispatch.UiMiscSupplierThunk
import app.callbacks.TextUpdateCallback
import app.compose.DispatchingFunction2
import app.compose.ParamComposeAdapter
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.events2.ComposeContentLambda
import app.events2.RestaurantContentLambda
import app.fetch2.StructureWriter
import app.notifications.permission.ComposableBlock
import app.screen.ScreenClickLambda
import app.theme.AppColors
import app.theme.LocalColors
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.theme.SizeTokens
import app.theme.Spacing
import app.theme.Typography
import app.ui.components.Components
import app.ui.components.PreviewSlotDispatcher
import app.ui.input.InputUpdateLambda
import app.ui.lambda.ComposableInvoker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.TextStyle
import app.ui.slots.SlotInvoker
import app.ui2.CommonUtils
import app.ui3.DimenResources
import app.ui3.StringResources
import app.util2.Helpers
import com.md.mcdonalds.gomcdo.R
import androidx.compose.runtime.internal.ComposableLambda
import compose.lambda.ComposableLambdaFactory
import compose.layout.ComposeNodeSetters
import ui.graphics.Color2
import ui.layout.AlignmentProvider
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import ui.layout.HorizontalArrangement
import ui.layout.LayoutFactory
import ui.layout.RowWeight
import ui.layout.SizeModifiers
import ui.material.MaterialText
import ui.util.Preconditions

@JvmField
val ItemSize: Float = 24f

/**
 * Renders a text content lambda inside ClickableContainer. onClear becomes the container's enabled
 * flag (default true), onAdd handles the click, and contentDescription defaults to null.
 */
fun AddTextButton(
    text: String,
    modifier: Modifier?,
    onClear: Boolean,
    contentDescription: String?,
    onAdd: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // The parameter is nullable, but a null composer throws at this cast.
    val comp = composer as Composer
    // The key pairs with endRestartGroup at the bottom. Returning early between the two would
    // leave the composer's group stack unbalanced.
    comp.startRestartGroup(-1390931936)
    // Parameter i owns three bits starting at bit 3i+1. A slot value of 2 means same as last time,
    // 4 means different, 6 means static, and 0 means the caller did not know, so the composer
    // compares against its stored value. Bit 0 of changed forces the body to run.
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedObject(text)) 4 else 2) or changed
    } else {
        changed
    }
    // The defaults bit for parameter index n is 1 shl n, so index 1 (modifier) is 2. A defaulted
    // slot is marked 6 because a default value never changes.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 32 else 16)
    }
    val onClearDefault = defaults and 4
    if (onClearDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedBoolean(onClear)) 256 else 128)
    }
    val descriptionDefault = defaults and 8
    var localDescription = contentDescription
    if (descriptionDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (comp.changedObject(contentDescription)) 2048 else 1024)
    }
    // Lambdas go through changedInstance, so a new lambda instance counts as a change even when it
    // has the same code.
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (comp.changedInstance(onAdd)) 16384 else 8192)
    }

    val localModifier: Modifier?
    var localOnClear = onClear
    // The mask keeps bit 0 and the "same" bit of each of the five slots. Example: text same (2),
    // modifier, onClear and description defaulted (0x30, 0x180, 0xc00), onAdd same (0x2000) gives
    // 0x2db2, and 0x2db2 and 0x2493 equals 0x2492, so the composer may skip.
    if (comp.shouldExecute(dirty and 0x2493 != 9362, dirty and 1)) {
        // Defaults are resolved only inside the executing branch. In the skipped branch the
        // caller's values go to the restart block unchanged.
        localModifier = if (modifierDefault != 0) Modifier else modifier
        if (onClearDefault != 0) {
            localOnClear = true
        }
        if (descriptionDefault != 0) {
            localDescription = null
        }
        // The key keeps the same remembered lambda across recompositions. It captures the resolved
        // text, enabled flag and description that the content draws.
        val content = ComposableLambdaFactory.rememberLambda(
            -660335016,
            ComposeContentLambda(text, localOnClear, localDescription, 3),
            comp
        )
        // Remaps the slots for ClickableContainer's order. onClear (slot 2, 0x180) shifted right
        // by 6 becomes slot 0, modifier stays in slot 1 (0x70), and onAdd (0x6000) becomes 0x180
        // in slot 2. 0xc00 marks the content lambda static.
        val shifted = dirty shr 6
        ClickableContainer(
            localOnClear,
            localModifier,
            onAdd,
            content,
            comp,
            (dirty and 0x70) or ((shifted and 0xe) or 0xc00) or (shifted and 0x380)
        )
    } else {
        // Skipping keeps the nodes already emitted, and the caller's modifier is recorded for the
        // restart block.
        comp.skipToGroupEnd()
        localModifier = modifier
    }

    // When any state read here changes, the composer replays this call from the stored block with
    // the same arguments and the original changed and defaults ints, so it can recompose without
    // the parent.
    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ParamComposeAdapter(
            text,
            localModifier,
            localOnClear,
            localDescription,
            onAdd,
            changed,
            defaults
        )
    }
}

/**
 * Shows an outlined field through OutlinedField. onClear is passed on as its highlighted flag,
 * borderColor defaults to the theme's icon tint, trailingIcon defaults to a plus drawable, and
 * trailingIconCount defaults to null.
 */
fun SelectorField(
    value: String?,
    modifier: Modifier?,
    onClear: Boolean,
    contentDescription: String?,
    borderColor: Color2?,
    trailingIcon: Int,
    trailingIconCount: Int?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(-154069256)
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedObject(value)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var localModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 32 else 16)
    }
    // onClear has no defaults bit, so it is always compared unless the caller supplied a flag.
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedBoolean(onClear)) 256 else 128)
    }
    val descriptionDefault = defaults and 8
    var localContentDesc = contentDescription
    dirty = if (descriptionDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (comp.changedObject(contentDescription)) 2048 else 1024)
    }
    var localBorderColor = borderColor
    if (changed and 0x6000 == 0) {
        // A defaulted border colour is recorded as "same" here. Later, when the default is read
        // from LocalColors, its slot is cleared to 0.
        dirty = dirty or (if (defaults and 0x10 == 0 && comp.changedObject(borderColor)) 16384 else 8192)
    }
    // trailingIcon is compared on every call, whatever the caller's flags for slot 5.
    dirty = dirty or (if (defaults and 0x20 == 0 && comp.changedInt(trailingIcon)) 131072 else 65536)
    val countDefault = defaults and 0x40
    var localCount = trailingIconCount
    dirty = if (countDefault != 0) {
        dirty or 0x180000
    } else {
        dirty or (if (comp.changedObject(trailingIconCount)) 1048576 else 524288)
    }

    var localTrailingIcon = trailingIcon
    // The mask covers bit 0 and the "same" bit of all seven slots; 599186 is 0x92492, the value
    // when every slot is same or static.
    if (comp.shouldExecute(dirty and 0x92493 != 599186, dirty and 1)) {
        comp.startDefaults()
        // On a forced restart with defaults still valid, skipToGroupEnd reuses the defaults
        // computed last time. The slots for the theme-read defaults are then cleared, so
        // OutlinedField compares those values itself instead of trusting a stale flag.
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
            comp.skipToGroupEnd()
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if (defaults and 0x20 != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                localModifier = Modifier
            }
            if (descriptionDefault != 0) {
                localContentDesc = null
            }
            if (defaults and 0x10 != 0) {
                // The default border colour comes from the theme's icon tint through the
                // LocalColors composition local, wrapped in Color2.
                val tint = (comp.consume(LocalColors.key) as AppColors).icon.tint
                localBorderColor = Color2(tint)
                dirty = dirty and 0xe000.inv()
            }
            if (defaults and 0x20 != 0) {
                // A clear slot (0) tells the callee to compare the resolved drawable itself.
                dirty = dirty and 0x70000.inv()
                localTrailingIcon = R.drawable.ic_mcdo_plus
            }
            if (countDefault != 0) {
                localCount = null
            }
        }
        comp.endDefaults()
        // The slots are remapped into OutlinedField's order. Shifting right by 9 moves
        // trailingIcon (0x70000) to slot 2 and the count (0x380000) to slot 3. Shifting left by 6
        // moves onClear, description and border from slots 2–4 to slots 4–6.
        val shiftedRight = dirty shr 9
        val shiftedLeft = dirty shl 6
        // The defaults value 384 is 0x180, which sets OutlinedField's bits for showModify (0x80)
        // and textStyle (0x100). So the false and null passed here are replaced by its defaults:
        // false, and the theme's body typography.
        OutlinedField(
            value,
            localModifier,
            localTrailingIcon,
            localCount,
            onClear,
            localContentDesc,
            localBorderColor,
            false,
            null,
            comp,
            (dirty and 0x7e) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00) or
                (0xe000 and shiftedLeft) or (0x70000 and shiftedLeft) or (shiftedLeft and 0x380000),
            384
        )
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block stores the resolved modifier, description, colour, icon and count,
        // together with the original flag ints.
        endRestartGroup.block = SelectorFieldRestart(
            value,
            localModifier,
            onClear,
            localContentDesc,
            localBorderColor,
            localTrailingIcon,
            localCount,
            changed,
            defaults
        )
    }
}

/**
 * Lays out a column with an optional header from value and a selectable row that fires onChange.
 * disabled defaults to false, and a true value turns the row off. The row's content comes from a
 * lambda built from placeholder, label, noSelectedValueText, the border and the trailing icon or
 * count.
 */
fun SelectableDropdown(
    value: String?,
    placeholder: Function2<*, *, *>?,
    modifier: Modifier?,
    label: String?,
    trailingIcon: Int,
    trailingIconCount: Int?,
    borderColor: Color2?,
    noSelectedValueText: String,
    onChange: () -> Unit,
    disabled: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(2101716544)
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedObject(value)) 4 else 2) or changed
    } else {
        changed
    }
    // placeholder is a function value, so it is compared by instance.
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedInstance(placeholder)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var localModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 256 else 128)
    }
    val labelDefault = defaults and 8
    var localLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (comp.changedObject(label)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (defaults and 0x10 == 0 && comp.changedInt(trailingIcon)) 16384 else 8192)
    }
    val countDefault = defaults and 0x20
    var localTrailingIconCount = trailingIconCount
    if (countDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (comp.changedObject(trailingIconCount)) 131072 else 65536)
    }
    var localBorderColor = borderColor
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (defaults and 0x40 == 0 && comp.changedObject(borderColor)) 1048576 else 524288)
    }
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (comp.changedObject(noSelectedValueText)) 8388608 else 4194304)
    }
    if (changed and 0x6000000 == 0) {
        dirty = dirty or (if (comp.changedInstance(onChange)) 67108864 else 33554432)
    }
    val disabledDefault = defaults and 0x200
    if (disabledDefault != 0) {
        dirty = dirty or 0x30000000
    } else if (changed and 0x30000000 == 0) {
        dirty = dirty or (if (comp.changedBoolean(disabled)) 536870912 else 268435456)
    }

    var localTrailingIcon = trailingIcon
    var localDisabled = disabled
    // This checks ten slots. 306783378 is 0x12492492, the value when every slot reports same or
    // static and bit 0 is clear.
    if (comp.shouldExecute(dirty and 0x12492493 != 306783378, dirty and 1)) {
        comp.startDefaults()
        val companion = Modifier
        // This is the same forced-restart path as in SelectorField. It clears the slots of
        // trailingIcon (0xe000) and borderColor (0x380000), whose defaults are resolved in the
        // body.
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
            comp.skipToGroupEnd()
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
            }
            dirty = if (defaults and 0x40 != 0) dirty and 0x380000.inv() else dirty
        } else {
            if (modifierDefault != 0) {
                localModifier = companion
            }
            if (labelDefault != 0) {
                localLabel = null
            }
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
                // The default trailing icon is a fixed drawable resource.
                localTrailingIcon = R.drawable.ic_mcdo_plus
            }
            if (countDefault != 0) {
                localTrailingIconCount = null
            }
            if (defaults and 0x40 != 0) {
                // The border default is read from LocalColors on each fresh defaults pass, so a
                // theme change gives a new colour.
                val tint = (comp.consume(LocalColors.key) as AppColors).icon.tint
                localBorderColor = Color2(tint)
                dirty = dirty and 0x380000.inv()
            }
            if (disabledDefault != 0) {
                localDisabled = false
            }
        }
        comp.endDefaults()

        // Column holding the optional header and the selectable field
        val columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
        val hashCode = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentLocalMap()
        val materialized = comp.materializeModifier(localModifier)
        val factory = ComposeNodeSetters.Constructor
        // Node emission always runs in this order: start a reusable node, create it while
        // inserting or reuse the existing one otherwise, then apply the measure policy,
        // composition locals, key hash and modifier. Setters applied before the node exists would
        // have nothing to write to.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(comp, columnPolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(comp, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        ComposeUtils.set(comp, hashCode, ComposeNodeSetters.SetCompositeKeyHash)
        ComposeUtils.reconcile(comp, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(comp, materialized, ComposeNodeSetters.SetModifier)

        // A null header still opens and closes an empty replace group. The two keys differ by one,
        // so switching between null and a value swaps the whole header subtree instead of patching
        // it.
        if (value == null) {
            comp.startReplaceGroup(510305638)
            comp.endGroup(false)
        } else {
            comp.startReplaceGroup(510305639)
            // The header row is forwarded value's slot (dirty and 0xe), and 0x30 marks its
            // constant fillMaxWidth modifier static.
            TextLabel(value, companion.fillMaxWidth(1.0f), comp, (dirty and 0xe) or 0x30)
            // The header is followed by a spacer the size of the theme's gap.
            DimenResources.spacer((comp.consume(LocalSpacing.key) as Spacing).gap, comp, 0)
            comp.endGroup(false)
        }

        val anchorModifier = companion.fillMaxWidth(1.0f)
        // The row is enabled when disabled is false. The flags move onChange's slot (0xe000000)
        // right by 15 into slot 3 (0x1c00) and mark the content lambda static with 0x6000.
        Components.selectableItem(
            Helpers.wrapWithHandler(Alignment.anchor, anchorModifier),
            !localDisabled,
            Components.defaultContentPadding((comp.consume(LocalSpacing.key) as Spacing).gap, 0, comp, 0),
            onChange,
            ComposableLambdaFactory.rememberLambda(
                1824893413,
                ComposableBlock(
                    localDisabled,
                    placeholder,
                    noSelectedValueText,
                    localLabel,
                    localBorderColor,
                    localTrailingIcon,
                    localTrailingIconCount
                ),
                comp
            ),
            comp,
            ((dirty shr 15) and 0x1c00) or 0x6000,
            0
        )
        // The true argument closes the column node opened above, after both children are emitted.
        comp.endGroup(true)
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = SelectableDropdownRestart(
            value,
            placeholder,
            localModifier,
            localLabel,
            localTrailingIcon,
            localTrailingIconCount,
            localBorderColor,
            noSelectedValueText,
            onChange,
            localDisabled,
            changed,
            defaults
        )
    }
}

/**
 * Composes SelectableDropdown with label as its header and value drawn through a lambda built from
 * value, valueIcon, the description and the border colour. trailingIcon, the count, disabled, the
 * description and the border all have defaults.
 */
fun LabeledDropdown(
    label: String?,
    value: String?,
    modifier: Modifier?,
    valueIcon: Int?,
    trailingIcon: Int,
    trailingIconCount: Int?,
    noSelectedValueText: String,
    onChange: () -> Unit,
    disabled: Boolean,
    contentDescription: String?,
    borderColor: Color2?,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1548547609)
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedObject(label)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(value)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 256 else 128)
    }
    // valueIcon has no defaults bit, so a null icon is an ordinary value and is still compared.
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (comp.changedObject(valueIcon)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (defaults and 0x10 == 0 && comp.changedInt(trailingIcon)) 16384 else 8192)
    }
    val countDefault = defaults and 0x20
    var localCount = trailingIconCount
    if (countDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (comp.changedObject(trailingIconCount)) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (comp.changedObject(noSelectedValueText)) 1048576 else 524288)
    }
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (comp.changedInstance(onChange)) 8388608 else 4194304)
    }
    val disabledDefault = defaults and 0x100
    if (disabledDefault != 0) {
        dirty = dirty or 0x6000000
    } else if (changed and 0x6000000 == 0) {
        dirty = dirty or (if (comp.changedBoolean(disabled)) 67108864 else 33554432)
    }
    val descriptionDefault = defaults and 0x200
    if (descriptionDefault != 0) {
        dirty = dirty or 0x30000000
    } else if (changed and 0x30000000 == 0) {
        dirty = dirty or (if (comp.changedObject(contentDescription)) 536870912 else 268435456)
    }
    // borderColor is the eleventh parameter and does not fit in the first int, so its slot is bits
    // 1–2 of changed1. A defaulted border is recorded as "same" (2).
    val dirty1 = if (changed1 and 6 == 0) {
        changed1 or (if (defaults and 0x400 == 0 && comp.changedObject(borderColor)) 4 else 2)
    } else {
        changed1
    }

    val localModifier: Modifier?
    val localDescription: String?
    val localBorderColor: Color2?
    var localTrailingIcon = trailingIcon
    var localDisabled = disabled
    // The body runs when any of the ten slots in dirty has changed, when the border slot in dirty1
    // is not "same", or when bit 0 forces it.
    if (comp.shouldExecute(dirty and 0x12492493 != 306783378 || dirty1 and 3 != 2, dirty and 1)) {
        comp.startDefaults()
        // On a forced restart the caller's modifier, description and colour are kept as passed,
        // because the defaults group is skipped and not re-evaluated.
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
            comp.skipToGroupEnd()
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
            }
            localDescription = contentDescription
            localBorderColor = borderColor
            localModifier = modifier
        } else {
            localModifier = if (modifierDefault != 0) Modifier else modifier
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
                localTrailingIcon = R.drawable.ic_mcdo_plus
            }
            if (countDefault != 0) {
                localCount = null
            }
            if (disabledDefault != 0) {
                localDisabled = false
            }
            localDescription = if (descriptionDefault != 0) null else contentDescription
            // The border default is the theme's icon tint, read only when the defaults bit 0x400
            // is set.
            localBorderColor = if (defaults and 0x400 != 0) {
                val tint = (comp.consume(LocalColors.key) as AppColors).icon.tint
                Color2(tint)
            } else {
                borderColor
            }
        }
        comp.endDefaults()

        // The value content is only built when a value is present
        val valueContent: ComposableLambda?
        if (value == null) {
            comp.startReplaceGroup(-537546914)
            comp.endGroup(false)
            valueContent = null
        } else {
            comp.startReplaceGroup(-537546913)
            // The lambda key is fixed and used only when value is present. When the header value
            // is null, the placeholder passed on is null.
            valueContent = ComposableLambdaFactory.rememberLambda(
                256020941,
                DispatchingFunction2(value, valueIcon, localDescription, localBorderColor, 25),
                comp
            )
            comp.endGroup(false)
        }

        // Shifting left by 3 moves noSelectedValueText, onChange and disabled from slots 6–8 into
        // SelectableDropdown's slots 7–9. The mask 0x7e38e keeps the slots for label, modifier,
        // trailingIcon and count, which sit at the same positions. The placeholder slot stays 0
        // because the lambda is rebuilt here.
        val shifted = dirty shl 3
        // The defaults value 72 is 0x48: SelectableDropdown's label bit (8) and border bit (0x40).
        // So the two nulls passed here become a null label and the theme tint, and this function's
        // own borderColor goes only into the value lambda.
        SelectableDropdown(
            label,
            valueContent,
            localModifier,
            null,
            localTrailingIcon,
            localCount,
            null,
            noSelectedValueText,
            onChange,
            localDisabled,
            comp,
            (dirty and 0x7e38e) or (0x1c00000 and shifted) or (0xe000000 and shifted) or (shifted and 0x70000000),
            72
        )
    } else {
        comp.skipToGroupEnd()
        localModifier = modifier
        localDescription = contentDescription
        localBorderColor = borderColor
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = LabeledDropdownRestart(
            label,
            value,
            localModifier,
            valueIcon,
            localTrailingIcon,
            localCount,
            noSelectedValueText,
            onChange,
            localDisabled,
            localDescription,
            localBorderColor,
            changed,
            changed1,
            defaults
        )
    }
}

/**
 * Draws text in the title typography inside a row that spreads its children apart and centres them
 * vertically.
 */
fun TextLabel(
    text: String,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(1807038546)
    var dirty = if (changed and 6 == 0) {
        changed or (if (comp.changedObject(text)) 4 else 2)
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 32 else 16)
    }

    // Two slots plus bit 0. 18 is 0x12, the value when both text and modifier report "same".
    if (comp.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        // SizeModifiers.heightIn is given the theme's button height. The last argument is passed
        // straight on.
        val rowModifier = SizeModifiers.heightIn(modifier, SizeTokens.BUTTON_HEIGHT, 0.0f, 2)
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, comp, 54)
        val hashCode = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentLocalMap()
        val materialized = comp.materializeModifier(rowModifier)
        val factory = ComposeNodeSetters.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(comp, rowPolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(comp, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        ComposeUtils.set(comp, hashCode, ComposeNodeSetters.SetCompositeKeyHash)
        ComposeUtils.reconcile(comp, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(comp, materialized, ComposeNodeSetters.SetModifier)

        val titleStyle = (comp.consume(LocalTypography.key) as Typography).title
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // RowWeight(1f, true) makes the text fill the row's remaining width. dirty and 0xe
        // forwards text's slot as the first slot.
        MaterialText.text(
            text,
            RowWeight(1.0f, true),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            comp,
            dirty and 0xe,
            0,
            131068
        )
        comp.endGroup(true)
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = TextUpdateCallback(text, modifier, changed, 23)
    }
}

/**
 * Shows an empty, disabled ClickableContainer. The parameters come in the order changed, defaults,
 * composer, modifier, and modifier is the only one with a default.
 */
fun EmptyPlaceholder(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    modifier: Modifier?
) {
    val comp = composer as Composer
    comp.startRestartGroup(1823444270)
    val modifierDefault = defaults and 1
    // With only one parameter, modifier uses slot 0. A defaulted modifier is marked static with 6.
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else {
        (if (comp.changedObject(modifier)) 4 else 2) or changed
    }

    var localModifier = modifier
    if (comp.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        if (modifierDefault != 0) {
            localModifier = Modifier
        }
        // The click handler is remembered once with no keys, so the same instance survives every
        // recomposition and never counts as changed.
        var remembered = comp.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = UiMiscSupplierThunk(14)
            comp.updateRememberedValue(remembered)
        }
        // The modifier's slot moves from 0 to 1 (shl 3). 0xd86 marks the constant enabled flag
        // (6), the remembered handler (0x180) and the content (0xc00) static.
        @Suppress("UNCHECKED_CAST")
        ClickableContainer(
            false,
            localModifier,
            remembered as () -> Unit,
            SelectorComposableSingletons.emptyContent,
            comp,
            ((dirty shl 3) and 0x70) or 0xd86
        )
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = InputUpdateLambda(localModifier, changed, defaults, 2)
    }
}

/**
 * Pads an ItemRow by the theme's gap horizontally and its inset vertically.
 */
fun ContentPadding(
    composer: Composer?,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1041918486)

    // With no parameters there is nothing to compare, so any nonzero flag, such as a forced
    // restart, makes the body run.
    if (comp.shouldExecute(changed != 0, changed and 1)) {
        val spacingLocal = LocalSpacing.key
        val horizontal = (comp.consume(spacingLocal) as Spacing).gap
        val vertical = (comp.consume(spacingLocal) as Spacing).inset
        ItemRow(Modifier.padding(horizontal, vertical), comp, 0)
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = PreviewSlotDispatcher(changed, 14)
    }
}

/**
 * Lays out a row with a marker-width box, an inset spacer, a weight-3 box and a weight-2 spacer.
 * Both boxes go through CommonUtils.createGradientModifier.
 */
fun ItemRow(
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(852444350)
    // The modifier is compared on every call, whatever flag the caller passed.
    val dirty = (if (comp.changedObject(modifier)) 4 else 2) or changed

    if (comp.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        // The trailing argument is the flags value passed on to the measure-policy helper.
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, comp, 48)
        val hashCode = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentLocalMap()
        val materialized = comp.materializeModifier(modifier)
        val factory = ComposeNodeSetters.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(comp, rowPolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(comp, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        ComposeUtils.set(comp, hashCode, ComposeNodeSetters.SetCompositeKeyHash)
        ComposeUtils.reconcile(comp, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(comp, materialized, ComposeNodeSetters.SetModifier)

        val spacingLocal = LocalSpacing.key
        val markerWidth = (comp.consume(spacingLocal) as Spacing).markerWidth
        val companion = Modifier
        BoxLayout.box(CommonUtils.createGradientModifier(comp, companion.width(markerWidth)), comp, 0)
        DimenResources.spacer((comp.consume(spacingLocal) as Spacing).inset, comp, 0)
        val rowScope = HorizontalArrangement.INSTANCE
        // The weights split the width left after the marker and inset 3:2. With 100 dp remaining,
        // the box gets 60 dp and the trailing spacer 40 dp. Its height is the theme's padding
        // value.
        BoxLayout.box(
            CommonUtils.createGradientModifier(
                comp,
                with(rowScope) { companion.weight(3.0f) }.height((comp.consume(spacingLocal) as Spacing).padding)
            ),
            comp,
            0
        )
        ColumnLayout.spacer(comp, with(rowScope) { companion.weight(2.0f) })
        // This closes the row node, so the two boxes and two spacers are its children.
        comp.endGroup(true)
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block captures the modifier and the caller's changed flags.
        endRestartGroup.block = ComposableInvoker(modifier, changed, 10)
    }
}

/**
 * Draws the localized modify label in the theme's accent text colour and link typography.
 */
fun ModifyButton(
    composer: Composer?,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(-571113808)

    if (comp.shouldExecute(changed != 0, changed and 1)) {
        // The string is resolved on each composition, so a change of locale or configuration shows
        // the new text.
        val modifyLabel = StringResources.string(comp, R.string.all_modify_button)
        val linkStyle = (comp.consume(LocalTypography.key) as Typography).link
        MaterialText.text(
            modifyLabel,
            null,
            (comp.consume(LocalColors.key) as AppColors).text.accent,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            linkStyle,
            comp,
            0,
            0,
            131066
        )
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = PreviewSlotDispatcher(changed, 13)
    }
}

/**
 * Nests three nodes. An outer column holds a full-width clickable row, the row holds a box that
 * draws content, and a divider follows the row. The caller's modifier goes to the box and the
 * divider, not to the outer column.
 */
fun ClickableContainer(
    enabled: Boolean,
    modifier: Modifier?,
    onItemClick: (() -> Unit)?,
    content: ComposableLambda?,
    composer: Composer?,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(1168077843)
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedBoolean(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedInstance(onItemClick)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (comp.changedInstance(content)) 2048 else 1024)
    }

    // This covers four slots. 1170 is 0x492, the value when enabled, modifier, onItemClick and
    // content all report "same".
    if (comp.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
        // Outer column
        val columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
        val hashCode = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentLocalMap()
        val companion = Modifier
        // The outer column always gets a plain Modifier.
        val materialized = comp.materializeModifier(companion)
        val factory = ComposeNodeSetters.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
        ComposeUtils.set(comp, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.SetResolvedCompositionLocals
        ComposeUtils.set(comp, localMap, setLocalMap)
        val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
        ComposeUtils.set(comp, hashCode, setKeyHash)
        val reuse = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
        ComposeUtils.reconcile(comp, reuse)
        val setModifier = ComposeNodeSetters.SetModifier
        ComposeUtils.set(comp, materialized, setModifier)

        // Clickable row; the click handler is remembered until onItemClick changes
        val rowModifier = SizeModifiers.defaultMinSize(companion, 0.0f, SizeTokens.ICON_SIZE_DEFAULT, 1).fillMaxWidth(1.0f)
        // 256 is the "different" value in onItemClick's slot. The click wrapper is rebuilt only
        // then, or on first composition, so an unchanged handler keeps the same wrapper.
        val clickChanged = (dirty and 0x380) == 256
        var remembered = comp.rememberedValue()
        if (clickChanged || remembered === Composer.Empty) {
            remembered = ScreenClickLambda(28, onItemClick)
            comp.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = ClickableKt.clickable(rowModifier, enabled, null, remembered as () -> Unit, 14)
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, comp, 54)
        val rowHashCode = comp.compoundKeyHash.hashCode()
        val rowLocalMap = comp.currentLocalMap()
        val rowMaterialized = comp.materializeModifier(clickableModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(comp, rowPolicy, setMeasurePolicy)
        ComposeUtils.set(comp, rowLocalMap, setLocalMap)
        // The row's key hash and the same key-hash and reuse setters used for the column are
        // passed to StructureWriter.writeStructure.
        StructureWriter.writeStructure(rowHashCode, comp, setKeyHash, comp, reuse)
        ComposeUtils.set(comp, rowMaterialized, setModifier)

        // Box hosting the content
        val dividerChanged = (dirty shr 3) and 0xe
        val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val boxHashCode = comp.compoundKeyHash.hashCode()
        val boxLocalMap = comp.currentLocalMap()
        val boxMaterialized = comp.materializeModifier(modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(comp, boxPolicy, setMeasurePolicy)
        ComposeUtils.set(comp, boxLocalMap, setLocalMap)
        StructureWriter.writeStructure(boxHashCode, comp, setKeyHash, comp, reuse)
        ComposeUtils.set(comp, boxMaterialized, setModifier)
        // content must not be null: the !! throws if it is. Its slot moves from 3 to 0 for the
        // lambda call.
        content!!.invoke(comp, (dirty shr 9) and 0xe)
        // The groups close innermost first: box, then row. The divider is then added to the column
        // before the column's own endGroup.
        comp.endGroup(true)
        comp.endGroup(true)
        Components.divider(dividerChanged, 0, comp, modifier)
        comp.endGroup(true)
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block captures all four inputs and the caller's changed flags.
        endRestartGroup.block = BottomSheetUpdate(enabled, modifier, onItemClick, content, changed, 2)
    }
}

/**
 * Wraps a lambda drawing elementText, the selected state, trailingIcon or its count, the
 * description and the border in ClickableContainer. onSelect handles clicks. modifier, enabled
 * (true), the description (null) and the border (the theme tint) have defaults.
 */
fun SelectableItem(
    elementText: String,
    trailingIconCount: Int?,
    trailingIcon: Int,
    selected: Boolean,
    modifier: Modifier?,
    enabled: Boolean,
    contentDescription: String?,
    borderColor: Color2?,
    onSelect: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(774811361)
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedObject(elementText)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(trailingIconCount)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedInt(trailingIcon)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (comp.changedBoolean(selected)) 2048 else 1024)
    }
    val modifierDefault = defaults and 0x10
    var localModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (comp.changedBoolean(enabled)) 131072 else 65536)
    }
    val descriptionDefault = defaults and 0x40
    var localDescription = contentDescription
    if (descriptionDefault != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x180000 == 0) {
        dirty = dirty or (if (comp.changedObject(contentDescription)) 1048576 else 524288)
    }
    var localBorderColor = borderColor
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (defaults and 0x80 == 0 && comp.changedObject(borderColor)) 8388608 else 4194304)
    }
    if (changed and 0x6000000 == 0) {
        dirty = dirty or (if (comp.changedInstance(onSelect)) 67108864 else 33554432)
    }

    var localEnabled = enabled
    // This covers nine slots. 38347922 is 0x2492492, the value when every slot is same or static.
    if (comp.shouldExecute(dirty and 0x2492493 != 38347922, dirty and 1)) {
        comp.startDefaults()
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
            comp.skipToGroupEnd()
            if (defaults and 0x80 != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                localModifier = Modifier
            }
            if (enabledDefault != 0) {
                localEnabled = true
            }
            if (descriptionDefault != 0) {
                localDescription = null
            }
            if (defaults and 0x80 != 0) {
                val tint = (comp.consume(LocalColors.key) as AppColors).icon.tint
                localBorderColor = Color2(tint)
                dirty = dirty and 0x1c00000.inv()
            }
        }
        comp.endDefaults()
        // The flags move enabled (slot 5) to slot 0, modifier (slot 4) to slot 1 and onSelect
        // (slot 8) to slot 2, and mark the content lambda static with 0xc00.
        ClickableContainer(
            localEnabled,
            localModifier,
            onSelect,
            ComposableLambdaFactory.rememberLambda(
                -1089960535,
                RestaurantContentLambda(
                    selected,
                    trailingIcon,
                    elementText,
                    trailingIconCount,
                    localEnabled,
                    localDescription,
                    localBorderColor
                ),
                comp
            ),
            comp,
            ((dirty shr 15) and 0xe) or 0xc00 or ((dirty shr 9) and 0x70) or ((dirty shr 18) and 0x380)
        )
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = SelectableItemRestart(
            elementText,
            trailingIconCount,
            trailingIcon,
            selected,
            localModifier,
            localEnabled,
            localDescription,
            localBorderColor,
            onSelect,
            changed,
            defaults
        )
    }
}

/**
 * Composes ExpandableSection with a lambda built from the label, icon, count, highlight, border,
 * style and description. The modify link is only requested when showModify is set. The modifier,
 * the count (null), showModify (false) and textStyle (the theme body style) have defaults.
 */
fun OutlinedField(
    selectedLabel: String?,
    modifier: Modifier?,
    trailingIcon: Int?,
    count: Int?,
    highlighted: Boolean,
    contentDescription: String?,
    borderColor: Color2?,
    showModify: Boolean,
    textStyle: TextStyle?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(381830712)
    var dirty = if (changed and 6 == 0) {
        (if (comp.changedObject(selectedLabel)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var localModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedObject(modifier)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedObject(trailingIcon)) 256 else 128)
    }
    val countDefault = defaults and 8
    var localCount = count
    if (countDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (comp.changedObject(count)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (comp.changedBoolean(highlighted)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (comp.changedObject(contentDescription)) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (comp.changedObject(borderColor)) 1048576 else 524288)
    }
    val showModifyDefault = defaults and 0x80
    var localShowModify = showModify
    if (showModifyDefault != 0) {
        dirty = dirty or 0xc00000
    } else if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (comp.changedBoolean(showModify)) 8388608 else 4194304)
    }
    var localStyle = textStyle
    if (changed and 0x6000000 == 0) {
        // A defaulted textStyle is recorded as "same". Its slot is cleared once the body style is
        // read from the theme.
        dirty = dirty or (if (defaults and 0x100 == 0 && comp.changedObject(textStyle)) 67108864 else 33554432)
    }

    // The same nine-slot check as in SelectableItem: the body runs unless every slot reports same
    // or static.
    if (comp.shouldExecute(dirty and 0x2492493 != 38347922, dirty and 1)) {
        comp.startDefaults()
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
            comp.skipToGroupEnd()
            if (defaults and 0x100 != 0) {
                dirty = dirty and 0xe000000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                localModifier = Modifier
            }
            if (countDefault != 0) {
                localCount = null
            }
            if (showModifyDefault != 0) {
                localShowModify = false
            }
            if (defaults and 0x100 != 0) {
                // The default style is read from LocalTypography on each fresh defaults pass.
                localStyle = (comp.consume(LocalTypography.key) as Typography).body
                dirty = dirty and 0xe000000.inv()
            }
        }
        // Below, only the modifier's slot is forwarded (dirty shr 3 moves slot 1 to slot 0), and
        // 0x180 marks the content lambda static. The showModify slot stays 0 because its value is
        // computed from two inputs.
        comp.endDefaults()
        // The modify button is only shown when there is no count
        ExpandableSection(
            localModifier,
            localShowModify && localCount == null,
            ComposableLambdaFactory.rememberLambda(
                -1236912741,
                OutlinedFieldContent(
                    trailingIcon,
                    localCount,
                    highlighted,
                    borderColor,
                    selectedLabel,
                    localStyle,
                    contentDescription
                ),
                comp
            ),
            comp,
            ((dirty shr 3) and 0xe) or 0x180,
            0
        )
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = OutlinedFieldUpdate(
            selectedLabel,
            localModifier,
            trailingIcon,
            localCount,
            highlighted,
            contentDescription,
            borderColor,
            localShowModify,
            localStyle,
            changed,
            defaults
        )
    }
}

/**
 * Lays out a padded row: a weighted box fills the width with content, and a gap spacer and
 * ModifyButton follow when showModify is true.
 */
fun ExpandableSection(
    modifier: Modifier?,
    showModify: Boolean,
    content: ComposableLambda?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(1293078005)
    val modifierDefault = defaults and 1
    var localModifier = modifier
    // A defaulted modifier skips the comparison and is marked static (6) in slot 0.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 6 == 0) {
        (if (comp.changedObject(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (comp.changedBoolean(showModify)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (comp.changedInstance(content)) 256 else 128)
    }

    // This covers three slots. 146 is 0x92, the value when modifier, showModify and content all
    // report "same".
    if (comp.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        val companion = Modifier
        if (modifierDefault != 0) {
            localModifier = companion
        }
        val spacingLocal = LocalSpacing.key
        // The same theme padding value is applied both horizontally and vertically.
        val paddedModifier = localModifier.padding((comp.consume(spacingLocal) as Spacing).padding, (comp.consume(spacingLocal) as Spacing).padding)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.Start, verticalAlignment, comp, 48)
        val hashCode = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentLocalMap()
        val materialized = comp.materializeModifier(paddedModifier)
        val factory = ComposeNodeSetters.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
        ComposeUtils.set(comp, rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.SetResolvedCompositionLocals
        ComposeUtils.set(comp, localMap, setLocalMap)
        val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
        ComposeUtils.set(comp, hashCode, setKeyHash)
        val reuse = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
        ComposeUtils.reconcile(comp, reuse)
        val setModifier = ComposeNodeSetters.SetModifier
        ComposeUtils.set(comp, materialized, setModifier)

        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Weighted box hosting the content
        val weightModifier = RowWeight(1.0f, true)
        val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val boxHashCode = comp.compoundKeyHash.hashCode()
        val boxLocalMap = comp.currentLocalMap()
        val boxMaterialized = comp.materializeModifier(weightModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(comp, boxPolicy, setMeasurePolicy)
        ComposeUtils.set(comp, boxLocalMap, setLocalMap)
        StructureWriter.writeStructure(boxHashCode, comp, setKeyHash, comp, reuse)
        ComposeUtils.set(comp, boxMaterialized, setModifier)
        // content's slot (0x380) shifted right by 6 becomes slot 0 for the lambda call.
        SlotInvoker.invokeSlot((dirty shr 6) and 0xe, content, comp, true)

        // Each branch has its own replace-group key, so switching showModify inserts or removes
        // the spacer and button instead of reusing their nodes.
        if (showModify) {
            comp.startReplaceGroup(245329982)
            ColumnLayout.spacer(comp, companion.width((comp.consume(spacingLocal) as Spacing).gap))
            ModifyButton(comp, 0)
            comp.endGroup(false)
        } else {
            comp.startReplaceGroup(245409745)
            comp.endGroup(false)
        }
        // This closes the row node after the box and the optional button.
        comp.endGroup(true)
    } else {
        comp.skipToGroupEnd()
    }

    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block captures the resolved modifier, showModify, content and the original
        // flags.
        endRestartGroup.block = ExpandableSectionUpdate(localModifier, showModify, content, changed, defaults)
    }
}
