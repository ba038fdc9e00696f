/*
 * Immutable pair of a Tag and its Payload, both set once.
 */
package app.core;

public final class TagPair {
    public final Tag tag;
    public final Payload payload;

    public TagPair(Tag tag, Payload payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
