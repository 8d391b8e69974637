package app.ui.components

import androidx.compose.foundation.ScrollKt
import app.theme.AppSpacing
import app.theme.AppSpacingLocals
import app.theme.AppTypography
import app.theme.AppTypographyLocals
import app.theme.SizeTokens
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import color.Color2
import graphics.Brush
import graphics.BrushFactory
import helpers.NodeHashUpdater
import lambda.ComposableLambda
import lambda.ComposableLambdaFactory
import ui.layout.Arrangement
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import layout.ColumnMeasurePolicy
import layout.LayoutModifiers
import ui.layout.PaddingValues
import layout.PaddingValuesImpl
import layout.RowLayout
import layout.RowMeasurePolicy
import layout.RowScopeInstance
import ui.layout.SheetContent
import ui.layout.SizeModifiers
import material.CardBorder
import material.MaterialText
import material.Typography
import material.TypographyLocals
import measure.BoxMeasurePolicy
import compose.layout.ComposeNodeFactory
import compose.layout.ComposeNodeIntUpdater
import compose.layout.ComposeNodeSetters
import compose.layout.ComposeNodeUpdater
import overlay.ModalSheet
import overlay.SheetDefaults
import overlay.SheetProperties
import overlay.SheetState
import overlay.SnackbarDuration
import overlay.SnackbarHostState
import provider.ContentProvider
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.compose.screens.CompositionLocal
import runtime.CompositionLocalMap
import runtime.RecomposeScope
import runtime.Updater
import app.ui.input.RestaurantContentLambda
import style.TextAlign
import text.TextStyle

/**
 * Shows genericErrorScreen when showFullScreen holds true and genericErrorBanner otherwise. The
 * value is cast to Boolean, so a null or non-Boolean value throws.
 */
fun showGenericError(genericErrorState: DeliveryCguParams, composer: Composer2, changed: Int) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(10663785)
	val dirty = (if (impl.changed(genericErrorState)) 4 else 2) or changed
	if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
		if (genericErrorState.showFullScreen.value as Boolean) {
			impl.startReplaceGroup(1657966608)
			// dirty and 0xe hands the state's own slot on unchanged.
			genericErrorScreen(genericErrorState, impl, dirty and 0xe)
			impl.endGroup(false)
		} else {
			impl.startReplaceGroup(1657968391)
			genericErrorBanner(genericErrorState, impl, dirty and 0xe)
			impl.endGroup(false)
		}
	} else {
		impl.skipToGroupEnd()
	}
	// A null scope means nothing needs a restart. Otherwise the block re-runs this function with
	// the same state and flags.
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = CheckoutJob(genericErrorState, changed, 0)
	}
}

/**
 * Maps true to the success color, false to the error color and null to the primary text color,
 * each read from the current AppTypography.
 */
fun colorForState(flag: Boolean?, composer: Composer2): Long {
	if (flag == true) {
		val impl = composer as ComposerImpl
		impl.startReplaceGroup(2019022929)
		val color = (impl.consume(AppTypographyLocals.local) as AppTypography).text.success
		impl.endGroup(false)
		return color
	}
	if (flag == false) {
		val impl = composer as ComposerImpl
		impl.startReplaceGroup(2019024714)
		val color = (impl.consume(AppTypographyLocals.local) as AppTypography).feedback.error
		impl.endGroup(false)
		return color
	}
	val impl = composer as ComposerImpl
	impl.startReplaceGroup(2019026252)
	val color = (impl.consume(AppTypographyLocals.local) as AppTypography).text.primary
	impl.endGroup(false)
	return color
}

