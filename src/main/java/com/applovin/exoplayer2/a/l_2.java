package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;

import scheduling.RetryScheduler;
import scheduling.UploadRunner;
import sync.GuardedWork;
import tasks.Job;
import transport.Destination;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, GuardedWork, Job {
  public final int a;
  public final Object c;
  public final Object d;
  public final int b;

  /**
   * Arguments arrive as c, d, b, a, which is not the field order.
   */
  public l_2(Object c, Object d, int b, int a) {
    this.a = a;
    this.c = c;
    this.d = d;
    this.b = b;
  }

  @Override
  public final Object execute() {
    // c must be an UploadRunner with a RetryScheduler, and d a Destination. It schedules again
    // with b + 1, so 2 becomes 3.
    UploadRunner visitor = (UploadRunner) this.c;
    Destination type = (Destination) this.d;
    RetryScheduler action = (RetryScheduler) visitor.scheduler;
    action.schedule(type, b + 1, false);
    return null;
  }

  @Override
  public final void invoke(Object listener) {
    a_2.e0((b_2.a_2) this.c, (ab_2) this.d, b, (b_2) listener);
  }
}
