// Stand-in for gRPC OkHttp's ErrorCode.
package frames;

public enum FrameError {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, FLOW_CONTROL_ERROR, REFUSED_STREAM, CANCEL
}
