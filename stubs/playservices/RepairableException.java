// Stand-in for Google Play services' GooglePlayServicesRepairableException.
package playservices;

public class RepairableException extends Exception {
}
