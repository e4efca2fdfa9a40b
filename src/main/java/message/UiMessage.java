package message;

/**
 * A message that a view model hands to its screen through BaseViewModel.messages. No caller reads
 * or posts a member of it.
 */
public final class UiMessage {
}
