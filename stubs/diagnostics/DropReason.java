// Stand-in for Google datatransport's LogEventDropped.Reason (INVALID_PAYLOD spelled as upstream).
package diagnostics;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
