// Stand-in for the com.vegeta camera/album library (private, not served): only the members this app calls.
package com.vegeta.cameraalbum;

import android.content.Intent;

/**
 * What the activity drives: startCamera opens the camera app; the activity forwards every
 * onActivityResult here so the capture result can be picked out.
 */
public interface OnDisposeOuterListener {

    void onActivityResult(int requestCode, Intent data);

    void startCamera();
}
