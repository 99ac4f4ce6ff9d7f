// Stand-in for the action type of a library message (MessageContent); no members are used.
package actions;

public interface MessageAction {
}
