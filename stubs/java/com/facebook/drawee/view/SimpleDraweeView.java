// Stand-in for Fresco's SimpleDraweeView (Fresco can't start under Robolectric): only the members this app calls, loading through Glide.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView that loads the image at a URI string (http(s), file://, content://) with Glide.
 */
public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    /**
     * Fresco's own XML attributes, such as placeholderImage, are ignored here, unlike Fresco.
     */
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageURI(String uriString) {
        Glide.with(getContext().getApplicationContext()).load(uriString).into(this);
    }
}
