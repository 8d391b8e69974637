// Left out of the build (build/left-out.txt): the first commit's lines that ContentLayout.java no longer holds (39
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLayout.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// 9f23ce52, 1e3bd0a2, d34ded85, cea61e95, b298e5b5.
package app.catalog.ui2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.compose.screens.ScopeUpdateScope;
import compose.layout.ComposeNodeSetters;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import ui.layout.Arrangement;
import ui.layout.BoxLayout;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy;
import ui.layout.VerticalArrangement;
public abstract class ContentLayout {
  public static final void render(Composer2 composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
      Modifier2 modifierWrapSize = SizeModifiers.fillMaxWidth(SizeModifiers.height(ModifierCompanion.INSTANCE, iconSize), 1.0f);
      Modifier2 modifier2 = LinkedHashCompanion2.padding(modifierWrapSize, ((Spacing) composerImpl.consume(compositionLocal)).large, 0.0f, 2);
      VerticalArrangement verticalArrangement = Arrangement.top;
      MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.spacedBy(((Spacing) composerImpl.consume(compositionLocal)).normal), Alignment.start, composerImpl, 48);
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      ImmutableMap map = composerImpl.currentLocalMap();
      Modifier2 modifierC = ComposedModifier.materialize(composerImpl, modifier2);
      ColorSchemeProvider.Companion.getClass();
      ComposeNodeFactory factory = ComposeNodeSetters.constructor;
      if (composerImpl.inserting) {
      } else {
      }
      ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
      ComposeUtils.set(composerImpl, map, ComposeNodeSetters.setLocalMap);
      ComposeUtils.setKeyHash(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
      ComposeUtils.applyDeferred(composerImpl, ComposeNodeSetters.applyOnDeferredReuse);
      ComposeUtils.set(composerImpl, modifierC, ComposeNodeSetters.setModifier);
      BoxLayout.render(SizeModifiers.size(CommonUtils.createGradientModifier(composerImpl, ModifierCompanion.INSTANCE), labelSize, gapSize), composerImpl, 0);
      BoxLayout.render(SizeModifiers.size(CommonUtils.createGradientModifier(composerImpl, ModifierCompanion.INSTANCE), maxWidth, paddingSize), composerImpl, 0);
      composerImpl.end(true);
    } else {
    }
    if (scopeUpdateScope != null) {
      scopeUpdateScope.updateBlock = captureLambda;
    }
  }
}
