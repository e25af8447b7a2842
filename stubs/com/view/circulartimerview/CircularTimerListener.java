// Stand-in for the CircularTimerView library (not served by any registry here): a small working countdown ring.
package com.view.circulartimerview;

public interface CircularTimerListener {

    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
