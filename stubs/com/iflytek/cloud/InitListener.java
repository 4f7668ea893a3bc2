/*
 * Stand-in for iFlytek's speech SDK (not served by any registry): told the recogniser's init code.
 */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
