// Stand-in for the unidentified library base class of BaseHandler (no members are used).
package app.listeners2;

public abstract class AbstractHandler {
}
