package com.wl.sips.inapp.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {

    private Utils() {
    }


    /**
     * Each byte becomes two lowercase hex digits. %x treats a negative byte as unsigned, so {0x0a,
     * -1} gives "0aff". An empty array gives "".
     */
    public static String bytesToHex(byte[] binaryArray) {
        StringBuilder returnValue = new StringBuilder();
        for (byte byteArray : binaryArray) {
            returnValue.append(String.format("%02x", byteArray));
        }
        return returnValue.toString();
    }

    /**
     * Values are joined in the map's key order, with no separators and without the keys. Null or
     * empty values and keyVersion are left out, so {a=1, b="", c=3, keyVersion=2} is sealed as
     * "13".
     */
    public static String calculateSeal(SortedMap<String, String> params, String secretKey) throws InvalidKeyException, NoSuchAlgorithmException {
        StringBuilder paramStringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Do not hash empty values
            // Do not hash the keyVersion
            if (!(value == null || "".equals(value) || "keyVersion".equals(key))) {
                paramStringBuilder.append(value);
            }
        }

        // we compute the seal (integrity + authentication) of all gathered parameters, using the secret key
        return computeSeal(paramStringBuilder.toString(), secretKey);
    }

    /**
     * Returns true only when the process exits with status 0, and its output is never read. Any
     * failure to start returns false.
     */
    private static boolean canExecuteCommand(String command) {
        boolean executedSuccesfully;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            executedSuccesfully = process.waitFor() == 0;
        } catch (Exception e) {
            executedSuccesfully = false;
        } finally {
            if (process != null) {
                try {
                    process.getInputStream().close();
                    process.getErrorStream().close();
                    process.getOutputStream().close();
                } catch (Exception ignored) {
                    // ignore
                }
                process.destroy();
            }
        }

        return executedSuccesfully;
    }

    public static String computeSeal(String paramsString, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        // The text and the key are both encoded as UTF-8. The 32-byte HMAC-SHA256 result becomes
        // 64 hex characters.
        byte[] seal = hash(paramsString.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return bytesToHex(seal);
    }

    public static byte[] hash(byte[] paramsString, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        // An empty key makes SecretKeySpec throw IllegalArgumentException, which is outside the
        // declared exceptions.
        final Key secretKey = new SecretKeySpec(key, "HmacSHA256");

        mac.init(secretKey);
        return mac.doFinal(paramsString);
    }

    /**
     * Checks whether the build product name looks like an emulator image.
     *
     * @return true if the device seems to be an emulator
     */
    public static boolean isAndroidEmulator() {
        String product = Build.PRODUCT;
        boolean isEmulator = false;
        if (product != null) {
            // Matches "sdk" exactly, or any product containing "_sdk" or "sdk_", such as
            // "sdk_gphone_x86".
            isEmulator = product.equals("sdk") ||
                    product.contains("_sdk") ||
                    product.contains("sdk_");
        }
        return isEmulator;
    }


    public static boolean isRooted() {

        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        // If the file check fails, the failure is ignored and the command checks still run.
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception e1) {
            // ignore
        }

        // The first command that succeeds ends the check, and the later ones are tried only when it
        // fails.
        return canExecuteCommand("/system/xbin/which su")
                || canExecuteCommand("/system/bin/which su")
                || canExecuteCommand("which su");
    }


    /**
     * Collects device data (debug flag, emulator and root checks, SIM operator, API level, screen state)
     * @param context the activity used to reach the system services
     * @return String with the device data in JSON format
     */
    public static String retrievePhoneData(Activity context) {
        TelephonyManager pManager = ((TelephonyManager) (context.getBaseContext()).getSystemService(
                Context.TELEPHONY_SERVICE));

        String androidVersionSdkCode = Build.VERSION.SDK_INT + "";
        boolean debugDetectorIndicator = false;
        if ((0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            debugDetectorIndicator = true;
        }
        boolean emulatorDetectorIndicator = Utils.isAndroidEmulator();
        String phoneOperator= pManager != null ? pManager.getSimOperatorName(): null;
        boolean isRooted = Utils.isRooted();

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Boolean isScreenOn = pm != null ? pm.isScreenOn() : null;

        JSONObject deviceDataJSON = new JSONObject();

        try {
            // Flags are stored as the strings "true" or "false", but the screen state is stored as
            // a JSON boolean. put with a null value removes the key, so Operator and "Is screen
            // on" can be absent.
            deviceDataJSON.put("Debugger detector"    , Boolean.toString(debugDetectorIndicator));
            deviceDataJSON.put("Emulator detector"    , Boolean.toString(emulatorDetectorIndicator));
            deviceDataJSON.put("Operator"             , phoneOperator);
            deviceDataJSON.put("Rooted phone"         , Boolean.toString(isRooted));
            deviceDataJSON.put("androidVersionAPI"    , androidVersionSdkCode);
            deviceDataJSON.put("Is screen on"         , isScreenOn);
        } catch (JSONException e) {
            Log.e("Utils", "JSONException=" + e.getMessage());
        }

        String deviceData = deviceDataJSON.toString();
        Log.d("Utils", deviceData);

        return deviceData;
    }

    /**
     * Json Array to String array.
     * @param jsonArray the json array
     * @return the string array
     */
    public static List<String> toStringArray(JSONArray jsonArray)  {
        // A null array returns null, not an empty list.
        if (jsonArray == null) {
            return null;
        }
        List<String> resultArray = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            resultArray.add(jsonArray.optString(i));
        }
        return resultArray;
    }
}
