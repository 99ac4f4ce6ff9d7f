// Stand-in for javax.inject.Provider as Firebase In-App Messaging display's Dagger code uses it.
package inject;

public interface InstanceSource {
    Object get();
}
