/*
 * IOException whose fixed message states that the download must start from the beginning.
 */
package download.exception;

import java.io.IOException;

/**
 * 用以指示，在当前特殊的情况下，我们只能放弃断点了
 */
public final class DiscardBreakpointException extends IOException {
    public DiscardBreakpointException() {
        super(
                "Discard breakpoint because of on this special case, we have to download from beginning");
    }
}
