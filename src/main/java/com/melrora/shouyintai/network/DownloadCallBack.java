package com.melrora.shouyintai.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 下载回调：把下载内容写入 fileDir/fileName，边写边报进度
 */
public abstract class DownloadCallBack implements CallBack2<ResponseBody> {

    private final String fileDir;
    private final String fileName;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadCallBack(String fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    //下载进度
    public abstract void progress(long progress, long total);

    //文件保存成功
    public abstract void onSaveSuccess();

    //文件保存失败
    public void onSaveError(Exception e) {
    }

    //文件保存结束（成功或失败）
    public void onSaveFinish() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(final ResponseBody body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = new File(fileDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    final long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    InputStream in = body.byteStream();
                    FileOutputStream out;
                    try {
                        out = new FileOutputStream(new File(dir, fileName));
                    } catch (Exception e) {
                        in.close();
                        throw e;
                    }
                    try {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            final long now = done;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progress(now, total);
                                }
                            });
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onSaveSuccess();
                            onSaveFinish();
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onSaveError(e);
                            onSaveFinish();
                        }
                    });
                }
            }
        }).start();
    }
}
