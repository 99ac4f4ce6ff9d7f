// Stand-in for Google datatransport's DefaultScheduler: the event store and the work scheduler.
package scheduling;

public class EventScheduler {
    public Object eventStore;
    public Object workScheduler;
}
