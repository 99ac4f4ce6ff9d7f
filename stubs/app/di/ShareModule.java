// Stand-in for Firebase In-App Messaging display's HeadlessInAppMessagingModule.
package app.di;

import share.ShareHelper;

public class ShareModule {
    public final ShareHelper shareHelper;

    public ShareModule(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }
}
