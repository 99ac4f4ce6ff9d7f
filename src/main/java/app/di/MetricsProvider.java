/*
 * Builds either the screen's DisplayMetrics or one of several DialogConfig presets, chosen by the
 * selector fixed at construction. get() handles selector 4 itself: it asks contextProvider for an
 * Application and reads the default display's metrics into a new DisplayMetrics. Every other
 * selector goes to createDialogConfig. There contextProvider must yield a DisplayMetrics, whose
 * pixel sizes cap the dialog's width and height before the remaining layout and window settings
 * are applied to a fresh builder. An instance with selector 4 therefore needs a source of
 * Application, and any other instance needs a source of DisplayMetrics; otherwise the cast throws
 * ClassCastException. Nothing is cached, so each call builds a new object.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import checks.NullCheck;
import app.core.ResourceHelper;
import dialog.DialogConfig;
import display.DisplayModule;
import inject.InstanceSource;

public final class MetricsProvider implements InstanceSource {

    /**
     * Fixed per instance: 4 selects the display metrics, and 0 to 3, 5 to 7 and any other value
     * select a dialog preset.
     */
    public final int selector;
    /**
     * Returns an Application when selector is 4 and a DisplayMetrics otherwise; both methods cast
     * its result without checking the type.
     */
    public final InstanceSource contextProvider;
    /**
     * Used only through getClass(), which throws NullPointerException when it is null, so a null
     * owner fails every call once contextProvider has answered.
     */
    public final DisplayModule owner;

    public MetricsProvider(DisplayModule owner, InstanceSource contextProvider, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get()
    {
        switch (selector)
        {
            // Every selector except 4 is handed to createDialogConfig, which switches on the same
            // value again to pick the preset.
            case 0: return createDialogConfig();

            case 1: return createDialogConfig();

            case 2: return createDialogConfig();

            case 3: return createDialogConfig();

            case 4:
            {
                // The contextProvider of a selector-4 instance must return an Application; any
                // other type throws ClassCastException here.
                Application application = (Application) contextProvider.get();
                owner.getClass();
                // A new DisplayMetrics is filled on every call, so each result reflects the
                // display's size at the time of that call.
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(metrics);
                return metrics;
            }

            case 5: return createDialogConfig();

            case 6: return createDialogConfig();

            case 7: return createDialogConfig();

            default: return createDialogConfig();
        }
    }

    /**
     * Public, so it can also be called directly. Each call starts a new builder and returns its
     * target once all setters have run. When reached from get() the selector is never 4; a direct
     * call with 4 falls into the default preset.
     */
    public final DialogConfig createDialogConfig()
    {
        switch (selector)
        {
            case 0:
            {
                // Here contextProvider must yield a DisplayMetrics, whose heightPixels and
                // widthPixels bound the dialog's size in every preset below.
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                // Selectors 0 and 1 build identical configs: a top-gravity window of MATCH_PARENT
                // width and WRAP_CONTENT height, with background, animation and auto-dismiss all
                // true.
                builder.setWidthWeight(0.3f);
                builder.setHeightWeight(0.3f);
                // The int cast truncates toward zero. For a 1920-pixel height the cap is 1920 *
                // 0.5 = 960; for a 1081-pixel width the next line gives 1081 * 0.9 = 972.9,
                // truncated to 972.
                builder.setMaxHeight((int) (metrics.heightPixels * 0.5f));
                builder.setMaxWidth((int) (metrics.widthPixels * 0.9f));
                builder.setGravity(Gravity.TOP);
                // Raw window-flag bitmask passed through unchanged. Presets 0 and 1 share one
                // value, 2 and 3 share another, and 5, 6, 7 and the default share a third.
                builder.setWindowFlags(65824);
                builder.setWindowWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(true);
                builder.setAnimated(true);
                builder.setAutoDismiss(true);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Duplicates the selector 0 preset value for value, so the two stay alike only if
            // every edit is made in both.
            case 1:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                builder.setWidthWeight(0.3f);
                builder.setHeightWeight(0.3f);
                builder.setMaxHeight((int) (metrics.heightPixels * 0.5f));
                builder.setMaxWidth((int) (metrics.widthPixels * 0.9f));
                builder.setGravity(Gravity.TOP);
                builder.setWindowFlags(65824);
                builder.setWindowWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(true);
                builder.setAnimated(true);
                builder.setAutoDismiss(true);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Centered preset: width weight 1.0 and height weight 0.5, height capped at 80% of the
            // screen and width at the full screen, with background, animation and auto-dismiss
            // off.
            case 2:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                // Here 0.8 is a double literal rather than a float. For 1920 pixels the cap is
                // (int) 1536.0 = 1536.
                builder.setMaxHeight((int) (metrics.heightPixels * 0.8));
                // The full screen width in pixels becomes the cap, without scaling.
                builder.setMaxWidth(metrics.widthPixels);
                builder.setWidthWeight(1.0f);
                builder.setHeightWeight(0.5f);
                builder.setGravity(Gravity.CENTER);
                builder.setWindowFlags(327970);
                builder.setWindowWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(false);
                builder.setAnimated(false);
                builder.setAutoDismiss(false);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Narrower centered preset: width capped at 70% of the screen with weight 0.6, height
            // capped at 80% with weight 1.0, and the same flags as selector 2.
            case 3:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                builder.setMaxHeight((int) (metrics.heightPixels * 0.8));
                // For a 1081-pixel width the cap is 1081 * 0.7 = 756.7, truncated to 756.
                builder.setMaxWidth((int) (metrics.widthPixels * 0.7f));
                builder.setWidthWeight(0.6f);
                builder.setHeightWeight(1.0f);
                ((DialogConfig) builder.target).getClass();
                ((DialogConfig) builder.target).getClass();
                builder.setGravity(Gravity.CENTER);
                builder.setWindowFlags(327970);
                builder.setWindowWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(false);
                builder.setAnimated(false);
                builder.setAutoDismiss(false);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Centered preset capped at 90% of both dimensions with 0.8 weights; the default
            // branch builds exactly the same config.
            case 5:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                builder.setMaxHeight((int) (metrics.heightPixels * 0.9f));
                builder.setMaxWidth((int) (metrics.widthPixels * 0.9f));
                builder.setHeightWeight(0.8f);
                builder.setWidthWeight(0.8f);
                builder.setGravity(Gravity.CENTER);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(false);
                builder.setAnimated(false);
                builder.setAutoDismiss(false);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Centered preset whose window is MATCH_PARENT in both directions. The width cap is
            // the full screen width with weight 1.0, and height weight 0.4 sits under an 80% cap.
            case 6:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                builder.setMaxHeight((int) (metrics.heightPixels * 0.8));
                builder.setMaxWidth(metrics.widthPixels);
                builder.setWidthWeight(1.0f);
                builder.setHeightWeight(0.4f);
                ((DialogConfig) builder.target).getClass();
                ((DialogConfig) builder.target).getClass();
                builder.setGravity(Gravity.CENTER);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setBackgroundEnabled(false);
                builder.setAnimated(false);
                builder.setAutoDismiss(false);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Has the same size caps and width weight as selector 3, but height weight 0.9,
            // MATCH_PARENT window width and selector 5's flags.
            case 7:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                builder.setMaxHeight((int) (metrics.heightPixels * 0.8));
                builder.setMaxWidth((int) (metrics.widthPixels * 0.7f));
                builder.setWidthWeight(0.6f);
                ((DialogConfig) builder.target).getClass();
                builder.setHeightWeight(0.9f);
                ((DialogConfig) builder.target).getClass();
                builder.setGravity(Gravity.CENTER);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(false);
                builder.setAnimated(false);
                builder.setAutoDismiss(false);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }

            // Reached for any selector without its own case, including 4 when createDialogConfig
            // is called directly, and identical to selector 5.
            default:
            {
                DisplayMetrics metrics = (DisplayMetrics) contextProvider.get();
                owner.getClass();
                ResourceHelper builder = DialogConfig.newBuilder();
                builder.setMaxHeight((int) (metrics.heightPixels * 0.9f));
                builder.setMaxWidth((int) (metrics.widthPixels * 0.9f));
                builder.setHeightWeight(0.8f);
                builder.setWidthWeight(0.8f);
                builder.setGravity(Gravity.CENTER);
                builder.setWindowFlags(327938);
                builder.setWindowWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setWindowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setBackgroundEnabled(false);
                builder.setAnimated(false);
                builder.setAutoDismiss(false);
                DialogConfig dialogConfig = (DialogConfig) builder.target;
                NullCheck.ensureNotNull(dialogConfig);
                return dialogConfig;
            }
        }
    }
}
