/*
 * One-time member-injection call that HiltRankFragment makes on its generated component.
 */
package rank;

public interface RankFragmentInjector {
    void injectRankFragment();
}
