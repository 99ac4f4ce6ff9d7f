// Stand-in for Firebase In-App Messaging's MessagesProto.Text (text and its colour).
package proto;

public final class TextMessage {
    public final String text;
    public final String hexColor;

    public TextMessage(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }

    public String getText() {
        return text;
    }

    public String getHexColor() {
        return hexColor;
    }
}
