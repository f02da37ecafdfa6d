// Stand-in for the com.vegeta camera/album library (private, not served): only the members this app calls.
package com.vegeta.cameraalbum;

/**
 * Gets the result of a capture: the compressed photo, or null when no photo was taken.
 */
public interface OnGetDataPhotoListener<T> {

    void getPhotoData(T t);
}
