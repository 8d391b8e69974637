package dj0

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Adapter: the first commit's shrunk name for kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow's
 * ReadonlyStateFlow), which DorneVexViewModel builds by constructor.
 */
@Suppress("ClassName")
class d1_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow
