/*
 * Receives pointer events paired with a ComponentPair, plus a cancel notice, on top of
 * PointerListenerBase.
 */
package app.input.pointer;

import app.loyalty.ComponentPair;

import compose.layout.PointerListenerBase;

import androidx.compose.ui.input.pointer.PointerEvent;

public interface PointerEventListener extends PointerListenerBase {
    void onCancel();

    void onPointerEvent(ComponentPair componentPair, PointerEvent pointerEvent);
}
