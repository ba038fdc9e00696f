/*
 * Holds a session's fixed settings. The creative type and media owner vary, while the impression
 * type is always BEGIN_TO_RENDER, the impression owner is always NATIVE, and hasExtra is always
 * false.
 */
package app.core;

public final class AdSessionConfig {
    public final CreativeType creativeType;
    public final ImpressionType impressionType;
    public final Owner impressionOwner;
    public final Owner mediaOwner;
    public final boolean hasExtra;

    public static AdSessionConfig create(CreativeType creativeType, Owner mediaOwner) {
        FragmentExtensions.checkNotNull(creativeType, "CreativeType is null");
        // DEFINED_BY_JAVASCRIPT is refused because this config always sets the impression owner to
        // NATIVE, so the pairing the error message demands can never hold.
        if (creativeType != CreativeType.DEFINED_BY_JAVASCRIPT) {
            return new AdSessionConfig(creativeType, mediaOwner);
        }
        throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }

    public AdSessionConfig(CreativeType creativeType, Owner mediaOwner) {
        ImpressionType beginToRender = ImpressionType.BEGIN_TO_RENDER;
        Owner nativeOwner = Owner.NATIVE;
        this.creativeType = creativeType;
        this.impressionType = beginToRender;
        this.impressionOwner = nativeOwner;
        // A null media owner is stored as Owner.NONE, so mediaOwner is never null after
        // construction.
        if (mediaOwner == null) {
            this.mediaOwner = Owner.NONE;
        } else {
            this.mediaOwner = mediaOwner;
        }
        this.hasExtra = false;
    }
}
