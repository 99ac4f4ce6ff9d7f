// Stand-in for Google datatransport's WorkScheduler.
package jobs;

import runtime.Destination;

public interface UploadScheduler {
    void schedule(Destination destination, int attempt, boolean force);
}
