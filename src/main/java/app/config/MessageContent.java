/*
 * Immutable holder for one message's display content: title, body, image and action URLs, an
 * action, a label, a description, a footer and an int priority. The constructor sets all of them
 * once, and callers read them through public final fields.
 */
package app.config;

import actions.DefaultMessageAction;
import actions.MessageAction;

public final class MessageContent {

    public final String title;
    public final String body;
    public final String imageUrl;
    public final String actionUrl;
    public final MessageAction action;
    public final String label;
    public final String description;
    public final String footer;
    public final int priority;

    /**
     * The action parameter is typed DefaultMessageAction but is stored in the wider MessageAction
     * field.
     */
    public MessageContent(String title, String body, String imageUrl, String actionUrl, DefaultMessageAction action, String label, String description, String footer, int priority) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
        this.action = action;
        this.label = label;
        this.description = description;
        this.footer = footer;
        this.priority = priority;
    }
}
