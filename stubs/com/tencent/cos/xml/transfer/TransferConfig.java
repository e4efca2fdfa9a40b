/* Stand-in for the Tencent COS SDK's transfer settings, see TransferManager: none are kept. */
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
