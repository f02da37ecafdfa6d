// Stand-in for RxGalleryFinal 1.1.x (not served; its own picker and RxJava are left out): only the members this app calls, picking through the device's image picker.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Invisible step between the app and the device's picker (manifest: a translucent theme, e.g.
 * @android:style/Theme.Translucent.NoTitleBar). It starts ACTION_GET_CONTENT for "image/*" and,
 * when images come back, hands their paths to the subscriber: a file: Uri's own path, any other
 * Uri copied to a file in the app's cache dir first.
 */
public class GalleryPickActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, RxGalleryFinal.pendingMaxSize > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RxBusResultDisposable<ImageMultipleResultEvent> subscriber = RxGalleryFinal.pendingSubscriber;
        RxGalleryFinal.pendingSubscriber = null;
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && subscriber != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<MediaBean> result = new ArrayList<>();
            for (Uri uri : uris.subList(0, Math.min(uris.size(), RxGalleryFinal.pendingMaxSize))) {
                String path = toPath(uri, result.size());
                if (path != null) {
                    MediaBean bean = new MediaBean();
                    bean.setOriginalPath(path);
                    result.add(bean);
                }
            }
            if (!result.isEmpty()) {
                subscriber.onNext(new ImageMultipleResultEvent(result));
            }
        }
        finish();
    }

    /** The file path of a picked image; null when it can't be read. */
    private String toPath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(getContentResolver().getType(uri));
        File dir = new File(getCacheDir(), "rxgalleryfinal");
        dir.mkdirs();
        // For a content Uri the path is this cache copy, not the image's own file as in the
        // library's MediaBean.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "."
                + (extension != null ? extension : "jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
