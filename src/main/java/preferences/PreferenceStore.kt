package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file ("app_preferences", a name inferred: the first commit names none), written from its
 * readers: AppUpdateChecker edits it as shared preferences (edit().putString), the Koin module of the first commit
 * builds it from the context.
 */
class PreferenceStore(context: Context) :
    SharedPreferences by context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
