/*
 * Wraps a MediaCodecInfo and a string by passing both unchanged to the AbstractEvent constructor.
 */
package app.encoder;

import android.media.MediaCodecInfo;

import app.screen2.AbstractEvent;

public final class EncoderInfo extends AbstractEvent {
    public EncoderInfo(MediaCodecInfo mediaCodecInfo, String str) {
        super(mediaCodecInfo, str);
    }
}
