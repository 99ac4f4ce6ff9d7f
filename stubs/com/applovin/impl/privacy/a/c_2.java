// Stand-in for the AppLovin SDK's consent flow (minified name), with its status and
// completion listener.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void onFlowCompleted(a_2 status);
    }

    /** Hands the finished flow's status to the listener. */
    public static void e(c_2 flow, b_2 listener, a_2 status) {
        listener.onFlowCompleted(status);
    }
}
