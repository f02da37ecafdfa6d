// Stand-in for RxGalleryFinal 1.1.x (not served; its own picker and RxJava are left out): only the members this app calls, picking through the device's image picker.
package cn.finalteam.rxgalleryfinal.bean;

/**
 * One picked image.
 */
public class MediaBean {

    /**
     * Only the path; the library's MediaBean also holds the MIME type, size and other details.
     */
    private String originalPath;

    /** Path of the picked image file on this device. */
    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
