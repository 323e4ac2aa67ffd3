/*
 * Downloads a file from a URL on a background thread, writes it to disk and reports progress over
 * two channels. The dialog's own Handler gets messages only when showNotif is set, which only the
 * second constructor does; it moves the progress bar and, on success, dismisses the dialog, shows
 * a toast and calls DownloadListener. With the first constructor, the file goes to the cache path
 * and progress goes only to the caller's Handler as what codes 800 (progress), 801 (finished) and
 * 803 (failed), each with a Bundle holding tag, savePath and prog. The download starts in
 * onCreate, that is, when the dialog is first shown.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrora.common.utils.FileUtil;
import com.dorrora.scene.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import brameTra.base.BaseApp;
import brameTra.base.BaseContext;

/**
 * 声音下载弹窗
 */
public class DownloadFileDialog extends Dialog {
    private Context ctx;
    private String downUrl;
    private String savePath = "/sdcard/示例录音文件";
    private String savedFilePath = "";
    private Handler proHandle;
    private String tag;
    private ProgressBar down_app_progress;
    private TextView down_app_title;
    private TextView down_app_tv_progress;
    private TextView down_app_tv_cancle;
    /**
     * Gates sendMsg, so the progress bar and text here move only for dialogs built with the second
     * constructor.
     */
    private boolean showNotif =false ;

    /**
     * Called only from the success branch of the internal handler, so only when showNotif is true.
     */
    private final DownloadListener downloadListener;

    /**
     * Files are saved under BaseContext.getCachePath(); the tag is echoed back in each message to
     * proHandle so the caller can tell downloads apart.
     */
    public DownloadFileDialog(Context context, int themeResId, Handler proHandle, String downUrl, String tag, DownloadListener downloadListener) {
        super(context, themeResId);
        ctx = context;
        this.downUrl = downUrl;
        this.proHandle = proHandle;
        this.tag = tag;
        this.savePath = BaseContext.getCachePath();
        this.showNotif = false ;
        this.downloadListener = downloadListener;
    }

    /**
     * savePath keeps its field default, and no external handler is used.
     */
    public DownloadFileDialog(Context context, int themeResId, String downUrl,  DownloadListener downloadListener) {
        super(context, themeResId);
        ctx = context;
        this.downUrl = downUrl;
        this.showNotif = true ;
        this.downloadListener = downloadListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(ctx).inflate(net.peldevia.bsms.R.layout.download_app_diaolg_view, null);
        setContentView(inflate);

        initViews();
        initEvents();
        // The showNotif branch passes a null handler, so only the dialog's own messages are sent.
        if(showNotif){
            download(downUrl, null, "");
        }else{
            download(downUrl, proHandle, tag);//开启下载线程
        }

    }



    private void initViews() {

        down_app_progress = (ProgressBar) findViewById(net.peldevia.bsms.R.id.down_app_progress);
        down_app_title = (TextView) findViewById(net.peldevia.bsms.R.id.down_app_title);
        down_app_tv_progress = (TextView) findViewById(net.peldevia.bsms.R.id.down_app_tv_progress);
        down_app_tv_cancle = (TextView) findViewById(net.peldevia.bsms.R.id.down_app_tv_cancle);
        // Back key and outside taps cannot close the dialog; only the cancel text or a finished
        // download does, and dismissing does not stop the download thread.
        setCancelable(false);
        down_app_tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadFileDialog.this.dismiss();
            }
        });
    }

    private void initEvents() {

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen, e.g. 1080 px gives 972 px.
        int screenWidth = (int) (ctx.getResources().getDisplayMetrics().widthPixels*0.9);
        lp.width = screenWidth;
        window.setAttributes(lp);
        down_app_title.setText(ctx.getString(R.string.downloading_please_wait_patiently));
    }

    private void download(final String dn_url, final Handler proHandler, final String tag) {
        new Thread() {
            public void run() {
                int prog = 0;
                // The target file name comes from the URL, and the full path is also stored in
                // savedFilePath.
                String fileFullName = FileUtil.getFileFullName(dn_url);
                String fileNamePath = "";
                try {
                    URL url = new URL(dn_url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    InputStream in = conn.getInputStream();
                    conn.setReadTimeout(5 * 1000);

                    int contentLen = conn.getContentLength();
                    FileUtil.isFileExist(savePath);
                    fileNamePath = savePath + "/" + fileFullName;
                    savedFilePath = fileNamePath;
                    File file = new File(fileNamePath);
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    int currProg = 0;
                    int lastProg = 0;
                    // Code 1000 marks the start; the handler takes no action on it.
                    sendMsg(1000, prog);
                    while ((len = in.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        currProg += len;
                        //计算进度条位置
                        prog = (int) (currProg * 100L / contentLen);
                        // Progress is posted only when the whole percentage changes, so at most
                        // about one message per percent.
                        if (prog != lastProg) {
                            //显示进度
                            sendMsg(1001, prog);
                            if (proHandler != null) {
                                sendMsg2ProgHandle(proHandler, 800, prog, tag, fileNamePath);
                            }
                        }
                        lastProg = prog;
                    }
                    in.close();
                    fos.close();
                    // Completion is posted only after both streams are closed, so the file is
                    // fully written when receivers see it.
                    sendMsg(1002, prog);
                    if (proHandler != null) {
                        sendMsg2ProgHandle(proHandler, 801, prog, tag, fileNamePath);
                    }
                } catch (Exception e) {
                    sendMsg(1003, prog);
                    if (proHandler != null) {
                        sendMsg2ProgHandle(proHandler, 803, prog, tag, fileNamePath);
                    }
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Does nothing unless showNotif is set; otherwise posts what and the percentage to the
     * dialog's handler.
     */
    private void sendMsg(int flag, int pro) {
        if (showNotif) {
            Message msg = new Message();
            msg.what = flag;
            msg.obj = pro;
            handler.sendMessage(msg);
        }
    }

    /**
     * The Bundle keys "tag", "savePath" and "prog" are what a receiving Handler must read.
     */
    private void sendMsg2ProgHandle(Handler handle, int flag, int pro, String tag, String savePath) {
        if (handle != null) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("tag",tag);
            b.putString("savePath", savePath);
            b.putInt("prog", pro);
            msg.setData(b);
            msg.what = flag;
            handle.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, which
     * is where these view updates run.
     */
    private Handler handler=new Handler() {
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                Log.i("msg what", String.valueOf(msg.what));
                // msg.obj carries the boxed percentage from sendMsg, read back through its string
                // form.
                int prog = Integer.parseInt(msg.obj.toString());
                switch (msg.what) {
                    case 1000:
                        break;
                    case 1001:
                        down_app_progress.setProgress(prog);
                        down_app_tv_progress.setText(ctx.getString(R.string.has_been_downloaded)+prog+"%");
                        break;
                    case 1002:
                        // The bar is forced to 100 even if the last computed percentage was lower.
                        down_app_progress.setProgress(100);
                        down_app_tv_progress.setText(ctx.getString(R.string.download_complete));
                        dismiss();
                        BaseApp.showToast(ctx.getString(R.string.download_complete));
                        downloadListener.downloadFinish();
                        break;
                    // On failure the dialog stays open with a failure title, and the cancel text
                    // is shown so the user can close the otherwise non-cancelable dialog.
                    case 1003:
                         down_app_title.setText(ctx.getString(R.string.download_failed));
                         down_app_tv_cancle.setVisibility(View.VISIBLE);
                        down_app_tv_progress.setText("");
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    public interface DownloadListener{void downloadFinish();}
}
