// Stand-in for Firebase In-App Messaging display's ApplicationModule.
package appmodule;

import android.app.Application;

public class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
