package tasks;

import app.editor.SaveListener;

/**
 * The save listener as the first commit names it on com.applovin.exoplayer2.a.l_2, which the
 * editors install to hear where the picture was written.
 */
public interface Job extends SaveListener {
}
