/*
 * Renders a DalroTixDetails as composable content through a Kotlin Function2 that takes a Composer
 * and an Integer flags mask. The variant fixed by the constructor picks between two paths. Variant
 * 0 emits a layout node itself and places the child info section, a large spacer and the parent
 * contact section inside it. Variant 1 hands the whole details object to ChildInfoSectionKt.a.
 * Both return Unit.
 */
package app.cancellation;

import app.animation.booking.ui.AnimationBookingScreensKt;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.modifier.ModifierCompanion;
import app.ui2.ChildInfoSectionKt;
import app.ui3.DimenResources;

import com.md.mcdonalds.gomcdo.R;

import compose.layout.ColorSchemeProvider;

import fr.rallelix.mcdplus.domain.animation.birthday.model.DalroTixDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.layout.AlignmentProvider;
import ui.layout.ColumnLayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.ui.modifier.ComposedModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class DalroTixContent implements Function2 {
    /**
     * 0 from the one-argument constructor and 1 from the two-argument one; any value other than 0
     * takes the default branch.
     */
    public final int variant;
    public final DalroTixDetails details;

    public DalroTixContent(DalroTixDetails dalroTixDetails) {
        this.variant = 0;
        this.details = dalroTixDetails;
    }

    public DalroTixContent(DalroTixDetails dalroTixDetails, int i) {
        this.variant = 1;
        this.details = dalroTixDetails;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer22 = (Composer) obj;
                // When (flags & 3) equals 2, as with flags 2 or 6, the composer is allowed to
                // skip; values such as 0 or 3 make the body run, and bit 0 is passed as the second
                // argument.
                if (composer22.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    float dimenToDp = PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer22, 0);
                    float dimenToDp2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composer22, 0);
                    Modifier v = ColumnLayout.v(ModifierCompanion.b, dimenToDp, dimenToDp2);
                    MeasurePolicy measurePolicy2 = AlignmentProvider.a(Arrangement.c, Alignment.m, composer22, 0);
                    int hashCode = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocals = composer22.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifier.c(composer22, v);
                    ColorSchemeProvider.e1.getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a node that must be closed by endNode below; on
                    // first insertion a new node is built from the factory, and otherwise the
                    // existing node is reused and only updated.
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(composeNodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // after the node is opened, so they apply to this node rather than to a
                    // parent.
                    ComposeUtils.set(composer22, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composer22, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composer22, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composer22, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composer22, modifier2, ComposeUiNode.Companion.getSetModifier());
                    DalroTixDetails dalroTixDetails = this.details;
                    // Children are emitted inside the open node in this order: child info with age
                    // and birthday info, a large spacer, then the parent contact details labelled
                    // with the who_accompanies string.
                    ChildInfoSectionKt.b(dalroTixDetails.getChildInfo(), dalroTixDetails.getChildAge(), dalroTixDetails.getBirthdayInfo(), composer22, 0);
                    DimenResources.spacer(R.dimen.large, composer22, 0);
                    AnimationBookingScreensKt.ParentContactSection(dalroTixDetails.getParentContactDetails(), R.string.who_accompanies, composer22, 0);
                    composer22.endNode();
                } else {
                    // Skipping keeps the previously emitted node and its children unchanged.
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 ignores the incoming flags value and passes updateChangedFlags(1) to
                // ChildInfoSectionKt.a together with the whole details object.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                ChildInfoSectionKt.a(this.details, composer2, intValue);
                return Unit.INSTANCE;
        }
    }
}
