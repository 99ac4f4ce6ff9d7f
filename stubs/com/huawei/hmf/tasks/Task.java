// Stand-in for Huawei HMF Tasks' Task (here a Task<MLImageSegmentation>), which no registry here serves.
package com.huawei.hmf.tasks;

/** A segmentation that completes later; see {@link ib.SegmentationAnalyzerTask}. */
public abstract class Task {
}
