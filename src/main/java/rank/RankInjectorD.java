package rank;

/**
 * Injection entry point that HiltRankFragment calls once, on first attach.
 */
public interface RankInjectorD {
    void inject6();
}
