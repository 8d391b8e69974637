/*
 * Declares no members of its own; all its behaviour comes from GestureResult.
 */
package app.misc2;

import app.gesture2.GestureResult;

public final class EmptyRiAdapter extends GestureResult {
}
