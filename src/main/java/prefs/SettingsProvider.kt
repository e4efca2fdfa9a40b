package prefs

/** The one AppSettings store the general settings screen and its switches share. */
object SettingsProvider {
    private val settings by lazy { AppSettings() }

    @JvmStatic
    fun get(): AppSettings = settings
}
