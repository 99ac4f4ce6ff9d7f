/*
 * Emulates the RenderScript native layer for Robolectric. Each create call stores a Java object (a
 * type's size, a pixel buffer or a kernel's settings) under a fresh handle in objs, and later
 * natives look it up by that handle. Bitmaps are copied into and out of allocations through
 * reorder, so allocation bytes are always RGBA. rsnScriptForEach turns the input allocation into
 * the output according to the kernel kind fixed at creation.
 */
package com.renvilin.photobgremover.shadows;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRenderScript;

/**
 * Stands in for the RenderScript driver: the natives behind types, allocations and the intrinsics
 * the filters use (colour matrix, 3x3 convolve, blur) run here in Java on U8_4 pixels, kept as
 * RGBA bytes per allocation. The Java API above them (checks, matrix packing) is the real one.
 */
@Implements(RenderScript.class)
public class ShadowRenderScriptIntrinsics extends ShadowRenderScript {
  /**
   * Maps handles to objects. A handle that was removed or never issued maps to null, so the native
   * that uses it throws a NullPointerException.
   */
  private final Map<Long, Object> objs = new ConcurrentHashMap<>();
  private long next = 1;

  private static final class Alloc {
    final int w, h;
    final byte[] p;

    Alloc(int w, int h) {
      this.w = w;
      this.h = h;
      p = new byte[w * h * 4];
    }
  }

  private static final class Kernel {
    final int kind; // 1 convolve 3x3, 2 colour matrix, 5 blur
    float[] m, add = new float[4];
    float radius = 5;
    long in;

    Kernel(int kind) {
      this.kind = kind;
    }
  }

  /**
   * Increments before storing, so the first handle is 2, and no handle is ever 0 or reused.
   */
  private long put(Object o) {
    objs.put(++next, o);
    return next;
  }

  @Override @Implementation
  protected long rsnTypeCreate(long con, long eid, int x, int y, int z, boolean mips, boolean faces, int yuv) {
    // A y of 0 is raised to 1 so that an allocation built from this type still gets w*4 bytes.
    return put(new int[] {x, Math.max(y, 1)});
  }

  @Override @Implementation
  protected long rsnAllocationCreateTyped(long con, long type, int mip, int usage, long pointer) {
    int[] d = (int[]) objs.get(type);
    return put(new Alloc(d[0], d[1]));
  }

  @Override @Implementation(minSdk = 30)
  protected long rsnAllocationCreateFromBitmap(long con, long type, int mip, Bitmap b, int usage) {
    Alloc a = new Alloc(b.getWidth(), b.getHeight());
    // Pixels come out in the bitmap's own byte order and are rearranged into RGBA. The allocation
    // keeps this copy, so later writes to the bitmap don't reach it.
    byte[] raw = new byte[a.p.length];
    b.copyPixelsToBuffer(ByteBuffer.wrap(raw));
    reorder(raw, a.p, true);
    return put(a);
  }

  @Override @Implementation
  protected long rsnAllocationCreateBitmapBackedAllocation(long con, long type, int mip, Bitmap b, int usage) {
    // Bitmap-backed allocations are copies too, so results reach the bitmap only through
    // rsnAllocationCopyToBitmap.
    return rsnAllocationCreateFromBitmap(con, type, mip, b, usage);
  }

  @Implementation
  protected void rsnAllocationCopyToBitmap(long con, long alloc, Bitmap b) {
    byte[] p = ((Alloc) objs.get(alloc)).p, raw = new byte[p.length];
    reorder(p, raw, false);
    b.copyPixelsFromBuffer(ByteBuffer.wrap(raw));
  }

  @Override @Implementation
  protected long rsnScriptIntrinsicCreate(long con, int id, long eid) {
    return put(new Kernel(id));
  }

  @Implementation
  protected void rsnScriptSetVarV(long con, long script, int slot, byte[] data) {
    // The bytes are little-endian 32-bit floats. Slot 0 becomes m (the matrix or the 3x3 taps),
    // and any other slot becomes the add vector.
    float[] f = new float[data.length / 4];
    ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(f);
    Kernel k = (Kernel) objs.get(script);
    if (slot == 0) k.m = f;
    else k.add = f;
  }

  @Implementation
  protected void rsnScriptSetVarF(long con, long script, int slot, float v) {
    ((Kernel) objs.get(script)).radius = v;
  }

  @Implementation
  protected void rsnScriptSetVarObj(long con, long script, int slot, long obj) {
    ((Kernel) objs.get(script)).in = obj;
  }

  @Implementation
  protected void rsnObjDestroy(long con, long id) {
    objs.remove(id);
  }

