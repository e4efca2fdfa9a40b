/*
 * Value holder for one picked media item: content URI, optional file path, video flag, numeric id
 * and a mutable url. equals compares all five fields and hashCode combines the same five, so equal
 * objects hash alike. Because url can change after construction, changing it changes both results.
 */
package app.square.adapter;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import u1.HashUtils;

public final class SourceData {

    public final Uri uri;
    public final String path;
    public final boolean isVideo;
    public final int id;
    public String url;

    public SourceData(Uri uri, String path, boolean isVideo, int id, String url) {
        // uri and url must be non-null; path may be null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(url, "url");
        this.uri = uri;
        this.path = path;
        this.isVideo = isVideo;
        this.id = id;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceData)) {
            return false;
        }
        SourceData that = (SourceData) other;
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (this.isVideo != that.isVideo) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 scheme: uri's hash, then path folded in by HashUtils, then the
        // video flag as 0 or 1, id and url.
        int firstInt = uri.hashCode() * 31;

        int result = HashUtils.combineHash(path, firstInt, 31);

        int isVideoFlag = this.isVideo ? 1 : 0;

        // E.g. result 10, isVideo true and id 5 give ((10 + 1) * 31 + 5) * 31 = 10726, and url's
        // hash is then added.
        result = ((result + isVideoFlag) * 31 + this.id) * 31;
        return url.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SourceData(uri=" + this.uri + ", path=" + this.path + ", isVideo=" + this.isVideo
                + ", id=" + this.id + ", url=" + this.url + ")";
    }

}
