/*
 * Serves as a base for building Typeface objects. Subclasses must provide creation from a family
 * entry and from a FontInfo array. The defaults load a font resource through a temporary file,
 * pick the closest FontInfo by weight and italic, and reject the fallback-list method. The
 * companion adds two static utilities: a cached lookup of a navigator class's @Navigator.Name
 * value, and a lenient formatter that fills %s placeholders in order.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import b6.FamilyEntry
import i6.FontInfo
import androidx.navigation.Navigator.Name as NavigatorName
import n7.NavigatorNameCache
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

abstract class TypefaceLoader {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    abstract fun createFromFamilyEntry(context: Context, entry: FamilyEntry, resources: Resources, cookie: Int): Typeface
    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>?, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        families: List<*>,
        style: Int
    ): Typeface? {
        // The base version always throws; the message limits its use to API 29 and above.
        throw IllegalStateException(
            "createFromFontInfoWithFallback must only be called on API 29+"
        )
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // If no temp file can be made, null is returned before anything is copied.
        val tmpFile = TypefaceFiles.getTempFile(context) ?: return null
        try {
            // A failed copy returns null.
            if (!TypefaceFiles.copyToFile(tmpFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Once getTempFile has succeeded, the temp file is deleted on every exit path: copy
            // failure, success or a caught exception.
            tmpFile.delete()
        }
    }

    open fun findBestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        // Bit 1 of style (Typeface.BOLD) selects weight 700 over 400, and bit 2 (Typeface.ITALIC)
        // asks for italic. For style 3, a weight-600 upright font scores 100*2+1=201, and a
        // weight-700 italic font scores 0.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val desiredItalic = (style and 2) != 0

        var bestScore = Integer.MAX_VALUE
        var bestFont: FontInfo? = null

        for (f in fonts) {
            // Weight distance counts double; an italic mismatch adds one
            val score = Math.abs(f.weight - targetWeight) * 2 + (if (f.italic == desiredItalic) 0 else 1)

            // The null check takes the first font unconditionally. The strict comparison keeps the
            // earliest font among equal scores. An empty array returns null.
            if (bestFont == null || bestScore > score) {
                bestFont = f
                bestScore = score
            }
        }

        return bestFont
    }

    companion object {
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // On a cache miss the annotation is read. require throws IllegalArgumentException if
            // it is missing or empty. Otherwise the name is stored, so later calls skip
            // reflection.
            var name = NavigatorNameCache.NAME_CACHE[navigatorClass]
            if (name == null) {
                name = navigatorClass.getAnnotation(NavigatorName::class.java)?.value
                require(name != null && name.isNotEmpty()) {
                    "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                }
                NavigatorNameCache.NAME_CACHE[navigatorClass] = name
            }
            return name
        }

        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // Each argument is replaced in place by its string form
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            var templateStart = 0
            var i = 0

            // The capacity estimate reserves 16 characters per argument beyond the template
            // length.
            val builder = StringBuilder(template.length + 16 * values.size)

            // Each %s consumes the next argument in order. The loop stops when it runs out of
            // arguments or of placeholders.
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + 2
            }

            // The rest of the template is appended as is, so extra placeholders stay literal:
            // ("a=%s b=%s", 1) gives "a=1 b=%s".
            builder.append(template, templateStart, template.length)
            // Leftover arguments are appended in brackets: ("x=%s", 1, 2, null) gives "x=1 [2,
            // null]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])

                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }

                builder.append(']')
            }

            return builder.toString()
        }
    }
}
