/*
 * Wraps a RandomAccessFile shared by sink and source streams and counts the open streams, so close
 * shuts the file only when that count is zero. The ReentrantLock guards the closed flag and the
 * count, while file calls run under the handle's own monitor. open and flush require a handle
 * created as read-write. After close, open, flush, newStream and size throw
 * IllegalStateException("closed"). close and flush rethrow any failure unchanged through
 * sneakyThrow.
 */
package io.bytes;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class FileHandle implements Closeable {

    public final ReentrantLock lock;
    public final RandomAccessFile randomAccessFile;
    public final boolean readWrite;
    public boolean closed;
    /**
     * Raised under the lock by open and newStream. close leaves the file open while this is
     * nonzero.
     */
    public int openStreamCount;

    public FileHandle(boolean readWrite, RandomAccessFile randomAccessFile) {
        this.readWrite = readWrite;
        this.lock = new ReentrantLock();
        this.randomAccessFile = randomAccessFile;
    }

    public static FileHandleSink open(FileHandle handle) {
        // The read-only check runs before the lock is taken, so a read-only handle reports
        // read-only even when it is already closed.
        if (!handle.readWrite) {
            throw new IllegalStateException("file handle is read-only");
        }
        ReentrantLock reentrantLock = handle.lock;
        reentrantLock.lock();
        try {
            if (handle.closed) {
                throw new IllegalStateException("closed");
            }
            // The count goes up under the lock before the sink is built, so a concurrent close
            // sees it and will not close the file under the new stream.
            handle.openStreamCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileHandleSink(handle);
    }

    @Override
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                // closed is set even when streams remain, which stops new streams from opening and
                // makes a second close return at once.
                this.closed = true;
                // The file stays open while streams still use it.
                if (this.openStreamCount != 0) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed outside the ReentrantLock, under the same handle monitor that
            // flush and size use for their file calls.
            synchronized (this) {
                this.randomAccessFile.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void flush() {
        try {
            if (!this.readWrite) {
                throw new IllegalStateException("file handle is read-only");
            }
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
            synchronized (this) {
                // getFD().sync() asks the operating system to push this descriptor's written data
                // to the storage device.
                this.randomAccessFile.getFD().sync();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Counts a new stream and passes j on to FileHandleSource. Unlike open, this does not require
     * a read-write handle.
     */
    public final FileHandleSource newStream(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openStreamCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileHandleSource(this, j);
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.randomAccessFile.length();
        }
        return length;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
