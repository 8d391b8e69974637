/*
 * Holds the standard Base64 alphabet as UTF-8 bytes in BASE64, so index i of the array is the
 * character for the 6-bit value i.
 */
package io.bytes;

import app.codec.AbstractFieldProcessor;

public abstract class Base64Codec {

    public static final byte[] BASE64;

    static {
        ByteString empty = ByteString.EMPTY;
        BASE64 = AbstractFieldProcessor.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        AbstractFieldProcessor.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
