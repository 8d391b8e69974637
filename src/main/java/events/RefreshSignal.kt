package events

/**
 * The pod choice's event when the step after the pod can't be resolved (tutorial.flow.TutorialViewModel), under the
 * name it imports: alert.RefreshSignal, the screens' "refresh" event.
 */
typealias RefreshSignal = alert.RefreshSignal