fun showBottomSheet(
	sheetState: SheetState,
	modifier: Modifier2,
	sheetShape: SheetProperties,
	dismissible: Boolean,
	onClose: Function0<Unit>,
	content: ComposableLambda,
	composer: Composer2,
	changed: Int,
	changed2: Int
) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(-1351759559)
	val stateFlags: Int = if ((changed and 6) == 0) {
		(if (impl.changed(sheetState)) 4 else 2) or changed
	} else {
		changed
	}
	var dirty = stateFlags or 0x30
	if ((changed and 0x180) == 0) {
		// 0xb0 also marks the sheetShape slot as unchanged when the caller left that slot
		// undecided.
		dirty = stateFlags or 0xb0
	}
	val dismissibleDefault = changed2 and 8
	if (dismissibleDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changedBoolean(dismissible)) 2048 else 1024)
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClose)) 16384 else 8192)
	}
	if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
	}
	var sheetShape1: SheetProperties
	var modifier1: Modifier2
	var dismissible1 = dismissible
	// Each parameter owns a 3-bit slot starting at bit 1: the slot's low bit means "same as last
	// time" and the next bit means "changed". 0x12492 (74898) is the "same" bit for all six slots
	// (2+16+128+1024+8192+65536), so the body is skipped only when bit 0 is clear and every slot
	// reports unchanged.
	if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
		impl.startDefaults()
		val sheetFlags: Int
		// Bit 0 of changed with valid defaults means the caller already resolved the defaults, so
		// the passed values are kept as they are.
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
			impl.skipToGroupEnd()
			modifier1 = modifier
			sheetShape1 = sheetShape
			sheetFlags = dirty and 0x380.inv()
		} else {
			sheetShape1 = SheetDefaults.properties
			// The sheetShape slot is cleared because the value now comes from SheetDefaults, not
			// from what the caller compared.
			sheetFlags = dirty and 0x380.inv()
			val emptyModifier: ModifierCompanion = ModifierCompanion.instance
			if (dismissibleDefault != 0) {
				modifier1 = emptyModifier
				dismissible1 = true
			} else {
				modifier1 = emptyModifier
			}
		}
		impl.endDefaults()
		val sheetModifier = LayoutModifiers.systemBarsPadding(modifier1)
		val shape: Brush = BrushFactory.create(SizeTokens.cornerRadius, 0.0F, 0.0F, 12)
		val colorsLocal: CompositionLocal = AppTypographyLocals.local
		ModalSheet.show(onClose, sheetModifier, sheetState, 0.0F, false, shape,
			(impl.consume(colorsLocal) as AppTypography).surface.background, 0L, 0,
			(impl.consume(colorsLocal) as AppTypography).scrim, null, null, sheetShape1,
			ComposableLambdaFactory.create(-74456421, RestaurantContentLambda(dismissible1, onClose, content, 1), impl),
			impl,
			((sheetFlags shr 12) and 0xe) or 0x6000000 or ((sheetFlags shl 6) and 0x380), 3078)
	} else {
		impl.skipToGroupEnd()
		modifier1 = modifier
		sheetShape1 = sheetShape
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = ComposableInvoker(sheetState, modifier1, sheetShape1, dismissible1, onClose, content, changed, changed2)
	}
}

/**
 * shortDuration goes into the visuals separately from the chosen SnackbarDuration.
 */
suspend fun requestText(
	runner: SnackbarHostState,
	text: String,
	shortDuration: Boolean,
	actionLabel: String? = null,
	withDismissAction: Boolean = false
): Any? {
	// A snackbar with an action stays until it is dismissed.
	val duration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
	// Suspends until the snackbar is dismissed or its action is taken, and returns showSnackbar's
	// result.
	return runner.showSnackbar(SnackbarVisualsData(text, shortDuration, actionLabel, withDismissAction, duration))
}

