/*
 * Wraps platform calls as static helpers for Java and Kotlin callers. Most helpers hand one
 * argument straight to a framework getter, setter or factory. The larger ones resolve theme
 * colors, color the system bars by night mode, describe camera access as a JSON-like string, read
 * a display cutout through reflection, build network requests that skip rejected capabilities, and
 * pad a view group by window insets. resolveColorAttr feeds applySystemBarColors. appContext is
 * the only shared state: it stays null until outside code assigns it, and requireAppContext throws
 * until then.
 */
package app.compat

import about.settings.AttrIds
import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.app.job.JobParameters
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.icu.text.DecimalFormatSymbols
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Display
import android.view.DisplayCutout
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.inputmethod.InputMethodManager
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import app.geometry.Insets2
import app.geometry.ViewAttachListener
import app.geometry.WindowInsetsPadding
import app.keyboard.ShowSoftInputTask
import app.work.core.WorkLogger
import app.work.network.NetworkRequestWrapper
import com.md.mcdonalds.gomcdo.R
import com.mikepenz.aboutlibraries.ui.LibsActivity
import display.DisplayLog
import focus.WindowFocusListener
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import androidx.core.content.ContextCompat
import ui.selection2.TextClassifierType
import viewcompat.ViewTagSetter

/**
 * Helper class for using new APIs while maintaining backward compatibility.
 */
object DeviceCompat {

	/**
	 * Mutable and nullable. Nothing in this object assigns it, so requireAppContext fails until a
	 * caller stores a context here.
	 */
	@JvmField
	var appContext: Context? = null

	/**
	 * Gives the same value as safeInsetTop below: the cutout's top safe inset in pixels. The
	 * Bottom, Left and Right pairs work the same way.
	 */
	@JvmStatic
	fun getSafeInsetTop(cutout: DisplayCutout): Int {
		return cutout.safeInsetTop
	}

	@JvmStatic
	fun getTextMetricsParams(view: AppCompatTextView): PrecomputedText.Params {
		return view.textMetricsParams
	}

	/**
	 * Resolves a color attribute of the context's theme, or 0 when the attribute is missing.
	 */
	@JvmStatic
	fun resolveColorAttr(
		context: Context,
		attr: Int,
	): Int {
		// Resolution follows references because the third argument is true. An attribute that
		// points to a color resource leaves a nonzero resourceId, and that color is loaded. An
		// inline color such as #FF000000 leaves resourceId at 0, with the packed value in data.
		val value = TypedValue()
		if (context.theme.resolveAttribute(attr, value, true)) {
			val resourceId = value.resourceId
			if (resourceId != 0) {
				return context.getColor(resourceId)
			}
			return value.data
		}
		// 0 is also fully transparent black, so callers cannot tell a missing attribute from a
		// transparent color.
		return 0
	}

	/**
	 * Resolves a color attribute of the context's theme, or [defaultColor] when the attribute is missing.
	 */
	@JvmStatic
	fun resolveColor(
		context: Context,
		attr: Int,
		defaultColor: Int,
	): Int {
		// Loads the color through resources with the theme passed explicitly. A missing attribute
		// yields defaultColor rather than 0.
		val value = TypedValue()
		if (context.theme.resolveAttribute(attr, value, true)) {
			if (value.resourceId != 0) {
				return context.resources.getColor(value.resourceId, context.theme)
			}
			return value.data
		}
		return defaultColor
	}

	/**
	 * The Any parameter is cast to Icon, so any other object throws ClassCastException. The other
	 * icon getters below do the same.
	 */
	@JvmStatic
	fun getIconType(icon: Any): Int {
		return (icon as Icon).type
	}

	@JvmStatic
	fun getIconUri(icon: Any): Uri {
		return (icon as Icon).uri
	}

	@JvmStatic
	fun getWebViewClassLoader(): ClassLoader {
		return WebView.getWebViewClassLoader()
	}

	@JvmStatic
	fun hasCapability(
		request: NetworkRequest,
		capability: Int,
	): Boolean {
		return request.hasCapability(capability)
	}

	@JvmStatic
	fun hasTransport(
		request: NetworkRequest,
		transport: Int,
	): Boolean {
		return request.hasTransport(transport)
	}

