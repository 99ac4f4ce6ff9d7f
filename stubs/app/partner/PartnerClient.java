// Stand-in for Firebase In-App Messaging's SystemClock (time source).
package app.partner;

public class PartnerClient {
}
