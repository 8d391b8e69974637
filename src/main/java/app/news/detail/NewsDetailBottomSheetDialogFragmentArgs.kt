/*
 * Carries the single required DialogNews argument for the news detail bottom sheet and converts it
 * to and from a Bundle under the "news" key. Equality and hash depend only on news, and fromBundle
 * reverses toBundle.
 */
package app.news.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.news.DialogNews
import java.io.Serializable

class NewsDetailBottomSheetDialogFragmentArgs(
  val news: DialogNews
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Exact class comparison, so a subclass instance never equals this one.
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    val that : NewsDetailBottomSheetDialogFragmentArgs = other as NewsDetailBottomSheetDialogFragmentArgs
    if (this.news != that.news) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return news.hashCode()
  }

  /**
   * The bundle that fromBundle reads: the news under "news", put as Parcelable or Serializable as the
   * class allows (the navigation arguments' usual form).
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(DialogNews::class.java)) {
      result.putParcelable("news", this.news as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogNews::class.java)) {
      result.putSerializable("news", this.news as Serializable)
    } else {
      // The check is on the type, not the value, so if DialogNews is neither Parcelable nor
      // Serializable every call throws.
      throw UnsupportedOperationException(DialogNews::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String {
    return ("NewsDetailBottomSheetDialogFragmentArgs(" +
        "news=" + news +
        ")")
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailBottomSheetDialogFragmentArgs {
      // Lets the bundle find DialogNews's class when it unparcels the stored value.
      bundle.setClassLoader(NewsDetailBottomSheetDialogFragmentArgs::class.java.getClassLoader())
      val __news : DialogNews?
      if (bundle.containsKey("news")) {
        if (Parcelable::class.java.isAssignableFrom(DialogNews::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogNews::class.java)) {
          // bundle.get returns the value however it was put, so one cast covers both the
          // Parcelable and the Serializable form.
          __news = bundle.get("news") as DialogNews?
        } else {
          throw UnsupportedOperationException(DialogNews::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, which keeps the
        // constructor's non-null news valid.
        if (__news == null) {
          throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailBottomSheetDialogFragmentArgs(__news)
    }
  }
}
