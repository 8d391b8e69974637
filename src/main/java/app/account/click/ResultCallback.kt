/*
 * Receives an activity result and, when it holds an image, starts the photo task on the fragment's
 * view model. The constructor's kind decides how data is read: kind 0 expects a Bitmap, and any
 * other kind expects a Uri that is decoded into a Bitmap first. Both paths end by launching a
 * TaskSuspendLambda with that view model and bitmap. A null result starts nothing.
 */
package app.account.click

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import app.register.SdkVersion
import app.coroutine.tasks.TaskSuspendLambda

class ResultCallback(
    private val fragment: McBoosterFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(data: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 callback gets any non-null result
                // that is not a Bitmap.
                val bitmap = data as Bitmap?
                val fragmentRef = fragment
                val cameraViewModel = fragmentRef.viewModel.value
                if (bitmap != null) {
                    cameraViewModel.launch(
                        TaskSuspendLambda(
                            viewModel = cameraViewModel,
                            bitmap = bitmap,
                            task = null,
                            i = 15
                        )
                    )
                }
            }
            else -> {
                val uri = data as Uri?
                val fragmentRef = fragment
                val galleryViewModel = fragmentRef.viewModel.value
                val contentResolver = fragmentRef.requireActivity().contentResolver
                if (uri != null) {
                    galleryViewModel.launch {
                        // Publishing None first puts the card back in its initial state while the
                        // image is decoded inside this coroutine.
                        galleryViewModel.publish(None)
                        // ImageDecoder is used where the SDK supports it, and the deprecated
                        // MediaStore call otherwise; a null bitmap from either fails at the !!
                        // assertion.
                        val bitmap = if (SdkVersion.supportsImageDecoder) {
                            val source = ImageDecoder.createSource(contentResolver, uri)
                            ImageDecoder.decodeBitmap(source)!!
                        } else {
                            @Suppress("DEPRECATION")
                            MediaStore.Images.Media.getBitmap(contentResolver, uri)!!
                        }
                        galleryViewModel.launch(
                            TaskSuspendLambda(
                                viewModel = galleryViewModel,
                                bitmap = bitmap,
                                task = null,
                                i = 15
                            )
                        )
                    }
                }
            }
        }
    }
}
