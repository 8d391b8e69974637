/*
 * Wraps a parent block, or the global block when there is none, and forms a child that merges its
 * own enter and exit observers with the parent's. Reads of event, sequence id, write count,
 * header, layers and read-only state are delegated to the parent, as are release, register and
 * setWriteCount. applyLayers, nestedActivated, nestedDeactivated, setCurrentEvent and
 * setSequenceId throw instead. Child creation either wraps a fresh parent child or forwards
 * straight to the parent, depending on reversed.
 */
package parcel.creators;

import app.collection.LayerSet;
import app.misc.LambdaDispatcher;
import app.ui2.AnnotationUtils;
import app.ui2.PaymentHeader;

import platform.ComposableLambdaFactory;

import kotlin.jvm.functions.Function1;

public final class WrappedBlock extends BaseBlock {
    /**
     * May be null, and parentOrEmpty then substitutes the global block.
     */
    public final BaseBlock parent;
    public final boolean reversed;
    public final boolean detachable;
    /**
     * Merged enter observer, copied from the superclass after construction and shared with
     * enterObserver and blockEnterObserver.
     */
    public Function1 enter;
    public Function1 exit;
    public final long startTime;

    public WrappedBlock(BaseBlock parent, Function1 enter, Function1 exit, boolean reversed, boolean detachable) {
        LambdaDispatcher lambdaDispatcher = AnimationBookingDetailsViewModel.dispatcher;
        Function1 parentEnter;
        // Takes the parent's enter observer, and uses the global block's enterCallback when there
        // is no parent or it returns null.
        if (parent == null || (parentEnter = parent.blockEnterObserver()) == null) {
            parentEnter = AnimationBookingDetailsViewModel.globalBlock.enterCallback;
        }
        // The reversed flag is passed on, so it shapes how the two enter observers are combined.
        Function1 mergedEnter = AnimationBookingDetailsViewModel.mergeEnterObservers(enter, parentEnter, reversed);
        Function1 parentExit;
        // Same fallback for the exit side, using the parent's exitObserver or else the global
        // exitCallback.
        if (parent == null || (parentExit = parent.exitObserver()) == null) {
            parentExit = AnimationBookingDetailsViewModel.globalBlock.exitCallback;
        }
        Function1 mergedExit = AnimationBookingDetailsViewModel.mergeExitObservers(exit, parentExit);
        // The merged observers must be computed before this call because they are its arguments,
        // with zero id and an empty event.
        super(0L, ListenerEvent.EMPTY, mergedEnter, mergedExit);
        // Copies the enter and exit callbacks held by the superclass into this class's own fields,
        // which the getters return.
        this.enter = enterCallback;
        this.exit = exitCallback;
        this.parent = parent;
        this.reversed = reversed;
        this.detachable = detachable;
        this.startTime = ComposableLambdaFactory.currentTime();
    }

    @Override
    public final void applyLayers(LayerSet layerSet) {
        AnnotationUtils.throwUnsupported();
        // Ensures the method never returns normally, even if throwUnsupported were to return.
        throw null;
    }

    @Override
    public final BaseBlock createChildBlock(Function1 next, Function1 prev) {
        // The caller's next observer is merged with this block's enter observer, and prev is
        // merged with its exit observer.
        Function1 enter = AnimationBookingDetailsViewModel.mergeEnterObservers(next, this.enter, true);
        Function1 composite = AnimationBookingDetailsViewModel.mergeExitObservers(prev, exit);
        // When not reversed, the parent gets only the exit observer, and the result is wrapped
        // with the enter observer and detachable set to true, so disposing the wrapper also
        // disposes that parent child. When reversed, both observers go to the parent directly.
        if (!reversed) {
            return new WrappedBlock(parentOrEmpty().createChildBlock(null, composite), enter, null, false, true);
        }
        return parentOrEmpty().createChildBlock(enter, composite);
    }

    public final BaseBlock parentOrEmpty() {
        BaseBlock block = parent;
        return block == null ? AnimationBookingDetailsViewModel.globalBlock : block;
    }

    @Override
    public final void dispose() {
        // Marks this block as disposed. Only when detachable does disposal spread to the parent,
        // which is how wrappers built in createChildBlock free the child they wrap.
        disposed = true;
        if (detachable) {
            BaseBlock block = parent;
            if (block != null) {
                block.dispose();
            }
        }
    }

    @Override
    public final ListenerEvent currentEvent() {
        return parentOrEmpty().currentEvent();
    }

    @Override
    public final Function1 enterObserver() {
        return enter;
    }

    @Override
    public final boolean isReadOnly() {
        return parentOrEmpty().isReadOnly();
    }

    @Override
    public final long sequenceId() {
        return parentOrEmpty().sequenceId();
    }

    @Override
    public final int writeCount() {
        return parentOrEmpty().writeCount();
    }

    @Override
    public final Function1 exitObserver() {
        return exit;
    }

    @Override
    public final void nestedActivated() {
        AnnotationUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        AnnotationUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void release() {
        parentOrEmpty().release();
    }

    @Override
    public final void register(Node node) {
        parentOrEmpty().register(node);
    }

    @Override
    public final void setCurrentEvent(ListenerEvent listenerEvent) {
        AnnotationUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void setSequenceId(long j) {
        AnnotationUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int delay) {
        // Unlike the other setters, this one forwards to the parent rather than throwing.
        parentOrEmpty().setWriteCount(delay);
    }

    @Override
    public final BaseNode createChild(Function1 next) {
        // Same shape as createChildBlock, but without an exit observer, and the non-reversed
        // result is wrapped as a node with detachable true.
        Function1 composite = AnimationBookingDetailsViewModel.mergeEnterObservers(next, enter, true);
        if (!reversed) {
            return AnimationBookingDetailsViewModel.wrapNode(parentOrEmpty().createChild(null), composite, true);
        }
        return parentOrEmpty().createChild(composite);
    }

    @Override
    public final PaymentHeader header() {
        return parentOrEmpty().header();
    }

    @Override
    public final LayerSet layers() {
        return parentOrEmpty().layers();
    }

    /**
     * Returns the same merged enter observer as enterObserver.
     */
    @Override
    public final Function1 blockEnterObserver() {
        return enter;
    }
}
