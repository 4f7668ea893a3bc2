/*
 * Stand-in for iFlytek's speech SDK (not served by any registry): receives recognition results.
 */
package com.iflytek.cloud;

public interface RecognizerListener {

    void onResult(RecognizerResult result, boolean isLast);
}