	@JvmStatic
	fun View.hideKeyboard() {
		// Nothing happens when no input method manager is available. Flag 0 requests no special
		// hide behavior.
		val inputMethodManager = context.getSystemService(InputMethodManager::class.java)
		inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
	}

	@JvmStatic
	fun postDelayedWithToken(
		handler: Handler,
		callback: Runnable,
		delayMillis: Long,
	): Boolean {
		// Every callback posted here shares this token string, so removing callbacks by the token
		// drops all of them at once. The result is false when the handler's looper is exiting.
		return handler.postDelayed(callback, "retry_token", delayMillis)
	}

	@JvmStatic
	fun resetPivot(view: View) {
		view.resetPivot()
	}

	/**
	 * Gives the AboutLibraries styled attributes to [block] and recycles them afterwards.
	 */
	@JvmStatic
	fun useStyledAttributes(
		context: Context,
		block: (TypedArray) -> Unit,
	) {
		// There is no AttributeSet, so values come from the theme's aboutLibrariesStyle attribute
		// and fall back to the AboutLibrariesStyle style.
		val array = context.obtainStyledAttributes(
			null,
			AttrIds.attrIds,
			R.attr.aboutLibrariesStyle,
			R.style.AboutLibrariesStyle
		)
		block(array)
		// After recycle the array must not be touched, so block must not keep a reference to it.
		array.recycle()
	}

	@JvmStatic
	fun getSafeInsetBottom(cutout: DisplayCutout): Int {
		return cutout.safeInsetBottom
	}

	@JvmStatic
	fun getSafeInsetLeft(cutout: DisplayCutout): Int {
		return cutout.safeInsetLeft
	}

	@JvmStatic
	fun getSafeInsetRight(cutout: DisplayCutout): Int {
		return cutout.safeInsetRight
	}

	@JvmStatic
	fun safeInsetTop(cutout: DisplayCutout): Int {
		return cutout.safeInsetTop
	}

