/*
 * Holds the current UI state and exposes it through one LiveData for state and one for effects.
 * Dispatching an action and updating state each run a coroutine step through CoroutineRunner. They
 * return Unit, or the suspension marker when that step suspends.
 */
package app.state3;

import androidx.lifecycle.MutableLiveData;

import app.account.personaldata.CoroutineRunner;
import app.coroutines3.CoroutineStepLambda;
import app.events3.SerializableUiState;
import app.events3.UiState;
import tutorial.flow.TutorialStateUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class StateStore implements coroutine.StateStore {
  /**
   * Value returned by getState, kept apart from the LiveData value and starting at initialState.
   */
  public UiState state;

  public final String name;
  public final MutableLiveData stateData;
  public final MutableLiveData publicState;
  public final MutableLiveData effectData;
  public final MutableLiveData publicEffect;

  public StateStore(UiState initialState, String name) {
    // Falls back to toString() when no name is given, so the name is never null.
    this.name = name != null ? name : toString();
    stateData = new MutableLiveData(initialState);
    // The public fields alias the same LiveData objects, so observers of publicState see every
    // value set on stateData.
    publicState = stateData;
    // Effects start with no value, unlike state, which starts at initialState.
    effectData = new MutableLiveData();
    publicEffect = effectData;
    state = initialState;
  }

  @Override
  public final Object dispatchAction(SerializableUiState serializableUiState, Continuation continuation) {
    Object obj = CoroutineRunner.execute(true, new CoroutineStepLambda(this, serializableUiState, null, 13), continuation);
    // Passes the suspension marker up so the caller's coroutine resumes later. Otherwise the step
    // has finished and Unit is returned.
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateState(UiState uiState, boolean accumulate, Continuation continuation) {
    // The accumulate flag is handed to the updater unchanged, together with this store and the new
    // state.
    Object e = CoroutineRunner.execute(true, new TutorialStateUpdater(uiState, this, accumulate, null), continuation);
    if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return e;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final UiState getState() {
    return state;
  }
}
