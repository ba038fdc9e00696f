package app.core;

/**
 * A byte buffer with the capacity it was made with.
 */
public final class DataBuffer {
    public final byte[] bytes;

    public DataBuffer(int capacity) {
        this.bytes = new byte[capacity];
    }
}
