/*
 * Hands out one of two held dependencies through InstanceSource.get(), picked by the selector
 * fixed at construction: 0 reads an ApplicationModule's application, and any other value reads a
 * ShareModule's shareHelper.
 */
package app.di;

import android.app.Application;

import appmodule.ApplicationModule;
import checks.NullCheck;
import inject.InstanceSource;
import share.ShareHelper;

public final class HolderFieldProvider implements InstanceSource {

    public final int selector;
    public final Object holder;

    public HolderFieldProvider(Object holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        switch (selector)
        {
            case 0:
            {
                Application application = ((ApplicationModule) holder).application;
                NullCheck.ensureNotNull(application);
                return application;
            }

            // Every selector other than 0 lands here, so the holder must then be a ShareModule or
            // the cast throws ClassCastException.
            default:
            {
                ShareHelper shareHelper = ((ShareModule) holder).shareHelper;
                NullCheck.ensureNotNull(shareHelper);
                return shareHelper;
            }
        }
    }
}
