/*
 * IOException whose message puts freeSpace first; for example, require 500 and free 100 read "100
 * < 500".
 */
package download.exception;

import java.io.IOException;

/**
 * 用以指示，当前可用空间小于所需要使用的空间
 */
public final class InsufficientSpaceException extends IOException {
    public InsufficientSpaceException(long requireSpace, long freeSpace) {
        super("There is Free space less than Require space: " + freeSpace + " < " + requireSpace);
    }
}
