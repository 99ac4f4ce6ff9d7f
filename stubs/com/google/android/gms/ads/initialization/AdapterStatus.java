// Stand-in for Google Mobile Ads' AdapterStatus: an adapter's state, description and latency.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
