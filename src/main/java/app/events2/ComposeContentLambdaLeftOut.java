// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeContentLambda.java no
// longer holds (235 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ComposeContentLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// e4bf7dd8, 42744314, 8904ce53, b43608cb, c6b2f725, d233aec0, 19573254, 6a1260f4, e6ecb11c, 4422f0fe and 3 earlier.
// What was dropped, and the proof: app.events2.ComposeContentLambda kinds 0-6 and 8-12 are created nowhere, or only
// by code that nothing reaches.
package app.events2;
import app.compose.screens.Composer;
import app.compose.screens.ComposerCompanion;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ComposeUtils;
import app.compose.screens.CompositionLocal;
import app.compose.screens.EmptyMarker;
import coroutines.CoroutineScopeOwner;
import app.ui2.ComposeViewKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.ui3.DialogHelpers;
import com.google.android.gms.internal.measurement.j4_2;
import viewstate.ViewStateFlow;
import app.ui.components.LaunchAction;
import app.coroutines4.ComposeHelper;
import app.coroutines4.InputBlocker;
import app.coroutines4.TextComposable;
import ui.layout.Arrangement;
import ui.layout.ArrangementSpec;
import ui.layout.PaddingValues2;
import ui.layout.SizeModifiers;
import ui.layout.SpacedArrangement;
import text.ClickHandler;
import app.home.actions.HomeEventHandler;
import app.cards.ui.CardAction;
import app.cards.ui.CardScreensKt;
import app.cards.ui.CardViewModel;
import app.events3.UiState;
import app.ui.modifier.Modifier2;
import app.ui.modifier.Modifier2Companion;
import composelambda.ComposableLambdaFactory;
import composelambda.ComposableLambdaImpl;
import app.delivery.cgu.DeliveryCguHelper;
import app.animation.ui.ActionDispatcher;
import app.bottomsheet.ListItemContent;
import app.ui.viewmodel.LocatedAddressComponent;
import app.news2.NewsState;
import newslist.NewsListContent;
import app.zenvavan.ZenvaVanKt2;
import app.order.checkout.PaymentFeesState;
import app.message.sheet.SelectorComposablesKt;
import theme.AppSpacing;
import app.theme.FontCache;
import app.feature2.PhoneVerificationScreenKt;
import app.feature2.RegisterVerifyPhoneViewModel;
/**
 * One (composer, changed) function object that serves fourteen composable bodies, chosen by kind.
 * only when invoke runs, not at construction. Any kind outside 0 to 12 falls to the default
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Always builds kind 2. The trailing int is not stored.
     */
    public ComposeContentLambda(boolean flag, ViewStateFlow value, Function0 state, int ignored) {
        this.kind = 2;
        this.flag = flag;
        this.first = value;
        this.second = state;
    }
    public final Object invoke(Object composerParam, Object changedParam) {
        EmptyMarker empty = ComposerCompanion.EMPTY;
        switch (this.kind) {
            case 0: {
                String label = (String) this.first;
                ClickHandler onLinkClick = (ClickHandler) this.second;
                Composer composer = (Composer) composerParam;
                int intValue = (Integer) changedParam;
                // Only the low two bits of the changed word feed this flag, and bit 0 is passed
                // alongside it. For example, changed 6 gives 6 & 3 = 2, so isSkipping is false and
                // 6 & 1 = 0 is passed. Changed 7 gives 3, so isSkipping is true and bit 0 is 1.
                isSkipping = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute refuses, skipToGroupEnd must run instead so the composer
                // moves past this group's slots. The same shape repeats in the other branches.
                if (composerImpl.shouldExecute(intValue & 1, isSkipping)) {
                    TextComposable.text(DeliveryCguHelper.annotateWithSuffix(label, "*", this.flag), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, onLinkClick, composerImpl, 0, 0, 262142);
                } else {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScopeOwner scopeOwner = (CoroutineScopeOwner) this.first;
                InputBlocker func = (InputBlocker) this.second;
                Composer composer2 = (Composer) composerParam;
                int intValue2 = (Integer) changedParam;
                isSkipping = (intValue2 & 3) != 2;
                ComposerImpl composer3 = (ComposerImpl) composer2;
                if (composer3.shouldExecute(intValue2 & 1, isSkipping)) {
                    Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier2Companion.EMPTY, 1.0F);
                    ComposableLambdaImpl composableLambda = ComposableLambdaFactory.create(1077256399, new ListItemContent(22), composer3);
                    // The non-short-circuit | makes both changed() calls run every time, so each
                    // keeps its slot in the same order across compositions. With || the second
                    // call would be skipped once the first reports a change.
                    boolean invalid = composer3.changed(scopeOwner) | composer3.changed(func);
                    Object ch = composer3.rememberedValue();
                    // The LaunchAction is rebuilt only on first composition or when scopeOwner or
                    // func changed. Otherwise the same instance goes to ClearIconButton.
                    if (invalid || ch == empty) {
                        ch = new LaunchAction(scopeOwner, func, 0);
                        composer3.updateRememberedValue(ch);
                    }
                    Function0 function0 = (Function0) ch;
                    ComponentsKt.ClearIconButton(fillMaxWidth, composableLambda, this.flag, function0, 0, composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ViewStateFlow viewState = (ViewStateFlow) this.first;
                Function0 handler = (Function0) this.second;
                Composer composer4 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // The incoming changed value is only unboxed, so a null throws. It is then ignored
                // and replaced by updateChangedFlags(1). The other branches that call straight
                // through do the same.
                DialogHelpers.showDeletionDialog(this.flag, viewState, handler, composer4, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.first;
                String contentDescription = (String) this.second;
                Composer composer5 = (Composer) composerParam;
                int intValue4 = (Integer) changedParam;
                isSkipping = (intValue4 & 3) != 2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue4 & 1, isSkipping)) {
                    SelectorComposablesKt.SelectorField(text, null, this.flag, contentDescription, null, 0, null, composerImpl5, 0, 114);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiState uiState = (UiState) this.first;
                CardViewModel viewModel = (CardViewModel) this.second;
                Composer composer6 = (Composer) composerParam;
                int intValue5 = (Integer) changedParam;
                isSkipping = (intValue5 & 3) != 2;
                ComposerImpl composer7 = (ComposerImpl) composer6;
                if (composer7.shouldExecute(intValue5 & 1, isSkipping)) {
                    CardAction action = this.flag ? CardAction.DELETE : CardAction.ASSOCIATE;
                    Object ch;
                    // Each branch opens a replace group with its own key. This keeps separate
                    // remembered slots for the deleteCard and associateNewCard handlers when flag
                    // flips between compositions.
                    if (this.flag) {
                        composer7.startReplaceGroup(-1431275541);
                        boolean invalid = composer7.changed(viewModel);
                        ch = composer7.rememberedValue();
                        if (invalid || ch == empty) {
                            ch = new ActionDispatcher(0, viewModel, CardViewModel.class, "deleteCard", "deleteCard()V", 0, 18);
                            composer7.updateRememberedValue(ch);
                        }
                    } else {
                        composer7.startReplaceGroup(-1431230715);
                        boolean invalid2 = composer7.changed(viewModel);
                        ch = composer7.rememberedValue();
                        if (invalid2 || ch == empty) {
                            ch = new ActionDispatcher(0, viewModel, CardViewModel.class, "associateNewCard", "associateNewCard()V", 0, 19);
                            composer7.updateRememberedValue(ch);
                        }
                    }
                    KFunction function = (KFunction) ch;
                    // Closes whichever replace group the branch above opened. It must stay after
                    // both branches and before the call that uses the handler.
                    composer7.end(false);
                    CardScreensKt.cardInformation(uiState, action, (Function0) function, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PaymentFeesState data = (PaymentFeesState) this.first;
                Function0 onFeeActionClick = (Function0) this.second;
                Composer composer9 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                j4_2.a(data, this.flag, onFeeActionClick, composer9, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                String address = (String) this.first;
                Function0 onGeolocationClick = (Function0) this.second;
                Composer composer10 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                LocatedAddressComponent.renderLocatedAddress(address, this.flag, onGeolocationClick, composer10, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                KProperty[] kPropertyArr = DeliveryAddressesFragment.delegatedProperties;
                ComposerImpl composer12 = (ComposerImpl) composer11;
                if (composer12.shouldExecute(intValue8 & 1, isSkipping)) {
                    SavedStateViewModel savedStateViewModel = (SavedStateViewModel) ((Lazy) fragment.viewModelLazy).getValue();
                } else {
                }
            }
            case 8: {
                UiState uiState2 = (UiState) this.first;
                Function0 onValidation = (Function0) this.second;
                Composer composer15 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                ComposeViewKt.validateButton(uiState2, this.flag, onValidation, composer15, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                RegisterVerifyPhoneViewModel viewModel2 = (RegisterVerifyPhoneViewModel) this.first;
                Function0 onDialogDismiss = (Function0) this.second;
                Composer composer16 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                PhoneVerificationScreenKt.PhoneVerificationScreen(viewModel2, this.flag, onDialogDismiss, composer16, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                NewsState uiState3 = (NewsState) this.first;
                Function1 onNewsClick = (Function1) this.second;
                Composer composer17 = (Composer) composerParam;
                int intValue11 = (Integer) changedParam;
                isSkipping = (intValue11 & 3) != 2;
                ComposerImpl composer18 = (ComposerImpl) composer17;
                if (composer18.shouldExecute(intValue11 & 1, isSkipping)) {
                    // All three spacing values come from the same composition local, so a theme
                    // change reaches padding and item gaps together.
                    CompositionLocal composableOpaqueKey = FontCache.cache;
                    float pad = ((AppSpacing) composer18.consume(composableOpaqueKey)).large;
                    float large = ((AppSpacing) composer18.consume(composableOpaqueKey)).normal;
                    // The first and third values use the large spacing, and the second and fourth
                    // use the normal spacing. The local named large holds normal.
                    PaddingValues2 contentPadding = new PaddingValues2(pad, large, pad, large);
                    ArrangementSpec arrangement = Arrangement.defaultArrangement;
                    SpacedArrangement spacedBy = Arrangement.spacedBy(((AppSpacing) composer18.consume(composableOpaqueKey)).normal);
                    // Each of the three checks records one input. The item builder is rebuilt when
                    // any of flag, uiState3 or onNewsClick differs.
                    boolean invalid5 = composer18.changedBoolean(this.flag) | composer18.changed(uiState3) | composer18.changedInstance(onNewsClick);
                    Object ch5 = composer18.rememberedValue();
                    if (invalid5 || ch5 == empty) {
                        ch5 = new NewsListContent(uiState3, this.flag, onNewsClick, 3);
                        composer18.updateRememberedValue(ch5);
                    }
                    LazyDslKt.LazyColumn(null, null, contentPadding, false, spacedBy, null, null, false, null, (Function1) ch5, composer18, 0, 491);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeHelper composeHelper = (ComposeHelper) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                Composer composer19 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                composeHelper.render(this.flag, modifier, composer19, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                OrderCard orderCard = (OrderCard) this.first;
                ZenvaVanActions zenvaVanActions = (ZenvaVanActions) this.second;
                Composer composer20 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                ZenvaVanKt2.orderCardButton(orderCard, this.flag, zenvaVanActions, composer20, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] kPropertyArr2 = HomeFragment.bindingProperties;
                ComposerImpl composer22 = (ComposerImpl) composer21;
                if (composer22.shouldExecute(intValue14 & 1, isSkipping)) {
                    List zenvaVan = state.zenvaVan;
                    // sectionFourLazy is resolved on its first read during composition.
                    OrderRecapText appViewConfig = (OrderRecapText) ((Lazy) fragment.sectionFourLazy).getValue();
                    if (invalid6 || ch6 == empty) {
                        ch6 = new HomeEventHandler(fragment, 1);
                    }
                    if (invalid7 || ch7 == empty) {
                        ch7 = new HomeEventHandler(fragment, 2);
                    }
                    if (invalid9 || ch9 == empty) {
                        ch9 = new HomeEventHandler(fragment, 3);
                    }
                } else {
                }
            }
        }
    }
}
