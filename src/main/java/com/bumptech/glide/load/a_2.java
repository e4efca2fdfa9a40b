/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's orientation or type,
 * and returns the first answer that is not the unknown value (-1 or ImageType.UNKNOWN). If every
 * parser answers unknown, or the input is null, that unknown value is returned. The stream methods
 * mark the stream once and reset it after each parser, so each parser starts reading at the same
 * position.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * <p> 工具 </p>
 *
 */

public final class a_2 {
    /**
     * 获取方向
     */
    public static int a(ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }

        // Each parser is followed by reset(), so the stream must support mark; otherwise it is
        // wrapped in RecyclableBufferedInputStream using the array pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        // 5 * 1024 * 1024 = 5,242,880 bytes is the read limit; reset() is only bound to return to
        // the mark while no more than that has been read since the mark.
        is.mark(5 * 1024 * 1024);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.d(is, arrayPool);
            } finally {
                // Resetting in finally rewinds the stream even when a parser throws; the exception
                // still propagates, and later parsers are not tried.
                is.reset();
            }
            // e.g. parsers returning -1 then 6 give 6, and a third parser is never asked.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * 获取类别
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.a(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * 获取类别
     */
    public static ImageHeaderParser.ImageType c(ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        is.mark(5 * 1024 * 1024);


        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.c(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
