// Stand-in for a Firebase In-App Messaging ImpressionStorageClient lambda (kind as the caller passes
// it): after a write, the in-memory cache takes the written list.
package campaign;

import serving.ImpressionList;

public class ImpressionCallback implements rx.Action {
    public final ShareViewHolder holder;
    public final ImpressionList list;
    public final int kind;

    public ImpressionCallback(ShareViewHolder holder, ImpressionList list, int kind) {
        this.holder = holder;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.storage.stored = list;
    }
}
