// Stand-in for firebase-common's factory wrapper that ComponentRegistrarProcessor puts around a named component.
package wrappers;

import components.ComponentSpec;

public final class ComponentWrapper {
    public final int kind;
    public final String name;
    public final ComponentSpec component;

    public ComponentWrapper(int kind, String name, ComponentSpec component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
