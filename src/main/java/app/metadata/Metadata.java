/*
 * Holds a list of entries stamped with one presentation time, and writes it to and reads it from
 * an Android Parcel. Both fields are final, so appendEntries builds a new instance rather than
 * changing this one. The Parcel constructor must read values in the order writeToParcel writes
 * them: the count, then each entry, then the time. Equality and hashing both combine the entry
 * array and the time.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.primitives.Longs;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import java.util.List;

@Deprecated
public final class Metadata implements Parcelable {
    /**
     * Used by the platform to rebuild instances that were written to a Parcel.
     */
    public static final Parcelable.Creator<Metadata> CREATOR = new MetadataCreator();
    // -9223372036854775807L marks an unset time
    public final long presentationTimeUs;
    /**
     * Stored exactly as the constructor receives it. An array passed in by a caller is shared with
     * that caller, not copied.
     */
    public final Entry[] entries;

    /**
     * An entry may wrap a payload, with getWrappedFormat giving its format and getWrappedBytes its
     * bytes. MetadataRenderer.collectEntries decodes such entries and keeps all others as they
     * are.
     */
    public interface Entry extends Parcelable {
        byte[] getWrappedBytes();

        void populate(MediaMetadata.Builder builder);

        Format getWrappedFormat();
    }

    public Metadata(final long presentationTimeUs, final Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public Metadata(final Entry... entries) {
        this(-9223372036854775807L, entries);
    }

    /**
     * Copies the list into a new array, so later changes to the list do not reach this instance.
     * An empty list gives zero entries.
     */
    public Metadata(final List<? extends Entry> list) {
        this(list.toArray(new Entry[0]));
    }

    /**
     * Returns this instance unchanged when nothing is appended. Otherwise it copies the old
     * entries and then the new ones into one array and keeps the same time, so 2 old and 3 new
     * entries give 5 entries in that order.
     */
    public final Metadata appendEntries(final Entry... array) {
        if (array.length == 0) {
            return this;
        }
        final int i = Util.SDK_INT;
        final Entry[] entries = this.entries;
        final Entry[] original = Arrays.copyOf(entries, entries.length + array.length);
        System.arraycopy(array, 0, original, entries.length, array.length);
        return new Metadata(this.presentationTimeUs, original);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only the array's own check applies, so an index outside 0 to count minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final Entry getEntry(final int n) {
        return this.entries[n];
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null || Metadata.class != o.getClass()) {
            return false;
        }
        final Metadata metadata = (Metadata)o;
        // Entries are compared pairwise and in order with their own equals, together with the
        // time.
        if (!Arrays.equals(this.entries, metadata.entries) || this.presentationTimeUs != metadata.presentationTimeUs) {
            b = false;
        }
        return b;
    }

    public final int getEntryCount() {
        return this.entries.length;
    }

    @Override
    public final int hashCode() {
        // Combines the same two values that equals compares, so equal instances hash alike.
        return Longs.hashCode(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        final long presentationTimeUs = this.presentationTimeUs;
        // An unset time is left out of the text, which gives "entries=[...]" alone instead of
        // "entries=[...], presentationTimeUs=1000".
        final String s = (presentationTimeUs == -9223372036854775807L) ? "" : ("" + ", presentationTimeUs=" + presentationTimeUs);
        return append.append(s).toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final Entry[] entries = this.entries;
        // This order, count then entries then time, must match what the Parcel constructor reads.
        parcel.writeInt(entries.length);
        for (final Parcelable parcelable : entries) {
            parcel.writeParcelable(parcelable, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    public Metadata(final Parcel parcel) {
        // The loader of Entry's class is used to find the class of each entry as it is read back.
        this.entries = new Entry[parcel.readInt()];
        for (int i = 0; i < this.entries.length; ++i) {
            final Entry[] entries = this.entries;
            entries[i] = parcel.readParcelable(Entry.class.getClassLoader());
        }
        this.presentationTimeUs = parcel.readLong();
    }
}
