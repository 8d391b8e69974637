package app.events

/** The table service tutorial's screens, tracked as each is shown (tutorial.TutorialViewModel.trackScreen). */
object SatTutorialFirstScreen : UserEvent()

object SatTutorialSecondScreen : UserEvent()

object SatTutorialThirdScreen : UserEvent()

object SatTutorialFourthScreen : UserEvent()
