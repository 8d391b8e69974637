/*
 * Holds a shared flow that replays the latest event to new collectors and has one extra buffer
 * slot, dropping the oldest value when full. It also holds a separate untyped pending list.
 */
package app.loyalty3;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class BufferedState {
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    public final ArrayList pending = new ArrayList<>();
}
