package app.text;

import app.compose.screens.MultiTaskHolder;

import compat.RuntimeChecks;

public final class DefaultBuffer {
    public static final MultiTaskHolder buffer;

    static {
        MultiTaskHolder multiTaskHolder = new MultiTaskHolder(24, '\u0000');
        multiTaskHolder.payload = RuntimeChecks.isSupported() ? multiTaskHolder.fetchFuture() : null;
        buffer = multiTaskHolder;
    }
}
