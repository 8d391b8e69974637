package fr.rallelix.mcdplus.ui.payment.dornevex.registration.account

import app.payment.nav2.DorneVexAccountLoginFragmentArgs
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType

/** Adapter: the login fragment reads its provider as `edenredAccount`, the arguments' `type` (the "type" argument). */
internal val DorneVexAccountLoginFragmentArgs.edenredAccount: DorneVexAccountNavArgType
    get() = type
