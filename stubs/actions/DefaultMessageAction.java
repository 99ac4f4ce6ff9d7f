// Stand-in for the one MessageAction kind MessageContent accepts; no members are used.
package actions;

public class DefaultMessageAction implements MessageAction {
}
