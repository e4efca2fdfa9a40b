/*
 * Stand-in for Luban's OnCompressListener (top.zibin.luban), see Luban: told when a compression
 * starts, and given its result file or its error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
