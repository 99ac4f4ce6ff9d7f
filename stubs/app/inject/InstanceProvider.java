// Stand-in for javax.inject.Provider as Firebase In-App Messaging's Dagger code uses it.
package app.inject;

public interface InstanceProvider {
    Object get();
}
