/*
 * Shows couriers as a paged list with pull-to-refresh, load-more, an add button in the title bar,
 * and a tap on each item that opens its removal screen. initView builds the list and observes the
 * view model's courier list, and initData sets up the title and requests page 1. page decides
 * whether a result replaces or extends the list. Every return from a started screen reloads from
 * page 1.
 */
package km.tech.merchant.view;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.ui.adapter.CourierAdapter;
import app.binding.RecordListWithTitleBinding;
import app.viewmodel.CourierViewModel;

import java.util.List;

import km.tech.life.R;
import km.tech.merchant.bean.CourierModel;
import km.tech.merchant.bean.TitleLayout;

import ui.BaseVmActivity;

public class CourierInfoActivity extends BaseVmActivity<CourierViewModel, RecordListWithTitleBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Adds a top gap of 12 dp above every item, converted to pixels by screen density and
     * truncated. At density 2.625 that is 31.5, which gives 31 px.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = (int) (getResources().getDisplayMetrics().density * 12f);
        }
    };
    public CourierAdapter adapter;
    /**
     * 1-based page last requested. The observer reads it to choose between setList and addData, so
     * it is set before each request.
     */
    public int page = 1;
    public int pageSize = 10;

    @Override
    public void initData() {
        TitleLayout titleLayout = new TitleLayout(R.drawable.jiantouheh, R.drawable.tianjia, context.getString(R.string.courier_info));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        binding.setTitle(titleLayout);
        binding.setTitleListener(this);
        // adapter is used below and is only assigned in initView, so initView must already have
        // run before initData.
        viewModel.requestDeliveryList(page, pageSize);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                viewModel.requestDeliveryList(page, pageSize);
            }
        });
        // Load-more is not started automatically when the list reaches its end.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // With page 1 and 10 couriers shown, the next request asks for page 2. If the list
                // holds fewer than page * pageSize, for example after a failed load, the same page
                // is requested again.
                if (adapter.getData().size() >= page * pageSize) {
                    page++;
                }
                viewModel.requestDeliveryList(page, pageSize);
                Log.e("CourierInfoActivity", "onLoadMore: ");
            }
        });
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The decoration is added once here, and its getItemOffsets reads the display density on
        // every call.
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new CourierAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Child clicks only log the clicked view's id.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter parentAdapter, View view, int position) {
                Log.e("CourierInfoActivity", "onItemChildClick: " + view.getId());
            }
        });
        viewModel.getCourierList().observe(this, new Observer<List<CourierModel>>() {
            @Override
            public void onChanged(List<CourierModel> couriers) {
                // A null list means the load failed. Refreshing stops, neither setList nor addData is called,
                // and an error toast shows.
                if (couriers == null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().loadMoreFail();
                    Toast.makeText(context, "数据解析异常，请检测网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Page 1 goes through setList and later pages through addData. page is reset to 1 before every
                // full reload.
                if (page == 1) {
                    adapter.setList(couriers);
                } else {
                    adapter.addData(couriers);
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                Log.e("CourierInfoActivity", "onChanged: ");
                // With pageSize 10, a result of 4 couriers shows the no-more footer, while a full
                // 10 keeps load-more available.
                if (couriers.size() < pageSize) {
                    //如果不够一页,显示没有更多数据布局
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();//完成本次加载更多；表示准备好下一次加载更多
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_courier_info;
    }

    @Override
    public void onViewModelEvent(Object event) {

    }

    @Override
    public CourierViewModel createViewModel() {
        return new ViewModelProvider(this).get(CourierViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                // The list reloads in onActivityResult when the add screen returns.
                startActivityForResult(new Intent(this, AddCourierActivity.class), 1011);
                break;
        }
    }

    /**
     * Opens RemoveCourierActivity for the tapped position. The item travels as a Serializable extra,
     * so CourierModel must implement Serializable.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> parentAdapter, View view, int position) {
        Intent intent = new Intent(this, RemoveCourierActivity.class);
        intent.putExtra("courier_info", adapter.getData().get(position));
        // 1010 marks the remove screen, but onActivityResult does not check the request code.
        startActivityForResult(intent, 1010);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked, so returning from either screen reloads
        // the list from page 1, even after back or cancel, and the observer replaces its contents.
        page = 1;
        viewModel.requestDeliveryList(page, pageSize);
    }
}
