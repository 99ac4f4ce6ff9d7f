/*
 * Collects static no-op listener hooks: every method returns without reading any argument, so
 * calling one has no effect whatever is passed, null included. Most take a b_2 listener and a
 * b_2.a_2 event plus a payload, and many share a signature; since every body is empty, any two
 * hooks of the same shape behave identically.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public abstract class x_2 {
  /**
   * Event-only hooks: a, J, X, d0, i0, l0, n0 and o0 take no payload beyond the event.
   */
  public static void a(b_2 listener, b_2.a_2 event) {
  }

  public static void b(b_2 listener, b_2.a_2 event, float value) {
  }

  public static void c(b_2 listener, b_2.a_2 event, int value) {
  }

  public static void d(b_2 listener, b_2.a_2 event, int first, int second) {
  }

  /**
   * The only hook taking three ints and a float.
   */
  public static void e(b_2 listener, b_2.a_2 event, int first, int second, int third, float factor) {
  }

  public static void f(b_2 listener, b_2.a_2 event, int value, long time) {
  }

  public static void g(b_2 listener, b_2.a_2 event, int value, long first, long second) {
  }

  public static void h(b_2 listener, b_2.a_2 event, int value, com.applovin.exoplayer2.c.e_2 counters) {
  }

  public static void i(b_2 listener, b_2.a_2 event, int value, v_2 source) {
  }

  public static void j(b_2 listener, b_2.a_2 event, int value, String name, long time) {
  }

  public static void k(b_2 listener, b_2.a_2 event, long time) {
  }

  public static void l(b_2 listener, b_2.a_2 event, long time, int count) {
  }

  public static void m(b_2 listener, b_2.a_2 event, ab_2 item, int reason) {
  }

  public static void n(b_2 listener, b_2.a_2 event, ac_2 data) {
  }

  public static void o(b_2 listener, b_2.a_2 event, ak state) {
  }

  public static void p(b_2 listener, b_2.a_2 event, am settings) {
  }

  public static void q(b_2 listener, b_2.a_2 event, an.a_2 options) {
  }

  /**
   * Takes two an.e_2 values and an int reason; nothing is compared or stored.
   */
  public static void r(b_2 listener, b_2.a_2 event, an.e_2 from, an.e_2 to, int reason) {
  }

  public static void s(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.c.e_2 counters) {
  }

  public static void t(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.g.a_2 data) {
  }

  public static void u(b_2 listener, b_2.a_2 event, ad_2 tracks, com.applovin.exoplayer2.j.h_2 selection) {
  }

  public static void v(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
  }

  /**
   * The IOException is accepted but never thrown or rethrown, so callers see no failure from this
   * hook.
   */
  public static void w(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media,
      IOException error, boolean flag) {
  }

  public static void x(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.m_2 media) {
  }

  public static void y(b_2 listener, b_2.a_2 event, o_2 info) {
  }

  public static void z(b_2 listener, b_2.a_2 event, v_2 source) {
  }

  public static void A(b_2 listener, b_2.a_2 event, v_2 source, com.applovin.exoplayer2.c.h_2 details) {
  }

  /**
   * B, R, b0 and g0 all take an Exception and ignore it alike.
   */
  public static void B(b_2 listener, b_2.a_2 event, Exception error) {
  }

  public static void C(b_2 listener, b_2.a_2 event, Object output, long time) {
  }

  public static void D(b_2 listener, b_2.a_2 event, String name) {
  }

  public static void E(b_2 listener, b_2.a_2 event, String name, long time) {
  }

  public static void F(b_2 listener, b_2.a_2 event, String name, long time, long duration) {
  }

  /**
   * Boolean hooks G, V, c0, h0 and k0 share this shape; H and W add an int.
   */
  public static void G(b_2 listener, b_2.a_2 event, boolean flag) {
  }

  public static void H(b_2 listener, b_2.a_2 event, boolean flag, int reason) {
  }

  public static void I(b_2 listener, an player, b_2.b_3 events) {
  }

  public static void J(b_2 listener, b_2.a_2 event) {
  }

  /**
   * Single-int hooks c, K, Y, e0, j0 and m0 share this shape; g and L take an int and two longs.
   */
  public static void K(b_2 listener, b_2.a_2 event, int value) {
  }

  public static void L(b_2 listener, b_2.a_2 event, int value, long first, long second) {
  }

  public static void M(b_2 listener, b_2.a_2 event, int value, com.applovin.exoplayer2.c.e_2 counters) {
  }

  /**
   * Counter hooks s, N, Z and f0 take the same c.e_2 argument; h and M pair it with an int.
   */
  public static void N(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.c.e_2 counters) {
  }

  /**
   * v, O and a0 share the load-and-media pair; w adds an error and a flag.
   */
  public static void O(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
  }

  /**
   * z and P take a v_2; A and Q add a c.h_2.
   */
  public static void P(b_2 listener, b_2.a_2 event, v_2 source) {
  }

  public static void Q(b_2 listener, b_2.a_2 event, v_2 source, com.applovin.exoplayer2.c.h_2 details) {
  }

  public static void R(b_2 listener, b_2.a_2 event, Exception error) {
  }

  public static void S(b_2 listener, b_2.a_2 event, String name) {
  }

  /**
   * E and T share the String-plus-time shape, F and U the String-plus-two-longs one; D and S take
   * the String alone.
   */
  public static void T(b_2 listener, b_2.a_2 event, String name, long time) {
  }

  public static void U(b_2 listener, b_2.a_2 event, String name, long time, long duration) {
  }

  public static void V(b_2 listener, b_2.a_2 event, boolean flag) {
  }

  public static void W(b_2 listener, b_2.a_2 event, boolean flag, int reason) {
  }

  public static void X(b_2 listener, b_2.a_2 event) {
  }

  public static void Y(b_2 listener, b_2.a_2 event, int value) {
  }

  public static void Z(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.c.e_2 counters) {
  }

  public static void a0(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
  }

  public static void b0(b_2 listener, b_2.a_2 event, Exception error) {
  }

  public static void c0(b_2 listener, b_2.a_2 event, boolean flag) {
  }

  public static void d0(b_2 listener, b_2.a_2 event) {
  }

  /**
   * Passing any int here, negative or extreme, changes nothing.
   */
  public static void e0(b_2 listener, b_2.a_2 event, int value) {
  }

  public static void f0(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.c.e_2 counters) {
  }

  public static void g0(b_2 listener, b_2.a_2 event, Exception error) {
  }

  public static void h0(b_2 listener, b_2.a_2 event, boolean flag) {
  }

  public static void i0(b_2 listener, b_2.a_2 event) {
  }

  public static void j0(b_2 listener, b_2.a_2 event, int value) {
  }

  public static void k0(b_2 listener, b_2.a_2 event, boolean flag) {
  }

  public static void l0(b_2 listener, b_2.a_2 event) {
  }

  public static void m0(b_2 listener, b_2.a_2 event, int value) {
  }

  public static void n0(b_2 listener, b_2.a_2 event) {
  }

  public static void o0(b_2 listener, b_2.a_2 event) {
  }
}
