/*
 * Composable lambda for the click-and-ready parking screen; the captured order state and two click
 * handlers are shared by both modes. In kind 0 it opens a centered column and fills it with these,
 * in order: the order number with security key, the parking illustration, the collection steps, a
 * divider, a help caption and a help button. Kind 1 ignores its second argument and calls
 * OrderScreensKt.ActionsSection again with the same captured values. That is how the section is
 * restarted when it must be redrawn.
 */
package app.order.recap2;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;

import app.order.recap.Loaded;

import app.text.TypographyStyle;

import app.tracking.TextUtilsKt;

import app.ui.components.ComponentsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import com.md.mcdonalds.gomcdo.R;

import order.recap.ui.FunctionReferenceAdapter;

import ui.layout.AlignModifier;
import ui.layout.ColumnLayout;

import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class ClickAndReadyParkingContent implements Function2 {
   // 0 renders the parking content, 1 restarts the actions section
   public final int kind;
   /**
    * Loaded recap state; its order supplies the number, security key and geofencing flag, and the
    * state itself supplies the permission flag.
    */
   public final Loaded order;
   /**
    * Passed to the collection steps, which decide when to invoke it.
    */
   public final FunctionReferenceAdapter onClick;
   /**
    * Runs when the help button at the bottom of the column is pressed.
    */
   public final FunctionReferenceAdapter onHelp;

   public ClickAndReadyParkingContent(Loaded order, FunctionReferenceAdapter onClick, FunctionReferenceAdapter onHelp) {
      this.kind = 0;
      this.order = order;
      this.onClick = onClick;
      this.onHelp = onHelp;
   }

   /**
    * The trailing int only selects this overload and is never read; it yields kind 1, the restart
    * mode.
    */
   public ClickAndReadyParkingContent(Loaded order, FunctionReferenceAdapter onClick, FunctionReferenceAdapter onHelp, int unused) {
      this.kind = 1;
      this.order = order;
      this.onClick = onClick;
      this.onHelp = onHelp;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         // Only the low two bits of the changed flags decide whether the body may be skipped:
         // force is false only when they equal 2. For example, changed = 2 gives force false and
         // dirty 0, so the composer may skip, while changed = 3 gives force true.
         boolean force = (changed & 3) != 2;
         int dirty = changed & 1;
         Composer composerImpl = (Composer) composer;
         // When this returns false, the else branch skips to the group end and nothing below is
         // emitted.
         if(composerImpl.shouldExecute(force, dirty)) {
            Modifier columnModifier = ColumnLayout.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens a reusable layout node that endNode later in this branch must close. On first
            // insertion the node is created from the factory; otherwise the existing node is
            // reused.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are applied only after
            // the node exists. Doing it before createNode or useNode would leave nothing to
            // update.
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Loaded loaded = this.order;
            Order order = loaded.order;
            String orderNumber = order.getOrderNumber();
            // A null order number is shown as an empty string, and a null security key is handled
            // the same way below. For example, number "42" with no key formats the string with
            // "42" and "".
            String number = orderNumber == null ? "" : orderNumber;
            String securityKey = order.getSecurityKey();
            String numberText = StringResources_androidKt.stringResource(R.string.order_recap_number_with_security_key,
                  new Object[]{number, securityKey != null ? securityKey : ""}, composerImpl, 0);
            CompositionLocal themeLocal = LocalMaterialTheme.Current;
            // The body text style comes from the theme read out of LocalMaterialTheme through the
            // composer.
            MaterialTextComponents.text(numberText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.consume(themeLocal)).bodyStyle, composerImpl, 0, 0, 65534);
            Modifier companion = Modifier.Companion;
            TextUtilsKt.applyTransform(R.dimen.large, composerImpl, companion, composerImpl);
            androidx.compose.foundation.s.c(PainterResources_androidKt.painterResource(R.drawable.ic_click_and_ready_parking, composerImpl, 0),
                  StringResources_androidKt.stringResource(R.string.collect_to_click_and_ready_parking, composerImpl, 0),
                  new AlignModifier(Alignment.Companion.getCenter()), null, null, 0.0F, null, composerImpl, 8, 120);
            TextUtilsKt.applyTransform(R.dimen.large, composerImpl, companion, composerImpl);
            // The weight of 1 with fill set to true lets the steps take the column height left
            // over by the other children. The order's geofencing flag and the recap's permission
            // flag go with it, so the steps can vary on both.
            OrderScreensKt.ClickAndCollectSteps(ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true), order.isGeofencing(), loaded.hasGeofencingPermissions, this.onClick, composerImpl, 6);
            TextUtilsKt.applyTransform(R.dimen.large, composerImpl, companion, composerImpl);
            ComponentsKt.Divider(0, 1, composerImpl, null);
            TextUtilsKt.applyTransform(R.dimen.normal, composerImpl, companion, composerImpl);
            String helpDescription = StringResources_androidKt.stringResource(R.string.click_and_collect_parking_help_description, composerImpl, 0);
            TypographyStyle captionStyle = ((MaterialThemeValues) composerImpl.consume(themeLocal)).captionStyle;
            MaterialTextComponents.text(helpDescription, null, ColorResources_androidKt.colorResource(R.color.textGray, composerImpl, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530);
            TextUtilsKt.applyTransform(R.dimen.normal, composerImpl, companion, composerImpl);
            // The help button passes onHelp straight through as its click action.
            ComponentsKt.ActionTextButton(StringResources_androidKt.stringResource(R.string.get_help, composerImpl, 0), companion, false, false, null, 0.0F, null, null, this.onHelp, composerImpl, 48, 252);
            composerImpl.endNode();
         } else {
            // Taken when nothing changed and skipping is allowed, so the children keep their
            // previous output.
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) o;
         // The restart ignores the incoming flags and passes updated flags built from 1, which
         // sets the same bit 0 that kind 0 reads as dirty.
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         OrderScreensKt.ActionsSection(this.order, this.onClick, this.onHelp, composer, changedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
