// Stand-in for okhttputils' FileCallBack (com.zhy:okhttputils): writes the body to destFileDir/destFileName,
// reporting progress (0..1, at each whole percent) on the main thread.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        byte[] buf = new byte[8192];
        long sum = 0;
        int percent = -1;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            for (int len; (len = in.read(buf)) != -1; ) {
                out.write(buf, 0, len);
                sum += len;
                // Here progress is posted only when the whole percent changes, and for an unknown
                // length just once as 1 with the byte count, whereas okhttputils posts after every
                // buffer read.
                if (total > 0 && sum * 100 / total != percent) {
                    percent = (int) (sum * 100 / total);
                    float progress = sum * 1.0f / total;
                    OkHttpUtils.runOnMain(() -> inProgress(progress, total, id));
                }
            }
        }
        if (total <= 0) {
            long size = sum;
            OkHttpUtils.runOnMain(() -> inProgress(1f, size, id));
        }
        return file;
    }
}
