/* Stand-in for the Tencent IM SDK's SDK listener (see V2TIMManager). Called members only. */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