fun showCardDialog(
	modifier: Modifier2,
	padding: PaddingValues,
	enabled: Boolean,
	shape: SheetContent?,
	onClose: Function0<Unit>,
	content: ComposableLambda,
	composer: Composer2,
	changed: Int,
	changed2: Int
) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(205964841)
	val modifierDefault = changed2 and 1
	var dirty: Int
	var modifier1: Modifier2
	if (modifierDefault != 0) {
		dirty = changed or 6
		modifier1 = modifier
	} else if ((changed and 6) == 0) {
		modifier1 = modifier
		dirty = (if (impl.changed(modifier)) 4 else 2) or changed
	} else {
		modifier1 = modifier
		dirty = changed
	}
	var padding1: PaddingValues
	if ((changed and 0x30) == 0) {
		val paddingFlag: Int
		if ((changed2 and 2) == 0) {
			padding1 = padding
			paddingFlag = if (impl.changed(padding)) 32 else 16
		} else {
			padding1 = padding
			paddingFlag = 16
		}
		dirty = dirty or paddingFlag
	} else {
		padding1 = padding
	}
	val enabledDefault = changed2 and 4
	var enabled1 = enabled
	if (enabledDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or (if (impl.changedBoolean(enabled)) 256 else 128)
	}
	val shapeDefault = changed2 and 8
	var shape1: SheetContent?
	if (shapeDefault != 0) {
		dirty = dirty or 0xc00
		shape1 = shape
	} else if ((changed and 0xc00) == 0) {
		shape1 = shape
		dirty = dirty or (if (impl.changed(shape)) 2048 else 1024)
	} else {
		shape1 = shape
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClose)) 16384 else 8192)
	}
	if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
	}
	if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
		impl.startDefaults()
		val emptyModifier: Modifier2 = ModifierCompanion.instance
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
			impl.skipToGroupEnd()
			if ((changed2 and 2) != 0) {
				// The caller's padding came from a default, so its "same" flag is dropped here as
				// well.
				dirty = dirty and 0x70.inv()
			}
		} else {
			if (modifierDefault != 0) {
				modifier1 = emptyModifier
			}
			if ((changed2 and 2) != 0) {
				val spacing = (impl.consume(AppSpacingLocals.local) as AppSpacing).medium
				padding1 = PaddingValuesImpl(spacing, spacing, spacing, spacing)
				// Padding is rebuilt from the medium spacing on all four sides, so its slot is
				// cleared so that later users compare it instead of trusting the caller's flag.
				dirty = dirty and 0x70.inv()
			}
			if (enabledDefault != 0) {
				// By default the dialog does not scroll.
				enabled1 = false
			}
			if (shapeDefault != 0) {
				// A null shape adds no insets padding.
				shape1 = null
			}
		}
		impl.endDefaults()
		val insetsModifier: Modifier2 = shape1?.let { LayoutModifiers.insetsPadding(emptyModifier, it) } ?: emptyModifier
		val paddedModifier = modifier1.then(insetsModifier)
		val scrollModifier: Modifier2
		if (enabled1) {
			// Both branches open a replace group with their own key, so the remembered scroll
			// state stays tied to the scrolling branch and is dropped when scrolling is turned
			// off.
			impl.startReplaceGroup(363730222)
			scrollModifier = ScrollKt.verticalScroll(emptyModifier, ScrollKt.rememberScrollState(impl), true)
			impl.endGroup(false)
		} else {
			impl.startReplaceGroup(363731569)
			impl.endGroup(false)
			scrollModifier = emptyModifier
		}
		val columnModifier = paddedModifier.then(scrollModifier)
		// Column: close button on top, content box below it.
		val columnPolicy: ColumnMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, impl, 0)
		val columnKeyHash = impl.compoundKeyHash.hashCode()
		val columnLocals: CompositionLocalMap = impl.currentLocalMap()
		val columnMaterialized = ComposedModifier.materialize(impl, columnModifier)
		val nodeFactory: ComposeNodeFactory = ComposeNodeSetters.factory
		impl.startReusableNode()
		// While inserting, a new layout node is created; otherwise the existing node is reused and
		// only its setters run.
		if (impl.inserting) {
			impl.createNode(nodeFactory)
		} else {
			impl.useNode()
		}
		val setMeasurePolicy: ComposeNodeUpdater = ComposeNodeSetters.setMeasurePolicy
		Updater.set(impl, columnPolicy, setMeasurePolicy)
		val setLocalMap: ComposeNodeUpdater = ComposeNodeSetters.setLocalMap
		Updater.set(impl, columnLocals, setLocalMap)
		val setKeyHash: ComposeNodeUpdater = ComposeNodeSetters.setKeyHash
		Updater.update(impl, columnKeyHash, setKeyHash)
		val applyChanges: ComposeNodeIntUpdater = ComposeNodeSetters.applyChanges
		Updater.runAction(impl, applyChanges)
		val setModifier: ComposeNodeUpdater = ComposeNodeSetters.setModifier
		Updater.set(impl, columnMaterialized, setModifier)
		// shr 9 moves the onClose slot (bits 13-15) into slot 1.
		closeButton((dirty shr 9) and 0x70, impl, onClose,
			LayoutModifiers.size(emptyModifier, (impl.consume(AppSpacingLocals.local) as AppSpacing).small))
		val boxModifier = LayoutModifiers.padding(emptyModifier, padding1)
		val boxPolicy: BoxMeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
		val boxKeyHash = impl.compoundKeyHash.hashCode()
		val boxLocals: CompositionLocalMap = impl.currentLocalMap()
		val boxMaterialized = ComposedModifier.materialize(impl, boxModifier)
		impl.startReusableNode()
		if (impl.inserting) {
			impl.createNode(nodeFactory)
		} else {
			impl.useNode()
		}
		Updater.set(impl, boxPolicy, setMeasurePolicy)
		Updater.set(impl, boxLocals, setLocalMap)
		NodeHashUpdater.update(boxKeyHash, impl, setKeyHash, impl, applyChanges)
		Updater.set(impl, boxMaterialized, setModifier)
		// shr 15 moves the content slot (bits 16-18) into slot 0.
		content.invoke(impl, (dirty shr 15) and 0xe)
		// The first endGroup closes the box and the second closes the column, so the box stays
		// nested under the column after the close button.
		impl.endGroup(true)
		impl.endGroup(true)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		// The restart block keeps the original changed2, so defaulted arguments are resolved again
		// on every restart.
		scope.block = ComposableInvoker(modifier1, padding1, enabled1, shape1, onClose, content, changed, changed2)
	}
}

