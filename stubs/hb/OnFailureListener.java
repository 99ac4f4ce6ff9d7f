// Stand-in for Huawei HMF Tasks' OnFailureListener, which no registry here serves.
package hb;

public interface OnFailureListener {

    void onFailure(Exception e);
}
