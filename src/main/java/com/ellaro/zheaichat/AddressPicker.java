/*
 * Builds a three-level province, city and area picker from one inflated layout holding three
 * RecyclerViews, each driven by its own delegate. Every level is fetched from LocalDataRepository
 * on an IO thread, and its delegate is refilled in onSuccess. Loading cascades: provinces load
 * cities, and cities load areas. A tap on a province reloads cities, and a tap on a city reloads
 * areas or finishes when the city code is "0". A tap on an area also finishes. selectedNames and
 * selectedIndexes are shared by all callbacks, and the listener receives the selectedNames array
 * itself.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bribera.android.bean.AddrAreaEntity;
import com.bribera.android.bean.AddrCityEntity;
import com.bribera.android.bean.AddrProvinceEntity;
import com.bribera.android.delegate.AreaDelegate;
import com.bribera.android.delegate.CityDelegate;
import com.bribera.android.delegate.ProvinceDelegate;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    public View view;
    public ProvinceDelegate provinceDelegate;
    public CityDelegate cityDelegate;
    public AreaDelegate areaDelegate;
    /**
     * Committed province, city and area positions. They are replaced only when a choice finishes,
     * so highlights come back when the user returns to that province and city.
     */
    public int[] selectedIndexes;
    /**
     * Names of the choice in progress, one slot per level. Slots below a changed level are reset
     * to null.
     */
    public String[] selectedNames = new String[3];

    public interface OnAddressChangeListener {
        void onSelected(String[] names);
    }

    public AddressPicker(Context context, OnAddressChangeListener listener) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_address_picker, null);
        selectedIndexes = new int[]{0, 0, 0};

        RecyclerView rvProvince = view.findViewById(R.id.rvProvince);
        RecyclerView rvCity = view.findViewById(R.id.rvCity);
        RecyclerView rvArea = view.findViewById(R.id.rvArea);

        provinceDelegate = new ProvinceDelegate(context, rvProvince, (province, position) -> {
            selectedNames[0] = province.getArgName();
            // Clearing the lower names first keeps a stale city or area name from reaching the
            // listener.
            clearNames(1, 2);
            loadCities(province, position);
        });

        cityDelegate = new CityDelegate(context, rvCity, (city, position, provinceIndex) -> {
            selectedNames[1] = city.getArgName();
            clearNames(2);
            // A city with code "0" ends the choice at the city level: the area name stays null and
            // the area index is stored as 0.
            if (TextUtils.equals(city.getCode(), "0")) {
                listener.onSelected(selectedNames);
                selectedIndexes = new int[]{provinceIndex, position, 0};
            } else {
                loadAreas(city, position, provinceIndex);
            }
        });

        areaDelegate = new AreaDelegate(context, rvArea, (area, position, cityIndex, provinceIndex) -> {
            selectedNames[2] = area.getArgName();
            selectedIndexes = new int[]{provinceIndex, cityIndex, position};
            listener.onSelected(selectedNames);
        });

        // Starts the cascade: provinces first, then the selected province's cities, then that
        // city's areas.
        loadProvinces();
    }

    public View getView() {
        return view;
    }

    public final void loadAreas(AddrCityEntity city, int cityIndex, int provinceIndex) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AddrAreaEntity>>() {

            @Override
            public List<AddrAreaEntity> doInBackground() throws Throwable {
                // city is null when loadCities found no selected city (-1), which yields an empty
                // area list and so clears the area column.
                if (city == null) return new ArrayList<>();
                return LocalDataRepository.getInstance().getAreasByCity(city);
            }

            @Override
            public void onSuccess(List<AddrAreaEntity> result) {
                areaDelegate.clearData();
                areaDelegate.addDataList(result);
                // The area highlight is restored only when both parents match the committed ones.
                // For committed {3, 2, 5}, areas of province 3 and city 2 select 5, while any
                // other pair gets -1.
                areaDelegate.setSelectedIndex(selectedIndexes[0] == provinceIndex && selectedIndexes[1] == cityIndex ? selectedIndexes[2] : -1);
                // Stores the parent positions that the delegate hands back in its area callback.
                areaDelegate.setIds(cityIndex, provinceIndex);
            }
        });
    }

    public final void loadProvinces() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AddrProvinceEntity>>() {

            @Override
            public List<AddrProvinceEntity> doInBackground() throws Throwable {
                return LocalDataRepository.getInstance().getAllProvinces();
            }

            @Override
            public void onSuccess(List<AddrProvinceEntity> result) {
                provinceDelegate.clearData();
                provinceDelegate.addDataList(result);
                // Uses the committed province, which is 0 at first. An empty result would make get
                // throw.
                provinceDelegate.setSelectedPosition(selectedIndexes[0]);
                selectedNames[0] = result.get(selectedIndexes[0]).getArgName();
                loadCities(result.get(selectedIndexes[0]), selectedIndexes[0]);
            }
        });
    }

    /**
     * Ignores indexes past the array length and returns at once if the array is null.
     */
    public final void clearNames(int... indexes) {
        if (selectedNames == null) {
            return;
        }
        for (int i : indexes) {
            if (selectedNames.length > i) {
                selectedNames[i] = null;
            }
        }
    }

    public final void loadCities(AddrProvinceEntity province, int provinceIndex) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AddrCityEntity>>() {

            @Override
            public List<AddrCityEntity> doInBackground() throws Throwable {
                return LocalDataRepository.getInstance().getCitiesByProvince(province);
            }

            @Override
            public void onSuccess(List<AddrCityEntity> result) {
                cityDelegate.clearData();
                cityDelegate.addDataList(result);
                cityDelegate.setProvinceId(provinceIndex);

                int selectedCity = -1;
                // For these four province codes the first city is always preselected and named,
                // whatever the committed selection is.
                if (TextUtils.equals(province.getCode(), "11") ||
                        TextUtils.equals(province.getCode(), "12") ||
                        TextUtils.equals(province.getCode(), "31") ||
                        TextUtils.equals(province.getCode(), "50")
                ) {
                    selectedCity = 0;
                    cityDelegate.setSelectedIndex(selectedCity);
                    selectedNames[1] = result.get(0).getArgName();

                } else {
                    // Otherwise the committed city is restored only inside the committed province.
                    // Elsewhere -1 leaves no city selected.
                    if (selectedIndexes[0] == provinceIndex) {
                        selectedCity = selectedIndexes[1];
                    }
                    cityDelegate.setSelectedIndex(selectedCity);
                }
                // With -1, null and -1 are passed on, so the area list is emptied.
                loadAreas(selectedCity == -1 ? null : result.get(selectedCity), selectedCity, provinceIndex);
            }
        });
    }
}
