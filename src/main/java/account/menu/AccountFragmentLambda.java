package account.menu;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.graphics.BrushFactory;
import app.loyalty2.LoyaltyViewModel2;
import app.ui.barcode.ActivityScopedEffect;
import app.ui.buttons.ButtonsKt;
import app.ui3.AuthWalletSection;
import com.md.mcdonalds.gomcdo.R;
import fr.rallelix.mcdplus.ui.account.AccountFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The index picks which composable body or result callback of the account screen runs.
 * Converted to Java: the bodies pass a Composer and changed flags by hand, so each callee
 * is called in its JVM form (parameters, then Composer, changed, and the default mask where it has defaults).
 */
public final class AccountFragmentLambda implements Function2<Object, Object, Object> {
    public final AccountFragment fragment;
    public final int index;

    public AccountFragmentLambda(AccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * p and p2 are a composer and its changed-flags int (index 2, a result callback, was dropped:
     * created nowhere, its classes exist nowhere).
     */
    @Override
    public Object invoke(Object p, Object p2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) p;
                int it = ((Integer) p2).intValue();

                // When the low two bits equal 2 and the composer allows it, the body is skipped
                // and skipToGroupEnd keeps the group structure intact.
                if (composer.shouldExecute((it & 0x3) != 2, it & 0x1)) {
                    // Reading value initializes the Lazy on first access.
                    LoyaltyViewModel2 loyaltyViewModel = (LoyaltyViewModel2) ((Lazy<?>) fragment.dependencyLazy).getValue();
                    ActivityScopedEffect.activityEffect(
                        loyaltyViewModel,
                        null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, 1491620612, true, new AccountFragmentLambda(fragment, 1)),
                        composer,
                        0x180,
                        0x2
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 1: {
                Composer composer = (Composer) p;
                int it = ((Integer) p2).intValue();

                if (composer.shouldExecute((it & 0x3) != 2, it & 0x1)) {
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Shape brush = BrushFactory.solid(PrimitiveResources_androidKt.dimensionResource(R.dimen.small, composer, 0));
                    boolean key = composer.changed(fragment);
                    Object value = composer.rememberedValue();

                    // The callback is rebuilt only when fragment changed or nothing was remembered
                    // yet. Otherwise the same instance is reused across recompositions.
                    if (key || value == Composer.Companion.getEmpty()) {
                        value = new AccountFragmentAction(fragment, 1);
                        composer.updateRememberedValue(value);
                    }

                    AuthWalletSection.WalletAuthContent(
                        modifier,
                        false,
                        true,
                        false,
                        brush,
                        (Function0<Unit>) value,
                        null,
                        composer,
                        0x186,
                        0x4a
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            default: {
                Composer composer = (Composer) p;
                int it = ((Integer) p2).intValue();

                if (composer.shouldExecute((it & 0x3) != 2, it & 0x1)) {
                    boolean key = composer.changed(fragment);
                    Object value = composer.rememberedValue();

                    if (key || value == Composer.Companion.getEmpty()) {
                        value = new AccountFragmentAction(fragment, 0);
                        composer.updateRememberedValue(value);
                    }

                    // The lowered call named the file's one composable, SmallActionButton(modifier, enabled,
                    // onClick) with modifier and enabled left to their defaults (mask 3).
                    ButtonsKt.SmallActionButton(null, false, (Function0<Unit>) value, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
