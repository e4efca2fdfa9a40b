/*
 * Decoder input buffer that also carries a subsample time offset, which the renderer sets before
 * each decode.
 */
package app.metadata;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

@Deprecated
public final class MetadataInputBuffer extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public MetadataInputBuffer() {
        super(1);
    }
}
