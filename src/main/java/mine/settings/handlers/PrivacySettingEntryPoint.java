/*
 * Declares one no-argument operation, loadPrivacySettings, for implementers to provide.
 */
package mine.settings.handlers;

public interface PrivacySettingEntryPoint {
    void loadPrivacySettings();
}
