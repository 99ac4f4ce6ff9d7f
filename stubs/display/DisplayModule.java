// Stand-in for Firebase In-App Messaging display's InflaterConfigModule.
package display;

public class DisplayModule {
}
