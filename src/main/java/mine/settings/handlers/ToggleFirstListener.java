/*
 * Writes a switch's checked state into firstSwitch, the app settings' first delegated property.
 */
package mine.settings.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import prefs.AppSettings;
import prefs.SettingsProvider;

public final class ToggleFirstListener implements CompoundButton.OnCheckedChangeListener {
    public ToggleFirstListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppSettings settings = SettingsProvider.get();
        // Entry 0 of delegatedProperties is passed to setValue as the property that firstSwitch
        // backs, so the two must correspond.
        KProperty<Object> property = AppSettings.delegatedProperties[0];
        Boolean value = z;
        settings.firstSwitch.setValue(settings, property, value);
    }
}
