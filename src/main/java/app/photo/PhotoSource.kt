package app.photo

/**
 * Where the staff card's photo comes from, as the photo chooser returns it under "PHOTO_SOURCE_RESULT". Written: the
 * class existed nowhere. Its order is inferred from the one reader (app.order.dialog.DispatchingFunction2 kind 11,
 * for McBoosterFragment): ordinal 0 opens the gallery picker, ordinal 1 takes a picture with the camera.
 */
enum class PhotoSource {
    GALLERY,
    CAMERA,
}
