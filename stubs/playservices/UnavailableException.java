// Stand-in for Google Play services' GooglePlayServicesNotAvailableException.
package playservices;

public class UnavailableException extends Exception {
}
