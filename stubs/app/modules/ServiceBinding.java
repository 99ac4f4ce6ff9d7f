// Stand-in for a Firebase In-App Messaging's Dagger code module or binding type.
package app.modules;

public class ServiceBinding {
}
