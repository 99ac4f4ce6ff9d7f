// Stand-in for Firebase In-App Messaging's ImpressionStorageClient: the stored impression list.
package campaign;

import completable.Completable;
import serving.ImpressionList;

public class ShareViewHolder {
    public static final ImpressionList DEFAULT_IMPRESSIONS = new ImpressionList();
    public final Storage storage = new Storage();

    /** FIAM's ProtoStorageClient: keeps the last written message. */
    public static class Storage {
        public Object stored;

        public Completable write(Object message) {
            // Kept only in memory; the FIAM client writes the message to a file.
            stored = message;
            return new Completable();
        }
    }
}
