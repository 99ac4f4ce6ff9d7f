// Stand-in for Huawei HMF Tasks' OnFailureListener, which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
