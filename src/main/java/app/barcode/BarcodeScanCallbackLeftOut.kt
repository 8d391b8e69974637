// Left out of the build (build/left-out.txt): the first commit's lines that the built BarcodeScanCallback.kt no
// longer holds (157 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BarcodeScanCallback.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: a34998df,
// 34e88f22, 26f582ad, 21927e80, 960aaef6, 60345975, 53e54663, 834ac7fd, 25713d93, 3dfaced0.
// What was dropped, and the proof: app.barcode.BarcodeScanCallback is an R8-merged class. Library code that no
// project file creates: d/f (Tink's HMAC key serializer and parser), extract (Firebase's target-SDK version
// extractor), create 17, 18 and else (Firebase's transport registrar factories), apply (CameraX's identity
// function: its only creator app.media.geometry.ValueHolder copies CameraX's RedirectableLiveData), isEnabled (the
// splash screen's default keep-on-screen condition) and its empty onException. App members that no project file
// creates and whose classes exist nowhere: filter (a euro-suffix text transformation: OffsetTranslator, StyledText,
// DeliveryInfoContinuation), apply 2, 8, 9 (VerifyPayload/JsonCodec, a NetworkResponse(FrameSource),
// StringArrayHolder) and provide (app.masking.ViewLight).
package app.barcode
import applog.Logger3
import bytes.ByteBlock
import checkout.CheckoutJob
import com.google.common.reflect.h0_2
import com.google.crypto.tink.internal.g_2
import com.google.crypto.tink.internal.i_2
import com.google.crypto.tink.internal.j0
import com.google.crypto.tink.internal.m0_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.p_2
import com.google.crypto.tink.shaded.protobuf.v_2
import com.google.firebase.datatransport.TransportRegistrar
import components.ComponentCreator
import app.camera.DependencyHub
import events.AnimationBookingDetailsFactory
import events.Decision
import factory.InstanceFactory
import hmac.AnimationBookingDetailsViewModel
import hmac.DigestAlgorithm
import hmac.HmacKeyData
import hmac.InjectionStatusContinuation
import holders.DeliveryPartnerDto
import hours.DayBusinessHourDetailDto
import http.HttpBody
import insets.ByteArrayHolder
import insets.InsetsSnapshot
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import keys.AbstractKey
import listeners.FailureListener
import mapping.Mapper
import app.masking.ViewLight
import media.FrameSource
import offsets.OffsetTranslator
import platform.SdkVersionReader
import protos.BlobHolder
import protos.ComboData
import protos.CustomerService
import protos.IdHolder
import protos.RestaurantRepositoryImpl
import serialization.JsonCodec
import state.InitialState
import text.StyledText
import tracking.NetworkResponse
import tracking.StringArrayHolder
import transform.DeliveryInfoContinuation
import transform.NotificationStyle
import verify.VerifyPayload
/**
 * One class serves many callbacks. Variant selects the behaviour of apply, mapError and create,
 */
