// Stand-in for RxGalleryFinal 1.1.x (not served; its own picker and RxJava are left out): only the members this app calls, picking through the device's image picker.
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

/**
 * Receives the gallery's result in onEvent, on the main thread.
 */
public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    /** Hands the result to onEvent; what it throws is logged, not passed on. */
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "onEvent failed", e);
        }
    }
}
