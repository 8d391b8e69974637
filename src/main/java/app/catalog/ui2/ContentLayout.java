/*
 * Draws a fixed placeholder block with low-level Compose composer calls: a full-width column 104
 * tall holding two gradient-filled boxes, then a divider outside the column. The column is padded
 * with the large spacing and its children are separated by the normal spacing, both read from the
 * Spacing object in the FontCache.cache composition local. The children are aligned to the start
 * edge, and the constants set the column height and the two box sizes.
 */
package app.catalog.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.CommonUtils;

import app.theme.FontCache;
import app.theme.Spacing;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.coroutines4.PaymentModuleDefinitionLambda;

import ui.layout.LinkedHashCompanion2;
import ui.layout.SizeModifiers;

import app.ui.components.ComponentsKt;

public abstract class ContentLayout {

  /**
   * Height of the whole column; the other four constants are only used as the size arguments of
   * the two boxes below.
   */
  public static final float iconSize = 104 ;

  public static final float labelSize = 70 ;

  public static final float gapSize = 30 ;

  public static final float paddingSize = 40 ;

  public static final float maxWidth = 200 ;

  /**
   * Restartable composable body; the composer is asked whether to run it, given whether changed is
   * nonzero, and when it declines, skipToGroupEnd keeps the previous output instead.
   */
  public static final void render(Composer composer, int changed) {
    Composer composerImpl = (Composer) composer;
    // Key for this restart group; it must stay the same on every recomposition so the composer
    // matches this call's stored entries.
    composerImpl.startRestartGroup( 59669598);
    if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
      Modifier modifierWrapSize = SizeKt.fillMaxWidth(SizeModifiers.height(Modifier.Companion, iconSize), 1.0f);
      CompositionLocal compositionLocal = FontCache.cache;
      // Reading the composition local here and again for the arrangement means a new Spacing value
      // recomposes this function.
      Modifier modifier2 = LinkedHashCompanion2.padding(modifierWrapSize, ((Spacing) composerImpl.consume(compositionLocal)).large, 0.0f, 2);
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(((Spacing) composerImpl.consume(compositionLocal)).normal), Alignment.Companion.getStart(), composerImpl, 48);
      int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
      Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // Emits the column's layout node: created when inserting, reused otherwise. Its measure
      // policy, locals, key hash and modifier are set before any child is emitted.
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeUtils.set(composerImpl, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
      ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      ComposeUtils.set(composerImpl, modifierC, ComposeUiNode.Companion.getSetModifier());

      // Both boxes come between the node start and endNode, so they become the column's children,
      // sized 70 by 30 and then 200 by 40.
      BoxKt.Box(SizeModifiers.size(CommonUtils.createGradientModifier(composerImpl, Modifier.Companion), labelSize, gapSize), composerImpl, 0);
      BoxKt.Box(SizeModifiers.size(CommonUtils.createGradientModifier(composerImpl, Modifier.Companion), maxWidth, paddingSize), composerImpl, 0);
      // Closing the node before the divider makes the divider a sibling after the column, not a
      // child of it.
      composerImpl.endNode();
      ComponentsKt.Divider(0, 1, composerImpl, null);
    } else {
      composerImpl.skipToGroupEnd();
    }
    // A non-null scope means this group can be rerun on its own; the registered lambda is built
    // from changed so a later restart calls back into this function.
    ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
    if (scopeUpdateScope != null) {
      PaymentModuleDefinitionLambda captureLambda = new PaymentModuleDefinitionLambda(changed, 17);
      scopeUpdateScope.updateScope(captureLambda);
    }
  }
}
