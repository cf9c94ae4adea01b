/*
 * Shows a bottom popup that lists colleges fetched from AreaRepository. init builds the views and
 * starts the load, and show displays the popup. Tapping a row records that college's name and id,
 * reports them to the StatusCallback and dismisses; the close view dismisses without reporting.
 * setListener must be called before a row can be tapped.
 */
package app.ui.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.api.AreaRepository;

import app.ui.callback.DataCallback;
import app.ui.callback.StatusCallback;

import java.util.ArrayList;
import java.util.List;

import km.tech.life.R;
import km.tech.merchant.bean.CollegeModel;

public class CollegePickerPopup implements View.OnClickListener, AdapterView.OnItemClickListener {
    public PopupWindow popupWindow;
    public ListView listView;
    public View contentView;
    public StatusCallback listener;
    public Context context;
    public ArrayAdapter<String> adapter;
    public List<CollegeModel> colleges;
    /**
     * selectedName and selectedId are set only in onItemClick, just before submit reads them.
     */
    public String selectedName;
    public int selectedId;


    public void init(@NonNull Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_view, null);

        listView = contentView.findViewById(R.id.lv);
        listView.setOnItemClickListener(this);

        View tvClose = contentView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(this);

        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        // The list starts empty so it is never null before the load returns. The callback refills
        // this same list in place.
        colleges = new ArrayList<>();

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

        // The load starts here, so the list stays empty until the repository callback runs.
        loadColleges();
    }

    public final boolean isPopupShowing() {
        return popupWindow.isShowing();
    }

    public void loadColleges() {
        AreaRepository.getInstance(context).getCollegeList(new DataCallback<List<CollegeModel>>() {
            @Override
            public void onDataLoaded(List<CollegeModel> data) {
                // Clearing first stops a second load from appending duplicates. Names are added in
                // the same order as colleges, so a row position indexes the matching college.
                colleges.clear();
                colleges.addAll(data);
                List<String> collegeNames = new ArrayList<>();
                for (CollegeModel college : data) {
                    collegeNames.add(college.getName());
                }

                adapter.clear();
                adapter.addAll(collegeNames);
                listView.setAdapter(adapter);
            }
        });
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    //show popupwindow
    public void show() {
        if (!isPopupShowing()) {
            //显示PopupWindow
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * With sure false it only closes the popup. With sure true the listener is called without a
     * null check.
     */
    public final void submit(boolean sure) {
        if (sure) {
            listener.onCodeSelected(selectedName, selectedId);
        }
        if (isPopupShowing()) {
            popupWindow.dismiss();
        }
    }
    @Override
    public void onClick(View v) {
        // Only the close view uses this click listener here.
        if (v.getId() == R.id.tvClose) {
            submit(false);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight into colleges because the adapter was filled from the same
        // data in the same order.
        selectedName = colleges.get(position).getName();
        selectedId = colleges.get(position).getId();
        submit(true);
    }
}
