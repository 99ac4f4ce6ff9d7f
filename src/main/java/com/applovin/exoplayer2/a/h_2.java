/*
 * Bundles several one-method factories and callbacks behind a single kind number chosen at
 * construction. accept calls one of three methods on a listener, and createExtractors returns the
 * extractor array of the factory matching the kind. evaluate forwards five ints to one of two
 * predicates, and fromBundle picks which type rebuilds an object from a Bundle. The remaining
 * methods ignore the kind and forward to fixed static calls.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;

import java.util.Map;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2 {
    // Selects which callback body runs.
    public final int a;

    public h_2(int kind) {
        this.a = kind;
    }

    /**
     * Kind 2 calls hI and kind 3 calls hG; every other kind calls hH.
     */
    @Override
    public final void accept(Object object) {
        int kind = this.a;
        com.applovin.exoplayer2.d.g_2.a_2 listener = (com.applovin.exoplayer2.d.g_2.a_2) object;
        switch (kind) {
            case 2:
                listener.hI();
                break;
            case 3:
                listener.hG();
                break;
            default:
                listener.hH();
                break;
        }
    }

    /**
     * Kinds 6 to 20 each map to their own factory, except 11, which like any unlisted kind falls
     * to b0_2.b().
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.a) {
            case 6:
                return com.applovin.exoplayer2.e.a.a_2.a();
            case 7:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 8:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 9:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 10:
                return com.applovin.exoplayer2.e.f.d_2.a();
            case 12:
                return com.applovin.exoplayer2.e.g.e_2.a();
            case 13:
                return com.applovin.exoplayer2.e.g.g_2.a();
            case 14:
                return com.applovin.exoplayer2.e.h.c_2.a();
            case 15:
                return com.applovin.exoplayer2.e.i.a_2.a();
            case 16:
                return ac_2.a();
            case 17:
                return com.applovin.exoplayer2.e.i.c_2.a();
            case 18:
                return com.applovin.exoplayer2.e.i.e_2.a();
            case 19:
                return com.applovin.exoplayer2.e.i.w_2.a();
            case 20:
                return com.applovin.exoplayer2.e.j.a_2.a();
            default:
                return b0_2.b();
        }
    }

    /**
     * Kind 11 uses the predicate in e.f.d_2; every other kind uses the one in g.e.g_2.
     */
    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        int kind = this.a;
        switch (kind) {
            case 11:
                return com.applovin.exoplayer2.e.f.d_2.b(first, second, third, fourth, fifth);
            default:
                return com.applovin.exoplayer2.g.e.g_2.d(first, second, third, fourth, fifth);
        }
    }

    /**
     * Kinds 1 and 23 to 28 each select a specific deserializer; any other kind uses m.b_2.a.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        int kind = this.a;
        switch (kind) {
            case 1:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            case 23:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
            case 25:
                return com.applovin.exoplayer2.i.a_2.a(bundle);
            case 26:
                return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
            case 27:
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
            case 28:
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.a(bundle);
        }
    }

    /**
     * Reads kind but does not use it; passes this instance with the uri and map to b0_2.a.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        int kind = this.a;
        return b0_2.a(this, uri, map);
    }

    /**
     * Forwards the object and callback to a_2.i0 whatever the kind.
     */
    @Override
    public final void invoke(Object object, com.applovin.exoplayer2.l.m_2 callback) {
        a_2.i0((b_2) object, callback);
    }

    /**
     * Calls c0_2.a whatever the kind.
     */
    @Override
    public final void release() {
        c0_2.a();
    }
}
