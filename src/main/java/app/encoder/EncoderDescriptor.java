/*
 * Describes an encoder by its MediaFormat, name and current EncoderState.
 */
package app.encoder;

import android.media.MediaFormat;

import app.camera.info.EncoderState;

public interface EncoderDescriptor {
    MediaFormat getFormat();

    String getName();

    EncoderState getState();
}
