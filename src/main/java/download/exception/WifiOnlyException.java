/*
 * IOException with a fixed message saying the task may download only on a wifi network.
 */
package download.exception;

import java.io.IOException;

/**
 * 用以指示，您只能在WIFI网络下进行下载
 */
public final class WifiOnlyException extends IOException {
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type!");
    }
}
