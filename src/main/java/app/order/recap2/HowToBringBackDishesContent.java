/*
 * Composable lambda for the section about returning dishes; one instance captures a dishes type,
 * the dishes list and a close handler. In kind 0 it opens a weighted column with these, in order:
 * a status line, a carousel of the dishes, and a spacer. A clickable hint comes last, but only for
 * dishes that must be brought back. Kind 1 calls OrderScreensKt.DishesSection again with the same
 * captured values to restart the section.
 */
package app.order.recap2;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.theme.SizeTokens;

import app.ui3.DimenResources;

import app.richtext.TextComposablesKt;

import app.unit.DpOffset;

import com.md.mcdonalds.gomcdo.R;

import order.recap.ui.FunctionReferenceAdapter;

import ui.layout.AlignModifier;
import ui.layout.ColumnLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class HowToBringBackDishesContent implements Function2 {
   // 0 renders the dishes content, 1 restarts the dishes section
   public final int kind;
   /**
    * Decides both the status text shown and whether the bring-back hint appears.
    */
   public final DishesType type;
   /**
    * Passed to both the status section and the carousel, so the two always show the same list.
    */
   public final List dishes;
   /**
    * Used only as the click action of the bring-back hint, so other dishes types never invoke it.
    */
   public final FunctionReferenceAdapter onClose;

   public HowToBringBackDishesContent(DishesType type, List dishes, FunctionReferenceAdapter onClose) {
      this.kind = 0;
      this.type = type;
      this.dishes = dishes;
      this.onClose = onClose;
   }

   /**
    * The extra int is never read; it only separates this overload, which yields kind 1.
    */
   public HowToBringBackDishesContent(DishesType type, List dishes, FunctionReferenceAdapter onClose, int unused) {
      this.kind = 1;
      this.type = type;
      this.dishes = dishes;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      Composer composer = (Composer) o;
      Integer changedValue = (Integer) o1;
      switch(kind) {
      case 0: {
         int changed = changedValue;
         // Skipping is possible only when the low two bits of changed equal 2. For example,
         // changed = 2 gives force false, while changed = 0 or 3 forces the body to run.
         boolean force = (changed & 3) != 2;
         int dirty = changed & 1;
         Composer composerImpl = (Composer) composer;
         if(composerImpl.shouldExecute(force, dirty)) {
            Modifier companion = Modifier.Companion;
            // The weight of 1 with fill set to true makes the column take the space left over in
            // its parent column.
            Modifier columnModifier = ColumnLayout.padding(ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0), 1);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node started here stays open for all children and is closed by the endNode call
            // at the end of this branch.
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
            Modifier statusModifier = ColumnLayout.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0), 0.0F, 2);
            DishesType type = this.type;
            List dishes = this.dishes;
            OrderScreensKt.DishesStatusSection(type, dishes, statusModifier, composerImpl, 0);
            DimenResources.verticalSpace(R.dimen.small, composerImpl, 0);
            OrderScreensKt.DishesCarousel(dishes, composerImpl, 0);
            // The spacer width is the large dimension minus half of the 32 size token. For
            // example, if large resolved to 24 and the token to 32, the width is 24 - 32 / 2 = 8.
            DimenResources.horizontalSpacer(PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composerImpl, 0) - DpOffset.value(SizeTokens.SIZE_SQUARE_32) / 2, composerImpl, 0);
            // Only TO_BRING_BACK shows the clickable hint that triggers onClose.
            if(type == DishesType.TO_BRING_BACK) {
               composerImpl.startReplaceableGroup(-1480210458);
               TextComposablesKt.clickableText(StringResources_androidKt.stringResource(R.string.how_bring_back_dishes, composerImpl, 0),
                     new AlignModifier(Alignment.Companion.getCenter()), null, this.onClose, composerImpl, 0, 4);
               composerImpl.endReplaceGroup();
            } else {
               // Other types open and close an empty group under a different key, so the two
               // branches never share slot positions.
               composerImpl.startReplaceableGroup(1358323636);
               composerImpl.endReplaceGroup();
            }

            composerImpl.endNode();
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         // The incoming flags are ignored; the section is recomposed with updated flags derived
         // from 1.
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         OrderScreensKt.DishesSection(this.type, this.dishes, this.onClose, composer, changedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