  @Implementation
  protected void rsnScriptForEach(long con, long script, int slot, long[] ains, long aout, byte[] params, int[] limits) {
    Kernel k = (Kernel) objs.get(script);
    // Reads the first allocation passed in, or else the one set through rsnScriptSetVarObj.
    Alloc in = (Alloc) objs.get(ains != null && ains.length > 0 ? ains[0] : k.in), out = (Alloc) objs.get(aout);
    float[] s = new float[in.p.length], d;
    // Masking with 255 lifts Java's signed bytes to 0..255, so a stored -1 reads as 255.
    for (int i = 0; i < s.length; i++) s[i] = in.p[i] & 255;
    if (k.kind == 2) { // out = M * in + add, M column-major, add in 0..1 units
      d = new float[s.length];
      for (int o = 0; o < s.length; o += 4)
        for (int r = 0; r < 4; r++) {
          float v = k.add[r] * 255;
          // Column c of m sits at c*4..c*4+3, and with no matrix set the identity keeps each
          // channel. Example: identity with add[r] 0.5 turns 100 into 100 + 127.5 = 227.5, which
          // is stored as 228.
          for (int c = 0; c < 4; c++) v += (k.m == null ? (c == r ? 1 : 0) : k.m[c * 4 + r]) * s[o + c];
          d[o + r] = v;
        }
    } else if (k.kind == 1) {
      d = convolve(s, in.w, in.h, k.m, 3, 3);
    } else if (k.kind == 5) { // gaussian, sigma 0.4r + 0.6, half-width ceil(r), run along x then y
      // Example: the default radius 5 gives n 5, sigma 2.6 and 11 taps, while radius 2.5 gives n
      // 3, sigma 1.6 and 7 taps.
      int n = (int) Math.ceil(k.radius);
      float sigma = 0.4f * k.radius + 0.6f, sum = 0;
      float[] g = new float[2 * n + 1];
      for (int i = -n; i <= n; i++) sum += g[i + n] = (float) Math.exp(-i * i / (2 * sigma * sigma));
      // Normalising the taps to a sum of 1 leaves a flat image unchanged.
      for (int i = 0; i < g.length; i++) g[i] /= sum;
      // The inner pass runs along rows (g.length taps by 1) and the outer pass along columns.
      d = convolve(convolve(s, in.w, in.h, g, g.length, 1), in.w, in.h, g, 1, g.length);
    } else {
      throw new UnsupportedOperationException("RenderScript intrinsic " + k.kind);
    }
    // Rounds, then clamps, so -3 becomes 0 and 300 becomes 255. The loop runs over out's length,
    // so out must not be larger than in.
    for (int i = 0; i < out.p.length; i++) out.p[i] = (byte) Math.max(0, Math.min(255, Math.round(d[i])));
  }

  /** kw x kh kernel centred on each pixel, all four channels, edges clamped. */
  private static float[] convolve(float[] s, int w, int h, float[] k, int kw, int kh) {
    float[] d = new float[s.length];
    for (int y = 0; y < h; y++)
      for (int x = 0; x < w; x++)
        for (int j = 0; j < kh; j++)
          for (int i = 0; i < kw; i++) {
            // Offsets start at -kw/2, so a 3-wide kernel covers x-1..x+1, and a position past an
            // edge reuses the edge pixel. Taps are applied as laid out, without flipping.
            int yy = Math.max(0, Math.min(h - 1, y + j - kh / 2)), xx = Math.max(0, Math.min(w - 1, x + i - kw / 2));
            // All four channels get the same weights, so alpha is filtered as well.
            for (int c = 0; c < 4; c++) d[(y * w + x) * 4 + c] += k[j * kw + i] * s[(yy * w + xx) * 4 + c];
          }
    return d;
  }

  /** Copies raw bitmap bytes to RGBA (what RenderScript sees) or back; the host's byte order is probed. */
  private static void reorder(byte[] from, byte[] to, boolean toRgba) {
    Bitmap t = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    // Fills the pixel with alpha ff, red 1, green 2 and blue 3, so each byte read back names its
    // channel.
    t.eraseColor(0xff010203);
    byte[] q = new byte[4];
    t.copyPixelsToBuffer(ByteBuffer.wrap(q));
    int[] at = new int[4];
    // at[c] becomes the byte position of RGBA channel c, where 0xff reads as -1 and marks alpha.
    // Example: bytes 01 02 03 ff give at = {0,1,2,3}, which is a straight copy.
    for (int i = 0; i < 4; i++) at[q[i] == -1 ? 3 : q[i] - 1] = i;
    for (int o = 0; o < from.length; o += 4)
      for (int c = 0; c < 4; c++)
        if (toRgba) to[o + c] = from[o + at[c]];
        else to[o + at[c]] = from[o + c];
  }
}
