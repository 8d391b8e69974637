/*
 * Runs one of three gesture detectors on a pointer input scope. Each wraps the stored Function0 in
 * a DispatchingFunction1 whose code depends on type. The handler suspends while detectGestures
 * runs and passes its suspension marker straight through.
 */
package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.compose.DispatchingFunction1;
import app.coroutine.tasks.GestureDetectorKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int type;
    public final Function0 action;

    public PointerInputHandler(int i, Function0 function0) {
        this.type = i;
        this.action = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.type) {
            case 0:
                // Type 0 puts the wrapped action in the first callback position after the scope,
                // passes null for the second, and ends with 13. Types 1 and above swap those two
                // positions and end with 7.
                Object detectGestures = GestureDetectorKt.detectGestures(scope, new DispatchingFunction1(8, this.action), null, continuation, 13);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller's continuation resume
                // later. Any other result means detection finished, and Unit is returned.
                if (detectGestures == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return detectGestures;
                }
                return Unit.INSTANCE;
            case 1:
                Object detectGestures2 = GestureDetectorKt.detectGestures(scope, null, new DispatchingFunction1(14, this.action), continuation, 7);
                if (detectGestures2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return detectGestures2;
                }
                return Unit.INSTANCE;
            default:
                Object detectGestures3 = GestureDetectorKt.detectGestures(scope, null, new DispatchingFunction1(17, this.action), continuation, 7);
                if (detectGestures3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return detectGestures3;
                }
                return Unit.INSTANCE;
        }
    }
}
