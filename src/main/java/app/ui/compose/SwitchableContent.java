/*
 * Draws one piece of text in a style fixed by kind at construction, as a two-argument composable
 * lambda that receives the composer and its changed flags. Some kinds pass the text straight to
 * another composable with flags rebuilt from a constant and ignore the incoming ones. The other
 * kinds test those flags, let the composer skip when it allows, and otherwise draw the text with a
 * typography style read from TypographyLocal, a formatted string resource, a fallback resource for
 * empty text, or a full-width row. Any kind outside 0 to 23 falls through to the payment header.
 */
package app.ui.compose;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui2.AddressTypeLabels;
import app.ui2.PaymentHeader;
import components.TextUnits;
import app.ui2.TipComposables;
import app.ui2.ValidationRows;

import app.ui3.CardFields;
import app.ui3.DeleteAccountKt;
import app.ui3.VehicleScreens;

import com.google.common.reflect.v_2;

import app.gamecenter.ui.GameCenterComposablesKt;

import fr.rallelix.mcdplus.domain.payment.model.CardType;

import app.ui.components.ComponentsKt;

import app.message.sheet.WidgetsKt;

import app.payment.selection.PaymentMethodResources;

import app.richtext.TextComposablesKt;

import app.di.InjectionStatusContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.McDoTypography;
import theme.TypographyLocal;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

import app.lambda.AppTheme;
import app.lambda.ColorSchemeLocal;
import app.lambda.MaterialTextComponents;

import app.loyalty.ui4.CartNotices;

import app.vehicle.VehicleComposables;

import app.account.VerificationScreens;

import app.coroutines4.TextComposable;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Both fields are final, so one instance renders the same kind and text on every recomposition it
 * is invoked for.
 */
public final class SwitchableContent implements Function2 {
    // Selects which text content invoke() renders
    public final int kind;

    /**
     * Passed on to every case; cases 7 and 8 call length() on it, so a null text throws
     * NullPointerException there, while the other cases hand it on as is.
     */
    public final String text;

