/*
 * Converts a pooled resource into a byte-array result: mode 0 hands the resource back untouched,
 * while any other mode reads the decoder's data buffer through a read-only view and wraps its
 * bytes in a ConsentController. The shared identity instance uses mode 0.
 */
package app.decode;

import app.animation.ActionInfo;
import app.customer.AuthRepository;
import app.compose.screens.ByteSlice;
import app.errors.AncvErrorCode;
import app.fetch2.PoolEntry;
import app.imaging.Options;
import app.media.ConsentController;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferCopier
implements ResourceTransformer {
    public static final ByteBufferCopier identity = new ByteBufferCopier(0);
    public final int mode;

    public ByteBufferCopier(int n) {
        this.mode = n;
    }

    @Override
    public final PoolEntry transform(PoolEntry resource, Options options) {
        // Case 0 is empty and breaks out to the final return, so only non-zero modes reach the
        // default branch.
        switch (this.mode) {
            default: {
                ByteBuffer buffer = ((AuthRepository) ((ActionInfo) resource.get()).state.loader).decoder.data.asReadOnlyBuffer();
                int code = AncvErrorCode.CODE;
                ByteSlice slice;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    slice = new ByteSlice(buffer.array(), buffer.arrayOffset(), buffer.limit(), 7);
                } else {
                    slice = null;
                }
                byte[] bytes;
                // Reuse the backing array only when it is exactly the buffer's content
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length) {
                    bytes = buffer.array();
                } else {
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    // The copy is sized by limit and read from position 0, so it holds the whole
                    // buffer up to its limit whatever the source position was; a limit of 5 gives
                    // a 5-byte array.
                    bytes = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(bytes);
                }
                return new ConsentController(bytes);
            }
            case 0: 
        }
        return resource;
    }
}
