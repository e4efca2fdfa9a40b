/*
 * Returns whether the OS brand read reflectively from com.huawei.system.BuildEx equals "harmony",
 * ignoring case; lookup failures throw.
 */
package app.device.info

object HarmonyOsDetector : () -> Any? {
    override fun invoke(): Any? {
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        val osBrand = buildExClass.getMethod("getOsBrand")
            .invoke(buildExClass) as String
        return "harmony".equals(osBrand, ignoreCase = true)
    }
}
