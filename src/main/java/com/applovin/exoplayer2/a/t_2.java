/*
 * Serves as a side-sheet view action that sets the SideSheetBehavior held in b to state c and
 * reports it handled, and as a listener dispatch where a selects one of five a_2 calls.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewAction;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, ViewAction {
  public final int a;
  public final Object b;
  public final int c;

  public t_2(Object b, int c, int a) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public final boolean perform(View view) {
    ((SideSheetBehavior) b).setState(c);
    return true;
  }

  @Override
  public final void invoke(Object listener) {
    // Values 0 to 3 map to their own calls; every other value reaches Y.
    switch (this.a) {
      case 0:
        a_2.n((b_2.a_2) this.b, c, (b_2) listener);
        break;
      case 1:
        a_2.T((b_2.a_2) this.b, c, (b_2) listener);
        break;
      case 2:
        a_2.x((b_2.a_2) this.b, c, (b_2) listener);
        break;
      case 3:
        a_2.a0((b_2.a_2) this.b, c, (b_2) listener);
        break;
      default:
        a_2.Y((b_2.a_2) this.b, c, (b_2) listener);
        break;
    }
  }
}
