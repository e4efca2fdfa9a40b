package app.gift2;

/**
 * Paging state of the conversation list
 */
public final class PageState {
    /**
     * Changed only by a successful page load; 0 and false hold before any page arrives.
     */
    public long nextSeq = 0L;
    public boolean isFinished = false;
}
