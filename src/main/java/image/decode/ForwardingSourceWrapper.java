/*
 * Okio Source decorator whose read and close behavior is chosen by a kind fixed in the
 * constructor. Each constructor sets one kind and its matching state: nothing, a FlowWrapper or a
 * ResourceHolder. Every read delegates to the wrapped source. A failure is recorded first for
 * kinds 0 and 1, then rethrown unwrapped through sneakyThrow. close also delegates, and for kind 2
 * it first closes the holder's resource.
 */
package image.decode;

import app.http.ResourceHolder;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;
import okio.Buffer;

import java.io.IOException;

import transfer.FlowWrapper;

/**
 * Kind 0 remembers the failure of a read, kind 1 hands read IO errors to its wrapper,
 * kind 2 also closes the holder's resource on close.
 */
public final class ForwardingSourceWrapper extends ForwardingSource {
    public final int kind;
    /**
     * Kind 0: the last read failure, null until one happens; kind 1: the FlowWrapper; kind 2: the
     * ResourceHolder.
     */
    public Object state;

    public ForwardingSourceWrapper(Source source2) {
        super(source2);
        this.kind = 0;
    }

    public ForwardingSourceWrapper(FlowWrapper flowWrapper, BufferedSource bufferedSource) {
        super(bufferedSource);
        this.kind = 1;
        this.state = flowWrapper;
    }

    public ForwardingSourceWrapper(Source source2, ResourceHolder holder) {
        super(source2);
        this.kind = 2;
        this.state = holder;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        // Any exception is stored, not only IOException, and a later successful
                        // read does not clear it.
                        this.state = e;
                        throw e;
                    }
                case 1:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        // Only IOExceptions reach the wrapper; other exceptions propagate without
                        // touching it.
                        if (e instanceof IOException) {
                            ((FlowWrapper) this.state).error = (IOException) e;
                        }
                        throw e;
                    }
                default:
                    return super.read(sink, byteCount);
            }
        } catch (Throwable throwable) {
            // The original throwable escapes unchanged, because this override declares no checked
            // exceptions and could not rethrow an IOException directly.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() {
        switch (this.kind) {
            case 2:
                ((ResourceHolder) this.state).resource.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown as is; the RuntimeException return
        // type is never produced and exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
