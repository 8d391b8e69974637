/*
 * Picks a configuration type and a resolution level for one stream and packs them with the use
 * case through createStreamConfig. The type comes from a lookup by streamType and defaults to
 * PRIV. The level comes from comparing the requested size, or its pixel area, against entries of
 * surfaceSizeDefinition, and defaults to NOT_SUPPORT.
 */
package app.ui3

import android.util.Size

fun createStreamConfig(streamType: i0.k2_2?, size: i0.i2_2, streamUseCase: i0.g2_2): i0.l2_2
{
    return i0.l2_2(streamType, size, streamUseCase)
}

fun transformStreamConfig(streamType: Int, size: Size, surfaceSizeDefinition: i0.o_2, featureType: Int, configSource: i0.j2_2, streamUseCase: i0.g2_2): i0.l2_2
{
    var configType = i0.k2_2.PRIV
    var resolutionLevel = i0.i2_2.NOT_SUPPORT
    val sizes_of_max_recording_fps = surfaceSizeDefinition.f
    val currentStreamType = i0.l2_2.h[streamType]
    if (currentStreamType != null)
    {
        configType = currentStreamType
    }
    // Area in pixels, so 1920x1080 gives 2,073,600. The chains below take the first threshold it
    // fits under.
    val resolutionArea: Int = size.width * size.height
    // An area above both featureType 1 thresholds stays NOT_SUPPORT.
    if (featureType == 1)
    {
        if (resolutionArea <= q0.a_2.a(surfaceSizeDefinition.b[streamType]))
        {
            resolutionLevel = i0.i2_2.S720P_16_9
        }
        else if (resolutionArea <= q0.a_2.a(surfaceSizeDefinition.d[streamType]))
        {
            resolutionLevel = i0.i2_2.S1440P_4_3
        }
    }
    else if (configSource == i0.j2_2.FEATURE_COMBINATION_TABLE)
    {
        val sizeSource = sizes_of_max_recording_fps[streamType]
        val configSizes = i0.l2_2.f
        var index = 0
        // Exact size match, where the first equal entry wins.
        while (index < configSizes.size)
        {
            val resolution = configSizes[index]
            if (size == resolution.b)
            {
                resolutionLevel = resolution
                break
            }
            index++
        }
        if (resolutionLevel == i0.i2_2.NOT_SUPPORT && size == sizeSource)
        {
            resolutionLevel = i0.i2_2.MAXIMUM
        }
    }
    else if (size.width * size.height <= q0.a_2.a(surfaceSizeDefinition.a))
    {
        resolutionLevel = i0.i2_2.VGA
    }
    else if (size.width * size.height <= q0.a_2.a(surfaceSizeDefinition.c))
    {
        resolutionLevel = i0.i2_2.PREVIEW
    }
    else if (size.width * size.height <= q0.a_2.a(surfaceSizeDefinition.e))
    {
        resolutionLevel = i0.i2_2.RECORD
    }
    else
    {
        val sizeSource = sizes_of_max_recording_fps[streamType]
        val resolution2 = surfaceSizeDefinition.i[streamType]
        var i = resolutionArea
        // && binds tighter than ||, so this reads as (sizeSource set and area above it) or
        // featureType 2. ULTRA_MAXIMUM then still needs resolution2 to hold the area, and
        // otherwise the level stays NOT_SUPPORT.
        if (sizeSource != null && i > sizeSource.width * sizeSource.height || featureType == 2)
        {
            if (resolution2 != null && i <= resolution2.width * resolution2.height)
            {
                resolutionLevel = i0.i2_2.ULTRA_MAXIMUM
            }
        }
        else
        {
            resolutionLevel = i0.i2_2.MAXIMUM
        }
    }
    return createStreamConfig(configType, resolutionLevel, streamUseCase)
}
