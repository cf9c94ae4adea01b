/*
 * Shows a bottom popup for choosing an area through up to four levels: province, city, district
 * and town. Each level has its own radio tab, string adapter and DistrictModel list, and all
 * levels share one ListView. init builds the views and loads the provinces. Each list tap in
 * onItemClick records the current level's code, clears the codes below it, and calls advanceLevel
 * to fetch the next level from AreaRepository using the parent code. Tabs switch back to an
 * earlier level's list. The choice ends at a town, at a district marked as a leaf, or when a
 * district or town fetch returns null; submit then passes the joined names and codes to the
 * SubmitListener and dismisses the popup. init must run before show, and setListener before a
 * choice completes.
 */
package app.ui.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.AreaRepository;

import app.ui.callback.DataCallback;
import app.ui.callback.SubmitListener;

import java.util.ArrayList;
import java.util.List;

import km.tech.life.R;
import km.tech.merchant.bean.DistrictModel;

public class AreaPickerPopup implements View.OnClickListener, AdapterView.OnItemClickListener {

    public PopupWindow popupWindow;
    public View contentView;
    public SubmitListener listener;
    public Context context;
    /**
     * An empty string means the level is not chosen. submit checks for "" to decide whether the
     * district and town enter the result.
     */
    public String selectedProvinceCode = "", selectedCityCode = "", selectedDistrictCode = "", selectedTownCode = "";


    public RadioButton provinceRadio;
    public RadioButton cityRadio;
    public RadioButton districtRadio;
    public RadioButton townRadio;

    /**
     * Each list is parallel to its adapter. onItemClick uses the same position to index both,
     * which holds because fillAdapter adds names in list order.
     */
    public List<DistrictModel> provinces;
    public List<DistrictModel> cities;
    public List<DistrictModel> districts;
    public List<DistrictModel> towns;

    public ListView listView;
    public ArrayAdapter<String> provinceAdapter;
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> districtAdapter;
    public ArrayAdapter<String> townAdapter;



    public enum AreaLevel {
        PROVINCE, CITY, DISTRICT, TOWN
    }
    /**
     * Decides which level's list a tap applies to in onItemClick. Tab clicks and list taps both
     * change it.
     */
    public AreaLevel level;

    /**
     * The caller must set level to the new level before calling, because the load is chosen by
     * level. For example, after a province tap level is already CITY, so
     * loadCities(selectedProvinceCode) runs. The ListView keeps its current adapter until the
     * load's callback calls fillAdapter.
     */
    public final void advanceLevel(String text, ArrayAdapter<String> nextAdapter, RadioButton currentRadio, RadioButton nextRadio) {
        currentRadio.setText(text);
        // setChecked does not fire the tab's click listener, so level is set here by the caller,
        // not by onClick.
        nextRadio.setChecked(true);
        nextAdapter.clear();
        if (level == AreaLevel.CITY) {
            Log.e("TAG", "setCityData: " + provinceRadio.getText().toString());
            loadCities( selectedProvinceCode );
        }
        if (level == AreaLevel.DISTRICT) {
            loadDistricts( selectedCityCode );
        }

        if (level == AreaLevel.TOWN) {
            loadTowns( selectedDistrictCode );
        }
    }

    /**
     * Builds names in the same order as items, so an adapter position matches a list index.
     * Setting the target adapter also switches what the ListView shows.
     */
    public void fillAdapter(List<DistrictModel> items, ArrayAdapter<String> targetAdapter) {
        List<String> names = new ArrayList<>();
        for (DistrictModel item : items) {
            names.add(item.getName());
        }
        targetAdapter.clear();
        targetAdapter.addAll(names);
        listView.setAdapter(targetAdapter);
    }

    public void init(@NonNull Context context) {
        this.context = context;
        // Inflated with no parent. The PopupWindow created below supplies the width and height.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_view, null);

        provinceRadio = contentView.findViewById(R.id.rb);
        cityRadio = contentView.findViewById(R.id.rb1);
        districtRadio = contentView.findViewById(R.id.rb2);
        townRadio = contentView.findViewById(R.id.rb3);
        listView = contentView.findViewById(R.id.lv);
        listView.setOnItemClickListener(this);

        View tvClose = contentView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(this);

        provinceRadio.setOnClickListener(this);
        cityRadio.setOnClickListener(this);
        districtRadio.setOnClickListener(this);
        townRadio.setOnClickListener(this);

        // Each level keeps its own adapter, so tapping back to a tab shows the list it loaded
        // before without fetching again.
        provinceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        districtAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        townAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);

