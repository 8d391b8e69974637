/*
 * Node counterpart of the block wrapper. It merges its enter observer with the parent's, or the
 * global block's, and delegates event, sequence id, read-only state, release and register to the
 * parent or the global block. It has no exit observer. nestedActivated and nestedDeactivated
 * throw. createChild either wraps a fresh parent child or forwards to the parent, depending on
 * reversed.
 */
package parcel.creators;

import app.misc.LambdaDispatcher;
import app.ui2.AnnotationUtils;

import platform.ComposableLambdaFactory;

import kotlin.jvm.functions.Function1;

public final class WrappedNode extends BaseNode {
    public final BaseNode parent;
    public final boolean reversed;
    public final boolean detachable;
    public Function1 enter;
    public final long startTime;

    public WrappedNode(BaseNode parent, Function1 enter, boolean reversed, boolean detachable) {
        // Zero id and an empty event, and the real state lives in the parent, reached through
        // parentOrEmpty.
        super(0L, ListenerEvent.EMPTY);
        LambdaDispatcher lambdaDispatcher = AnimationBookingDetailsViewModel.dispatcher;
        this.parent = parent;
        this.reversed = reversed;
        this.detachable = detachable;
        // A null parent, or a parent with no enter observer, falls back to the global block's
        // enterCallback before merging.
        Function1 parentEnter = parent != null ? parent.enterObserver() : null;
        this.enter = AnimationBookingDetailsViewModel.mergeEnterObservers(enter, parentEnter == null ? AnimationBookingDetailsViewModel.globalBlock.enterCallback : parentEnter, reversed);
        this.startTime = ComposableLambdaFactory.currentTime();
    }

    @Override
    public final void dispose() {
        // Sets disposed, and also disposes the parent only when this node was created as
        // detachable.
        disposed = true;
        if (detachable) {
            BaseNode block = parent;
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
    public final Function1 exitObserver() {
        return null;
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
    public final BaseNode createChild(Function1 next) {
        // The caller's observer is merged with this node's enter observer. Non-reversed nodes wrap
        // a fresh parent child as detachable, while reversed ones forward the merged observer.
        Function1 composite = AnimationBookingDetailsViewModel.mergeEnterObservers(next, enter, true);
        if (!reversed) {
            return AnimationBookingDetailsViewModel.wrapNode(parentOrEmpty().createChild(null), composite, true);
        }
        return parentOrEmpty().createChild(composite);
    }

    /**
     * Lets every delegating method treat a missing parent as the global block.
     */
    public final BaseNode parentOrEmpty() {
        BaseNode block = parent;
        return block == null ? AnimationBookingDetailsViewModel.globalBlock : block;
    }
}