fun clickableCard(
	modifier: Modifier2,
	enabled: Boolean,
	onClick: Function0<Unit>,
	border: CardBorder?,
	contentPadding: PaddingValues,
	elevation: Float,
	content: ComposableLambda,
	composer: Composer2,
	changed: Int,
	changed2: Int
) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(-1933386810)
	var dirty: Int = if ((changed and 6) == 0) {
		(if (impl.changed(modifier)) 4 else 2) or changed
	} else {
		changed
	}
	val enabledDefault = changed2 and 2
	if (enabledDefault != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or (if (impl.changedBoolean(enabled)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
	}
	val borderDefault = changed2 and 8
	var border1: CardBorder?
	if (borderDefault != 0) {
		dirty = dirty or 0xc00
		border1 = border
	} else if ((changed and 0xc00) == 0) {
		border1 = border
		dirty = dirty or (if (impl.changed(border)) 2048 else 1024)
	} else {
		border1 = border
	}
	var contentPadding1: PaddingValues
	if ((changed and 0x6000) == 0) {
		val paddingFlag: Int
		if ((changed2 and 0x10) == 0) {
			contentPadding1 = contentPadding
			paddingFlag = if (impl.changed(contentPadding)) 16384 else 8192
		} else {
			contentPadding1 = contentPadding
			paddingFlag = 8192
		}
		dirty = dirty or paddingFlag
	} else {
		contentPadding1 = contentPadding
	}
	val elevationDefault = changed2 and 0x20
	var elevation1 = elevation
	if (elevationDefault != 0) {
		dirty = dirty or 0x30000
	} else if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedFloat(elevation)) 131072 else 65536)
	}
	if ((0x180000 and changed) == 0) {
		dirty = dirty or (if (impl.changedInstance(content)) 1048576 else 524288)
	}
	var enabled1 = enabled
	// Starts as true so that a defaulted enabled resolves to an enabled card.
	var resolvedEnabled = true
	if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
		impl.startDefaults()
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
			impl.skipToGroupEnd()
		} else {
			if (enabledDefault == 0) {
				resolvedEnabled = enabled1
			}
			if (borderDefault != 0) {
				border1 = null
			}
			if ((changed2 and 0x10) != 0) {
				contentPadding1 = defaultPadding(0.0F, 0.0F, impl, 3)
			}
			if (elevationDefault != 0) {
				elevation1 = SizeTokens.elevation
			}
			// Only runs when defaults are applied; when they are skipped, enabled1 keeps the
			// passed value.
			enabled1 = resolvedEnabled
		}
		impl.endDefaults()
		ContentProvider.provide(
			ComposableLambdaFactory.create(525916868,
				CardContentLambda(modifier, elevation1, border1, onClick, enabled1, contentPadding1, content), impl),
			impl, 6)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = CardInvoker(modifier, enabled1, onClick, border1, contentPadding1, elevation1, content, changed, changed2)
	}
}

