package app.events

import app.ui2.StringUtils2

/**
 * The registration's action that NavigationFunction kind 17 tracks. No tracker maps it yet.
 */
data object TrackedAction : StringUtils2()
