// Stand-in for RxGalleryFinal 1.1.x (not served; its own picker and RxJava are left out): only the members this app calls, picking through the device's image picker.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

/**
 * Image picking: openGallery starts {@link GalleryPickActivity}, which asks the device's picker
 * for images and hands up to maxSize picked files to the subscriber; nothing when the user backs
 * out.
 */
public class RxGalleryFinal {

    /** The subscriber of the gallery that is open, handed over to GalleryPickActivity. */
    static RxBusResultDisposable<ImageMultipleResultEvent> pendingSubscriber;
    static int pendingMaxSize;

    private final Context context;
    private boolean multiple;
    private int maxSize = 1;
    private RxBusResultDisposable<ImageMultipleResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(@NonNull Context context) {
        return new RxGalleryFinal(context);
    }

    /** Pick images (the only kind of media this picker offers). */
    public RxGalleryFinal image() {
        return this;
    }

    /** Pick up to maxSize images instead of one. */
    public RxGalleryFinal multiple() {
        multiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public RxGalleryFinal imageLoader(@NonNull ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal subscribe(@NonNull RxBusResultDisposable<ImageMultipleResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        pendingSubscriber = subscriber;
        pendingMaxSize = multiple ? maxSize : 1;
        context.startActivity(new Intent(context, GalleryPickActivity.class));
    }
}
