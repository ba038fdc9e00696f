package app.core;

/**
 * A source whose positions are mapped by an index table, with the mapper that knows both sizes.
 */
public class IndexedSource {
    public final IndexMapper mapper;
    public final int[] indexMap;

    public IndexedSource(IndexMapper mapper, int[] indexMap) {
        this.mapper = mapper;
        this.indexMap = indexMap;
    }
}
