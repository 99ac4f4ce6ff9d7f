package photo.filters;

import android.widget.Toast;

/**
 * Posted with a delay after a toast is shown; cancels that toast so it disappears early. The kind
 * tells the caller apart (1: saved-images delete, 2: MainActivity.showToast) and does not change
 * what is done.
 */
public final class ToastCanceller implements Runnable {
    public final Toast toast;
    public final int kind;

    /**
     * toast must not be null; run cancels it without a check.
     */
    public ToastCanceller(Toast toast, int kind) {
        this.toast = toast;
        this.kind = kind;
    }

    @Override
    public final void run() {
        toast.cancel();
    }
}
