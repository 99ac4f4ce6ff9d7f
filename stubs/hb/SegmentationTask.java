// Stand-in for Huawei HMF Tasks' Task<MLImageSegmentation> (under the invented name the code uses), which no registry here serves.
package hb;

/** A segmentation that completes later; see {@link ib.SegmentationAnalyzerTask}. */
public abstract class SegmentationTask {
}
