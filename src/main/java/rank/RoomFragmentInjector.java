/*
 * One-time member-injection call that HiltRoomFragment makes on its generated component.
 */
package rank;

public interface RoomFragmentInjector {
    void injectRoomFragment();
}
