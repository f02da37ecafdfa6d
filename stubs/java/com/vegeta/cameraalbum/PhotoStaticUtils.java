// Stand-in for the com.vegeta camera/album library (private, not served): only the members this app calls.
package com.vegeta.cameraalbum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera capture with compression. The camera app (MediaStore.ACTION_IMAGE_CAPTURE, started for
 * {@link #REQUEST_CAMERA}) writes the full-size photo through the FileProvider
 * "&lt;package&gt;.fileprovider" to a new file in &lt;external files dir&gt;/&lt;imagePath&gt;;
 * the result then gets a JPEG copy of at most imageSize pixels in
 * &lt;external files dir&gt;/&lt;compressPath&gt;, which is handed to the listener (null when the
 * camera wrote nothing, e.g. the user backed out).
 */
public class PhotoStaticUtils {

    /** Request code of the camera app's activity result. */
    public static final int REQUEST_CAMERA = 0x7C01;

    private static final int JPEG_QUALITY = 85;

    public static PhotographBuilder getPhotographBuilder(Activity activity) {
        return new PhotographBuilder(activity);
    }

    public static class PhotographBuilder {
        private final Activity activity;
        private String compressPath;
        private String imagePath;
        private OnGetDataPhotoListener<File> listener;
        private long imageSize;

        PhotographBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Folder of the compressed copies, relative to the app's external files dir. */
        public PhotographBuilder setCompressPath(String compressPath) {
            this.compressPath = compressPath;
            return this;
        }

        /** Folder the camera writes the full-size photos to, relative to the app's external files dir. */
        public PhotographBuilder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public PhotographBuilder setOnPhotographGetDataListener(OnGetDataPhotoListener<File> listener) {
            this.listener = listener;
            return this;
        }

        /** Largest pixel count (width x height) of the compressed copy. */
        public PhotographBuilder setImageSize(long imageSize) {
            this.imageSize = imageSize;
            return this;
        }

        public OnDisposeOuterListener builder() {
            return new Photograph(this);
        }
    }

    private static class Photograph implements OnDisposeOuterListener {
        private final PhotographBuilder config;
        /** The file the camera was asked to write; null when no capture is pending. */
        private File pendingImage;

        Photograph(PhotographBuilder config) {
            this.config = config;
        }

        @Override
        public void startCamera() {
            Activity activity = config.activity;
            File dir = new File(activity.getExternalFilesDir(null), config.imagePath);
            dir.mkdirs();
            pendingImage = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    pendingImage);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        public void onActivityResult(int requestCode, Intent data) {
            if (requestCode != REQUEST_CAMERA) {
                return;
            }
            // The camera app answers through the file, not through data: an empty or missing
            // file means no photo was taken.
            File image = pendingImage;
            pendingImage = null;
            File compressed = null;
            if (image != null && image.length() > 0) {
                File dir = new File(config.activity.getExternalFilesDir(null), config.compressPath);
                dir.mkdirs();
                compressed = compress(image, new File(dir, image.getName()), config.imageSize);
            }
            config.listener.getPhotoData(compressed);
        }
    }

    /**
     * Writes a JPEG copy of source, upright and scaled down to at most maxPixels pixels, to target.
     * Returns target, or null when source can't be decoded or target can't be written.
     */
    private static File compress(File source, File target, long maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        // Decode at the largest power-of-two reduction that still has at least maxPixels pixels.
        int sample = 1;
        while ((long) (options.outWidth / (sample * 2)) * (options.outHeight / (sample * 2)) >= maxPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
        if (pixels > maxPixels) {
            // Whole target sizes rounded down, so their product stays within maxPixels.
            double scale = Math.sqrt((double) maxPixels / pixels);
            int width = (int) (bitmap.getWidth() * scale);
            int height = (int) (bitmap.getHeight() * scale);
            matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        }
        matrix.postRotate(rotation(source));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (OutputStream out = new FileOutputStream(target)) {
            result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return target;
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** The clockwise rotation, in degrees, the camera recorded in the photo's EXIF data. */
    private static int rotation(File image) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(image))) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
