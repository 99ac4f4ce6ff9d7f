// Stand-in for Firebase In-App Messaging's InAppMessagingSdkServingBlockingStub.
package campaign;

import util.ChannelHolder;

public class ServingStub {
    public ChannelHolder channelHolder = new ChannelHolder();
}
