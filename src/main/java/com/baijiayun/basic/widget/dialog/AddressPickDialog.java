/*
 * Shows three NumberPicker wheels over a nested province, city and district list. The list is
 * loaded from a raw JSON resource into a static field shared by every dialog. The wheels cascade:
 * turning the province refills cities and districts from their first entries, and turning the city
 * refills districts. fillCities and fillDistricts always read the current wheel positions through
 * pick. init and setOnAddressPickListener return the dialog so calls can be chained.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.baijiayun.basic.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with province, city and district wheels over the region list in
 * res/raw/basic_widget_regions.json. Confirm reports the names and ids of the three levels and
 * closes the sheet.
 */
public class AddressPickDialog extends BaseBottomDialog {

    /**
     * Set by loadRegions after the first successful read and kept for the process.
     */
    private static List<Region> regions;

    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private OnAddressPickListener onAddressPickListener;

    public AddressPickDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_widget_picker);
        // Runs before the wheels are filled below, since filling reads regions.
        loadRegions(context);
        LinearLayout container = (LinearLayout) findViewById(R.id.basic_widget_picker_container);
        provincePicker = createPicker(context, container);
        cityPicker = createPicker(context, container);
        districtPicker = createPicker(context, container);
        // A province change restarts city and district at index 0 rather than keeping their old
        // positions.
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(0, 0);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(0);
            }
        });
        // Starting state: the first province with its first city and district.
        fill(provincePicker, names(regions), 0);
        fillCities(0, 0);
        findViewById(R.id.basic_widget_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.basic_widget_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the values are read. Nothing is reported unless all
                // three levels resolve: a province with no cities yields a null city, so no
                // callback fires.
                dismiss();
                Region province = pick(regions, provincePicker);
                Region city = province == null ? null : pick(province.children, cityPicker);
                Region district = city == null ? null : pick(city.children, districtPicker);
                if (onAddressPickListener != null && district != null) {
                    onAddressPickListener.onAddressPick(province.name, province.id, city.name, city.id,
                            district.name, district.id);
                }
            }
        });
    }

    /**
     * Turns the wheels to the given province, city and district names. Names not in the list
     * leave that wheel on its first entry.
     */
    public AddressPickDialog init(String province, String city, String district) {
        int provinceIndex = indexOf(regions, province);
        // setValue does not fire the change listener, so the cascade is redone by fillCities with
        // the found indexes.
        provincePicker.setValue(provinceIndex);
        // The empty checks avoid get on an empty list; with no provinces, cities and districts are
        // empty and every index is 0.
        List<Region> cities = regions.isEmpty() ? new ArrayList<Region>() : regions.get(provinceIndex).children;
        int cityIndex = indexOf(cities, city);
        List<Region> districts = cities.isEmpty() ? new ArrayList<Region>() : cities.get(cityIndex).children;
        fillCities(cityIndex, indexOf(districts, district));
        return this;
    }

    public AddressPickDialog setOnAddressPickListener(OnAddressPickListener onAddressPickListener) {
        this.onAddressPickListener = onAddressPickListener;
        return this;
    }

    private static NumberPicker createPicker(Context context, LinearLayout container) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking focus on the inner text field keeps the values from being typed; no wrap means
        // the last entry does not roll over to the first.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // Zero width with weight 1 on all three pickers gives three equal columns.
        container.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillCities(int cityIndex, int districtIndex) {
        Region province = pick(regions, provincePicker);
        // A null province, as with an empty list, gives an empty name array, which fill shows as
        // one blank row.
        fill(cityPicker, names(province == null ? null : province.children), cityIndex);
        fillDistricts(districtIndex);
    }

    private void fillDistricts(int districtIndex) {
        Region province = pick(regions, provincePicker);
        Region city = province == null ? null : pick(province.children, cityPicker);
        fill(districtPicker, names(city == null ? null : city.children), districtIndex);
    }

    private static Region pick(List<Region> list, NumberPicker picker) {
        int index = picker.getValue();
        // An index past the end, such as the blank row over an empty list, gives null. The index
        // is never below 0, because fill sets the minimum to 0.
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<Region> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            // An exact, case-sensitive match, where the first hit wins; a null name matches
            // nothing and gives 0.
            if (list.get(i).name.equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static String[] names(List<Region> list) {
        if (list == null) {
            return new String[0];
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).name;
        }
        return names;
    }

    /**
     * Puts values on the wheel and turns it to selected. An empty array shows one blank row.
     */
    private static void fill(NumberPicker picker, String[] values, int selected) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        // The old displayed array is cleared before the range changes, so the new range is never
        // paired with a list of another length.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        // The selection is clamped into range: 5 on a three-entry wheel becomes 2, and -1 becomes
        // 0.
        picker.setValue(Math.max(0, Math.min(shown.length - 1, selected)));
    }

    /**
     * Reads the region list once per process.
     */
    private static synchronized void loadRegions(Context context) {
        if (regions != null) {
            return;
        }
        List<Region> list = new ArrayList<>();
        InputStream in = context.getResources().openRawResource(R.raw.basic_widget_regions);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // The whole resource is gathered in memory before parsing, then decoded as UTF-8.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                list.add(parse(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            // A bad file fails the constructor with an unchecked exception. regions stays null, so
            // the next dialog tries again.
            throw new IllegalStateException("region list unreadable", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
        }
        // Assigned only after the whole file parses, so a failure never leaves a partial list.
        regions = list;
    }

    private static Region parse(JSONObject object) throws JSONException {
        // Every entry needs id and name, because getString throws without them. children is
        // optional and parsed recursively to any depth.
        Region region = new Region(object.getString("id"), object.getString("name"));
        JSONArray children = object.optJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                region.children.add(parse(children.getJSONObject(i)));
            }
        }
        return region;
    }

    /**
     * A province, city or district with its code and the regions under it.
     */
    static class Region {
        final String id;
        final String name;
        /**
         * Never null; leaf regions keep it empty, which the wheels show as one blank row.
         */
        final List<Region> children = new ArrayList<>();

        Region(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Told the picked names and ids: province, city, district.
     */
    public interface OnAddressPickListener {
        void onAddressPick(String provinceName, String provinceId, String cityName, String cityId,
                           String districtName, String districtId);
    }
}
