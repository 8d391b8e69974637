package app.events

import app.ui2.StringUtils2

/**
 * The user finished registering; tracked after the loyalty registration (RegisterFidelity) of the same flow.
 */
object RegisterCompleted : StringUtils2()
