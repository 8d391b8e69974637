/*
 * Composable callback with eight Object slots, a Function slot, a boolean, flags and a kind,
 * filled by three constructors that each fix the kind. Kind 0 forwards a title, a Flow and
 * callbacks to showCatalogScreen. Kind 1 forwards a lifecycle owner, sheet state, UI state, two
 * view models, recap text and composable blocks to RecapBottomSheet. Any other kind calls
 * decorationBox on a stored TextFieldDecorator. Each call passes the stored flags with bit 0 added
 * through updateChangedFlags.
 */
package app.catalog.detail;

import app.ui2.RewardScreensKt;

import androidx.lifecycle.LifecycleOwner;

import app.textinput.compat.NotificationStyle;

import app.order.recap.OrderRecapText;

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.loyalty2.LoyaltyViewModel2;


import app.ui.components.TextFieldDecorator;
import app.coroutines4.FieldColors;

import app.ui.layout.Paddings;

import app.notifications.permission.ComposableBlock;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.Flow;

import app.interaction.InteractionTracker;

import app.events3.UiState;

import order.recap.ui.OrderRecapViewsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;

public final class RecapContentLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 0 reads onDismiss from onAction and onRetry from viewModel, matching where its
            // constructor stored them rather than what the field names suggest.
            case 0:
                String title = (String) this.owner;
                Flow event = (Flow) this.state;
                Function1 onSelect = (Function1) this.section;
                Function0 onDismiss = (Function0) this.onAction;
                Function0 onRetry = (Function0) this.viewModel;
                Function1 onChange = (Function1) this.item;
                Function1 onToggle = (Function1) this.setting;
                Function1 onSubmit = (Function1) this.session;
                Function1 onError = (Function1) this.navigator;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked. For stored flags 6 the callee
                // receives updateChangedFlags(7).
                RewardScreensKt.showCatalogScreen(title, this.enabled, event, onSelect, onDismiss, onRetry, onChange, onToggle, onSubmit, onError, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // In kind 1 the header block sits in navigator and the footer block in viewModel, and
            // both are passed after the Function0 action in that order.
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                SheetState modalSheetState = (SheetState) this.state;
                UiState uiState2 = (UiState) this.section;
                OrderRecapViewModel orderRecapViewModel = (OrderRecapViewModel) this.item;
                LoyaltyViewModel2 loyaltyViewModel2 = (LoyaltyViewModel2) this.setting;
                OrderRecapText orderRecapText = (OrderRecapText) this.session;
                Function0 function0 = (Function0) this.onAction;
                ComposableBlock composableLambda = (ComposableBlock) this.navigator;
                ComposableBlock composableLambda2 = (ComposableBlock) this.viewModel;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OrderRecapViewsKt.RecapBottomSheet(lifecycleOwner, modalSheetState, uiState2, orderRecapViewModel, loyaltyViewModel2, orderRecapText, this.enabled, function0, composableLambda, composableLambda2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached by kind 2 and by any other kind. Here state holds the decorator whose
            // decorationBox is called, and owner holds the text.
            default:
                TextFieldDecorator items = (TextFieldDecorator) this.state;
                String filterName = (String) this.owner;
                Function2 filterIcon = (Function2) this.section;
                NotificationStyle selectedLabel = (NotificationStyle) this.item;
                InteractionTracker style = (InteractionTracker) this.setting;
                Function2 unselectedLabel = (Function2) this.session;
                FieldColors selectedBackground = (FieldColors) this.navigator;
                Paddings unselectedBackground = (Paddings) this.onAction;
                ComposableBlock onClick = (ComposableBlock) this.viewModel;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The remaining slots are passed in the kind 2 constructor's order: text, label,
                // enabled, style, interactions, trailing, colors, paddings, content.
                items.decorationBox(filterName, filterIcon, this.enabled, selectedLabel, style, unselectedLabel, selectedBackground, unselectedBackground, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public final Object owner;
    public final Object state;
    public final Object section;
    public final Object item;
    public final Object setting;
    public final Object session;
    public final Object navigator;
    public final Object onAction;
    /**
     * Typed Function rather than Object, so it can hold the Function0 of kind 0 and the
     * ComposableBlock of kinds 1 and 2.
     */
    public final Function viewModel;
    public final boolean enabled;
    /**
     * The changed flags of the original call, with 1 ORed in on every invoke.
     */
    public final int flags;
    /**
     * Set only by the constructors to 0, 1 or 2.
     */
    public final int kind;

    /**
     * Stores onSelect in section, onChange in item, onToggle in setting, onSubmit in session and
     * onError in navigator, which is the order kind 0 reads them back.
     */
    public RecapContentLambda(String title, boolean enabled, Flow event, Function1 onSelect, Function0 onDismiss, Function0 onRetry, Function1 onChange, Function1 onToggle, Function1 onSubmit, Function1 onError, int flags) {
        this.kind = 0;
        this.owner = title;
        this.enabled = enabled;
        this.state = event;
        this.section = onSelect;
        this.onAction = onDismiss;
        this.viewModel = onRetry;
        this.item = onChange;
        this.setting = onToggle;
        this.session = onSubmit;
        this.navigator = onError;
        this.flags = flags;
    }

    /**
     * The view models go into item and setting, the recap text into session, and the header and
     * footer blocks into navigator and viewModel.
     */
    public RecapContentLambda(LifecycleOwner lifecycleOwner, SheetState modalSheetState, UiState uiState, OrderRecapViewModel orderRecapViewModel, LoyaltyViewModel2 loyaltyViewModel, OrderRecapText orderRecapText, boolean enabled, Function0 onAction, ComposableBlock header, ComposableBlock footer, int flags) {
        this.kind = 1;
        this.owner = lifecycleOwner;
        this.state = modalSheetState;
        this.section = uiState;
        this.item = orderRecapViewModel;
        this.setting = loyaltyViewModel;
        this.session = orderRecapText;
        this.enabled = enabled;
        this.onAction = onAction;
        this.navigator = header;
        this.viewModel = footer;
        this.flags = flags;
    }

    /**
     * The decorator goes into state and the text into owner, the slots the default branch reads
     * for the receiver and its first argument.
     */
    public RecapContentLambda(TextFieldDecorator decorator, String text, Function2 label, boolean enabled, NotificationStyle notificationStyle, InteractionTracker interactions, Function2 trailing, FieldColors colors, Paddings paddings, ComposableBlock content, int flags) {
        this.kind = 2;
        this.state = decorator;
        this.owner = text;
        this.section = label;
        this.enabled = enabled;
        this.item = notificationStyle;
        this.setting = interactions;
        this.session = trailing;
        this.navigator = colors;
        this.onAction = paddings;
        this.viewModel = content;
        this.flags = flags;
    }
}
