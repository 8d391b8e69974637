/*
 * Callback interface with a no-argument dismissal hook and a result hook taking a DispatchLambda2.
 */
package app.resources;

import app.screencapture.DispatchLambda2;

public interface ActionListener {

    void onDismiss();

    void onResult(DispatchLambda2 result);
}
