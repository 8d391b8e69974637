package app.loyalty2

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer

/**
 * The loyalty card's barcode as the barcode screen shows it: the image of the card's reference and the text
 * printed under it (LoyaltyBarCodeFragment's formatted reference, "12 345"). Written for
 * LoyaltyViewModel2.generateQrBarCode, which the first commit calls and holds nowhere. The format is inferred:
 * Code 128 is the one barcode writer the app carries (app.barcode3.Code128Encoder, a renamed copy of the
 * library's Code128Writer, which is the one built), and the image is drawn at the size FidelityBarcode's card
 * shows it (its width in pixels, no scaling).
 */
data class CardBarcode(val image: Bitmap, val label: String) {

    companion object {
        private const val WIDTH = 600
        private const val HEIGHT = 200

        /** Draws [code] as a black-on-white Code 128 barcode. */
        fun of(code: String, label: String): CardBarcode {
            val matrix = Code128Writer().encode(code, BarcodeFormat.CODE_128, WIDTH, HEIGHT)
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            val image = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            return CardBarcode(image, label)
        }
    }
}
