/*
 * Builds three equal-width NumberPicker wheels from a string array whose lines split on "/" into
 * province, city and district, grouped in a nested map in resource order. fillCities and
 * fillDistricts refill the later wheels from that map, keyed by the names the earlier wheels show,
 * and getSelected reads all three names back the same way.
 */
package region;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.renbetia.melody.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Three wheels, province, city and district, over the region table (R.array.profile_regions, one
 * "province/city/district" a line); turning a wheel refills the ones after it.
 */
public final class RegionPicker extends LinearLayout {

    /** A picked place. */
    public static final class Region {
        public final String province;
        public final String city;
        public final String district;

        public Region(String province, String city, String district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }
    }

    /**
     * Province to city to districts, in first-seen order: "A/B/C" then "A/B/D" gives {A={B=[C,
     * D]}}. A repeated line adds its district twice, and a line with fewer than two slashes throws
     * in the constructor.
     */
    private final Map<String, Map<String, List<String>>> table = new LinkedHashMap<>();
    public final NumberPicker provincePicker;
    public final NumberPicker cityPicker;
    public final NumberPicker districtPicker;

    public RegionPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (String line : context.getResources().getStringArray(R.array.profile_regions)) {
            String[] parts = line.split("/");
            table.computeIfAbsent(parts[0], k -> new LinkedHashMap<>())
                    .computeIfAbsent(parts[1], k -> new ArrayList<>())
                    .add(parts[2]);
        }
        provincePicker = wheel(context);
        cityPicker = wheel(context);
        districtPicker = wheel(context);
        fill(provincePicker, new ArrayList<>(table.keySet()));
        provincePicker.setOnValueChangedListener((picker, oldValue, newValue) -> fillCities());
        cityPicker.setOnValueChangedListener((picker, oldValue, newValue) -> fillDistricts());
        // setValue does not fire the change listeners, so this call fills the first city and
        // district lists by hand.
        fillCities();
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        // Zero width with weight 1 splits the row evenly among the three wheels.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static void fill(NumberPicker picker, List<String> values) {
        // The old range may be longer than the new names, so it is cleared before they are set.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The list is never empty from the table, since each key is made together with a value;
        // three names give the range 0 to 2.
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        picker.setValue(0);
    }

    private void fillCities() {
        fill(cityPicker, new ArrayList<>(table.get(province()).keySet()));
        fillDistricts();
    }

    private void fillDistricts() {
        fill(districtPicker, table.get(province()).get(city()));
    }

    private String province() {
        // The wheel's value is used directly as an index into its names because the minimum is
        // always 0.
        return provincePicker.getDisplayedValues()[provincePicker.getValue()];
    }

    private String city() {
        return cityPicker.getDisplayedValues()[cityPicker.getValue()];
    }

    /** The place the wheels show now. */
    public Region getSelected() {
        return new Region(province(), city(), districtPicker.getDisplayedValues()[districtPicker.getValue()]);
    }
}
