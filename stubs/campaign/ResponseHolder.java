// Stand-in for Firebase In-App Messaging's CampaignCacheClient: the cached fetch response.
package campaign;

import serving.FetchResponse;

public class ResponseHolder {
    public FetchResponse response;
}