        // 初始化弹窗
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        //弹出窗口的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置弹出窗体是否可触摸
        popupWindow.setTouchable(true);
        //设置非popwindow区域是否可点击
        popupWindow.setOutsideTouchable(false);
        // 设置 PopupWindow 可获得焦点
        popupWindow.setFocusable(true);
        // Starts at the province level. The province list appears once loadProvinces' callback
        // fills the adapter.
        level = AreaLevel.PROVINCE;
        loadProvinces();
    }

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    /**
     * With sure false it only dismisses. With sure true it reports to listener, which is called
     * without a null check, so it must be set first. For example, province, city and district
     * codes 1, 2 and 3 with no town give "1,2,3", and adding town 4 gives "1,2,3,4".
     */
    public final void submit(boolean sure) {
        if (sure) {
            // Province and city texts are always included, even if a tab still shows its
            // placeholder prompt.
            String provinceText = provinceRadio.getText() == null ? "" : provinceRadio.getText().toString();
            String cityText = cityRadio.getText() == null ? "" : cityRadio.getText().toString();
            // A level whose code is cleared adds no text, so a tab left from an earlier choice stays out.
            String districtText = districtRadio.getText() == null || selectedDistrictCode.equals("") ? "" : districtRadio.getText().toString();
            String townText = townRadio.getText() == null || selectedTownCode.equals("") ? "" : townRadio.getText().toString();

            // When a district fetch returns null right after a city tap, the district code is
            // still empty, so the code becomes "1,2,".
            String areaCode = selectedTownCode.equals("") ? selectedProvinceCode + "," + selectedCityCode + "," + selectedDistrictCode : selectedProvinceCode + "," + selectedCityCode + "," + selectedDistrictCode + "," + selectedTownCode;
            // Name is the chosen tabs' texts joined with no separator.
            listener.onSubmit(provinceText + cityText + districtText + townText, areaCode);
        }
        // Checking isShowing first means submit is harmless when the popup was never shown.
        if (isPopupShowing()) {
            popupWindow.dismiss();
        }
    }

    public final boolean isPopupShowing() {
        return popupWindow.isShowing();
    }

    /**
     * A tab click only switches the shown adapter and the level; it reloads nothing. Lower
     * selections stay as they were until a new list tap clears them.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.tvClose) {
            submit(false);
        }else if (id == R.id.rb) {
            listView.setAdapter(provinceAdapter);
            level = AreaLevel.PROVINCE;
        }else if (id == R.id.rb1) {
            listView.setAdapter(cityAdapter);
            level = AreaLevel.CITY;
        }else if (id == R.id.rb2) {
            listView.setAdapter(districtAdapter);
            level = AreaLevel.DISTRICT;
        }else if (id == R.id.rb3) {
            listView.setAdapter(townAdapter);
            level = AreaLevel.TOWN;
        }
    }

    /**
     * Passes a null parent code to request the top level. The callback replaces provinces and
     * shows the province list.
     */
    public void loadProvinces() {
        // Fetch provinces from repository
        AreaRepository.getInstance(context).getDistrictList(new DataCallback<List<DistrictModel>>() {
            @Override
            public void onDataLoaded(List<DistrictModel> provinces) {
                AreaPickerPopup.this.provinces = provinces;
                List<String> provinceNames = new ArrayList<>();
                for (DistrictModel province : provinces) {
                    provinceNames.add(province.getName());
                }
                provinceAdapter.clear();
                provinceAdapter.addAll(provinceNames);
                listView.setAdapter(provinceAdapter);
                // Initially show provinces
            }

        }, null);
    }

    /**
     * Stores the returned cities and shows them through fillAdapter. Cities are stored before
     * fillAdapter, so taps index the new list.
     */
    public void loadCities(@Nullable String code) {
        AreaRepository.getInstance(context).getDistrictList(new DataCallback<List<DistrictModel>>() {
            @Override
            public void onDataLoaded(List<DistrictModel> cities) {
                AreaPickerPopup.this.cities=cities;
                fillAdapter(cities,cityAdapter);
            }
        },code);
    }
    /**
     * A null result means the city has no districts, so the selection is submitted as it stands.
     * Otherwise the district tab appears with a placeholder prompt; submit leaves that prompt out
     * because the district code is still empty.
     */
    public void loadDistricts(@Nullable String code) {
        AreaRepository.getInstance(context).getDistrictList(new DataCallback<List<DistrictModel>>() {
            @Override
            public void onDataLoaded(List<DistrictModel> districts) {
                if (districts == null) {
                    submit(true);
                    return;
                }
                AreaPickerPopup.this.districts=districts;
                fillAdapter(districts, districtAdapter);
                districtRadio.setVisibility(View.VISIBLE);
                districtRadio.setText("请选择");
            }
        },code);
    }
    /**
     * Works like loadDistricts one level down. A null result ends the choice at the district, and
     * the town prompt is left out of submit because the town code is empty.
     */
    public void loadTowns(@Nullable String code){
        AreaRepository.getInstance(context).getDistrictList(new DataCallback<List<DistrictModel>>() {
            @Override
            public void onDataLoaded(List<DistrictModel> towns) {
                if (towns == null) {
                    submit(true);
                    return;
                }
                AreaPickerPopup.this.towns=towns;
                fillAdapter(towns, townAdapter);
                townRadio.setVisibility(View.VISIBLE);
                townRadio.setText("请选择");
            }
        }, code);
    }

    /**
     * The position indexes both the current level's adapter and its DistrictModel list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (level) {
            case PROVINCE:
                // Concatenating with "" turns the code into a String. The three lower codes are
                // cleared so an earlier, deeper choice cannot leak into a new province.
                selectedProvinceCode = "" + provinces.get(position).getCode();
                selectedCityCode = "";
                selectedDistrictCode = "";
                selectedTownCode = "";
                level = AreaLevel.CITY;
                // level is set on the line before so advanceLevel loads cities. Afterwards the
                // lower adapters are emptied and the district and town tabs are hidden, since
                // their contents belonged to the old province.
                advanceLevel(provinceAdapter.getItem(position), cityAdapter, provinceRadio, cityRadio);
                districtAdapter.clear();
                townAdapter.clear();
                cityRadio.setVisibility(View.VISIBLE);
                cityRadio.setText("请选择");
                districtRadio.setVisibility(View.GONE);
                townRadio.setVisibility(View.GONE);
                break;
            case CITY:
                // The district tab is not shown here; loadDistricts' callback makes it visible
                // once districts arrive.
                selectedCityCode = "" + cities.get(position).getCode();
                selectedDistrictCode = "";
                selectedTownCode = "";
                level = AreaLevel.DISTRICT;
                advanceLevel(cityAdapter.getItem(position), districtAdapter, cityRadio, districtRadio);
                townAdapter.clear();
                townRadio.setVisibility(View.GONE);
                break;
            case DISTRICT:
                selectedDistrictCode = "" + districts.get(position).getCode();
                selectedTownCode = "";

                // A leaf district has no towns, so no town fetch runs. Its name is written to the
                // tab first so that submit includes it.
                if (districts.get(position).isLeaf()) {
                    districtRadio.setText(districtAdapter.getItem(position));
                    submit(true);
                } else {
                    level = AreaLevel.TOWN;
                    advanceLevel(districtAdapter.getItem(position), townAdapter, districtRadio, townRadio);
                }
                break;
            case TOWN:
                // The tab text is set before submit so the town name is part of the joined name.
                townRadio.setText(townAdapter.getItem(position));
                selectedTownCode = "" + towns.get(position).getCode();
                submit(true);
                break;
        }
    }

    //show popupwindow
    public void show() {
        // Needs init to have run, since popupWindow is created there. Calling show twice does not
        // show the popup twice.
        if (!isPopupShowing()) {
            //显示PopupWindow
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