	@JvmStatic
	fun setFirstBaselineToTopHeight(
		textView: TextView,
		firstBaselineToTopHeight: Int,
	) {
		// The height is in pixels. TextView changes its top padding so the first baseline sits
		// that far below the top.
		textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight)
	}

	@JvmStatic
	fun setMaxTextLength(
		structure: ViewStructure,
		maxLength: Int,
	) {
		structure.setMaxTextLength(maxLength)
	}

	@JvmStatic
	fun setOutlineAmbientShadowColor(
		view: View,
		ambientShadowColor: Int,
	) {
		view.outlineAmbientShadowColor = ambientShadowColor
	}

	@JvmStatic
	fun setOutlineSpotShadowColor(
		view: View,
		spotShadowColor: Int,
	) {
		view.outlineSpotShadowColor = spotShadowColor
	}

	@JvmStatic
	fun shouldShowMenuShortcutsWhenKeyboardPresent(configuration: ViewConfiguration): Boolean {
		return configuration.shouldShowMenuShortcutsWhenKeyboardPresent()
	}

	/**
	 * Describes the camera permission state and the first camera as a JSON string.
	 */
	@JvmStatic
	fun getCameraInfo(context: Context): String {
		// info starts empty. It is replaced by describeCamera's map only when the permission is
		// granted and a camera is listed.
		var info = ArrayMap<String, String?>(0)
		// Without the permission, info stays empty and no camera is queried.
		val granted = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
		if (granted) {
			// A fresh empty map, so a failure before describeCamera returns still leaves info
			// empty.
			info = ArrayMap(0)
			// An exception from the camera service is caught and ignored. Auth still reports true,
			// and info keeps whatever it held before the failure.
			try {
				val cameraManager = context.applicationContext.getSystemService("camera") as CameraManager?
				if (cameraManager != null) {
					val cameraIds = cameraManager.cameraIdList
					if (cameraIds.isNotEmpty()) {
						// Only the first id in cameraIdList is described.
						val characteristics = cameraManager.getCameraCharacteristics(cameraIds[0])
						info = describeCamera(characteristics)
					}
				}
			} catch (e: Exception) {
			}
		}
		// Example: granted, with flash available and no version info below API 28, this gives
		// {"auth":"true", "info":"{flash=true}"}. Without the permission it gives {"auth":"false",
		// "info":"{}"}. The inner value comes from ArrayMap's toString, so its keys are not
		// quoted.
		return String.format(
			Locale.getDefault(),
			"{\"auth\":\"%s\", \"info\":\"%s\"}",
			granted,
			info
		)
	}

	/**
	 * Reads the display cutout from the hidden DisplayInfo of the display through reflection.
	 */
	@JvmStatic
	fun getDisplayCutout(display: Display): DisplayCutout? {
		return try {
			// Creates an empty DisplayInfo through its public no-argument constructor.
			// getDisplayInfo then fills it from the display.
			val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
			constructor.isAccessible = true
			val displayInfo = constructor.newInstance()
			// getDeclaredMethod searches only the display's own runtime class, not its
			// superclasses.
			val method = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
			method.isAccessible = true
			method.invoke(display, displayInfo)
			val field = displayInfo.javaClass.getDeclaredField("displayCutout")
			field.isAccessible = true
			val cutout = field.get(displayInfo)
			// A field value that is null or of another type gives null.
			if (cutout is DisplayCutout) {
				cutout
			} else {
				null
			}
		} catch (e: Exception) {
			// Only the listed reflection failures are logged and turned into null. Any other
			// exception, such as a SecurityException, is rethrown to the caller.
			if (e !is ClassNotFoundException && e !is NoSuchMethodException &&
				e !is NoSuchFieldException && e !is IllegalAccessException &&
				e !is InvocationTargetException && e !is InstantiationException
			) {
				throw e
			}
			Log.w(DisplayLog.TAG, e)
			null
		}
	}

	@JvmStatic
	fun setAccessibilityHeading(view: TextView) {
		// From API 28 the platform flag is set directly. Older releases hand true to ViewTagSetter
		// under tag_accessibility_heading instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			view.isAccessibilityHeading = true
			return
		}
		ViewTagSetter(
			R.id.tag_accessibility_heading,
			Boolean::class.javaObjectType,
			0,
			28,
			3
		).set(view, true)
	}

	/**
	 * Lays the activity out behind the system bars and colors them for the current night mode.
	 */
	@JvmStatic
	fun applySystemBarColors(activity: LibsActivity) {
		// Both branches OR the layout flags into the decor view and then set the bar colors. The
		// branches differ only in the lookup theme and in the color resources assigned last. Those
		// last assignments decide the final bar colors.
		if ((activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
			val sdk = Build.VERSION.SDK_INT
			// ORed into the existing flags so none are cleared.
			val visibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			activity.window.decorView.systemUiVisibility = visibility
			// Wrapping the activity in the dark Material theme makes the attribute lookups read
			// that theme, whatever the activity's own theme is.
			val wrapper = ContextThemeWrapper(activity, R.style.Theme_MaterialComponents)
			activity.window.statusBarColor = resolveColorAttr(wrapper, R.attr.colorSurface)
			activity.window.navigationBarColor = resolveColorAttr(wrapper, android.R.attr.colorBackground)
			// navigationBarDividerColor exists only from API 28, hence the guard before each
			// assignment to it.
			if (sdk >= Build.VERSION_CODES.P) {
				activity.window.navigationBarDividerColor = resolveColorAttr(wrapper, android.R.attr.colorControlHighlight)
			}
			activity.window.statusBarColor = activity.getColor(R.color.dark_immersive_bars)
			activity.window.navigationBarColor = activity.getColor(R.color.dark_nav_bar)
			if (sdk >= Build.VERSION_CODES.P) {
				activity.window.navigationBarDividerColor = activity.getColor(R.color.dark_nav_bar)
				return
			}
		} else {
			val sdk = Build.VERSION.SDK_INT
			val visibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			activity.window.decorView.systemUiVisibility = visibility
			// The light counterpart of the night branch. It uses the Light Material theme and the
			// non-dark color resources.
			val wrapper = ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light)
			activity.window.statusBarColor = resolveColorAttr(wrapper, R.attr.colorSurface)
			activity.window.navigationBarColor = resolveColorAttr(wrapper, android.R.attr.colorBackground)
			if (sdk >= Build.VERSION_CODES.P) {
				activity.window.navigationBarDividerColor = resolveColorAttr(wrapper, android.R.attr.colorControlHighlight)
			}
			activity.window.statusBarColor = activity.getColor(R.color.immersive_bars)
			activity.window.navigationBarColor = activity.getColor(R.color.nav_bar)
			if (sdk >= Build.VERSION_CODES.P) {
				activity.window.navigationBarDividerColor = activity.getColor(R.color.nav_bar)
			}
		}
	}

	@JvmStatic
	fun describeCamera(characteristics: CameraCharacteristics): ArrayMap<String, String?> {
		// Example: on API 28 or later with flash present, the map holds name and flash=true, and
		// name may be null. Below API 28 only flash is present. A missing flash key is reported as
		// false.
		val info = ArrayMap<String, String?>(0)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			info.put("name", characteristics.get(CameraCharacteristics.INFO_VERSION))
		}
		val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
		info.put("flash", (flashAvailable ?: false).toString())
		return info
	}

	/**
	 * Tells whether the context is bound to a component such as an activity, a service or a backup agent.
	 */
	@JvmStatic
	fun isComponentContext(context: Context): Boolean {
		// Walks down ContextWrapper chains. An Application gives false. An Activity, Service or
		// BackupAgent gives true. A wrapper whose base is itself stops the walk and gives true.
		// Example: a ContextThemeWrapper around an Activity recurses once and gives true.
		if (context is Application) {
			return false
		}
		if (context !is Activity && context !is Service && context !is BackupAgent) {
			if (context is ContextWrapper) {
				if (context.baseContext !== context) {
					return isComponentContext(context.baseContext)
				}
			} else if (context.applicationContext != null) {
				return false
			}
		}
		return true
	}

	@JvmStatic
	fun createTypeface(
		family: Typeface,
		weight: Int,
		italic: Boolean,
	): Typeface {
		return Typeface.create(family, weight, italic)
	}

	@JvmStatic
	fun createAsync(looper: Looper): Handler {
		// This and the two helpers below return the same kind of handler. Its messages are
		// asynchronous, so synchronization barriers do not hold them back.
		return Handler.createAsync(looper)
	}

	@JvmStatic
	fun createAsyncHandler(looper: Looper): Handler {
		return Handler.createAsync(looper)
	}

	@JvmStatic
	fun asyncHandler(looper: Looper): Handler {
		return Handler.createAsync(looper)
	}

	@JvmStatic
	fun computeBitmap(picture: Picture): Bitmap {
		return Bitmap.createBitmap(picture)
	}

	@JvmStatic
	fun createNetworkRequest(
		networkCapabilities: IntArray,
		networkTransportTypes: IntArray,
	): NetworkRequestWrapper {
		// Only the given capabilities are added to the builder's defaults, and none are removed.
		val builder = NetworkRequest.Builder()
		for (capability in networkCapabilities) {
			// Capabilities the builder rejects are skipped, and a warning is logged when the level
			// is at most Log.WARN. Transport types are not guarded, so an invalid one throws.
			try {
				builder.addCapability(capability)
			} catch (e: IllegalArgumentException) {
				val logger = WorkLogger.getInstance()
				val tag = NetworkRequestWrapper.TAG
				val message = "Ignoring adding capability '$capability'"
				if (logger.level <= Log.WARN) {
					Log.w(tag, message, e)
				}
			}
		}
		for (transportType in networkTransportTypes) {
			builder.addTransportType(transportType)
		}
		val request = builder.build()
		return NetworkRequestWrapper(request)
	}

	@JvmStatic
	fun createTextClassifier(
		context: Context,
		type: TextClassifierType,
	): TextClassifier {
		val manager = context.getSystemService(TextClassificationManager::class.java)
		// Mapping goes by ordinal. The first TextClassifierType constant becomes edittext, the
		// second textview, and any later one throws. Reordering or adding constants therefore
		// changes or breaks the mapping.
		val widgetType = when (type.ordinal) {
			0 -> "edittext"
			1 -> "textview"
			else -> throw NoWhenBranchMatchedException()
		}
		val packageName = context.packageName
		// Each call opens a new classification session tied to this package and widget type.
		return manager.createTextClassificationSession(
			TextClassificationContext.Builder(packageName, widgetType).build()
		)
	}

	/**
	 * Adds the given window inset types to the group's initial padding whenever insets are applied.
	 */
	@JvmStatic
	fun applyWindowInsetsPadding(
		group: ViewGroup,
		vararg insetTypes: Int,
	) {
		// The padding present now is captured once and handed to WindowInsetsPadding as the base
		// that the requested inset types are applied to.
		val paddingLeft = group.paddingLeft
		val paddingTop = group.paddingTop
		val paddingRight = group.paddingRight
		val paddingBottom = group.paddingBottom
		val initialPadding = Insets2()
		initialPadding.left = paddingLeft
		initialPadding.top = paddingTop
		initialPadding.right = paddingRight
		initialPadding.bottom = paddingBottom
		group.setOnApplyWindowInsetsListener(WindowInsetsPadding(insetTypes, initialPadding))
		// An attached group asks for insets right away so the listener runs. A detached group gets
		// a ViewAttachListener instead.
		if (group.isAttachedToWindow) {
			group.requestApplyInsets()
			return
		}
		group.addOnAttachStateChangeListener(ViewAttachListener(0))
	}

	/**
	 * Focuses the view and shows the keyboard once the window has focus.
	 */
	@JvmStatic
	fun View.showKeyboard() {
		// requestFocus runs first so that isFocused shows whether focus was granted. A view that
		// refuses focus never gets a ShowSoftInputTask posted.
		requestFocus()
		if (hasWindowFocus()) {
			if (isFocused) {
				post(ShowSoftInputTask(this, 3))
			}
			return
		}
		// Without window focus, the keyboard request waits for a WindowFocusListener on the view
		// tree observer.
		viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(this))
	}

	/**
	 * Returns the injected application context, or fails with hints on how to initialize it.
	 */
	@JvmStatic
	fun requireAppContext(): Context {
		val context = appContext
		if (context == null) {
			// Application.getProcessName exists from API 28. Older releases read the name from
			// ActivityThread by reflection.
			val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				Application.getProcessName()
			} else {
				Class.forName("android.app.ActivityThread")
					.getDeclaredMethod("currentProcessName")
					.invoke(null) as String
			}
			// A process name without ':' is treated as the default process. A name containing ':'
			// is treated as a secondary process, where only manual injection is suggested.
			val (problem, solutions) = if (!processName.contains(':')) {
				"App Startup didn't run" to listOf(
					"If App Startup has been disabled, enable it back in the AndroidManifest.xml file of the app.",
					"For other cases, call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
				)
			} else {
				"App Startup is not enabled for non default processes" to listOf(
					"Call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
				)
			}
			// Example: the default process has two solutions, so they are listed as 1. and 2. on
			// separate lines. A secondary process has one solution, which follows "Possible
			// solution: " on a single line.
			val message = buildString {
				append("appCtx has not been initialized!\n")
				if (solutions.size != 1) {
					append(problem + ". Possible solutions:")
					append('\n')
					solutions.forEachIndexed { index, solution ->
						append(index + 1)
						append(". ")
						append(solution)
						append('\n')
					}
				} else {
					append(problem + ". Possible solution: " + solutions.first())
					append('\n')
				}
			}
			throw IllegalStateException(message)
		}
		return context
	}

	@JvmStatic
	fun getBoundingRects(cutout: DisplayCutout): List<Rect> {
		return cutout.boundingRects
	}

	@JvmStatic
	fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> {
		return symbols.digitStrings
	}

	@JvmStatic
	fun getLongVersionCode(packageInfo: PackageInfo): Long {
		// Packs versionCodeMajor into the high 32 bits and versionCode into the low 32 bits of one
		// Long.
		return packageInfo.longVersionCode
	}

	@JvmStatic
	fun getNetwork(jobParameters: JobParameters): Network? {
		// Null when the job has no network requirement or no network is available.
		return jobParameters.network
	}

	@JvmStatic
	fun getProcessName(): String {
		return Application.getProcessName()
	}

	@JvmStatic
	fun getIconResId(icon: Any): Int {
		return (icon as Icon).resId
	}

	@JvmStatic
	fun getIconResPackage(icon: Any): String {
		return (icon as Icon).resPackage
	}

	@JvmStatic
	fun safeInsetBottom(cutout: DisplayCutout): Int {
		return cutout.safeInsetBottom
	}

	@JvmStatic
	fun safeInsetLeft(cutout: DisplayCutout): Int {
		return cutout.safeInsetLeft
	}

	@JvmStatic
	fun safeInsetRight(cutout: DisplayCutout): Int {
		return cutout.safeInsetRight
	}
}
