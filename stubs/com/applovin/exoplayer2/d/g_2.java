// Stand-in for ExoPlayer's DrmSessionEventListener (AppLovin's repackaged copy, minified name), with
// its EventDispatcher's key events.
package com.applovin.exoplayer2.d;

public interface g_2 {
    /**
     * Does nothing here; ExoPlayer's EventDispatcher calls each registered listener.
     */
    class a_2 {
        public void hG() {
        }

        public void hH() {
        }

        public void hI() {
        }
    }
}
