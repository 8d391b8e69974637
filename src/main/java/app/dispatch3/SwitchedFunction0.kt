/*
 * Runs one of thirty behaviours chosen by the integer kind, casting the stored target to whatever
 * type that branch needs and returning its result, or Unit for side-effect-only branches. Target
 * and kind are fixed at construction, so one instance runs the same branch every time it is
 * invoked. The branches build a memory cache sized from the heap limit, create view model
 * factories and parameter holders, navigate up, launch coroutines, and fully decode a bitmap with
 * sampling, density scaling and exif rotation. Any kind outside 0 to 28 falls through to the
 * dialog branch, and a target that does not match its kind fails with ClassCastException.
 */
package app.dispatch3

import about.settings.LibraryData
import about.settings.LibsSettings
import android.app.ActivityManager
import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.animation2.AnimationViewModel
import app.cart.ui.CatalogOffersFragmentArgs
import app.dispatch6.MultiHolder
import app.order.history.OrdersHistoryErrorHandler
import app.textstyle.GradientTextStyle
import app.ui.bridge.ProductSelectionEffect
import app.ui.bridge.ProductSelectionViewModel
import app.cart3.CartViewModel
import app.ui.input.ValueHolder
import app.viewmodel.base.BooleanLambda
import app.viewmodel.base.LoadingState
import app.viewmodel.base.LoadingViewModel
import app.viewmodel3.ViewModelFactory
import cache.WeakCache
import combine.CombinedFlow
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.google.common.reflect.h0_2
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import common.DecodeSizes
import common.Navigation
import coroutines.CoroutineLauncher
import database.DatabaseTarget
import exif.ExifReader
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import fr.rallelix.mcdplus.ui.catalog.offers.detail.OfferDetailsDialogFragment
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import fr.rallelix.mcdplus.ui.order.pods.PodsFragment
import fr.rallelix.mcdplus.ui.payment.completeinformation.PaymentCompleteInformationFragment
import fr.rallelix.mcdplus.ui.register.RegisterFragment
import fr.rallelix.mcdplus.ui.register.confirm.RegistrationConfirmationFragment
import app.coroutine.tasks.Orientation
import image.decode.BitmapDecoder
import image.decode.DecodeOptions
import image.decode.DecodeResult
import image.decode.ExifSourceStream
import image.decode.ForwardingSourceWrapper
import image.decode.ImagePaints
import image.request.ImageExtras
import image.request.SizeExtras
import image.size.Precision
import image.size.Size
import image.decode.SourceInputStream
import kotlin.jvm.functions.Function0
import kotlin.math.roundToInt
import lru.SizedLruMap
import memory.MemoryCacheImpl
import org.koin.core.parameter.ParametersHolder
import registration.RegistrationConfirmationViewModel
import services.ServiceInstance
import sizes.PackedSize
import support.BitmapConfigs
import app.ui2.FragmentResultUtils
import support.ParametersFactory
import support.SourceBuffers
import tasks.LoyaltySettingsTask
import tutorial.flow.PodsFragmentArgs
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import app.coroutine4.BranchingSuspendLambda

