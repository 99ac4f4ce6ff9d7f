// Stand-in for Firebase In-App Messaging's analytics proto RenderErrorReason.
package protos;

public enum ErrorType {
    UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT
}
