/*
 * Listener for encoder results: received data, errors, end of stream and output buffers;
 * DEFAULT_SCHEDULER is a shared TypedProvider of kind 3.
 */
package app.encoder;

import androidx.camera.video.internal.encoder.EncodeException;

import app.codec.TypedProvider;

public interface EncoderCallback {
    public static final TypedProvider DEFAULT_SCHEDULER = new TypedProvider(3);

    void onDataReceived(com.google.gson.internal.c_2 config);

    void onError(EncodeException encodeException);

    void onEndOfStream();

    void onOutputBuffer(EncodedOutputBuffer encodedOutputBuffer);
}
