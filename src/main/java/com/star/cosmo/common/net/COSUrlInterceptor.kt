/*
 * Sends OkHttp requests to a CDN host by swapping the request URL's scheme and host for those of a
 * configured CDN address, picking the dev or online COS config from isDebug(). If no third-party
 * config is loaded, the CDN value is empty, or the request host is not covered, the request goes
 * on unchanged. The CDN string is parsed into a Uri once and kept in the companion, so every
 * instance and every later call reuses that first parse.
 */
package com.star.cosmo.common.net

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.CommonApplicationProxy
import com.star.cosmo.common.ktx.isDebug
import okhttp3.Interceptor
import okhttp3.Response

class COSUrlInterceptor : Interceptor {
    private val TAG = "COSUrlInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val tpc = CommonApplicationProxy.getThirdPartyConfig()
            ?: return chain.proceed(chain.request())

        return if (isDebug()) {
            // Destructuring takes the fourth component as ori (allowed hosts) and the fifth as
            // cdn; both return paths feed chain.proceed directly from inside let.
            tpc.cos.dev.let { (_, _, _, ori, cdn) ->
                if (cdn.isNullOrEmpty()) {
                    // 直接返回原始请求
                    return chain.proceed(chain.request())
                } else {
                    response(chain, ori, cdn)
                }
            }
        } else {
            tpc.cos.online.let { (_, _, _, ori, cdn) ->
                if (cdn.isNullOrEmpty()) {
                    // 直接返回原始请求
                    return chain.proceed(chain.request())
                } else {
                    response(chain, ori, cdn)
                }
            }
        }
    }

    /**
     * ori is matched as a plain substring: a request host appearing anywhere in the ori string
     * qualifies, and a null or empty ori lets every host be rewritten.
     */
    private fun response(chain: Interceptor.Chain, ori: String?, cdn: String): Response {
        val newRequestBuilder = chain.request().newBuilder()
        val newUrlBuilder = chain.request().url.newBuilder()

        // 如果原始 Host 包含在允许替换的 Host 列表中，则替换 Scheme 和 Host
        if (ori.isNullOrEmpty() || chain.request().url.host in ori) {
            val newUrl = try {
                // Once cdnUri is set, the cdn argument is no longer parsed or read here.
                cdnUri ?: let {
                    Uri.parse(cdn).also {
                        cdnUri = it
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                Uri.EMPTY
            }

            if (newUrl == Uri.EMPTY) {
                // 直接返回原始请求
                return chain.proceed(chain.request())
            }

            // Only scheme and host change; path, query and port of the original URL are kept.
            newUrlBuilder.scheme(newUrl.scheme ?: "")
            newUrlBuilder.host(newUrl.host ?: "")

            // 更新请求
            newRequestBuilder.url(newUrlBuilder.build())
            LogUtils.e("new Url:$newUrlBuilder   ,ori:$ori")
        } else {
            // 直接返回原始请求
            return chain.proceed(chain.request())
        }
        return chain.proceed(newRequestBuilder.build())
    }

    companion object {
        var cdnUri: Uri? = null
    }
}