class BarcodeScanCallback(@JvmField val variant: Int) : i_2, g_2, AnimationBookingDetailsFactory, ErrorHandler,
    InitialState, Mapper, InstanceFactory, ByteArrayHolder, CheckoutJob, Decision, SdkVersionReader,
    ComponentCreator, NotificationStyle, FailureListener {
    // Appends the euro sign to non-empty text.
    override fun filter(text: StyledText): DeliveryInfoContinuation {
        // The translator is built from the text before the suffix is added.
        val offsetTranslator = OffsetTranslator(text)
        val nonEmpty: StyledText? = if (text.content.length > 0) text else null
        // Empty text is returned without a euro sign. Example: "12" becomes "12€".
        val styled = if (nonEmpty != null) StyledText(nonEmpty.toString() + "\u20ac") else text
        return DeliveryInfoContinuation(styled, offsetTranslator)
    }
    override fun apply(o: Any?): Any? {
        when (variant) {
            2 -> {
                // Variant 2 encodes the payload as JSON and returns its UTF-8 bytes.
                val payload = o as VerifyPayload?
                return JsonCodec.instance.encodeToString(payload).toByteArray(Charset.forName("UTF-8"))
            }
            8 -> return NetworkResponse(o as FrameSource?)
            // Null or any other type throws ClassCastException here.
            9 -> return (o as StringArrayHolder).value
            else -> return o
        }
    }
    override fun isEnabled(): Boolean {
        // Disabled for every variant.
        return false
    }
    override fun provide(): Any {
        return ViewLight()
    }
    override fun convert(o: Any?): Any? {
        return BitmapFactory.decodeStream((o as HttpBody).source().inputStream())
    }
    @Throws(GeneralSecurityException::class)
    override fun d(key: AbstractKey): j0 {
        val hmacKey = key as HmacKeyData
        val keyBuilder: v_2 = ComboData.newBuilder()
        val parameters = hmacKey.parameters
        val paramsBuilder: v_2 = IdHolder.newBuilder()
        val tagSize = parameters.tagSize
        // Every write to b follows a call to f(); keep that pairing for new fields.
        paramsBuilder.f()
        IdHolder.setTagSize(paramsBuilder.b as IdHolder, tagSize)
        val hashType = HmacConverters.HASH_TYPE_CONVERTER.toProto(parameters.hashType) as BlobHolder?
        paramsBuilder.f()
        IdHolder.setHash(paramsBuilder.b as IdHolder, hashType)
        val params = paramsBuilder.b() as IdHolder
        keyBuilder.f()
        ComboData.setParams(keyBuilder.b as ComboData, params)
        val keyBytes = (hmacKey.keyBytes.value as ByteBlock).toByteArray()
        val keyValue: com.google.crypto.tink.shaded.protobuf.g_2 = h_2.e(0, keyBytes.size, keyBytes)
        keyBuilder.f()
        ComboData.setKeyValue(keyBuilder.b as ComboData, keyValue)
        // The serialized proto contains the raw key bytes.
        val serialized: com.google.crypto.tink.shaded.protobuf.g_2 = (keyBuilder.b() as ComboData).e()
        val outputPrefix = HmacConverters.OUTPUT_PREFIX_CONVERTER.toProto(hmacKey.parameters.variant) as CustomerService?
        val idRequirement: Int? = hmacKey.idRequirement
        // This type URL must match the one checked in f, or parsing rejects the key.
        return j0.a(
            "type.googleapis.com/google.crypto.tink.HmacKey",
            serialized,
            RestaurantRepositoryImpl.SYMMETRIC,
            outputPrefix,
            idRequirement
        )
    }
    override fun extract(context: Context): String {
        // With no applicationInfo, an empty string is returned instead of a version.
        val applicationInfo = context.applicationInfo
        if (applicationInfo != null) {
            return applicationInfo.targetSdkVersion.toString()
        }
        return ""
    }
    @Throws(GeneralSecurityException::class)
    override fun f(serialization: m0_2): AbstractKey {
        val protoSerialization = serialization as j0
        // This check sits before the try, so a wrong URL stays an IllegalArgumentException.
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }
        try {
            val keyProto = ComboData.parseFrom(protoSerialization.c, p_2.a())
            if (keyProto.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val builder: DayBusinessHourDetailDto = AnimationBookingDetailsViewModel.builder()
            // Key size is the stored key length; 32 key bytes give keySize 32.
            builder.keySize = keyProto.getKeyValue().size()
            builder.tagSize = keyProto.getParams().getTagSize()
            builder.hashType = HmacConverters.HASH_TYPE_CONVERTER.fromProto(keyProto.getParams().getHash()) as DigestAlgorithm?
            builder.variant = HmacConverters.OUTPUT_PREFIX_CONVERTER.fromProto(protoSerialization.e) as InjectionStatusContinuation?
            val parameters = builder.build()
            val keyBuilder = h0_2(25, false)
            keyBuilder.c = null
            keyBuilder.d = null
            keyBuilder.b = parameters
            val keyBytes = keyProto.getKeyValue().h()
            keyBuilder.c = DeliveryPartnerDto(ByteBlock.copyFrom(keyBytes), 28)
            keyBuilder.d = protoSerialization.f
            return keyBuilder.r()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        }
    }
    /**
     * Exceptions reported here are dropped.
     */
    override fun onException(e: Exception) {
    }
    override fun mapError(error: HttpError): Throwable {
        when (variant) {
            3 -> {
                val body = error.body as AnimationBookingFailureResponseDto?
            }
        }
    }
    override fun create(container: DependencyHub): Any? {
        // Variants 17 and 18 use other registrar factories, and every other variant falls to
        // TransportRegistrar.a.
        return when (variant) {
            17 -> TransportRegistrar.c(container)
            18 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }
    }
    override fun onApplyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
    }
    override fun onFailure(e: Exception) {
        Logger3.instance.error(e, "error during barcode scanning")
    }
}
