package datasource

import tutorial.TutorialProvider

/**
 * The tutorials' store under the name tutorial.TutorialViewModel takes it (the app's tutorial.TutorialProvider).
 * Its getTutorialDeeplink, which that view model collected through a left-out effect lambda, exists nowhere; that
 * collection stays in TutorialViewModelLeftOut.kt.
 */
typealias TutorialRepository = TutorialProvider
