// Stand-in for Huawei HMF Tasks' OnSuccessListener; its one method keeps the name a, under which the app's success listener (q_2) writes it.
package hb;

public interface OnSuccessListener {

    /** Receives the task's result (an MLImageSegmentation for segmentation tasks). */
    void a(Object result);
}
