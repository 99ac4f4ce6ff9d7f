// Stand-in for Firebase In-App Messaging's InAppMessagingErrorReason.
package callbacks;

public enum ErrorReason implements protos.ErrorKey {
    UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT
}
