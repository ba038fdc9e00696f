package app.core;

/**
 * Pool of reusable objects: get returns one of at least the given size, put hands one back.
 */
public interface ObjectPool {
    void put(Object obj);

    Object get(int size);
}
