/*
 * Pointer handling for a clickable node. A down on the main pass is consumed and recorded in
 * downChange, and when every pointer is released onClick fires. A tracked press is cancelled on
 * the conditions checked below, and a reset drops it. Base-class press callbacks run only while
 * enabled. Key clicks fire on key up only.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;

import gestures.TapGestures;
import interaction.InteractionSink;
import nodes.NodeLocals;
import nodes.NodeTree;
import app.text.segment.LocalConfiguration;
import platform.ViewConfig;
import pointer.PointerChange;
import pointer.PointerChanges;
import pointer.PointerEvent;
import pointer.PointerEventBatch;
import pointer.PointerInputNode;
import semantics.ElementRole;

public class ClickableNode extends ClickableNodeBase {
    /**
     * Down change of the press in progress, or null when no press is tracked.
     */
    public PointerChange downChange;

    @Override
    public final void onReset() {
        super.onReset();
        // Cancels only when a press was pending, so resetting an idle node does nothing extra.
        if (this.downChange != null) {
            this.downChange = null;
            cancelPress(false);
        }
    }

    @Override
    public final void onPointerEvent(PointerEventBatch pointerEvent, PointerEvent pass, long size) {
        super.onPointerEvent(pointerEvent, pass, size);
        if (pass == PointerEvent.Main) {
            PointerChange down = this.downChange;
            if (down != null) {
                List changes = pointerEvent.changes;
                int size2 = changes.size();
                for (int index = 0; index < size2; index++) {
                    if (!PointerChanges.isChangedToUp((PointerChange) changes.get(index))) {
                        // Not every pointer is up: cancel when one is consumed or leaves the padded touch target.
                        long minTouchTarget = ((ViewConfig) NodeLocals.currentValueOf(this, LocalConfiguration.VIEW_CONFIGURATION)).minTouchTargetSize();
                        long touchTargetSize = NodeTree.requireLayoutNode(this).density.toPixelSize(minTouchTarget);
                        // Padding on each side is half of how much the minimum touch target
                        // exceeds the node size, and it is never negative. For a 48 by 48 pixel
                        // target on a 40 by 30 node, paddingX is 4 and paddingY is 9.
                        float paddingX = Math.max(0.0f, Float.intBitsToFloat((int) (touchTargetSize >> 32)) - (int) (size >> 32)) / 2.0f;
                        float paddingY = Math.max(0.0f, Float.intBitsToFloat((int) (touchTargetSize & 4294967295L)) - (int) (size & 4294967295L)) / 2.0f;
                        // Packs the two float paddings into one long, with x in the high and y in
                        // the low 32 bits, matching how size is read.
                        long touchPadding = ((long) Float.floatToRawIntBits(paddingX) << 32) | (Float.floatToRawIntBits(paddingY) & 4294967295L);
                        int size3 = changes.size();
                        for (int index2 = 0; index2 < size3; index2++) {
                            PointerChange it = (PointerChange) changes.get(index2);
                            if (it.isConsumed() || PointerChanges.isOutOfBounds(it, size, touchPadding)) {
                                this.downChange = null;
                                cancelPress(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerChange) changes.get(0)).consume();
                if (enabled) {
                    releasePress(down.position, false);
                    this.onClick.invoke();
                }
                this.downChange = null;
                return;
            }
            // Only a down accepted by TapGestures.isChangedToDown starts tracking. The first
            // change is consumed and kept even on a disabled node, though startPress is then
            // skipped.
            if (TapGestures.isChangedToDown(pointerEvent, true)) {
                PointerChange change = (PointerChange) pointerEvent.changes.get(0);
                change.consume();
                this.downChange = change;
                if (enabled) {
                    startPress(change.position, false);
                    return;
                }
            }
        } else if (pass == PointerEvent.Final && this.downChange != null) {
            List changes = pointerEvent.changes;
            int size4 = changes.size();
            for (int index = 0; index < size4; index++) {
                PointerChange change = (PointerChange) changes.get(index);
                if (change.isConsumed() && !change.equals(this.downChange)) {
                    this.downChange = null;
                    cancelPress(false);
                    return;
                }
            }
        }
    }

    @Override
    public final PointerInputNode pointerInputNode() {
        return null;
    }

    public ClickableNode(InteractionSink interactionSource, IndicationFactory indication, boolean useLocalIndication, boolean enabled, String onClickLabel, ElementRole role, Function0 onClick) {
        super(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    @Override
    public final boolean onClickKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onClickKeyUp(KeyEvent keyEvent) {
        this.onClick.invoke();
    }
}
