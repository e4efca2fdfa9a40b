/*
 * IOException carrying a response code and an offset; for example, 416 at offset 2048 reads
 * "internal 416 with current offset 2048".
 */
package download.exception;

import java.io.IOException;

/**
 * 用以指示，当前请求返回的code不期望中的异常
 */
public final class UnexpectedResponseCodeException extends IOException {
    public UnexpectedResponseCodeException(int responseCode, long currentOffset) {
        super("Response code can't handled on internal " + responseCode + " with current offset "
                + currentOffset);
    }
}
