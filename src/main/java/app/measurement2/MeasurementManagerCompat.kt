package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context

/**
 * [options] 1 takes the manager from the system services, any other value uses [MeasurementManager.get].
 */
class MeasurementManagerCompat(context: Context, options: Int) : MeasurementRegistry(
    if (options == 1) context.getSystemService(MeasurementManager::class.java) else MeasurementManager.get(
        context
    )
)
