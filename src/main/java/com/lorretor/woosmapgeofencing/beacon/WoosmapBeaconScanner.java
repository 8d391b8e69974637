/*
 * Wraps the platform Bluetooth LE scanner in one shared instance that turns advertisements into
 * IBeacon objects for a registered listener. The constructor resolves the adapter and builds one
 * scan callback. startScan and stopScan both pass that same callback, so a stop matches the
 * earlier start. Each result whose MANUFACTURER_ID_APPLE manufacturer data is at least 23 bytes
 * long is sliced into UUID, major and minor. The result goes to the listener if one is set at that
 * moment. getBeaconType is a separate byte-level classifier for a raw advertisement record.
 */
package com.lorretor.woosmapgeofencing.beacon;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class WoosmapBeaconScanner {
    private static final int EDDYSTONE_SERVICE_UUID       = 0xFEAA;
    private static final int MANUFACTURER_ID_APPLE       = 0x004C;
    private static WoosmapBeaconScanner instance;
    /**
     * Lookup table for toHexString: index n gives the uppercase hex digit for a nibble value n
     * from 0 to 15.
     */
    private final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    private BeaconListener beaconListener;
    private BluetoothLeScanner bluetoothLeScanner;
    private ScanCallback leScanCallback;

    /**
     * Formats each byte as two uppercase hex digits; %02X prints a byte's unsigned value, so 0xAB
     * becomes "AB", and an empty array gives an empty string.
     */
    private String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte value : bytes) {
            hex.append(String.format("%02X", value));
        }
        return hex.toString();
    }

    /**
     * Walks the record as length-prefixed structures: a length byte, a type byte, then length
     * minus one data bytes. It returns at the first manufacturer-data structure whose first two
     * data bytes, read big-endian, equal MANUFACTURER_ID_APPLE, or at the first service-data
     * structure whose first two equal EDDYSTONE_SERVICE_UUID. Otherwise it returns Unknown. A zero
     * length ends the walk, and so does having two or fewer bytes left.
     */
    private BleBeacon.BeaconType getBeaconType(byte[] bytes) {
        if (bytes.length > 0) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            while (buffer.remaining() > 2) {
                int length = buffer.get();
                if (length == 0) break;

                int type = buffer.get();
                // From here length counts only the data bytes after the type byte; the skips below
                // move past that many, minus the two already read in the 0xFF and 0x16 cases.
                length = (byte) (length - 1);
                switch (type) {
                    // buffer.get() yields a signed byte, so a type byte of 0xFF arrives as -1;
                    // casting the label to byte makes it -1 too, which lets the case match.
                    case (byte) 0xFF: // Manufacturer specific data

                        int manufacturer = buffer.getShort() & 0xFFFF;
                        if (manufacturer == MANUFACTURER_ID_APPLE) {
                            return BleBeacon.BeaconType.iBeacon;
                        } else {
                            buffer.position(buffer.position() + length - 2);
                        }
                        break;
                    case 0x16: // Service Data
                        int serviceUuid = buffer.getShort() & 0xFFFF;
                        if (serviceUuid == EDDYSTONE_SERVICE_UUID) {
                            return BleBeacon.BeaconType.EddyStone;
                        } else {
                            buffer.position(buffer.position() + length - 2);
                        }
                        break;
                    default:
                        // Example: the structure 02 01 06 gives length 2 and type 0x01, so length
                        // becomes 1 and the single data byte 06 is skipped, landing on the next
                        // length byte.
                        buffer.position(buffer.position() + length);
                        break;
                }
            }
        }
        return BleBeacon.BeaconType.Unknown;
    }

    /**
     * Synchronized so concurrent first calls build one scanner; the context is used only by the
     * call that creates it. If construction throws, instance stays null and the next call tries
     * again.
     */
    public static synchronized WoosmapBeaconScanner getInstance(Context context) {
        if (instance == null) {
            instance = new WoosmapBeaconScanner(context);
        }

        return instance;
    }

    private WoosmapBeaconScanner(Context context) {
        initializeScanner(context);
    }

    private void initializeScanner(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        // Construction fails with IllegalStateException when there is no adapter or Bluetooth is
        // off, so callers of getInstance must be ready for that exception.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // Bluetooth is not enabled, handle accordingly
            throw new IllegalStateException("Bluetooth is not enabled or not available.");
        }
        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        // One callback object is kept so stopScan can hand back the same instance that startScan
        // registered.
        leScanCallback = new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                // The listener field is read for each result, so setting or clearing it affects
                // later results without restarting the scan.
                if (beaconListener != null) {
                    // getManufacturerSpecificData returns the bytes that follow the two-byte
                    // company ID, so the indexes below count from there. A missing scan record or
                    // no entry for that ID leaves beacon null.
                    byte[] beacon = result.getScanRecord() != null ? result.getScanRecord().getManufacturerSpecificData(MANUFACTURER_ID_APPLE) : null;
                    if (beacon != null && beacon.length >= 23) {
                        // Faites quelque chose avec les données du beacon
                        String uuidP1 = toHexString(java.util.Arrays.copyOfRange(beacon, 2, 18));
                        // Bytes 2 to 17 give 32 hex digits, which are split 8-4-4-4-12 into the
                        // dashed form that UUID.fromString accepts.
                        UUID uuid = UUID.fromString(uuidP1.substring(0, 8) + "-" + uuidP1.substring(8, 12) + "-" + uuidP1.substring(12, 16) + "-" + uuidP1.substring(16, 20) + "-" + uuidP1.substring(20, 32));
                        // Major is bytes 18 and 19 read big-endian as an unsigned value: 0x01 0x02
                        // gives "0102", which parses to 258. Minor does the same with bytes 20 and
                        // 21.
                        int major = Integer.parseInt(toHexString(java.util.Arrays.copyOfRange(beacon, 18, 20)), 16);
                        int minor = Integer.parseInt(toHexString(java.util.Arrays.copyOfRange(beacon, 20, 22)), 16);
                        IBeacon iBeacon = new IBeacon(uuid, major, minor);
                        beaconListener.onBeaconDetected(iBeacon);
                    }
                }
            }
        };
    }

    private boolean isEddystone(byte[] scanRecord) {
        return getBeaconType(scanRecord) == BleBeacon.BeaconType.EddyStone;
    }

    private boolean isIBeacon(byte[] scanRecord) {
        return getBeaconType(scanRecord) == BleBeacon.BeaconType.iBeacon;
    }

    /**
     * Replaces any earlier listener; passing null stops delivery but leaves the scan running.
     */
    public void setBeaconListener(BeaconListener listener) {
        this.beaconListener = listener;
    }

    /**
     * Each byte is masked to 0-255, then its high and low nibbles index HEX_CHARS: byte -1 gives v
     * = 255, both halves are 15, and the pair is "FF".
     */
    private String toHexString(byte[] bytes) {
        if (bytes.length == 0) {
            return "";
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }


    /**
     * The annotation only silences lint; the scan still needs the Bluetooth scan permission at
     * runtime, and this method does not check for it.
     */
    @SuppressLint("MissingPermission")
    public void startScan() {
        bluetoothLeScanner.startScan(leScanCallback);
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        bluetoothLeScanner.stopScan(leScanCallback);
    }


    /**
     * Callback target for decoded beacons; the scanner passes IBeacon instances through the
     * BleBeacon parameter type.
     */
    public interface BeaconListener {
        void onBeaconDetected(BleBeacon beacon);
    }
}
