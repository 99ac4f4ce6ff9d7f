// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl: the metrics logger and message.
package holders;

public class MessageHolder {
    public Object eventLogger;
    public Object message;
}
