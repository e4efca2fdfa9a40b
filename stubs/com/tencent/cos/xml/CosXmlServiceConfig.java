/* Stand-in for the Tencent COS SDK's service settings, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public final String region;

    CosXmlServiceConfig(String region) {
        this.region = region;
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * The flag is ignored here, while the library's builder uses it to choose HTTPS or HTTP.
         */
        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(region);
        }
    }
}
