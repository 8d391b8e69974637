/*
 * Runs one deferred action against a stored target object and int, with the action chosen by kind
 * when run is called, so one class can be posted as a Runnable for many unrelated callbacks. Each
 * case casts the target to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException only at run time. The cases cover a content card adapter, frame processing,
 * encoder input, rotation updates, three io.didomi.sdk callbacks, camera session errors, side
 * sheet state and recorder video source state. No case returns a value.
 */
package app.callbacks2;

import app.ui2.ef_2;
import app.ui2.rb_2;

import android.view.View;

import app.processing.FrameProcessor;

import app.ui3.t9_2;

import app.di.j_2;

import c0.i0_2;
import c0.u0_2;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.encoder.r_2;
import app.encoder.t_2;

import app.tracking.u_2;

import app.camera.info.e1_2;
import app.camera.info.p_2;

import io.didomi.sdk.fj_2;
import io.didomi.sdk.fj_2$g;
import io.didomi.sdk.pf_2;
import io.didomi.sdk.pf_2$b;
import io.didomi.sdk.zf;
import io.didomi.sdk.zf$d;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.function.IntConsumer;

import app.camera.i1_2;
import app.camera.v_2;

import y0.n_2;
import y0.w_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * The constructor order is target, arg, kind: the first int becomes arg and the second becomes
     * kind.
     */
    public DispatchRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ContentCardAdapter adapter = (ContentCardAdapter) this.target;
                    ContentCardAdapter.e(this.arg, adapter);
                    return;
                }
            case 1:
                ((FrameProcessor) this.target).process(this.arg);
                return;
            case 2:
                {
                    // The session's flag j is checked first, so a frame that arrives after a reset
                    // goes to rb_2.z with a message and is never queued.
                    r_2 session = (r_2) this.target;
                    int frame = this.arg;
                    t_2 encoder = session.l;
                    if (session.j) {
                        rb_2.z(encoder.a, "Receives input frame after codec is reset.");
                    } else {
                        // Frames are only queued while the encoder is in one of the active states
                        switch (v_2.o(encoder.G)) {
                            // States 0, 7 and 8 drop the frame silently, unlike the reset path,
                            // which passes a message to rb_2.z.
                            case 0:
                            case 7:
                            case 8:
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                {
                                    // The frame is queued on encoder.l before encoder.c is called,
                                    // so it is already in l when c runs.
                                    encoder.l.offer(frame);
                                    encoder.c();
                                    break;
                                }
                            default:
                                // Any other result of v_2.o for G throws, with the text from j_2.B
                                // in the message.
                                throw new IllegalStateException("Unknown state: ".concat(j_2.B(encoder.G)));
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Nothing happens unless the listener's flag c is set, so rotations that
                    // arrive while it is clear are ignored.
                    u_2 listener = (u_2) this.target;
                    int rotation = this.arg;
                    if (listener.c.get()) {
                        g1.c_2 controller = listener.a.a;
                        // The new rotation is stored on the controller before any of the three
                        // objects below is updated.
                        controller.s = rotation;
                        i0_2 firstUseCase = controller.g;
                        // For each of the three objects, the follow-up call (J, then the
                        // stored-ratio update, then P) runs only when A returns true for this
                        // rotation.
                        if (firstUseCase.A(rotation)) {
                            firstUseCase.J();
                        }
                        u0_2 secondUseCase = controller.d;
                        // The old rotation is read before A is called on this object, so the
                        // difference below compares the old value with the new one.
                        int previousRotation = ((e1_2) secondUseCase.g).y(0);
                        // Rotate the stored ratio by the difference between the new and the previous rotation
                        if (secondUseCase.A(rotation) && secondUseCase.s != null) {
                            int previousDegrees = t9_2.c(previousRotation);
                            // For example, going from a rotation worth 90 degrees to one worth 270
                            // gives Math.abs(270 - 90) = 180, which ef_2.b applies to s; because
                            // of the absolute value, going from 270 to 90 also gives 180.
                            secondUseCase.s = ef_2.b(Math.abs(t9_2.c(rotation) - previousDegrees), secondUseCase.s);
                        }
                        w_2 thirdUseCase = controller.h;
                        if (thirdUseCase.A(rotation)) {
                            thirdUseCase.P();
                        }
                    }
                    return;
                }
            case 4:
                fj_2$g.b((fj_2) this.target, this.arg);
                return;
            case 5:
                pf_2$b.b((pf_2) this.target, this.arg);
                return;
            case 6:
                zf$d.b((zf) this.target, this.arg);
                return;
            case 7:
                ((IntConsumer) this.target).accept(this.arg);
                return;
            case 8:
                ((p_2) this.target).a(this.arg);
                return;
            case 9:
                {
                    // Walks every session in the set. Only error code 5 takes the close path, and
                    // each session is handled while holding its own lock object p.
                    AbstractCollection sessions = (LinkedHashSet) this.target;
                    int error = this.arg;
                    for (i1_2 session : (AbstractCollection<i1_2>) sessions) {
                        if (error == 5) {
                            Object lock;
                            lock = session.p;
                            synchronized (lock) {
                                // Surfaces in q are closed, each through its a() method, only when
                                // l() is true and q is non-null, all inside the lock.
                                if (session.l() && session.q != null) {
                                    session.k("Close DeferrableSurfaces for CameraDevice error.");
                                    for (i0.u0_2 surface : (ArrayList<i0.u0_2>) session.q) {
                                        surface.a();
                                    }
                                }
                                continue;
                            }
                        }
                        session.getClass();
                    }
                    return;
                }
            case 10:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                    int state = this.arg;
                    // If p.get() gives null, the requested state is dropped without any error.
                    View view = (View) behavior.p.get();
                    if (view != null) {
                        behavior.z(view, state, false);
                    }
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 10 treats the target as the recorder and arg as the
                    // new video source state.
                    n_2 recorder = (n_2) this.target;
                    int state = this.arg;
                    int previousState = recorder.C;
                    // C is overwritten even when the value is unchanged; only a real change does
                    // the follow-up work, and a repeated state only produces the same-state
                    // message.
                    recorder.C = state;
                    if (previousState != state) {
                        rb_2.o("Recorder", "Video source has transitioned to state: ".concat(v5.e_2.x(state)));
                        // State 3 acts only while r is null. It marks any pending z as done,
                        // cancels z's scheduled future without interrupting it, clears z and then
                        // calls m.
                        if (state == 3) {
                            if (recorder.r == null) {
                                androidx.recyclerview.widget.t_2 pending = recorder.z;
                                if (pending != null) {
                                    // Flag b ensures the future is cancelled at most once, and f
                                    // is set to null afterwards so it is not reused.
                                    if (!pending.b) {
                                        pending.b = true;
                                        Future scheduled = (ScheduledFuture) pending.f;
                                        if (scheduled != null) {
                                            scheduled.cancel(false);
                                            pending.f = null;
                                        }
                                    }
                                    recorder.z = null;
                                }
                                recorder.m();
                            }
                        } else if (state == 2) {
                            Future future = recorder.w;
                            // In state 2, n_2.k runs on encoder t only if future w exists and
                            // cancel(false) succeeds, that is, only if w had not already completed
                            // or been cancelled.
                            if (future != null && future.cancel(false)) {
                                t_2 encoder = recorder.t;
                                if (encoder != null) {
                                    n_2.k(encoder);
                                }
                            }
                        }
                    } else {
                        rb_2.o("Recorder", "Video source transitions to the same state: ".concat(v5.e_2.x(state)));
                    }
                    return;
                }
        }
    }
}