fun showActionButton(
	text: String,
	modifier: Modifier2,
	secondaryText: String?,
	enabled: Boolean,
	selected: Boolean,
	elevation: Float,
	contentPadding: PaddingValues,
	onClick: Function0<Unit>,
	composer: Composer2,
	changed: Int,
	changed2: Int
) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(-153666419)
	var dirty: Int = if ((changed and 6) == 0) {
		(if (impl.changed(text)) 4 else 2) or changed
	} else {
		changed
	}
	val modifierDefault = changed2 and 2
	var modifier1: Modifier2
	if (modifierDefault != 0) {
		dirty = dirty or 0x30
		modifier1 = modifier
	} else if ((changed and 0x30) == 0) {
		modifier1 = modifier
		dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
	} else {
		modifier1 = modifier
	}
	val secondaryDefault = changed2 and 4
	var secondaryText1: String?
	if (secondaryDefault != 0) {
		dirty = dirty or 0x180
		secondaryText1 = secondaryText
	} else if ((changed and 0x180) == 0) {
		secondaryText1 = secondaryText
		dirty = dirty or (if (impl.changed(secondaryText)) 256 else 128)
	} else {
		secondaryText1 = secondaryText
	}
	val enabledDefault = changed2 and 8
	var enabled1 = enabled
	if (enabledDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changedBoolean(enabled)) 2048 else 1024)
	}
	val selectedDefault = changed2 and 0x10
	var selected1 = selected
	if (selectedDefault != 0) {
		dirty = dirty or 0x6000
	} else if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changedBoolean(selected)) 16384 else 8192)
	}
	val elevationDefault = changed2 and 0x20
	var elevation1 = elevation
	if (elevationDefault != 0) {
		dirty = dirty or 0x30000
	} else if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedFloat(elevation)) 131072 else 65536)
	}
	var contentPadding1: PaddingValues
	if ((0x180000 and changed) == 0) {
		val paddingFlag: Int
		if ((changed2 and 0x40) == 0) {
			contentPadding1 = contentPadding
			paddingFlag = if (impl.changed(contentPadding)) 1048576 else 524288
		} else {
			contentPadding1 = contentPadding
			paddingFlag = 524288
		}
		dirty = dirty or paddingFlag
	} else {
		contentPadding1 = contentPadding
	}
	if ((changed and 0xc00000) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClick)) 8388608 else 4194304)
	}
	// 4793490 is the "same" bit of all eight slots (74898 + 524288 + 4194304), so this function
	// skips only when every argument, onClick included, is unchanged.
	if (impl.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
		impl.startDefaults()
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
			impl.skipToGroupEnd()
			dirty = if ((changed2 and 0x40) != 0) dirty and 0x380000.inv() else dirty
		} else {
			modifier1 = if (modifierDefault != 0) ModifierCompanion.instance else modifier1
			if (secondaryDefault != 0) {
				secondaryText1 = null
			}
			if (enabledDefault != 0) {
				enabled1 = true
			}
			if (selectedDefault != 0) {
				selected1 = false
			}
			if (elevationDefault != 0) {
				elevation1 = SizeTokens.elevation
			}
			if ((changed2 and 0x40) != 0) {
				val defaultContentPadding: PaddingValuesImpl = defaultPadding(0.0F, 0.0F, impl, 3)
				dirty = dirty and 0x380000.inv()
				contentPadding1 = defaultContentPadding
			}
		}
		impl.endDefaults()
		actionButton(text, SizeModifiers.fillMaxWidth(modifier1, 1.0F), secondaryText1, enabled1, selected1, elevation1,
			contentPadding1, onClick, impl, 0x1ffff8e and dirty, 0)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = ButtonInvoker(text, modifier1, secondaryText1, enabled1, selected1, elevation1, contentPadding1,
			onClick, changed, changed2, 1)
	}
}

