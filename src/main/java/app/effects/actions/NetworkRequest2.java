package app.effects.actions;

import app.analytics2.WalletLocalSource;

import app.compose.screens.SuspendBlockRunner;

import app.concurrency.ErrorHandlingViewModel;

import app.events3.EmptyUiState;

import app.events3.UiState;

import app.loyalty2.DismissAction;

import kotlin.coroutines.Continuation;

public final class NetworkRequest2 extends ErrorHandlingViewModel {
  public final String baseUrl;

  public final WalletLocalSource request;

  public final String path;

  /**
   * Work is launched from the constructor, so every field must be assigned before the launch call.
   */
  public NetworkRequest2(WalletLocalSource request, String baseUrl, String path) {
    super(null, EmptyUiState.INSTANCE);
    this.request=request;
    this.baseUrl=baseUrl;
    this.path=path;
    launch(new SuspendBlockRunner(this, null, 2));
  }

  /**
   * Called by GenericWebViewFragment once its dialog is dismissed (signed-in users only). Inferred:
   * the fragment closes the screen on any event of this view model, so the dismissal is passed on
   * as the stateless dismiss event.
   */
  public final void onDialogDismissed() {
    sendEvent(DismissAction.INSTANCE);
  }

  @Override
  public final Object onError(Exception exception, UiState uiState, Continuation continuation) {
    return Boolean.FALSE;
  }
}