class SwitchedFunction0(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : Function0<Any?> {
  /**
   * Each branch is an expression, so its last value becomes the return value; branches that only
   * act end with Unit.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> {
      // Builds the in-memory image cache sized from the device's memory class.
      val context = (target as h0_2).b as Context
      // The share of the heap starts at 20% and drops to 15% on low-RAM devices; any exception
      // from the lookup, including the !! on a null service, keeps 20%.
      var percent = 0.2
      try {
        if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
          percent = 0.15
        }
      } catch (e: Exception) {
      }
      if (!(0.0 <= percent) || !(percent <= 1.0)) {
        throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
      }
      val weakCache = WeakCache(0.toByte(), 11)
      // The memory class is in megabytes and stays at 256 when the ActivityManager lookup throws.
      var memoryClass = 256
      try {
        val manager = context.getSystemService(ActivityManager::class.java)!!
        // 0x100000: the application requested a large heap.
        memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass else manager.memoryClass
      } catch (e: Exception) {
      }
      // For example, 0.2 * 256 * 1048576 = 53687091.2, which toLong truncates to a 53687091-byte
      // limit.
      val maxSize = (percent * (memoryClass * 1048576L)).toLong()
      val strongCache = co.ixbenia.sdk.y_2()
      strongCache.a = maxSize
      strongCache.b = weakCache
      // The LRU map gets the same byte limit as the strong cache it is attached to.
      strongCache.c = SizedLruMap(strongCache, maxSize)
      MemoryCacheImpl(strongCache, weakCache)
    }
    // Looks among the sibling fragments of the parent fragment manager for the first HomeFragment.
    // If there is none, or it is not a ViewModelStoreOwner, this falls back to the fragment
    // itself.
    1 -> (target as ConfirmParkingArrivalFragment).let {
      // Shares the home screen's view model store when it is present.
      it.parentFragmentManager.fragments.firstOrNull { fragment ->
        fragment is HomeFragment
      } as? ViewModelStoreOwner
    } ?: target as ViewModelStoreOwner
    2 -> com.braze.models.outgoing.event.a.b(target as com.braze.models.q)
    3 -> {
      Navigation.find(target as RegisterFragment).navigateUp()
      Unit
    }
    4 -> {
      val fragment = target as LibsSupportFragment
      val applicationContext = fragment.requireContext().applicationContext
      // A missing "data" argument and one of another type both yield null, and the default
      // settings are used.
      var settings = fragment.arguments?.getSerializable("data") as? LibsSettings
      if (settings == null) {
        Log.i("AboutLibraries", "Fallback to default configuration, due to missing argument")
        settings = LibsSettings()
      }
      val data = LibraryData(0)
      val context = fragment.requireContext()
      // getIdentifier returns 0 when there is no raw resource with that name. Opening it then
      // throws, and the catch below leaves stringData unset instead of failing the factory.
      val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
      try {
        val text = context.resources.openRawResource(identifier).bufferedReader().use { it.readText() }
        data.stringData = text
      } catch (e: Throwable) {
        Log.e(
          "AboutLibraries",
          "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ",
        )
        println("Could not retrieve libraries")
      }
      ViewModelFactory(applicationContext, settings, data)
    }
    5 -> target as ServiceInstance
    6 -> (target as CartViewModel).snapshot()
    7 -> ValueHolder(target as Orientation, 0.0F)
    8 -> Offset((target as Constraints).packed())
    9 -> {
      // Runs the same task constructor as branch 10, but through the fragment's view model launch
      // instead of execute.
      val viewModel = (target as OrdersHistoryFragment).viewModel.value as OrdersHistoryErrorHandler
      viewModel.launch(BranchingSuspendLambda(viewModel, null, 4))
      Unit
    }
    10 -> {
      val handler = target as OrdersHistoryErrorHandler
      handler.execute(BranchingSuspendLambda(handler, null, 4))
      Unit
    }
    11 -> (target as AnimationViewModel).slotRepository.provider.get()
    12 -> (target as CatalogOffersFragment).stateViewModel.let {
      // The list order fixes the positions of the two arguments: the type first, then the flag.
      ParametersHolder(
        arrayListOf<Any?>(
          (it.value as CatalogOffersFragmentArgs).type,
          (it.value as CatalogOffersFragmentArgs).isUsingDalleBex,
        ),
      )
    }
    13 -> ParametersFactory.of(((target as PodsFragment).viewModel.value as PodsFragmentArgs).podFromTutorial)
    14 -> (target as MultiHolder).connect(":memory:")
    15 -> (target as DatabaseTarget).let {
      it.factory.open(it.name)
    }
    16 -> ParametersFactory.of(target as OfferChoice)
    17 -> {
      (target as ProductSelectionViewModel).sendEffect(ProductSelectionEffect.DISMISS)
      Unit
    }
    18 -> (target as PaymentCompleteInformationFragment).let { fragment ->
      FragmentResultUtils.setFragmentResult(Bundle(0), fragment, "PaymentCompleteInformationErrorKey")
      Navigation.find(fragment).navigateUp()
      Unit
    }
    19 -> ParametersHolder(
      arrayListOf<Any?>(
        ((target as RegistrationConfirmationFragment).resetViewModel.value as RegistrationConfirmationViewModel).showErrorPopup,
      ),
    )
    20 -> (target as BitmapDecoder).let { decoder ->
      val options = BitmapFactory.Options()
      val requestOptions = decoder.options
      // The wrapper keeps any exception raised by the source. BitmapFactory swallows stream errors
      // and returns null, so each decode pass is followed by a check that rethrows the kept
      // exception.
      val exceptionSource = ForwardingSourceWrapper(decoder.imageSource.source())
      val bufferedSource = SourceBuffers.buffer(exceptionSource)

      // Decode the image bounds to determine the image size.
      options.inJustDecodeBounds = true
      // Reading through peek() leaves the buffered bytes unconsumed, so the exif read and the
      // final decode can still start from the first byte.
      BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
      (exceptionSource.exception as Exception?)?.let { throw it }
      options.inJustDecodeBounds = false

      val backgroundPaint = ImagePaints.DEFAULT_PAINT

      // Read the exif orientation for formats that carry it.
      val mimeType = options.outMimeType
      val exifData = if (mimeType != null && (mimeType == "image/jpeg" ||
          mimeType == "image/webp" ||
          mimeType == "image/heic" ||
          mimeType == "image/heif")
        ) {
          val exif = ExifReader(ExifSourceStream(SourceInputStream(bufferedSource.peek(), 1)))
          // These are standard exif orientations: 2, 4, 5 and 7 are mirrored. Degrees map as 3 and
          // 4 to 180, 5 and 8 to 270, 6 and 7 to 90; for example, 7 gives a mirror plus 90
          // degrees.
          val orientation = exif.readInt(1, "Orientation")
          val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
          val degrees = when (exif.readInt(1, "Orientation")) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
          }
          DecodeOptions(flipped, degrees)
        } else {
          DecodeOptions.DEFAULT
        }
      val rotationDegrees = exifData.count
      val isFlipped = exifData.enabled

      (exceptionSource.exception as Exception?)?.let { throw it }
      options.inMutable = false
      val context = requestOptions.context

      if (ImageExtras.colorSpaceOf(requestOptions) != null) {
        options.inPreferredColorSpace = ImageSupport.extraOf(requestOptions, ImageExtras.COLOR_SPACE) as ColorSpace
      }
      options.inPremultiplied = ImageSupport.extraOf(requestOptions, ImageExtras.PREMULTIPLIED) as Boolean

      var preferredConfig = ImageSupport.extraOf(requestOptions, ImageExtras.BITMAP_CONFIG) as Bitmap.Config?
      // Allocate ARGB_8888 bitmaps if we need a software transformation.
      if ((isFlipped || rotationDegrees > 0) &&
        (preferredConfig == null || BitmapConfigs.isHardware(preferredConfig))) {
        preferredConfig = Bitmap.Config.ARGB_8888
      }
      // Allocate RGB_565 bitmaps when decoding JPEGs.
      if (ImageSupport.extraOf(requestOptions, ImageExtras.ALLOW_RGB565) as Boolean &&
        preferredConfig == Bitmap.Config.ARGB_8888 &&
        options.outMimeType == "image/jpeg") {
        preferredConfig = Bitmap.Config.RGB_565
      }
      // A half-float source keeps RGBA_F16 unless a hardware bitmap was explicitly requested.
      options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
          preferredConfig != Bitmap.Config.HARDWARE) {
        Bitmap.Config.RGBA_F16
      } else {
        preferredConfig
      }

      // Calculate the image's true scale size, accounting for rotation.
      val outWidth = options.outWidth
      val outHeight = options.outHeight
      if (outWidth > 0 && outHeight > 0) {
        // A 90 or 270 degree rotation swaps the axes, so a 4000x3000 stored image is sized as
        // 3000x4000.
        val srcWidth = if (rotationDegrees == 90 || rotationDegrees == 270) outHeight else outWidth
        val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) outWidth else outHeight

        val dstSize = requestOptions.size
        val scale = requestOptions.scale

        // Calculate how many pixels the source will be scaled down to.
        val packedDst = DecodeSizes.computeDstSize(
          srcWidth,
          srcHeight,
          dstSize,
          scale,
          ImageSupport.extraOf(requestOptions, SizeExtras.MAX_SIZE) as Size,
        )
        // The destination size comes back packed into one Long, with the width in the high 32 bits
        // and the height in the low 32 bits.
        val dstWidth = (packedDst shr 32).toInt()
        val dstHeight = (packedDst and 0xffffffffL).toInt()
        // The sample size is the largest power of two not above the integer ratio, e.g. 3000/750 =
        // 4 gives 4, and 3000/1000 = 3 gives 2. A ratio below 1 gives 0, which coerceAtLeast(1)
        // below turns into 1.
        val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
        val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
        // Scale ordinal 0 takes the smaller sample size, keeping more pixels, while ordinal 1
        // takes the larger.
        options.inSampleSize = when (scale.ordinal) {
          0 -> minOf(widthInSampleSize, heightInSampleSize)
          1 -> maxOf(widthInSampleSize, heightInSampleSize)
          else -> throw NoWhenBranchMatchedException()
        }.coerceAtLeast(1)

        // Calculate how many pixels will be scaled down/up after sampling.
        val scaledWidth = srcWidth / options.inSampleSize.toDouble()
        val scaledHeight = srcHeight / options.inSampleSize.toDouble()
        // For example, 3000x4000 sampled by 2 is 1500x2000, and against 1000x1000 ordinal 0 gives
        // max(0.667, 0.5) = 0.667 while ordinal 1 gives min = 0.5.
        val scaleFactor = when (scale.ordinal) {
          0 -> maxOf(dstWidth / scaledWidth, dstHeight / scaledHeight)
          1 -> minOf(dstWidth / scaledWidth, dstHeight / scaledHeight)
          else -> throw NoWhenBranchMatchedException()
        }.let {
          // Inexact requests are never scaled up.
          if (requestOptions.precision == Precision.INEXACT && it > 1.0) 1.0 else it
        }

        // Explicitly enable scaling if we're scaling the decoded image down or up.
        options.inScaled = scaleFactor != 1.0

        // Calculate the target density for this scale.
        if (options.inScaled) {
          // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side at Int.MAX_VALUE
          // keeps the ratio precise: 0.5 gives a target of 1073741824 over 2147483647.
          if (scaleFactor > 1.0) {
            // Scale up.
            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
            options.inTargetDensity = Int.MAX_VALUE
          } else {
            // Scale down.
            options.inDensity = Int.MAX_VALUE
            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
          }
        }
      } else {
        // We were unable to determine the dimensions of the image.
        options.inSampleSize = 1
        options.inScaled = false
      }

      // Decode the bitmap.
      val decoded = bufferedSource.use {
        // This pass reads the stream from the start, because the earlier reads only peeked. use
        // closes the source once decoding ends, whether it succeeds or fails.
        BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
      }
      (exceptionSource.exception as Exception?)?.let { throw it }
      if (decoded == null) {
        throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
      }
      // Matching the display density stops the BitmapDrawable from rescaling the pixels again when
      // it is drawn.
      decoded.setDensity(context.resources.displayMetrics.densityDpi)

      // Apply any necessary transformations.
      val transformedBitmap = if (!isFlipped && rotationDegrees <= 0) {
        decoded
      } else {
        val matrix = Matrix()
        val halfWidth = decoded.width / 2f
        val halfHeight = decoded.height / 2f

        if (isFlipped) {
          matrix.postScale(-1f, 1f, halfWidth, halfHeight)
        }

        if (rotationDegrees > 0) {
          matrix.postRotate(rotationDegrees.toFloat(), halfWidth, halfHeight)
        }

        // Apply the transformation matrix and re-create the bitmap with the correct size.
        val drawableBounds = RectF(0f, 0f, decoded.width.toFloat(), decoded.height.toFloat())
        matrix.mapRect(drawableBounds)
        // Rotating around the centre moves a non-square image off the origin. A 400x200 image
        // turned 90 degrees maps to left 100, top -100, so it is shifted by (-100, 100) to land at
        // 0..200 by 0..400.
        if (drawableBounds.left != 0f || drawableBounds.top != 0f) {
          matrix.postTranslate(-drawableBounds.left, -drawableBounds.top)
        }

        // The output swaps width and height for quarter turns, so the rotated pixels fit without
        // cropping.
        val transformedBitmap = if (rotationDegrees == 90 || rotationDegrees == 270) {
          Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
        } else {
          Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
        }

        // Draw the bitmap into the newly created canvas.
        val canvas = Canvas(transformedBitmap)
        canvas.drawBitmap(decoded, matrix, backgroundPaint)
        // Only the transformed copy is returned, so the decoded original is freed straight away.
        decoded.recycle()

        transformedBitmap
      }

      val image = ImageSupport.asImage(BitmapDrawable(context.resources, transformedBitmap))
      // The flag is true whenever sampling or density scaling made the pixel size differ from the
      // source.
      DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
    }
    21 -> (target as LoyaltySettingsViewModel).let {
      // Starts the settings work only once.
      if (!it.started.getAndSet(true)) {
        CoroutineLauncher.launch(it.viewModelScope, null, null, LoyaltySettingsTask(it, null, 4), 3)
      }
      Unit
    }
    22 -> BrazeFirebaseMessagingService.Companion.i(target as com.google.firebase.messaging.x_2)
    23 -> BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
    24 -> BrazeNotificationStyleFactory.Companion.r(target as BrazeNotificationPayload.ConversationMessage)
    25 -> BrazeNotificationUtils.f0(target as NotificationChannel)
    26 -> BrazePushReceiver.Companion.d(target as NotificationManagerCompat)
    27 -> (target as LoadingViewModel).let { viewModel ->
      CombinedFlow(viewModel.createState(), viewModel.loading, BooleanLambda(3, 0, null)).stateIn(
        viewModel.viewModelScope,
        SharingStarted.Eagerly,
        LoadingState.INITIAL,
      )
    }
    28 -> (target as GradientTextStyle).let {
      val size = it.size
      // 9205357640488583168L is the packed value of an unspecified size.
      if ((size.value as PackedSize).packedValue != 9205357640488583168L &&
        !PackedSize.isInvalid((size.value as PackedSize).packedValue)) {
        // A shader is built only for a specified, valid size; otherwise the style has no shader
        // and the branch returns null.
        it.brush.createShader((size.value as PackedSize).packedValue)
      } else {
        null
      }
    }
    else -> {
      (target as OfferDetailsDialogFragment).closeDialog(false)
      Unit
    }
  }

}
