/*
 * Stand-in for Matisse's picker screen (com.zhihu.matisse), a media-picker library no registry here
 * serves: opens the system's document picker for the given media kind, keeps at most maxSelectable of
 * the picked items, copies each into the app's cache (so it has a file path to upload) and returns the
 * Uris and paths as Matisse.EXTRA_RESULT_SELECTION / EXTRA_RESULT_SELECTION_PATH. The app's manifest
 * declares it.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MatisseActivity extends Activity {

    public static final String EXTRA_MIME = "matisse_mime";
    public static final String EXTRA_MAX_SELECTABLE = "matisse_max_selectable";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(getIntent().getStringExtra(EXTRA_MIME))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        // Matisse's own grid refuses a pick past the limit; the system picker takes no limit, so
        // extra items are dropped from the end here, e.g. five picked with max 3 keep the first
        // three.
        while (uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                paths.add(toFile(uri).getAbsolutePath());
            }
        } catch (IOException e) {
            // One unreadable item turns the whole result into RESULT_CANCELED; Matisse copies no
            // file here, as it returns the Uris and paths as they are.
            uris.clear();
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }

    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(getCacheDir(), "matisse");
        dir.mkdirs();
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File file = new File(dir, System.nanoTime() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
