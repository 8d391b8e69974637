/*
 * Device utilities: WebP compression chosen by API level, mapping TelephonyDisplayInfo to a
 * numeric network generation, and a phone-state permission check. The context field holds an
 * Application from the one-argument constructor or a TaggedLogger from the no-argument one.
 * hasPhoneStatePermission casts it to Application, so it only works on instances built with an
 * Application.
 */
package app.network3;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.TelephonyDisplayInfo;

import app.logging.TaggedLogger;

import java.io.ByteArrayOutputStream;

public final class DeviceHelper {
    public final Object context;

    public DeviceHelper() {
        this.context = new TaggedLogger("BitmapCompressorReusable");
    }

    public DeviceHelper(final Application application) {
        this.context = application;
    }

    public static void compressWebp(Bitmap bitmap, int i, ByteArrayOutputStream byteArrayOutputStream) {
        // API 30 and later use WEBP_LOSSY and older levels the plain WEBP format. i is the quality
        // handed to compress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, i, byteArrayOutputStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.WEBP, i, byteArrayOutputStream);
        }
    }

    public static int getNetworkGeneration(TelephonyDisplayInfo telephonyDisplayInfo) {
        // An override type of 1 to 5 wins; in the platform these are the LTE carrier-aggregation,
        // LTE advanced pro and NR override values. Otherwise the base network type decides: 13
        // (LTE) gives 6, 20 (NR) gives 7, and any unlisted type gives 2.
        switch (telephonyDisplayInfo.getOverrideNetworkType()) {
            case 1:
                return 6;
            case 2:
            case 3:
            case 4:
            case 5:
                return 7;
        }
        switch (telephonyDisplayInfo.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 11:
                return 4;
            case 3:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
                return 5;
            case 13:
            case 15:
                return 6;
            case 20:
                return 7;
            default:
                return 2;
        }
    }

    public boolean hasPhoneStatePermission() {
        Context context = (Application) this.context;
        // Below API 33 only READ_PHONE_STATE counts. From API 33 either READ_PHONE_STATE or
        // READ_BASIC_PHONE_STATE is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return context.getApplicationContext().checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (context.getApplicationContext().checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED && context.getApplicationContext().checkCallingOrSelfPermission("android.permission.READ_BASIC_PHONE_STATE") != PackageManager.PERMISSION_GRANTED)) {
            return false;
        } else {
            return true;
        }
    }
}
