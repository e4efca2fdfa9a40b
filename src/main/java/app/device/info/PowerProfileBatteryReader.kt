/*
 * Reads the battery capacity from Android's hidden PowerProfile class by reflection, building it
 * with the owner's context; reflection failures propagate to the caller.
 */
package app.device.info

import android.content.Context

class PowerProfileBatteryReader(val owner: ApplyRefreshListener) : () -> String {

    override fun invoke(): String {
        val powerProfileClass =
            Class.forName("com.android.internal.os.PowerProfile")
        val powerProfile = powerProfileClass
            .getConstructor(Context::class.java)
            .newInstance(owner.context)

        // getBatteryCapacity returns a Double, so the text has a decimal part, e.g. 4000.0 becomes
        // "4000.0".
        return (powerProfileClass
            .getMethod("getBatteryCapacity")
            .invoke(powerProfile) as Double)
            .toString()
    }
}
