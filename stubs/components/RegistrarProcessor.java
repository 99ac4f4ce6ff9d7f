// Stand-in for firebase-common's ComponentRegistrarProcessor (turns a registrar into its list of components).
package components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface RegistrarProcessor {
    List wrapComponents(ComponentRegistrar componentRegistrar);
}
