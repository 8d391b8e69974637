package utils

import config.ConfigUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import kotlin.time.Duration

/**
 * The Koin parameters a polling.Poller is created with: the app configuration, the scope it polls in,
 * the interval between ticks and the callback run on each tick (in that order).
 */
fun pollerParameters(
    configUseCase: ConfigUseCase,
    scope: CoroutineScope,
    interval: Duration,
    onTick: () -> Unit,
): ParametersDefinition = { parametersOf(configUseCase, scope, interval, onTick) }
