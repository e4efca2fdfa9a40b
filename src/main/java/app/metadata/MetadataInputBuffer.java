package app.metadata;

import g8.j_2;

/**
 * Input buffer that also carries the subsample offset set by the renderer before each decode.
 */
@Deprecated
public final class MetadataInputBuffer extends j_2 {
    public long subsampleOffsetUs;

    public MetadataInputBuffer() {
        super(1);
    }
}
