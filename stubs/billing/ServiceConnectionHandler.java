// Stand-in for Play Billing's service connection: once the billing service is bound the client is
// ready and the holder queries the products; when it goes away the client is disconnected.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.support.MultiRoleHolder;

public class ServiceConnectionHandler implements ServiceConnection {
    public final BillingConnector client;
    public final MultiRoleHolder holder;

    public ServiceConnectionHandler(BillingConnector client, MultiRoleHolder holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 2;
        holder.queryPurchases(ConnectionResults.alreadyConnected);
    }

    /**
     * Unlike Play Billing, this stub sends the listener no disconnect callback.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
    }
}
