package org.belbelor.vidaar.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyFileDownloader {
    private ProgressBar progressBar;
    private Context context;
    private final OnGlbDownload onGlbDownload;

    public MyFileDownloader(Context context , OnGlbDownload onGlbDownload) {
        this.context = context;
        this.progressBar = new ProgressBar(context);
        this.onGlbDownload = onGlbDownload;
    }

    public void downloadFile(String fileUrl) {
        // Each call gets its own single-thread executor, so the blocking poll loop below stays off
        // the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // create local file name
            String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(fileUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file goes into the app's external cache under glb/ (the download service can't
            // write the private cache), named after the last URL segment: a/b/model.glb gives
            // model.glb.
            File file = new File(context.getExternalCacheDir(), "glb/" + fileName);
            file.getParentFile().mkdirs();
            request.setDestinationUri(Uri.fromFile(file));

            long downloadId = downloadManager.enqueue(request);

            boolean isDownloading = true;
            boolean downloaded = false;
            // Polls the download row until it reports success or failure, or is gone (the download
            // was cancelled); any other status, such as pending or paused, keeps looping.
            while (isDownloading) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    break;
                }
                int downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    isDownloading = false;
                    downloaded = status == DownloadManager.STATUS_SUCCESSFUL;
                }

                // The multiplication is done in long so large byte counts can't overflow; 512 of
                // 2048 bytes gives 25.
                int progress = (int) ((downloadedBytes * 100L) / totalBytes);

                progressBar.setProgress(progress);

                cursor.close();
            }

            // Only a finished download reaches the caller, with the file's path.
            boolean finished = downloaded;
            handler.post(() -> {
                if (finished) onGlbDownload.onFinished(file.getPath());
            });
        });
    }
    public interface OnGlbDownload{
        void onFinished(String fileName);
    }

}
