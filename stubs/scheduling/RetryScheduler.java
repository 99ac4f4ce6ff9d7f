// Stand-in for Google datatransport's WorkScheduler.
package scheduling;

import transport.Destination;

public interface RetryScheduler {
    void schedule(Destination destination, int attemptNumber, boolean force);
}
