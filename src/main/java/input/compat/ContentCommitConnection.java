/*
 * Wraps an InputConnection so that content an input method commits is delivered to an
 * AppCompatEditText through the view's receive-content path. commitContent wraps the
 * InputContentInfo. When the flags carry the read-grant bit, it requests permission and copies the
 * caller's extras with the info added under a fixed key. It then builds a ClipData from the
 * content's description and URI, and a ContentInfo with the matching link URI and extras. If the
 * view consumes it, true is returned; otherwise the call goes on to the wrapped connection.
 */
package input.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import camera.CameraCharacteristicsWrapper;

import content.ContentInfoWrapper;

import support.ApiCaller;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilderApi31;
import viewcompat.ContentInfoBuilderCompat;
import viewcompat.ViewCompatHelper2;

public final class ContentCommitConnection extends InputConnectionWrapper {
    /**
     * Its view field must hold an AppCompatEditText, since commitContent casts it.
     */
    public final CameraCharacteristicsWrapper editorHolder;

    public ContentCommitConnection(InputConnection inputConnection, CameraCharacteristicsWrapper cameraCharacteristicsWrapper) {
        super(inputConnection, false);
        this.editorHolder = cameraCharacteristicsWrapper;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        ApiCaller apiCaller;
        Bundle bundle2;
        if (inputContentInfo == null) {
            apiCaller = null;
        } else {
            apiCaller = new ApiCaller(new ContentInfoWrapper(inputContentInfo), 18);
        }
        AppCompatEditText editText = (AppCompatEditText) this.editorHolder.view;
        // Without the read grant flag, the caller's bundle is passed on untouched.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) == 0) {
            bundle2 = bundle;
        } else {
            try {
                ((InputContentInfo) ((ContentInfoWrapper) apiCaller.wrapper).info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the content is never offered to the view. The
                // wrapped connection gets the original, unmodified arguments.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) ((ContentInfoWrapper) apiCaller.wrapper).info;
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                // Copying keeps the caller's Bundle free of the added entry.
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        InputContentInfo inputContentInfo3 = (InputContentInfo) ((ContentInfoWrapper) apiCaller.wrapper).info;
        ClipData clipData = new ClipData(inputContentInfo3.getDescription(), new ClipData.Item(inputContentInfo3.getContentUri()));
        ContentInfoBuilder contentInfoBuilderApi31Impl;
        // From Android 12 (S) on, the platform-backed builder is used. Below that, the compat
        // builder's clip and source fields are set directly. Both builders get source value 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentInfoBuilderApi31Impl = new ContentInfoBuilderApi31(clipData, 2);
        } else {
            ContentInfoBuilderCompat contentInfoBuilderCompat = new ContentInfoBuilderCompat();
            contentInfoBuilderApi31Impl = contentInfoBuilderCompat;
            contentInfoBuilderCompat.clip = clipData;
            contentInfoBuilderCompat.source = 2;
        }
        contentInfoBuilderApi31Impl.setLinkUri(inputContentInfo3.getLinkUri());
        contentInfoBuilderApi31Impl.setExtras(bundle2);
        // performReceiveContent returns the part the view did not consume. Null means everything
        // was taken, so the wrapped connection is skipped.
        if (ViewCompatHelper2.performReceiveContent(editText, contentInfoBuilderApi31Impl.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
