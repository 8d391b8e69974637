/*
 * Runs one small action chosen by mode, casting target to the type that mode needs and using flag
 * as its condition or argument. The cases answer a web view camera request, emit an image screen
 * event, report a connection pool timeout, call library helpers, close the loyalty bar code screen
 * and restart consent work. The remaining cases run a callback or a scheduled task only when flag
 * is true.
 */
package app.effects.actions;

import app.ui2.SqliteUtilsKt;

import android.database.SQLException;

import androidx.lifecycle.ViewModelKt;


import app.coroutine5.ConnectionPool;

import app.events.LoadingEvent;

import coroutines.CoroutineLauncher;

import com.braze.push.BrazeNotificationUtils;

import flow.CartSource;
import app.register.CoroutineScopeHolder;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment;
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment;

import app.consent2.ConsentViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import image.ImageScreen;

import challenge.ChallengeSink;

import appupdate.BooleanUseCase;

import scheduling.ScheduledTask;
import androidx.navigation.fragment.NavHostFragment;

public final class WebViewTask implements Function0 {
  public final int mode;

  public final Object target;

  public final boolean flag;

  public WebViewTask(Object target, boolean flag, int mode) {
    this.mode=mode;
    this.target=target;
    this.flag=flag;
  }

  /**
   * Sets the same fields as the other constructor, with the arguments in swapped order.
   */
  public WebViewTask(boolean flag, Object target, int mode) {
    this.mode=mode;
    this.flag=flag;
    this.target=target;
  }

  @Override
  public final Object invoke() {
    Object target = this.target;
    boolean flag = this.flag;
    switch (mode) {
      case 0: {
        GenericWebViewFragment fragment = (GenericWebViewFragment) target;
        KProperty[] kPropertyArr = GenericWebViewFragment.bindingProperties;
        // The boolean is concatenated as text, so a true flag yields
        // window.webcam.onCameraRequested(true); the script's result is ignored because no
        // callback is given.
        fragment.getBinding21().webView.evaluateJavascript("window.webcam.onCameraRequested(" + flag + ");", null);
        return Unit.INSTANCE;
      }
      case 1: {
        ImageScreen screen = (ImageScreen) target;
        if (flag) {
          CartSource events = screen.getEvents();
          // Nothing is emitted when flag is false or when the screen has no event sink.
          if (events!=null) {
            ((CoroutineScopeHolder) events).tryEmit(Unit.INSTANCE);
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ConnectionPool pool = (ConnectionPool) target;
        // A true flag means a reader connection was requested. Both pools are dumped into the
        // message so it shows their state.
        String kind = flag ? "reader" : "writer";
        StringBuilder builder = new StringBuilder();
        builder.append("Timed out attempting to acquire a " + kind + " connection.");
        builder.append("\n\nWriter pool:\n");
        pool.writerPool.dump(builder);
        builder.append("Reader pool:");
        builder.append('\n');
        pool.readerPool.dump(builder);
        String message = builder.toString();
        try {
          // never returns normally
          SqliteUtilsKt.throwSqlException(5, message);
          throw null;
        } catch (SQLException e) {
          // timeoutMode decides what happens to the thrown SQLException: 1 rethrows it, 2 prints
          // its stack trace and returns Unit, and any other value drops it and returns Unit.
          int timeoutMode = pool.timeoutMode;
          if (timeoutMode==1) {
            throw e;
          }
          if (timeoutMode==2) {
            e.printStackTrace();
          }
          return Unit.INSTANCE;
        }
      }
      case 3:
        // Returns the helper's result unchanged.
        return BrazeNotificationUtils.t((String) target, flag);
      case 4: {
        LoyaltyBarCodeFragment fragment = (LoyaltyBarCodeFragment) target;
        KProperty[] kPropertyArr = LoyaltyBarCodeFragment.bindingProperties;
        // With a true flag the use case is launched before the back stack is popped. Either way
        // the screen closes and TRUE is returned.
        if (flag) {
          ChallengeSink value = (BooleanUseCase) ((Lazy) fragment.useCase).getValue();
          value.launch(new ToggleActionBlock(8, value, null, false));
        }
        NavHostFragment.findNavController(fragment).popBackStack();
        return Boolean.TRUE;
      }
      case 5: {
        ConsentViewModel viewModel = (ConsentViewModel) target;
        // LoadingEvent is sent before the coroutine is launched, so listeners see the loading
        // state first; flag is passed into the launched block.
        viewModel.events.send(LoadingEvent.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ToggleActionBlock(7, viewModel, null, flag), 3);
        return Unit.INSTANCE;
      }
      case 6:
        return com.braze.storage.b.b(target, flag);
      case 7: {
        Function0 function = (Function0) target;
        if (flag) {
          function.invoke();
        }
        return Unit.INSTANCE;
      }
      default: {
        ScheduledTask task = (ScheduledTask) target;
        if (flag) {
          ScheduledTask.execute(task);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
