// Stand-in for Huawei HMF Tasks' OnSuccessListener, which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnSuccessListener {

    /** Receives the task's result (an MLImageSegmentation for segmentation tasks). */
    void onSuccess(Object result);
}
