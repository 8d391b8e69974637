/*
 * Supplies the body of a composable dialog slot. invoke receives the Composer and changed flags
 * and, by kind, shows a registration info card or an exchange error dialog. For the two card kinds
 * it reads three localised strings and remembers a ClickCallback that forwards the email in
 * wrapper to onConfirm, while onCancel is passed straight through as the dismiss action. Kind 2
 * forwards the error code held in wrapper to RewardScreens.
 */
package app.booking.flow;

import androidx.compose.runtime.Composer;

import app.ui2.RewardScreens;

import app.ui3.AuthDialogsKt;

import com.md.mcdonalds.gomcdo.R;

import domain.loyalty.rewards.AncvErrorCode;

import model.CatalogItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final Function1 onConfirm;
    /**
     * Must match kind: a UserPendingError for 0, a UserAlreadyExistsError for 1 and an
     * AncvErrorCode for 2, or a cast fails.
     */
    public final CatalogItem wrapper;
    public final Function0 onCancel;

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // This is the Compose skip check. When the low two bits equal 2 (for example
                // $changed = 2), nothing changed and the composer may skip to the group end. With
                // $changed = 3, 3 != 2 holds and the body runs. Bit 0 is passed as the force flag.
                if (((Composer) $composer).shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.register_error_pending, (Composer) $composer, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.register_error_pending_yes, (Composer) $composer, 0);
                    String string3 = StringResources_androidKt.stringResource(R.string.register_error_pending_no, (Composer) $composer, 0);
                    Function1 function1 = this.onConfirm;
                    Composer composerImpl = (Composer) $composer;
                    boolean changed = composerImpl.changedInstance(function1);
                    CatalogItem catalogItem = this.wrapper;
                    // Bitwise | is used instead of || so both changed calls always run. Each call
                    // records its input in the slot table, and skipping one would misalign the
                    // slots on the next pass.
                    boolean z = false | changed | composerImpl.changed(catalogItem);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new ClickCallback is built only when onConfirm or wrapper changed or
                    // nothing is stored yet. Otherwise the same instance is reused across
                    // recompositions, so showInfoCard receives a stable lambda.
                    if (z || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickCallback(function1, catalogItem, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    AuthDialogsKt.showInfoCard(string, string2, string3, (Function0) rememberedValue, this.onCancel, (Composer) $composer, 0);
                } else {
                    ((Composer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                if (((Composer) $composer2).shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    String string4 = StringResources_androidKt.stringResource(R.string.register_error_already_existing, (Composer) $composer2, 0);
                    String string5 = StringResources_androidKt.stringResource(R.string.register_error_already_existing_yes, (Composer) $composer2, 0);
                    String string6 = StringResources_androidKt.stringResource(R.string.register_error_already_existing_no, (Composer) $composer2, 0);
                    Function1 function12 = this.onConfirm;
                    Composer composerImpl2 = (Composer) $composer2;
                    boolean changed2 = composerImpl2.changedInstance(function12);
                    CatalogItem catalogItem2 = this.wrapper;
                    boolean z2 = false | changed2 | composerImpl2.changed(catalogItem2);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same remember pattern as kind 0, but kind 1 makes the callback cast
                        // wrapper to UserAlreadyExistsError.
                        rememberedValue2 = new ClickCallback(function12, catalogItem2, 1);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    AuthDialogsKt.showInfoCard(string4, string5, string6, (Function0) rememberedValue2, this.onCancel, (Composer) $composer2, 0);
                } else {
                    ((Composer) $composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Integer) p2).intValue();
                if (((Composer) $composer3).shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    // Here onCancel comes before onConfirm, and onConfirm is passed directly with
                    // no remembered wrapper callback.
                    RewardScreens.showExchangeErrorDialog(((AncvErrorCode) this.wrapper).value, this.onCancel, this.onConfirm, (Composer) $composer3, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) $composer3).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds kind 2, so wrapper must be an AncvErrorCode.
     */
    public DialogLambda(CatalogItem wrapper, Function0 onCancel, Function1 onConfirm) {
        this.kind = 2;
        this.wrapper = wrapper;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    /**
     * kind is stored as given; any value other than 0 or 1 reaches the error-dialog branch.
     */
    public DialogLambda(Function1 onConfirm, CatalogItem wrapper, Function0 onCancel, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.wrapper = wrapper;
        this.onCancel = onCancel;
    }
}
