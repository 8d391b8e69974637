/*
 * Final, empty subclass of DispatcherBase that adds no members of its own.
 */
package app.coroutines.dispatch;

import util.heap.DispatcherBase;

public final class DefaultDispatcherBase extends DispatcherBase {
}
