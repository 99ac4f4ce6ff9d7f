// Stand-in for Google Analytics for Firebase's feature flags (minified name).
package p6;

public class v_2 {
    public static final String q0 = "measurement.sessionid.enable_client_session_id";
}
