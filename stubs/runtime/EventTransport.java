// Stand-in for Google datatransport's Transport: sends an event, then calls back.
package runtime;

import publish.OutgoingEvent;

public interface EventTransport {
    void send(OutgoingEvent event, com.applovin.exoplayer2.m.t_2 callback);
}
