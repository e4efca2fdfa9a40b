/*
 * Writes a switch's checked state into secondSwitch, the app settings' second delegated property.
 */
package mine.settings.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import prefs.AppSettings;
import prefs.SettingsProvider;

public final class ToggleSecondListener implements CompoundButton.OnCheckedChangeListener {
    public ToggleSecondListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppSettings settings = SettingsProvider.get();
        // Entry 1 of delegatedProperties is passed to setValue as the property that secondSwitch
        // backs, so the two must correspond.
        KProperty<Object> property = AppSettings.delegatedProperties[1];
        Boolean value = z;
        settings.secondSwitch.setValue(settings, property, value);
    }
}
