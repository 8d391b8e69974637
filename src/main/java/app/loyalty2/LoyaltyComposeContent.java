/*
 * One Function2 class serves as three nested composable lambdas, chosen by kind. Kind 0 draws a
 * ThemedBox whose content is a kind 1 instance. Kind 1 runs ActivityScopedEffect.activityEffect
 * with the fragment's LoyaltyViewModel2 and a remembered reference to navigateToWalletTutorial,
 * with kind 2 as its content. Kind 2, and any other value, draws
 * AuthWalletSection.WalletAuthContent with remembered savePass and showWalletTutorial references.
 * Each branch first checks Compose's change flags and skips its group when nothing changed.
 */
package app.loyalty2;

import app.catalog.detail.ReceiverInvoker;
import androidx.compose.runtime.Composer;
import app.di3.ActionInvoker;
import app.ui.barcode.ActivityScopedEffect;
import androidx.compose.ui.Modifier;
import app.ui2.AppUtils;
import app.ui3.AuthWalletSection;
import ui.layout.SizeModifiers;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LoyaltyComposeContent implements Function2 {
    public final int kind;
    public final LoyaltyBarCodeFragment fragment;

    public LoyaltyComposeContent(LoyaltyBarCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int flagSet = this.kind;
        Object empty = Composer.Companion.getEmpty();
        LoyaltyBarCodeFragment fragment = this.fragment;

        if (flagSet == 0) {
            Composer composerInstance = (Composer) composer;
            int flagBits = (Integer) flags;
            KProperty[] properties = LoyaltyBarCodeFragment.bindingProperties;
            // dirty is false only when the low two bits are exactly 2. For example, flags 6 give 6
            // & 3 = 2, so dirty is false, while flags 1 give dirty true. shouldExecute combines
            // this with bit 0 to decide whether to run the body or skip.
            boolean dirty = (flagBits & 3) != 2;
            int usedComponent = flagBits & 1;
            Composer composerImpl = (Composer) composerInstance;
            
            if (composerImpl.shouldExecute(dirty, usedComponent)) {
                boolean isSelected = true;
                int componentPosition = 54;
                int textId = 0;
                
                // A new kind 1 instance is created on each run. It is wrapped in composableLambda
                // below, which keeps one lambda per group key across recompositions.
                LoyaltyComposeContent contentAccess = new LoyaltyComposeContent(fragment, 1);
                
                // The key 942053614 identifies this lambda's group and must stay the same on every
                // composition so Compose matches it up again.
                AppUtils.ThemedBox(isSelected, ComposableLambdaKt.composableLambda(composerImpl, 942053614, true, contentAccess), composerImpl, componentPosition, textId);
            } else {
                // When skipping, skipToGroupEnd leaves the previous output of this group in place.
                composerImpl.skipToGroupEnd();
            }
            
            Unit result = Unit.INSTANCE;
            return result;
        }

        if (flagSet == 1) {
            Composer composerInstance = (Composer) composer;
            int flagBits = (Integer) flags;
            KProperty[] properties = LoyaltyBarCodeFragment.bindingProperties;
            boolean dirty = (flagBits & 3) != 2;
            int usedComponent = flagBits & 1;
            Composer composerImpl = (Composer) composerInstance;
            
            if (composerImpl.shouldExecute(dirty, usedComponent)) {
                Lazy lazy = (Lazy) fragment.viewModelLazy;
                LoyaltyViewModel2 viewModel = (LoyaltyViewModel2) lazy.getValue();

                // The callback is rebuilt only when the fragment instance changed or the slot is
                // still the Empty sentinel, which happens on the first composition. Otherwise the
                // effect gets the same function object and does not see a new argument.
                boolean changed = composerImpl.changed(fragment);
                Object result = composerImpl.rememberedValue();
                int pointer = 384;
                int other = 0;
                
                if (changed || result == empty) {
                    // Binds navigateToWalletTutorial on this fragment as a callable reference.
                    ReceiverInvoker invokeArgument = new ReceiverInvoker(0, fragment, LoyaltyBarCodeFragment.class, "navigateToWalletTutorial", "navigateToWalletTutorial()V", 0, 21);
                    composerImpl.updateRememberedValue(invokeArgument);
                    result = invokeArgument;
                }
                
                Function0 navigateToTutorial = (Function0) (KFunction) result;
                LoyaltyComposeContent contentAccess2 = new LoyaltyComposeContent(fragment, 2);
                // The effect's content lambda uses a fixed key, 1375669997, for the same reason as
                // the ThemedBox content.
                ActivityScopedEffect.activityEffect(viewModel, navigateToTutorial, ComposableLambdaKt.composableLambda(composerImpl, 1375669997, true, contentAccess2), composerImpl, pointer, other);
            } else {
                composerImpl.skipToGroupEnd();
            }
            
            Unit output = Unit.INSTANCE;
            return output;
        }

        // The final branch handles kind 2 and every kind other than 0 and 1.
        Lazy lazy = (Lazy) fragment.viewModelLazy;
        Composer composerInstance = (Composer) composer;
        int flagBits = (Integer) flags;
        KProperty[] properties = LoyaltyBarCodeFragment.bindingProperties;
        boolean dirty = (flagBits & 3) != 2;
        int usedComponent = flagBits & 1;
        Composer composerImpl = (Composer) composerInstance;
        
        if (composerImpl.shouldExecute(dirty, usedComponent)) {
            Modifier modifierCompanion = Modifier.Companion;
            int sizeFlags = 3;
            
            // The modifier starts from the empty Modifier and gets its size from
            // SizeModifiers.applySize.
            Modifier baseModifier = SizeModifiers.applySize(modifierCompanion, null, sizeFlags);
            
            LoyaltyViewModel2 loyaltyViewModel2 = (LoyaltyViewModel2) lazy.getValue();
            
            boolean shouldUpdate = composerImpl.changed(loyaltyViewModel2);
            Object captureValue = composerImpl.rememberedValue();
            
            // Same remember pattern as in kind 1: the reference is replaced only when the view
            // model changed or the slot is empty, so recompositions keep passing one stable
            // function.
            if (shouldUpdate || captureValue == empty) {
                // A callable reference to savePass, named with its descriptor savePass(Z)V, which
                // takes one boolean and is bound to the current view model.
                ActionInvoker savePass = new ActionInvoker(0, loyaltyViewModel2, LoyaltyViewModel2.class, "savePass", "savePass(Z)V", 0, 24);
                composerImpl.updateRememberedValue(savePass);
                captureValue = savePass;
            }
            
            Function0 updateFunction = (Function0) captureValue;
            
            // The Lazy gives back the same view model, so this second changed check uses the same
            // key as the first.
            loyaltyViewModel2 = (LoyaltyViewModel2) lazy.getValue();
            boolean hasChanged = composerImpl.changed(loyaltyViewModel2);
            // The two remembered values sit in consecutive slots of this group. Their read order
            // must not change, or each read would get the other callback.
            Object finalCapture = composerImpl.rememberedValue();
            
            if (hasChanged || finalCapture == empty) {
                // Binds showWalletTutorial on the view model as the tutorial callback.
                ReceiverInvoker updateTutorial = new ReceiverInvoker(0, loyaltyViewModel2, LoyaltyViewModel2.class, "showWalletTutorial", "showWalletTutorial()V", 0, 22);
                composerImpl.updateRememberedValue(updateTutorial);
                finalCapture = updateTutorial;
            }
            
            Function0 tutorialUpdate = (Function0) (KFunction) finalCapture;
            
            int renderPass = 3078;
            int renderSize = 22;
            
            // The remembered savePass reference and the remembered showWalletTutorial reference
            // are passed as its two callbacks.
            AuthWalletSection.WalletAuthContent(baseModifier, false, false, true, null, updateFunction, tutorialUpdate, composerImpl, renderPass, renderSize);
        } else {
            composerImpl.skipToGroupEnd();
        }
        
        Unit finalResult = Unit.INSTANCE;
        return finalResult;
    }
}
