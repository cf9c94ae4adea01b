/*
 * Shows express bills for a date range as a paged list. The shared params map carries page,
 * pageSize, start_date and end_date, and every request hands that whole map to the view model. One
 * observer of getBillList renders each result and uses page to decide whether to replace or
 * append. Pull-to-refresh and picking either date reset page to 1, while load-more advances page
 * only once the list holds full pages.
 */
package km.tech.merchant.view;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.utils.PhoneDialer;
import app.ui.adapter.BillDetailAdapter;
import app.binding.RecordListBinding;
import app.ui.callback.DataCallback;
import app.viewmodel.ExpressBillViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import km.tech.life.R;
import km.tech.merchant.bean.BillDetailModel;

import ui.BaseVmActivity;

public class BillDetailActivity extends BaseVmActivity<ExpressBillViewModel, RecordListBinding> implements View.OnClickListener {

    /**
     * 1-based page last requested. The observer reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    public int page = 1;
    public int pageSize = 10;
    public BillDetailAdapter adapter;
    /**
     * Sent whole with every request, so a date chosen in the picker stays in effect for later
     * refreshes and load-more pages.
     */
    public Map<String, Object> params = new HashMap<>();

    @Override
    public void initData() {
        viewModel.setContext(context);
        // The default range runs from seven days before today through today.
        String startDate = PhoneDialer.dateAfterDays(-7);
        String endDate = PhoneDialer.dateAfterDays(0);
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        // adapter is used below and is only assigned in initView, so initView must already have
        // run before initData.
        viewModel.requestExpressBillList(params);
        viewModel.getBillList().observe(this, new Observer<List<BillDetailModel>>() {
            @Override
            public void onChanged(List<BillDetailModel> bills) {
                // A null list means the load failed. Refreshing stops, neither setList nor addData is called,
                // and an error toast shows.
                if (bills == null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().loadMoreFail();
                    Toast.makeText(context, "数据解析异常，请检测网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Page 1 (first load, pull-to-refresh or a new date) goes through setList. Later
                // pages go through addData.
                if (page == 1) {
                    adapter.setList(bills);
                } else {
                    adapter.addData(bills);
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // With pageSize 10, a page of 7 bills ends loading and shows the no-more footer,
                // while a page of 10 leaves load-more ready for the next page.
                if (bills.size() < pageSize) {
                    //如果不够一页,显示没有更多数据布局
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();//完成本次加载更多；表示准备好下一次加载更多
                }
                Log.e("TAG", "onChanged: " + adapter.getData().size());
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                params.put("page", 1);
                viewModel.requestExpressBillList(params);
            }
        });
        // Load-more is not started automatically when the list reaches its end.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // page only advances when the list already holds every full page so far. With page
                // 2 and 20 bills, page becomes 3. If the page-2 request failed and the list still
                // holds 10, page stays 2 and the same page is asked for again.
                if (adapter.getData().size() >= page * pageSize) {
                    page++;
                    params.put("page", page);
                }
                Log.e("TAG", "   onLoadMore: " + page);
                viewModel.requestExpressBillList(params);
            }
        });
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BillDetailAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void onViewModelEvent(Object event) {

    }

    @Override
    public ExpressBillViewModel createViewModel() {
        return new ViewModelProvider(this).get(ExpressBillViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEndDate:
                PhoneDialer.showDatePicker(this, 0, binding.tvEndDate, new DataCallback<String>() {
                    @Override
                    public void onDataLoaded(String date) {
                        // A new end date restarts the list at page 1, so the observer replaces the
                        // list rather than appending to it.
                        params.put("end_date", date);
                        page = 1;
                        params.put("page", 1);
                        viewModel.requestExpressBillList(params);
                    }
                });
                break;
            case R.id.tvStartDate:
                PhoneDialer.showDatePicker(this, 0, binding.tvStartDate, new DataCallback<String>() {
                    @Override
                    public void onDataLoaded(String date) {
                        // Same reset as for the end date, and the existing end_date is kept.
                        params.put("start_date", date);
                        page = 1;
                        params.put("page", 1);
                        viewModel.requestExpressBillList(params);
                    }
                });
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

}