fun labelValueRow(
	text: String,
	modifier: Modifier2,
	value: String?,
	color: Long,
	composer: Composer2,
	changed: Int,
	changed2: Int
) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(956906578)
	var dirty: Int = if ((changed and 6) == 0) {
		(if (impl.changed(text)) 4 else 2) or changed
	} else {
		changed
	}
	val modifierDefault = changed2 and 2
	var modifier1: Modifier2
	if (modifierDefault != 0) {
		dirty = dirty or 0x30
		modifier1 = modifier
	} else if ((changed and 0x30) == 0) {
		modifier1 = modifier
		dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
	} else {
		modifier1 = modifier
	}
	val valueDefault = changed2 and 4
	var value1: String?
	if (valueDefault != 0) {
		dirty = dirty or 0x180
		value1 = value
	} else if ((changed and 0x180) == 0) {
		value1 = value
		dirty = dirty or (if (impl.changed(value)) 256 else 128)
	} else {
		value1 = value
	}
	val colorDefault = changed2 and 8
	var color1 = color
	if (colorDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changedLong(color)) 2048 else 1024)
	}
	// 1170 is the "same" bit of the four slots (2+16+128+1024).
	if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
		val emptyModifier: ModifierCompanion = ModifierCompanion.instance
		if (modifierDefault != 0) {
			modifier1 = emptyModifier
		}
		if (valueDefault != 0) {
			value1 = null
		}
		// A defaulted color becomes unspecified, so the text falls back to its style's color.
		color1 = if (colorDefault != 0) Color2.unspecified else color1
		val dirtyShifted = dirty shr 3
		val rowPolicy: RowMeasurePolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.centerVertically, impl, 48)
		val keyHash = impl.compoundKeyHash.hashCode()
		val locals: CompositionLocalMap = impl.currentLocalMap()
		val materialized = ComposedModifier.materialize(impl, modifier1)
		val nodeFactory: ComposeNodeFactory = ComposeNodeSetters.factory
		impl.startReusableNode()
		if (impl.inserting) {
			impl.createNode(nodeFactory)
		} else {
			impl.useNode()
		}
		Updater.set(impl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
		Updater.set(impl, locals, ComposeNodeSetters.setLocalMap)
		Updater.update(impl, keyHash, ComposeNodeSetters.setKeyHash)
		Updater.runAction(impl, ComposeNodeSetters.applyChanges)
		Updater.set(impl, materialized, ComposeNodeSetters.setModifier)
		val rowScope: RowScopeInstance = RowScopeInstance.instance
		// With a value the label and the value each take an equal share of the row.
		if (value1 == null) {
			impl.startReplaceGroup(297236508)
			impl.endGroup(false)
		} else {
			impl.startReplaceGroup(297236509)
			// With a value, the spacer, the label and the value each get weight 1.0, so each takes
			// a third of the row. Without a value the label keeps its natural width.
			LayoutModifiers.spacer(impl, RowScopeInstance.weight(rowScope, emptyModifier, 1.0F))
			impl.endGroup(false)
		}
		val typographyLocal: CompositionLocal = TypographyLocals.local
		val textStyle: TextStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
		val textModifier: Modifier2 = value1?.let { RowScopeInstance.weight(rowScope, emptyModifier, 1.0F) } ?: emptyModifier
		val textAlign = TextAlign(3)
		// (dirty shr 3) moves the color slot (bits 10-12) into slot 2, the color argument of text.
		val colorFlags = dirtyShifted and 0x380
		MaterialText.text(text, textModifier, color1, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, impl,
			(dirty and 0xe) or colorFlags, 0, 65016)
		if (value1 == null) {
			impl.startReplaceGroup(297575214)
			impl.endGroup(false)
		} else {
			impl.startReplaceGroup(297575215)
			val valueStyle: TextStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
			MaterialText.text(value1, RowScopeInstance.weight(rowScope, emptyModifier, 1.0F), color1, 0L, null, 0L,
				TextAlign(6), 0L, 0, false, 0, 0, null, valueStyle, impl,
				((dirty shr 6) and 0xe) or colorFlags, 0, 65016)
			impl.endGroup(false)
		}
		impl.endGroup(true)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = LabelRowInvoker(text, modifier1, value1, color1, changed, changed2)
	}
}

/**
 * These must be assigned before first use; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var emptyContent: ComposableLambda

lateinit var IconSlot: ComposableLambda

lateinit var labelSlot: ComposableLambda

lateinit var bodyContent: ComposableLambda

lateinit var LabelSlot: ComposableLambda
