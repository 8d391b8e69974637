// Left out of the build (build/left-out.txt): the first commit's lines that OrderQrCodeContent.java no longer holds
// (71 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderQrCodeContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ef110e3b, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, cea61e95, b298e5b5.
package app.order.recap2;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import ui.layout.Arrangement;
import ui.layout.AlignmentProvider;
import ui.layout.MeasurePolicy2;
/**
 * Cases 0 and 2 draw a padded, centered column holding a QR code image loaded from a URL. Case 1
 * and the default delegate to step and recap sections with the same order, loader and back action.
 */
public final class OrderQrCodeContent implements Function2 {
   public final Object invoke(Object o, Object o1) {
      // Case 0 pads the column with the normal and large dimensions and centers its children
      // horizontally.
      case 0: {
         Composer2 composer = (Composer2) o;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // When shouldExecute returns false, the column is not re-emitted.
         if(composerImpl.shouldExecute(dirty, force)) {
            Modifier2 paddedModifier = ColumnLayout.columnPaddingInset(SizeModifiers.Companion, UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal),
                  UiHelpersKt.dimenToDp(composerImpl, R.dimen.large));
            MeasurePolicy2 measurePolicy = AlignmentProvider.rememberMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 0);
            // Long.hashCode folds the 64-bit key into the int stored through SetCompositeKeyHash.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ImmutableMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composerImpl, paddedModifier);
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            // This group must be closed by the endGroup(true) after the image; the setters below
            // configure the node it opens.
            composerImpl.startRestartGroup();
            if(composerImpl.inserting) {
            } else {
            }
            // The setters write the node's measure policy, locals, key hash, block and modifier
            // before the spacer and image are emitted.
            ComposeUtils.setValue(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.setValue(composerImpl, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUtils.setIntValue(composerImpl, keyHash, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUtils.setBlock(composerImpl, ComposeNodeSetters.SetBlock);
            ComposeUtils.setValue(composerImpl, materialized, ComposeNodeSetters.SetModifier);
            float spacing = UiHelpersKt.dimenToDp(composerImpl, R.dimen.large);
            ModifierCompanion companion = ModifierCompanion.Companion;
            // A spacer with the large dimension's width separates the column's top edge from the
            // QR code.
            ColumnLayout.Spacer(composerImpl, SizeModifiers.width(companion, spacing));
            // resolveOrder builds the image URL from the order and store ids. The same facility
            // placeholder fills both drawable slots, so whichever fallback the painter uses shows
            // that icon.
            Painter qrCodePainter = ImageResources.imageUrlPainter(this.qrCodeLoader.resolveOrder(orderId, storeId),
                  DrawableResources.drawableResource(R.drawable.ic_facility_placeholder, composerImpl, 0),
                  DrawableResources.drawableResource(R.drawable.ic_facility_placeholder, composerImpl, 0), composerImpl, 576);
            String description = ResourcesKt.string(composerImpl, R.string.a11y_order_qr_code);
            // The QR code is sized by the 100 size token and centered.
            Modifier2 qrCodeModifier = SizeModifiers.size(companion, SizeTokens.SIZE_SQUARE_100);
            androidx.compose.foundation.s.c(qrCodePainter, description, Helpers.wrapWithHandler(Alignment.Center, qrCodeModifier), null, null,
                  0.0F, null, composerImpl, 0, 120);
            composerImpl.endGroup(true);
         } else {
         }
      }
      // Case 1 draws the step section, passing the flags derived from 1 first, then the composer,
      // order, loader and onBack.
      case 1: {
         Composer2 composer = (Composer2) o;
         OrderScreensKt.OrderRecapStepSection(ComposeUtils.updateChangedFlags(1), composer, this.order, this.qrCodeLoader, this.onBack);
      }
      // Case 2 repeats case 0's column but resolves the URL from region and store, and falls back
      // to the QR code icon instead of the facility placeholder.
      case 2: {
         Composer2 composer = (Composer2) o;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if(composerImpl.shouldExecute(dirty, force)) {
            Modifier2 paddedModifier = ColumnLayout.columnPaddingInset(SizeModifiers.Companion, UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal),
                  UiHelpersKt.dimenToDp(composerImpl, R.dimen.large));
            MeasurePolicy2 measurePolicy = AlignmentProvider.rememberMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ImmutableMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composerImpl, paddedModifier);
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            composerImpl.startRestartGroup();
            if(composerImpl.inserting) {
            } else {
            }
            ComposeUtils.setValue(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.setValue(composerImpl, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUtils.setIntValue(composerImpl, keyHash, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUtils.setBlock(composerImpl, ComposeNodeSetters.SetBlock);
            ComposeUtils.setValue(composerImpl, materialized, ComposeNodeSetters.SetModifier);
            float spacing = UiHelpersKt.dimenToDp(composerImpl, R.dimen.large);
            ModifierCompanion companion = ModifierCompanion.Companion;
            ColumnLayout.Spacer(composerImpl, SizeModifiers.width(companion, spacing));
            // Both fallback slots hold the ic_qrcode drawable, so loading and failure show the
            // same icon.
            Painter painter = ImageResources.imageUrlPainter(this.qrCodeLoader.resolveOrder(region, store),
                  DrawableResources.drawableResource(R.drawable.ic_qrcode, composerImpl, 0),
                  DrawableResources.drawableResource(R.drawable.ic_qrcode, composerImpl, 0), composerImpl, 576);
            Modifier2 sizeModifier = SizeModifiers.size(companion, SizeTokens.SIZE_SQUARE_100);
            Modifier2 qrCodeModifier = Helpers.wrapWithHandler(Alignment.Center, sizeModifier);
            androidx.compose.foundation.s.c(painter,
                  ResourcesKt.string(composerImpl, R.string.a11y_order_qr_code), qrCodeModifier, null, null, 0.0F,
                  null, composerImpl, 0, 120);
            // endGroup(true) closes the column node that was started above for case 2.
            composerImpl.endGroup(true);
         } else {
         }
      }
      // Any other mode draws the QR code recap section with the same order, loader and back
      // action.
      default: {
         Composer2 composer = (Composer2) o;
         OrderScreensKt.QrCodeRecapSection(ComposeUtils.updateChangedFlags(1), composer, this.order, this.qrCodeLoader, this.onBack);
      }
   }
}
