/*
 * Turns timed input into Metadata objects and delivers each one when playback reaches its time.
 * Input is read into one reused MetadataInputBuffer and decoded, and wrapped entries are flattened
 * by collectEntries. At most one result is held in pendingMetadata until it is due. Delivery posts
 * a message to a Handler on the given Looper when there is one, and otherwise calls the output
 * directly. H must set streamOffsetUs before o can convert times through toLocalTime, and A unsets
 * it again.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

@Deprecated
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * Reused both for reads in o and for each wrapped entry in collectEntries, and refilled from
     * scratch each time.
     */
    public final MetadataInputBuffer buffer;
    /**
     * Created in H from the first format, then used in o to decode each input buffer.
     */
    public MetadataDecoder decoder;
    public final MetadataDecoderFactory decoderFactory;
    public boolean inputEnded;
    public final MetadataOutput output;
    public final Handler outputHandler;
    public boolean outputEnded;
    /**
     * While this is set, o reads no further input, so at most one decoded item waits at a time.
     */
    public Metadata pendingMetadata;
    /**
     * Subtracted by toLocalTime. It is unset until H runs and again after A.
     */
    public long streamOffsetUs;
    /**
     * Refreshed from the format's q field whenever a format arrives, and copied onto each buffer
     * before it is decoded.
     */
    public long subsampleOffsetUs;

    public MetadataRenderer(final com.google.android.exoplayer2.metadata.MetadataOutput output, final Looper looper) {
        super(5);
        this.output = output;
        // Without a Looper, metadata is delivered synchronously from inside o.
        this.outputHandler = ((looper == null) ? null : new Handler(looper, (Handler.Callback)this));
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        this.buffer = new MetadataInputBuffer();
        this.streamOffsetUs = -9223372036854775807L;
    }

    // Decodes wrapped entries recursively and collects all other entries as they are
    public final void collectEntries(final Metadata metadata, final ArrayList<Metadata.Entry> list) {
        for (int i = 0; i < metadata.getEntryCount(); ++i) {
            final Format format = metadata.getEntry(i).getWrappedFormat();
            // Only wrapped entries whose format the factory supports are unwrapped. Unwrapped
            // entries and unsupported wrapped ones are kept as they are.
            if (format != null && this.decoderFactory.supportsFormat(format)) {
                final MetadataEntryDecoder entryDecoder = this.decoderFactory.createDecoder(format);
                final byte[] bytes = metadata.getEntry(i).getWrappedBytes();
                // A wrapped entry with a supported format but no bytes throws NullPointerException
                // here.
                bytes.getClass();
                final MetadataInputBuffer buffer = this.buffer;
                buffer.n();
                buffer.p(bytes.length);
                final int ignored = Util.SDK_INT;
                buffer.d.put(bytes);
                buffer.q();
                final Metadata decoded = entryDecoder.decode(buffer);
                if (decoded != null) {
                    // The decoded result is walked again, so wrapping nested several levels deep
                    // ends up in one flat list. A null result adds nothing.
                    this.collectEntries(decoded, list);
                }
            }
            else {
                list.add(metadata.getEntry(i));
            }
        }
    }

    /**
     * An unset time or an unset offset throws IllegalStateException. A time of 5000 with an offset
     * of 1000 gives 4000.
     */
    public final long toLocalTime(final long n) {
        Assertions.checkState(n != -9223372036854775807L);
        Assertions.checkState(this.streamOffsetUs != -9223372036854775807L);
        return n - this.streamOffsetUs;
    }

    /**
     * Drops the pending item and the decoder and unsets the offset, so H must run again before
     * toLocalTime can succeed.
     */
    @Override
    public final void A() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    /**
     * Discards the pending item and clears both end flags so that reading resumes on the next call
     * to o. The decoder and the offset are kept.
     */
    @Override
    public final void C(final long timeUs, final boolean flag) {
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final String a() {
        return "MetadataRenderer";
    }

    /**
     * True once input has ended and no pending item is left.
     */
    @Override
    public final boolean b() {
        return this.outputEnded;
    }

    /**
     * Reports support only for formats the factory accepts. The first value passed to create
     * depends on whether the format's H field is 0.
     */
    @Override
    public final int c(final Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.create((format.H == 0) ? 4 : 2, 0, 0);
        }
        return RendererCapabilities.create(0, 0, 0);
    }

    /**
     * Only message 0, which o posts with a Metadata object, is expected. Any other what value
     * throws IllegalStateException.
     */
    @Override
    public final boolean handleMessage(final Message message) {
        if (message.what == 0) {
            this.output.onMetadata((Metadata)message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Loops so that after a due item is delivered, another one can be read and, if it is also due,
     * delivered in the same call. The loop stops once nothing pending is due.
     */
    @Override
    public final void o(final long n, final long n2) {
        boolean repeat = true;
        while (repeat) {
            if (!this.inputEnded && this.pendingMetadata == null) {
                final MetadataInputBuffer buffer = this.buffer;
                buffer.n();
                final FormatHolder d = this.d;
                d.a();
                final int i = this.I(d, buffer, 0);
                // On result -4, the buffer either ends the input when its j(4) check holds, or is
                // decoded.
                if (i == -4) {
                    if (buffer.j(4)) {
                        this.inputEnded = true;
                    }
                    else {
                        buffer.subsampleOffsetUs = this.subsampleOffsetUs;
                        buffer.q();
                        final MetadataDecoder decoder = this.decoder;
                        final int ignored = Util.SDK_INT;
                        final Metadata decoded = decoder.decode(buffer);
                        if (decoded != null) {
                            final ArrayList<Metadata.Entry> list = new ArrayList<>(decoded.getEntryCount());
                            this.collectEntries(decoded, list);
                            // A result whose entries all vanish during flattening is dropped
                            // rather than held as an empty pending item.
                            if (!list.isEmpty()) {
                                this.pendingMetadata = new Metadata(this.toLocalTime(buffer.f), list.toArray(new Metadata.Entry[0]));
                            }
                        }
                    }
                }
                else if (i == -5) {
                    final Format format = d.b;
                    format.getClass();
                    this.subsampleOffsetUs = format.q;
                }
            }
            final Metadata pendingMetadata = this.pendingMetadata;
            // An item waits until local playback time reaches its time. With an offset of 1000, an
            // item at 4000 is sent once n is 5000 or more.
            if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= this.toLocalTime(n)) {
                final Handler outputHandler = this.outputHandler;
                if (outputHandler != null) {
                    outputHandler.obtainMessage(0, pendingMetadata).sendToTarget();
                }
                else {
                    this.output.onMetadata(pendingMetadata);
                }
                // Clearing the pending item lets the next pass of the loop read input again.
                this.pendingMetadata = null;
                repeat = true;
            }
            else {
                repeat = false;
            }
            // Output ends only after input has ended and the last pending item has been delivered.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    @Override
    public final void H(final Format[] array, final long timeUs, final long offsetUs) {
        this.decoder = this.decoderFactory.createDecoder(array[0]);
        final Metadata pendingMetadata = this.pendingMetadata;
        if (pendingMetadata != null) {
            // Shift the pending metadata onto the new stream offset
            final long presentationTimeUs = pendingMetadata.presentationTimeUs;
            // Keeps the same absolute time across the change. With an old offset of 1000, a
            // pending time of 4000 and a new offset of 3000, the result is 1000 + 4000 - 3000 =
            // 2000.
            final long adjustedTimeUs = this.streamOffsetUs + presentationTimeUs - offsetUs;
            // A new instance is built only when the time changes, because the time field of
            // Metadata is final.
            this.pendingMetadata = (presentationTimeUs != adjustedTimeUs) ? new Metadata(adjustedTimeUs, pendingMetadata.entries) : pendingMetadata;
        }
        this.streamOffsetUs = offsetUs;
    }
}
