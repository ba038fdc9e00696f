package app.core;

/**
 * Maps positions of one index space onto another and reports the sizes of both.
 */
public interface IndexMapper {
    int firstCount();

    int secondCount();

    int mapIndex(int position);
}
