package app.events

/**
 * The personal data screen (PersonalDataViewModel tracks it as it opens). No tracker maps it yet.
 */
data object PersonalDataScreenEvent : UserEvent()
