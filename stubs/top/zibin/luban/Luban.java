/*
 * Stand-in for Luban (top.zibin.luban), an image compressor no registry here serves: each loaded
 * image that passes the filter and is larger than ignoreBy KB is decoded and written again as a
 * JPEG (quality 60) into the target directory; smaller or filtered images are handed on as they
 * are. Runs off the main thread and answers the listener on the main thread. Called members only.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) { files.add(new File(path)); return this; }

        public Builder load(File file) { files.add(file); return this; }

        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }

        public Builder setTargetDir(String dir) { targetDir = dir; return this; }

        public Builder filter(CompressionPredicate predicate) { filter = predicate; return this; }

        public Builder setCompressListener(OnCompressListener l) { listener = l; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                if (listener != null) main.post(listener::onStart);
                new Thread(() -> {
                    try {
                        File result = compress(file);
                        if (listener != null) main.post(() -> listener.onSuccess(result));
                    } catch (Exception e) {
                        if (listener != null) main.post(() -> listener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(File file) throws Exception {
            if ((filter != null && !filter.apply(file.getPath())) || file.length() <= ignoreKb * 1024L) {
                return file;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + file);
            }
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }
    }
}
