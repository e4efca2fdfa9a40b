package account.data

/**
 * Posted on the EventBus by the account screens: type 2 (the default, posted when the security
 * check by SMS succeeds) closes the security screens, type 1 closes the change-phone screen.
 */
class MessageEvent(@JvmField val type: Int = 2)