    public SwitchableContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // The middle argument is ignored; the last one selects the content
    public SwitchableContent(String text, int unused, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to Composer; obj2 is unboxed as the Integer changed flags only in
        // the cases that decide for themselves whether to skip.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The callee's flags are built from the constant 1 rather than from obj2, so the
                // caller's changed flags never reach ruleLabel; cases 1, 14 to 18, 20 to 23 and
                // the default follow the same pattern.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ValidationRows.ruleLabel(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AddressTypeLabels.label(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits are tested: a caller passing 2 reports no change, so
                // hasChanges is false and forceFlag is 0, and shouldExecute can let the text be
                // skipped. Passing 0, 1 or 3 makes hasChanges true and the text is drawn.
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    TextStyle smallBody02 = ((McDoTypography) composerImpl.consume(TypographyLocal.local)).smallBody02;
                    // The padlock drawable is passed to labelText along with the smallBody02
                    // style; the nulls and zeros around it fill the parameters that are not set
                    // here.
                    Integer padlock = com.md.mcdonalds.gomcdo.R.drawable.ic_padlock;
                    TextComposablesKt.labelText(this.text, smallBody02, null, 0L, null, 0.0F, padlock, null, null, 0, 0, null, composerImpl, 0, 0, 8124);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                // Unlike the other forwarding cases, this one builds the flags from 7 instead of
                // 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                GameCenterComposablesKt.TextActionButton(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // Parses text as a CardType value, turns that type into a display label, and
                    // inserts the label into the click_here_to_select_card string before drawing
                    // it with default text settings.
                    MaterialTextComponents.text(StringResources_androidKt.stringResource(com.md.mcdonalds.gomcdo.R.string.click_here_to_select_card,
                            new Object[]{PaymentMethodResources.getCardLabel(CardType.Companion.fromValue(this.text), composerImpl)}, composerImpl, 0), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // Same skip test as case 2, but the text is drawn with headline03.
                    TextStyle headline03 = ((McDoTypography) composerImpl.consume(TypographyLocal.local)).headline03;
                    TextComposable.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline03, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // Cases 6, 9 and 10 are identical: the text is drawn unchanged in largeBody02.
                    TextStyle largeBody02 = ((McDoTypography) composerImpl.consume(TypographyLocal.local)).largeBody02;
                    TextComposable.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, largeBody02, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // The replaceable group wraps the conditional stringResource call, so the
                    // composer's slots line up whether or not the fallback branch runs; it closes
                    // before the style is read.
                    composerImpl.startReplaceableGroup(-1825509622);
                    // For example, an empty text shows the error_generic_title resource and "Oops"
                    // is shown as is; a null text fails at length() before any drawing.
                    String message = this.text;
                    // Fall back to the generic error title when no text is given
                    String title = message.length() == 0 ? StringResources_androidKt.stringResource(com.md.mcdonalds.gomcdo.R.string.error_generic_title, composerImpl, 0)
                            : message;
                    composerImpl.endReplaceGroup();
                    TextComposable.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((McDoTypography) composerImpl.consume(TypographyLocal.local)).headline03, composerImpl, 0,
                            0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // Same group-and-fallback shape as case 7, but it uses the error_generic_retry
                    // resource and draws in largeBody02 instead of headline03.
                    composerImpl.startReplaceableGroup(1143168891);
                    String message = this.text;
                    // Fall back to the generic retry label when no text is given
                    String label = message.length() == 0 ? StringResources_androidKt.stringResource(com.md.mcdonalds.gomcdo.R.string.error_generic_retry, composerImpl, 0)
                            : message;
                    composerImpl.endReplaceGroup();
                    TextComposable.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((McDoTypography) composerImpl.consume(TypographyLocal.local)).largeBody02, composerImpl, 0,
                            0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    TextStyle largeBody02 = ((McDoTypography) composerImpl.consume(TypographyLocal.local)).largeBody02;
                    TextComposable.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, largeBody02, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    TextStyle largeBody02 = ((McDoTypography) composerImpl.consume(TypographyLocal.local)).largeBody02;
                    TextComposable.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, largeBody02, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // Cases 11 and 12 emit sectionTitle with the same arguments; case 13 places
                    // the same call inside a full-width row.
                    ComponentsKt.sectionTitle(this.text, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    ComponentsKt.sectionTitle(this.text, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // Full-width row, vertically centered, holding the section title
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The row lays out children from the start edge and centres them vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 6);
                    // Long.hashCode folds the composer's 64-bit composite key into the int that
                    // the node's key-hash setter takes.
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // Turns the fillMaxWidth modifier into the concrete form that is stored on the
                    // node below.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    // A new layout node is created only while the composer is inserting, as on
                    // first composition; on later passes useNode takes the existing node so the
                    // setters below update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters write measure policy, composition locals, key hash and modifier
                    // into the node that startNode opened, so they must stay between startNode and
                    // endNode.
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Emitted between startNode and endNode, so the title becomes the row's child
                    // and is measured by the row policy set above.
                    ComponentsKt.sectionTitle(this.text, null, null, composerImpl, 0, 6);
                    // Closes the node opened by startNode; the two calls must stay paired or the
                    // node tree falls out of step with the composer.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VerificationScreens.showRegisterConfirmHint(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                WidgetsKt.SectionTitle(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardFields.showExpiryField(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteAccountKt.BulletPoint(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                v_2.c(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The text colour comes from the theme's content colour, read through
                    // ColorSchemeLocal, instead of the default colour the other Text calls use.
                    long contentColor = ((AppTheme) composerImpl.consume(ColorSchemeLocal.local)).contentColor();
                    // A 16 sp font with a 20.8 sp line height gives a 1.3 ratio (20.8 / 16).
                    long fontSize = TextUnits.spFromInt(16);
                    long lineHeight = TextUnits.spFromDouble(20.8);
                    InjectionStatusContinuation continuation = new InjectionStatusContinuation(3);
                    // Unlike the other text cases, this one sets the modifier, colour, font size
                    // and line height explicitly, so the text fills the width.
                    MaterialTextComponents.text(this.text, modifier, contentColor, fontSize, null, 0L, continuation, lineHeight, 0, false, 0, 0, null, null, composerImpl, 3120, 6, 129520);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TipComposables.FullScreenMessage(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CartNotices.showNotice(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VehicleComposables.InformationText(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VehicleScreens.SectionHeader(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for kind 24 and above and for any negative kind, not for one value only.
            default: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentHeader.paymentHeader(this.text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
