package app.effects.actions;

import app.analytics2.WalletLocalSource;

import app.compose.screens.SuspendBlockRunner;

import app.concurrency.ErrorHandlingViewModel;

import app.events3.EmptyUiState;

import app.events3.UiState;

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
   * Called by GenericWebViewFragment once its guest check has passed (launchGuestAction: a guest is sent to log
   * in, a signed-in customer runs this). Inferred: the check passed, the page is shown: its address is given
   * again (the same state as the constructor's load, so the web view loads it once). It sends no event: the
   * fragment closes the screen on any event of this view model.
   */
  public final void onDialogDismissed() {
    launch(new SuspendBlockRunner(this, null, 2));
  }

  @Override
  public final Object onError(Exception exception, UiState uiState, Continuation continuation) {
    return Boolean.FALSE;
  }
}
