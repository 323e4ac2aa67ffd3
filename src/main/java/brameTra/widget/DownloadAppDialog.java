/*
 * Shows a progress dialog that cannot be cancelled and downloads one URL into a fixed directory on
 * external storage, using a background thread. onCreate inflates the layout, finds the views,
 * widens the window and then starts the download. The worker thread posts numbered messages to
 * messageHandler, which updates the bar, the text and the title on the thread that built the
 * dialog. On success the dialog dismisses itself, shows a toast and calls the DownloadCallback. On
 * failure it shows a failure title and makes the cancel view visible, so the user can close it.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import brameTra.base.BaseApp;
import brameTra.utils.FileUtil;

import net.peldevia.bsms.R;

public class DownloadAppDialog extends Dialog {
    @SuppressLint("SdCardPath")
    private String saveDir = "/sdcard/云途录音文件";
    private Context context;
    /**
     * Gates sendProgress: when false, no message reaches the dialog's own handler. onCreate also
     * reads it to choose between reporting to no external handler and reporting to the handler and
     * tag fields.
     */
    private boolean messagesEnabled = false;
    private String url;
    private String tag;
    private Handler handler;
    private TextView cancelView;
    private TextView titleView;
    private TextView progressText;
    /**
     * Assigned on the worker thread just before the file is opened, so it already holds the path
     * if the copy fails later.
     */
    private String downloadedPath;
    /**
     * Invoked by messageHandler only for the 1002 completion message, after the dialog has been
     * dismissed.
     */
    private final DownloadCallback callback;

    public DownloadAppDialog(Context context, int theme, String url, DownloadCallback callback) {
        super(context, theme);
        this.context = context;
        this.url = url;
        messagesEnabled = true;//返回状态
        this.callback = callback;
    }

    private ProgressBar progressBar;

    /**
     * Copies the response body into saveDir on a new thread, 1 KB at a time. It reports to
     * messageHandler with 1000 for start, 1001 for progress, 1002 for done and 1003 for failure.
     * When fileHandler is non-null it also reports 800, 801 and 803, with the tag, path and
     * percentage in a Bundle. Any exception, including a rejected file name, ends in the failure
     * codes and carries the last percentage sent.
     */
    private void downloadFile(final String url, final Handler fileHandler, final String fileTag) {
        new Thread() {
            @Override
            public void run() {
                File file = null;
                // Last percentage reported. It stays 0 when the failure happens before any data
                // has been read.
                int progress = 0;
                String saveFileName = FileUtil.getFileName(url);
                // Stays empty when the failure happens before the path is built, so a failure
                // result then carries an empty savePath.
                String saveFilePath = "";

                FileOutputStream fos;
                try {
                    URL addressUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) addressUrl.openConnection();
                    InputStream is = conn.getInputStream();

                    conn.setReadTimeout(5000);
                    int maxSize = conn.getContentLength();
                    FileUtil.createDir(saveDir);
                    saveFilePath = saveDir + "/" + saveFileName;
                    file = new File(saveFilePath);
                    // Rejects a name that resolves outside saveDir after canonicalisation, for
                    // example one containing "../". The exception goes to the catch block and is
                    // reported as a failure before any file is opened.
                    if (!isInsideDir(file, new File(saveDir))) {
                        throw new IOException("Invalid file name: " + saveFileName);
                    }
                    downloadedPath = saveFilePath;
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    int total = 0;
                    sendProgress(1000, 0);
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        // Long arithmetic keeps total * 100 from overflowing an int past about 21
                        // MB. For example, 51,200 bytes of 204,800 gives 25.
                        int newProgress = (int) (total * 100L / maxSize);
                        // A message is posted only when the whole-number percentage changes, so
                        // progress messages number at most about a hundred however many chunks
                        // arrive.
                        if (newProgress != progress) {
                            progress = newProgress;
                            sendProgress(1001, progress);

                            if (fileHandler != null) {
                                sendResult(fileHandler, 800, progress, fileTag, saveFilePath);
                            }
                        }
                    }

                    // Completion is sent only after both streams are closed, so the file is fully
                    // written by the time 1002 reaches the handler.
                    is.close();
                    fos.close();
                    sendProgress(1002, progress);
                    if (fileHandler != null) {
                        sendResult(fileHandler, 801, progress, fileTag, saveFilePath);
                    }
                } catch (Exception e) {
                    sendProgress(1003, progress);
                    if (fileHandler != null) {
                        sendResult(fileHandler, 803, progress, fileTag, saveFilePath);
                    }
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Compares canonical paths, which resolve "..", symbolic links and repeated separators. The
     * target must start with the base plus a trailing separator, so "/a/dir2/x" does not count as
     * inside "/a/dir".
     */
    private static boolean isInsideDir(File file, File dir) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Sets the width to 90% of the screen width, for example 1080 px gives 972. It must run after
     * initViews because it writes to titleView.
     */
    private void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int w = (int) (outMetrics.widthPixels * 0.9);
        lp.width = w;

        window.setAttributes(lp);

        titleView.setText(context.getString(R.string.downloading_please_wait_patiently));
    }

    private void initViews() {
        progressBar = findViewById(R.id.down_app_progress);
        titleView = findViewById(R.id.down_app_title);
        progressText = findViewById(R.id.down_app_tv_progress);
        cancelView = findViewById(R.id.down_app_tv_cancle);

        // Back presses and outside touches cannot close the dialog. The cancel view, made visible
        // on failure by handleMessage, calls dismiss.
        setCancelable(false);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                Log.i("msg what", String.valueOf(msg.what));
                // Every sendProgress message carries an Integer percentage in obj. Code 1000
                // matches no case, so it is only logged.
                int progress = Integer.parseInt(msg.obj.toString());
                switch (msg.what) {
                    case 1001:
                        progressBar.setProgress(progress);
                        progressText.setText(context.getString(R.string.has_been_downloaded) + progress + "%");
                        break;
                    case 1002:
                        progressBar.setProgress(100);
                        progressText.setText(context.getString(R.string.download_complete));
                        // Dismissing comes before the toast and the callback, so the callback runs
                        // with the dialog already closed.
                        dismiss();
                        BaseApp.showToast(context.getString(R.string.download_complete));
                        callback.onDownloadComplete();
                        break;
                    case 1003:
                        titleView.setText(context.getString(R.string.download_failed));
                        cancelView.setVisibility(View.VISIBLE);
                        progressText.setText("");
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Boxes the percentage into obj and posts it to messageHandler. Nothing is sent while
     * messagesEnabled is false.
     */
    private void sendProgress(int what, int progress) {
        if (messagesEnabled) {
            Message msg = new Message();
            msg.what = what;
            msg.obj = progress;
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Packs the tag, save path and percentage under the keys "tag", "savePath" and "prog", and
     * posts them with the given code to the caller's handler.
     */
    private void sendResult(Handler handler, int what, int progress, String tag, String savePath) {
        if (handler != null) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            bundle.putString("savePath", savePath);
            bundle.putInt("prog", progress);
            msg.setData(bundle);
            msg.what = what;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.download_app_diaolg_view, null));
        initViews();
        adjustWindowSize();

        // With messagesEnabled true, only messageHandler receives updates. The other branch
        // reports to the handler and tag fields.
        if (messagesEnabled) {
            downloadFile(url, null, "");
        } else {
            downloadFile(url, handler, tag);
        }
    }

    /**
     * Called once, on messageHandler's thread, after a download completes.
     */
    public interface DownloadCallback {
        void onDownloadComplete();
    }
}
