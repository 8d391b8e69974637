/*
 * Records each node of a CompositionData into its own android.graphics.Picture, stored in pictures
 * paired with a b_2 built from the node's size. Recording runs once during construction: each node
 * gets a fresh recording canvas, wrapped in MaskingCanvas when the view is flagged as password
 * input, and a new PaintingDrawScope passed to the node's N. An exception stops the loop and is
 * swallowed, so pictures then holds only the nodes recorded before the failure.
 */
package app.di5

import android.graphics.Picture
import app.masking.MaskingCanvas
import app.masking.OffscreenBuffer
import app.ui3.n9_2
import m4.b0_2
import v3.b_2

class PictureRecorder(compositionData: CompositionData) {

    val drawScope = OffscreenBuffer(1, 1)
    val pictures = ArrayList<Pair<Picture, b_2>>()

    /**
     * A null flag on viewLight counts as false.
     */
    val isPasswordInput = compositionData.viewLight.isPasswordInput ?: false

    val width = compositionData.width
    val height = compositionData.height
    val offset = compositionData.offset
    val nodeIds = compositionData.nodes.map { it.modifierInfoData.hashCode }

    init {
        try {
            recordPictures(compositionData)
        } catch (e: Exception) {
        }
    }

    /**
     * Appends to pictures, so a second call adds each node again.
     */
    fun recordPictures(compositionData: CompositionData) {
        compositionData.nodes.forEach { drawableNode ->
            val modifierInfo = drawableNode.modifierInfoData.modifierInfo
            val size = b0_2.d(modifierInfo.b)
            val modifier = drawableNode.drawModifierNode
            run {
                val picture = Picture()
                // toInt truncates, so a width of 10.7 records 10 pixels, while n9_2.a below still
                // receives the unrounded floats.
                val width = size.f().toInt()
                val height = size.c().toInt()

                val canvas = picture.beginRecording(width, height)
                val drawContext = w3.c_2()

                // viewLight's flag decides whether to mask; CompositionData's own isPasswordInput
                // only chooses mode 2 over 1.
                if (compositionData.viewLight.isPasswordInput ?: false) {
                    val maskingCanvas = MaskingCanvas(
                        canvas, if (compositionData.isPasswordInput) 2 else 1
                    )

                    drawContext.a = maskingCanvas
                } else {
                    drawContext.a = canvas
                }

                val density = compositionData.density
                val sizeInt = n9_2.a(size.f(), size.c())
                val layoutDirection = compositionData.layoutDirection

                val drawParams = DrawParams(
                    canvas = drawContext,
                    size = sizeInt,
                    density = density,
                    layoutDirection = layoutDirection,
                )

                val drawScope = PaintingDrawScope(drawParams)

                // Must run between beginRecording and endRecording so the node's drawing lands in
                // the picture.
                modifier.N(drawScope)

                picture.endRecording()

                val timeUtil = b_2(size.e())

                pictures.add(
                    Pair(
                        picture, timeUtil
                    )
                )
            }
        }
    }
}
