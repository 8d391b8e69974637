/*
 * Draws a user's personal information from a PersonalInformationUiModel, either through
 * PersonalInformationContent or by building the layout directly. Variant 1 emits a row node that
 * holds an account icon, a spacer and a column node, then fills the column with first name, e-mail
 * and phone number in that order. Both nodes share one node factory and one set of property
 * setters, and they close in the reverse order of opening. Variant 0 and the default variant call
 * PersonalInformationContent; variant 0 does so only when the change flags ask for it.
 */
package app.di3;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.payment.recap.model.PersonalInformationUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.coroutines4.IconComposables;
import material.TextComposablesKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.ui.modifier.ComposedModifier;
import modifier.CompositionProvider;

import node.ComposeNodeAction;
import node.UiNode;

import personalinfo.PersonalInformationKt;

import app.ui3.DimenResources;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.FontCache;
import app.theme.McDoSpacing;
import app.theme.McDoTypography;
import app.theme.Typography;

import app.fetch2.PaymentUtilsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PersonalInformationComposable implements Function2 {
    public final int variant;
    public final PersonalInformationUiModel personalInfo;

    /**
     * The byte is not stored, and the int becomes the variant. So 0 selects the gated content call
     * and 1 selects the inline layout.
     */
    public PersonalInformationComposable(PersonalInformationUiModel personalInformationUiModel, int i, byte b) {
        this.variant = i;
        this.personalInfo = personalInformationUiModel;
    }

    /**
     * This overload always yields variant 2, which reaches the default branch; its int is not
     * stored.
     */
    public PersonalInformationComposable(PersonalInformationUiModel personalInformationUiModel, int i) {
        this.variant = 2;
        this.personalInfo = personalInformationUiModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object onSizeChanged, Object onColorChange) {
        switch (this.variant) {
            case 0:
                int changed = (Integer) onColorChange;
                Composer composerImpl = (Composer) onSizeChanged;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PersonalInformationKt.PersonalInformationContent(this.personalInfo, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int layoutChanged = (Integer) onColorChange;
                Composer layoutComposer = (Composer) onSizeChanged;
                if (layoutComposer.shouldExecute((layoutChanged & 3) != 2, layoutChanged & 1)) {
                    // Row holding the account icon and a column with name, e-mail and phone number
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.rowVertical, layoutComposer, 48);
                    // The long composite key hash is folded to an int with Long.hashCode, then
                    // boxed for the node setter.
                    int rowKeyHash = Long.hashCode(layoutComposer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = layoutComposer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.EMPTY;
                    ComposedModifier rowModifier = CompositionProvider.materialize(layoutComposer, modifier);
                    UiNode.COMPANION.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A reusable node must be started before it is created or reused. On the first
                    // composition getInserting is true and the factory makes a new node; later
                    // passes reuse the node already in the slot.
                    layoutComposer.startReusableNode();
                    if (layoutComposer.getInserting()) {
                        layoutComposer.createNode(nodeFactory);
                    } else {
                        layoutComposer.useNode();
                    }
                    // Each property is written through ComposeUtils.set with its setter from
                    // ComposeUiNode.Companion. The same setter locals are reused for the column
                    // below.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(layoutComposer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(layoutComposer, rowLocalMap, setLocalMap);
                    Integer boxedRowKeyHash = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(layoutComposer, boxedRowKeyHash, setKeyHash);
                    ComposeNodeAction applyKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.reconcile(layoutComposer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(layoutComposer, rowModifier, setModifier);
                    IconComposables.Icon(PainterResources_androidKt.painterResource(R.drawable.home_menu_account, layoutComposer, 0), null, null, 0L, layoutComposer,
                            56, 12);
                    // FontCache.cache is consumed as McDoSpacing, so this local supplies both the
                    // icon spacing and the line spacing.
                    CompositionLocal localSpacing = FontCache.cache;
                    DimenResources.spacer(((McDoSpacing) layoutComposer.consume(localSpacing)).iconSpacing, layoutComposer, 0);
                    // The column's node opens inside the row, so it becomes the row's last child,
                    // after the icon and spacer.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.columnHorizontal, layoutComposer, 0);
                    int columnKeyHash = Long.hashCode(layoutComposer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = layoutComposer.getCurrentCompositionLocalMap();
                    ComposedModifier columnModifier = CompositionProvider.materialize(layoutComposer, modifier);
                    layoutComposer.startReusableNode();
                    if (layoutComposer.getInserting()) {
                        layoutComposer.createNode(nodeFactory);
                    } else {
                        layoutComposer.useNode();
                    }
                    ComposeUtils.set(layoutComposer, columnPolicy, setMeasurePolicy);
                    ComposeUtils.set(layoutComposer, columnLocalMap, setLocalMap);
                    // The column's key hash goes to writeStructure with the key-hash setter and
                    // action, where the row used set and reconcile directly.
                    PaymentUtilsKt.writeStructure(columnKeyHash, layoutComposer, setKeyHash, layoutComposer, applyKeyHash);
                    ComposeUtils.set(layoutComposer, columnModifier, setModifier);
                    PersonalInformationUiModel model = this.personalInfo;
                    // An empty first name drops both the name line and its spacer, so the e-mail
                    // becomes the top line.
                    if (model.getFirstName().length() > 0) {
                        // Each branch opens a replace group under its own key. Switching between a
                        // present and an empty name then replaces that group instead of shifting
                        // the slots of the texts that follow.
                        layoutComposer.startReplaceGroup(1677743720);
                        // The name uses the emphasized style from the typography local, while the
                        // e-mail and phone use the regular style.
                        TextComposablesKt.Text(model.getFirstName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) layoutComposer.consume(McDoTypography.localTypography)).emphasized, layoutComposer, 0, 0, 131070);
                        DimenResources.spacer(((McDoSpacing) layoutComposer.consume(localSpacing)).lineSpacing, layoutComposer, 0);
                        layoutComposer.endReplaceGroup();
                    } else {
                        layoutComposer.startReplaceGroup(1677912856);
                        layoutComposer.endReplaceGroup();
                    }
                    String email = model.getEmail();
                    CompositionLocal localTypography = McDoTypography.localTypography;
                    TextComposablesKt.Text(email, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) layoutComposer.consume(localTypography)).regular, layoutComposer, 0, 0, 131070);
                    String phoneNumber = model.getPhoneNumber();
                    // A null phone number adds nothing. Otherwise a line spacer comes before it,
                    // so no spacer is left hanging under the e-mail.
                    if (phoneNumber == null) {
                        layoutComposer.startReplaceGroup(1678063422);
                        layoutComposer.endReplaceGroup();
                    } else {
                        layoutComposer.startReplaceGroup(1678063423);
                        DimenResources.spacer(((McDoSpacing) layoutComposer.consume(localSpacing)).lineSpacing, layoutComposer, 0);
                        TextComposablesKt.Text(phoneNumber, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) layoutComposer.consume(localTypography)).regular, layoutComposer, 0, 0, 131070);
                        layoutComposer.endReplaceGroup();
                    }
                    // The first endNode closes the column and the second closes the row, matching
                    // the two startReusableNode calls in reverse order.
                    layoutComposer.endNode();
                    layoutComposer.endNode();
                } else {
                    layoutComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) onColorChange).getClass();
                // This is the forced path of the content call; it runs with flags from
                // updateChangedFlags(1) whatever integer is passed.
                PersonalInformationKt.PersonalInformationContent(this.personalInfo, (Composer) onSizeChanged, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
