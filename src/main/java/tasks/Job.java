package tasks;

import app.editor.SaveListener;

/**
 * The save listener that com.applovin.exoplayer2.a.l_2 implements, which the editors install to
 * hear where the picture was written.
 */
public interface Job extends SaveListener {
}
