/*
 * Composable lambdas for the order-recap QR code, in four modes chosen at construction; all of
 * them share the captured recap state, QR code loader and back handler. Kinds 0 and 2 each open a
 * padded, centered column with the same body: the security key section, a spacer, a QR image whose
 * URL comes from the loader, and another spacer. They differ only in the placeholder drawable and
 * the closing element. Kind 1 restarts OrderScreensKt.OrderRecapStepSection, and every other kind
 * restarts OrderScreensKt.QrCodeRecapSection, each with the same captured values.
 */
package app.order.recap2;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.order.recap.Loaded;
import app.order.recap.OrderRecapText;

import app.theme.SizeTokens;

import app.tracking.TextUtilsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.ui3.ImageResources;

import app.util2.Helpers;

import com.md.mcdonalds.gomcdo.R;

import order.recap.ui.FunctionReferenceAdapter;

import ui.layout.ColumnLayout;
import ui.layout.SizeModifiers;

import ui.painter.Painter;

import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class OrderQrCodeContent implements Function2 {
   // 0 and 2 render the QR code content, 1 and 3 restart the matching section
   public final int kind;
   /**
    * The wrapped order provides the security key section and the two references used to build the
    * QR code address.
    */
   public final Loaded order;
   /**
    * Turns the order and customer references into the image source loaded for the QR code.
    */
   public final OrderRecapText qrCodeLoader;
   /**
    * Forwarded to the closing section of either render mode.
    */
   public final FunctionReferenceAdapter onBack;

   /**
    * Both constructors store the given kind unchanged, so any value is accepted. Values outside 0
    * to 2 all take the default restart branch.
    */
   public OrderQrCodeContent(Loaded order, OrderRecapText qrCodeLoader, FunctionReferenceAdapter onBack, int kind) {
      this.kind = kind;
      this.order = order;
      this.qrCodeLoader = qrCodeLoader;
      this.onBack = onBack;
   }

   /**
    * The first trailing int is never read; only the last argument sets kind.
    */
   public OrderQrCodeContent(Loaded order, OrderRecapText qrCodeLoader, FunctionReferenceAdapter onBack, int unused, int kind) {
      this.kind = kind;
      this.order = order;
      this.qrCodeLoader = qrCodeLoader;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         // As in the other recap lambdas, force is false only when the low two bits of changed
         // equal 2. Then shouldExecute may allow skipping the body.
         boolean force = (changed & 3) != 2;
         int dirty = changed & 1;
         Composer composerImpl = (Composer) composer;
         if(composerImpl.shouldExecute(force, dirty)) {
            Modifier paddedModifier = ColumnLayout.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0),
                  PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node; it must stay balanced by the endNode call after the last
            // child.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Order order = this.order.order;
            // The security key section receives the raw order taken from the loaded state.
            OrderScreensKt.SecurityKeySection(order, composerImpl, 0);
            float spacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0);
            Modifier companion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.width(companion, spacing), composerImpl, 0);
            String orderId = order.getRef();
            String storeId = order.getCustomerRef();
            // The loader resolves the order reference and customer reference into the image
            // source. The facility placeholder painter is passed in both painter slots.
            Painter qrCodePainter = ImageResources.imageUrlPainter(this.qrCodeLoader.resolveOrder(orderId, storeId),
                  PainterResources_androidKt.painterResource(R.drawable.ic_facility_placeholder, composerImpl, 0),
                  PainterResources_androidKt.painterResource(R.drawable.ic_facility_placeholder, composerImpl, 0), composerImpl, 576);
            String description = StringResources_androidKt.stringResource(R.string.a11y_order_qr_code, composerImpl, 0);
            Modifier qrCodeModifier = SizeModifiers.size(companion, SizeTokens.SIZE_SQUARE_100);
            // The image is sized by SIZE_SQUARE_100 and centered through wrapWithHandler, with the
            // accessibility text as its description.
            androidx.compose.foundation.s.c(qrCodePainter, description, Helpers.wrapWithHandler(Alignment.Companion.getCenter(), qrCodeModifier), null, null,
                  0.0F, null, composerImpl, 0, 120);
            TextUtilsKt.applyTransform(R.dimen.large, composerImpl, companion, composerImpl);
            // Mode 0 ends with the click-and-collect details, passing null as the first argument
            // and onBack as the handler.
            OrderScreensKt.ClickAndCollectDetails(null, this.onBack, composerImpl, 0);
            composerImpl.endNode();
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) o;
         // Restart mode for mode 0: the second argument is ignored and the step section runs again
         // with flags derived from 1.
         OrderScreensKt.OrderRecapStepSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.order, this.qrCodeLoader, this.onBack);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         // Same skip rule as mode 0: skipping is possible only when the low two bits of changed
         // equal 2.
         boolean force = (changed & 3) != 2;
         int dirty = changed & 1;
         Composer composerImpl = (Composer) composer;
         if(composerImpl.shouldExecute(force, dirty)) {
            Modifier paddedModifier = ColumnLayout.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0),
                  PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Order order = this.order.order;
            OrderScreensKt.SecurityKeySection(order, composerImpl, 0);
            float spacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0);
            Modifier companion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.width(companion, spacing), composerImpl, 0);
            String region = order.getRef();
            String store = order.getCustomerRef();
            // Same address lookup as mode 0, but the generic QR code drawable fills both painter
            // slots.
            Painter painter = ImageResources.imageUrlPainter(this.qrCodeLoader.resolveOrder(region, store),
                  PainterResources_androidKt.painterResource(R.drawable.ic_qrcode, composerImpl, 0),
                  PainterResources_androidKt.painterResource(R.drawable.ic_qrcode, composerImpl, 0), composerImpl, 576);
            Modifier sizeModifier = SizeModifiers.size(companion, SizeTokens.SIZE_SQUARE_100);
            Modifier qrCodeModifier = Helpers.wrapWithHandler(Alignment.Companion.getCenter(), sizeModifier);
            androidx.compose.foundation.s.c(painter,
                  StringResources_androidKt.stringResource(R.string.a11y_order_qr_code, composerImpl, 0), qrCodeModifier, null, null, 0.0F,
                  null, composerImpl, 0, 120);
            TextUtilsKt.applyTransform(R.dimen.large, composerImpl, companion, composerImpl);
            // Mode 2 differs from mode 0 here: it ends with the QR code section, which receives
            // onBack.
            OrderScreensKt.QrCodeSection(this.onBack, composerImpl, 0);
            composerImpl.endNode();
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) o;
         // Kind 3 and any other unhandled kind land here and restart the QR code recap section
         // with flags derived from 1.
         OrderScreensKt.QrCodeRecapSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.order, this.qrCodeLoader, this.onBack);
         return Unit.INSTANCE;
      }
      }
   }
}
