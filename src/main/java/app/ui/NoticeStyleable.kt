package app.ui

/**
 * The attributes NoticeTextView reads from its XML tag (a styleable array: index 0 is the notice's text). Written:
 * the class exists nowhere; the one attribute read, as a string at index 0, is taken as the framework's text
 * attribute (inferred).
 */
object NoticeStyleable {
    @JvmField
    val NOTICE_TEXT_VIEW: IntArray = intArrayOf(android.R.attr.text)
}
