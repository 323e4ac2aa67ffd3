// Stand-in for GalleryFinal's picker screens (not served): it hands over to the system camera or image picker and
// keeps the chosen photo as a file for GalleryFinal's callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoPickActivity extends Activity {
    static final String CAMERA = "camera";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = getIntent().getBooleanExtra(CAMERA, false) ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, 1);
        } catch (android.content.ActivityNotFoundException e) {
            GalleryFinal.result(null, "No camera or photo picker is installed");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null, error = null;
        if (resultCode == RESULT_OK && data != null) {
            File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            // The camera hands back a bitmap ("data"), the picker a content address.
            Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
            try (OutputStream out = new FileOutputStream(file)) {
                // Without EXTRA_OUTPUT the camera gives back only a small thumbnail under "data",
                // so camera photos saved here are low resolution, whereas GalleryFinal has the
                // camera write a full-size file.
                if (shot instanceof Bitmap) {
                    ((Bitmap) shot).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
                path = file.getAbsolutePath();
            } catch (Exception e) {
                error = "The photo could not be read";
            }
        }
        GalleryFinal.result(path, error);
        finish();
    }
}
