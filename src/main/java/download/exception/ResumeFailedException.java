/*
 * IOException whose message appends the cause's string form to "Resume failed because of ".
 */
package download.exception;

import download.cause.ResumeFailedCause;

import java.io.IOException;

/**
 * 用以指示，断点续传失败
 */
public final class ResumeFailedException extends IOException {
    public ResumeFailedException(ResumeFailedCause cause) {
        super("Resume failed because of " + cause);
    }
}
