/*
 * Stand-in for Matisse's MimeType (com.zhihu.matisse), a media-picker library no registry here serves:
 * the kinds of media a picker may return.
 */
package com.zhihu.matisse;

import java.util.EnumSet;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), WEBP("image/webp"),
    MP4("video/mp4"), MPEG("video/mpeg"), QUICKTIME("video/quicktime");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static EnumSet<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }

    public static EnumSet<MimeType> ofVideo() {
        return EnumSet.of(MP4, MPEG, QUICKTIME);
    }
}
