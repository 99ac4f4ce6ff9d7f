// Stand-in for Firebase In-App Messaging's InAppMessagingSdkServingGrpc: the lazily built
// FetchEligibleCampaigns method descriptor.
package serving;

public final class ServingGrpc {
    public static volatile rpc.MethodDescriptor fetchMethod;
}
