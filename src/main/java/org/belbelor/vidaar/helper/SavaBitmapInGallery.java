/*
 * Writes a Bitmap as a full-quality JPEG in one of two ways. saveImageToGallery builds a
 * timestamped file under the app's first external media directory, writes it with a
 * FileOutputStream, asks the media scanner to index it and reports the outcome with a toast.
 * SaveImageToGalleryMediaStoreApi instead inserts a MediaStore row under DCIM and streams the
 * bitmap into it. On failure it deletes that row and rethrows, and it shows no toast.
 */
package org.belbelor.vidaar.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SavaBitmapInGallery {
    private static final String IMAGE_DIRECTORY = "/Vidaar";

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The name follows the pattern JPEG_yyyyMMdd_HHmmss.jpg, so two saves within the same
        // second get the same name.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File storageDir = new File(context.getExternalMediaDirs()[0].getPath() + "/" + imageFileName);
        Log.d("kiaaaan" , storageDir.getPath());
        // mkdirs creates the whole path as directories; if that fails, a toast is shown and
        // nothing is written.
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                Toast.makeText(context, "Failed to create directory", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        File imageFile = new File(storageDir, imageFileName);

        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting; the boolean result of compress is not
            // checked in this method.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // Add the image to the gallery by scanning the file
            MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);

            Toast.makeText(context, "تصویر در گالری شما ذخیره شد", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "خطا در ذخیره تصویر در گالری", Toast.LENGTH_SHORT).show();
        }
    }

    public static void SaveImageToGalleryMediaStoreApi(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "اسکرین شات ویدار");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the entry in the shared DCIM folder; this column exists from API
        // 29.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;

        try {
            final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = resolver.insert(contentUri, values);

            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            // try-with-resources closes the stream before the outer catch runs, so a failed row is
            // deleted only after its stream is released.
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to open output stream.");
                }

                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }
        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
            // Failures reach the caller as a RuntimeException wrapping the IOException, unlike
            // saveImageToGallery, which only shows a toast.
            throw new RuntimeException(e);
        }

    }
}
