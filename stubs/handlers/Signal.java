// Stand-in for the event type of a library's two-stage callback (handlers.Handler).
package handlers;

public class Signal {
}
