// Stand-in for Firebase In-App Messaging's MessagesProto.Button (colour and optional text).
package proto;

public final class ButtonMessage {
    private static final ButtonMessage DEFAULT_INSTANCE = new ButtonMessage("", null);

    public final String hexColor;
    /** null when the button has no text */
    public final TextMessage text;

    public ButtonMessage(String hexColor, TextMessage text) {
        this.hexColor = hexColor;
        this.text = text;
    }

    public static ButtonMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getHexColor() {
        return hexColor;
    }

    public boolean hasText() {
        return text != null;
    }

    public TextMessage getText() {
        // Null without text; the protobuf getter gives the default Text.
        return text;
    }
}
