// Left out of the build (build/left-out.txt): the first commit's lines of FidelityPromptKt.kt that name CameraX's
// image format classes under names the build does not hold (app.imaging.ImageFormatDescriptor, ImageKind, ImageSpec,
// ImageSpecEntry exist nowhere), moved here unchanged: buildUploadFormats, which no project file calls.
package app.ui3

import app.imaging.ImageFormatDescriptor
import app.imaging.ImageKind
import app.imaging.ImageSpec
import app.imaging.ImageSpecEntry

/**
 * Returns two descriptors in this order. Both pair PRIV at maxSize with a JPEG-family entry at
 * mutableSize. The second uses JPEG_R in place of JPEG.
 */
fun buildUploadFormats(
    maxSize: ImageSpec,
    mutableSize: ImageSpec,
): ArrayList<ImageFormatDescriptor> {
    val list = ArrayList<ImageFormatDescriptor>()

    list.add(
        ImageFormatDescriptor(
            arrayOf(
                ImageSpecEntry.create(ImageKind.PRIV, maxSize),
                ImageSpecEntry.create(ImageKind.JPEG, mutableSize),
            ),
        ),
    )

    list.add(
        ImageFormatDescriptor(
            arrayOf(
                ImageSpecEntry.create(ImageKind.PRIV, maxSize),
                ImageSpecEntry.create(ImageKind.JPEG_R, mutableSize),
            ),
        ),
    )

    return list
}
