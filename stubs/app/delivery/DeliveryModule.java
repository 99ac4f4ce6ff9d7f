// Stand-in for a Firebase In-App Messaging's Dagger code module type (transport).
package app.delivery;

public class DeliveryModule {
}
