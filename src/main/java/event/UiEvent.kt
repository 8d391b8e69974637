package event

/**
 * An event that a screen's view model sends to its fragment (the `onEvent` / `handleEvent` of
 * base.BaseComposeFragment's subclasses). Written from those subclasses: they take it and test it against their
 * screens' own event classes; nothing shows members on it.
 */
interface UiEvent
