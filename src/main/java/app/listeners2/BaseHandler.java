/*
 * Declares an abstract subtype of AbstractHandler that adds no members of its own.
 */
package app.listeners2;

public abstract class BaseHandler extends AbstractHandler {
}
