// Stand-in for RxGalleryFinal 1.1.x (not served; its own picker and RxJava are left out): only the members this app calls, picking through the device's image picker.
package cn.finalteam.rxgalleryfinal.imageloader;

/**
 * The loader the gallery would draw its thumbnails with. The device's picker draws its own, so the
 * choice has no effect here.
 */
public enum ImageLoaderType {
    FRESCO
}
