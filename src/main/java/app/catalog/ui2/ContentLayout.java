package app.catalog.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.CommonUtils;

import app.theme.FontCache;
import app.theme.Spacing;

import compose.layout.ComposeNodeSetters;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;

import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;

import app.coroutines4.PaymentModuleDefinitionLambda;

import ui.layout.Arrangement;
import ui.layout.BoxLayout;
import ui.layout.LayoutFactory;
import ui.layout.LinkedHashCompanion2;
import ui.layout.MeasurePolicy;
import ui.layout.SizeModifiers;
import ui.layout.VerticalArrangement;

import app.ui.components.ComponentsKt;

/**
 * Draws a full-width column of fixed height holding two gradient boxes, then a divider after the
 * column.
 */
public abstract class ContentLayout {

  /**
   * The sizes below are used as width and height pairs: labelSize by gapSize, then maxWidth by
   * paddingSize.
   */
  public static final float iconSize = 104 ;

  public static final float labelSize = 70 ;

  public static final float gapSize = 30 ;

  public static final float paddingSize = 40 ;

  public static final float maxWidth = 200 ;

  public static final void render(Composer composer, int changed) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup( 59669598);
    // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps what was
    // emitted before.
    if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
      Modifier2 modifierWrapSize = SizeModifiers.fillMaxWidth(SizeModifiers.height(ModifierCompanion.INSTANCE, iconSize), 1.0f);
      CompositionLocal compositionLocal = FontCache.cache;
      Modifier2 modifier2 = LinkedHashCompanion2.padding(modifierWrapSize, ((Spacing) composerImpl.consume(compositionLocal)).large, 0.0f, 2);
      VerticalArrangement verticalArrangement = Arrangement.top;
      MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.spacedBy(((Spacing) composerImpl.consume(compositionLocal)).normal), Alignment.start, composerImpl, 48);
      int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
      Modifier2 modifierC = ComposedModifier.materialize(composerImpl, modifier2);
      ColorSchemeProvider.Companion.getClass();
      ComposeNodeFactory factory = ComposeNodeSetters.constructor;
      // A node is created while inserting and reused otherwise, so the setters below always act on
      // the current node.
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
      ComposeUtils.set(composerImpl, map, ComposeNodeSetters.setLocalMap);
      ComposeUtils.setKeyHash(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
      ComposeUtils.applyDeferred(composerImpl, ComposeNodeSetters.applyOnDeferredReuse);
      ComposeUtils.set(composerImpl, modifierC, ComposeNodeSetters.setModifier);

      BoxLayout.render(SizeModifiers.size(CommonUtils.createGradientModifier(composerImpl, ModifierCompanion.INSTANCE), labelSize, gapSize), composerImpl, 0);
      BoxLayout.render(SizeModifiers.size(CommonUtils.createGradientModifier(composerImpl, ModifierCompanion.INSTANCE), maxWidth, paddingSize), composerImpl, 0);
      // This closes what startReusableNode opened, so the divider after it sits outside the
      // column, not inside it.
      composerImpl.endNode();
      ComponentsKt.Divider(0, 1, composerImpl, null);
    } else {
      composerImpl.skipToGroupEnd();
    }
    // This runs on both branches, because the restart group opened above must always be closed.
    ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
    // With a null scope no restart is stored; otherwise the lambda keeps changed so the row can
    // render again with the same flags.
    if (scopeUpdateScope != null) {
      PaymentModuleDefinitionLambda captureLambda = new PaymentModuleDefinitionLambda(changed, 17);
      scopeUpdateScope.updateScope(captureLambda);
    }
  }
}
