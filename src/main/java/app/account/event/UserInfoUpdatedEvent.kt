package app.account.event

import common.lambdas.UiEvents

/**
 * The name was saved (app.account.validation.SuspendTask kind 0 sends it once the profile is synced); the screen
 * then reports the update and leaves.
 */
object UserInfoUpdatedEvent : UiEvents
