/*
 * Lists orders in four tabs, each with its own adapter and page counter at the same index, so
 * adapters[i], pageNumbers[i] and tab position i describe one list. Requests go through the view
 * model and come back through dataCallback with a tab index; page 1 replies replace a list and
 * later pages append to it. A tab loads page 1 when selected with an empty adapter,
 * pull-to-refresh clears and reloads the current tab, and load-more is not automatic and moves to
 * the next page only when the current one is full. Tapping a row opens its order detail.
 */
package km.tech.merchant.view;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.binding.CourierSearchBinding;
import app.ui.adapter.PickupManagerAdapter;
import app.ui.callback.ItemSelectListener;
import app.viewmodel.OrderListViewModel;
import ui.BaseVmActivity;

import java.util.List;

import km.tech.life.R;
import km.tech.merchant.bean.OrderModel;
import km.tech.merchant.bean.TitleLayout;

public class PickupActivity extends BaseVmActivity<OrderListViewModel, CourierSearchBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Defaults to 0, matching the adapters[0] that initAdapters sets and the first request in
     * initRefresh.
     */
    public int currentTab;
    public RecyclerView recyclerView;

    public String[] tabTitles;
    public PickupManagerAdapter[] adapters;
    /**
     * One entry per tab, each starting at page 1; a refresh resets only the current tab's entry.
     */
    public int[] pageNumbers = {1, 1, 1, 1};
    public int pageSize = 10;

    public OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            Log.e("PickupActivity", "onLoadMore: " + currentTab);
            // The page advances only if the list already holds full pages: with pageSize 10 on
            // page 1, ten rows move to page 2, while seven rows keep page 1, and a page-1 reply
            // replaces the list instead of appending.
            if (adapters[currentTab].getData().size() >= pageNumbers[currentTab] * pageSize) {
                pageNumbers[currentTab]++;
            }
            viewModel.requestOrderList(pageNumbers[currentTab], pageSize, currentTab, dataCallback);
        }
    };

    public ItemSelectListener<List<OrderModel>> dataCallback = new ItemSelectListener<List<OrderModel>>() {
        @Override
        public void onItemSelected(List<OrderModel> result, int index) {
            // Uses the index sent with the reply rather than currentTab; a null result counts as
            // failure, stopping the spinner and marking load-more as failed.
            if (result == null ) {
                binding.swipeRefreshLayout.setRefreshing(false);
                adapters[index].getLoadMoreModule().loadMoreFail();
            } else {
                if (pageNumbers[index] == 1) {
                    adapters[index].setList(result);
                } else {
                    adapters[index].addData(result);
                }

                binding.swipeRefreshLayout.setRefreshing(false);
                // A short page ends paging: with pageSize 10, a reply of 4 rows marks the end,
                // while exactly 10 leaves more to load.
                if (result.size() < pageSize) {
                    adapters[index].getLoadMoreModule().loadMoreEnd();
                } else {
                    adapters[index].getLoadMoreModule().loadMoreComplete();
                }
            }
            binding.defaultBgLayout.setVisibility(adapters[index].getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // initView runs before initData here, since initAdapters uses recyclerView, which initView
        // assigns. The base class ordering must keep this.
        initAdapters();
        initRefresh();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        this.viewModel.setContext(context);
        tabTitles = new String[] {getString(R.string.all), getString(R.string.pickup_ing), getString(R.string.sending), getString(R.string.sign_ed)};
        TabLayout tabLayout = binding.tabLayout;
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_indicator));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("TAG", "onTabSelected: " + tab.getPosition());
                currentTab = tab.getPosition();
                recyclerView.setAdapter(adapters[currentTab]);
                // An empty adapter gets page 1 requested and shows the empty background until the
                // reply hides it; a filled one keeps its rows and its page counter.
                if (adapters[currentTab].getItemCount() == 0) {
                    viewModel.requestOrderList(1, pageSize, currentTab, dataCallback);
                    binding.defaultBgLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.defaultBgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        recyclerView = binding.rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pickup;
    }

    @Override
    public void onViewModelEvent(Object eventType) {

    }

    public final void initAdapters() {
        TitleLayout titleLayout = new TitleLayout(R.drawable.jiantouheh, 0, context.getString(R.string.order_manager));
        binding.setTitleLayout(titleLayout);
        binding.setHandler(this);
        adapters = new PickupManagerAdapter[]{new PickupManagerAdapter(context),
                new PickupManagerAdapter(context),
                new PickupManagerAdapter(context),
                new PickupManagerAdapter(context)};
        for (int i = 0; i < adapters.length; i++) {
            adapters[i].setOnItemClickListener(this);
        }
        recyclerView.setAdapter(adapters[0]);
    }

    @Override
    public OrderListViewModel createViewModel() {
        return new ViewModelProvider(this).get(OrderListViewModel.class);
    }

    public final void initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("PickupActivity", "onRefresh: " + currentTab);
                // Clearing the rows and resetting to page 1 makes the reply go through setList, so
                // a refresh replaces rather than appends.
                adapters[currentTab].getData().clear();
                adapters[currentTab].notifyDataSetChanged();
                pageNumbers[currentTab] = 1;
                viewModel.requestOrderList(pageNumbers[currentTab], pageSize, currentTab, dataCallback);
            }
        });
        for (int i = 0; i < adapters.length; i++) {
            // With auto load-more off, the next page is requested only through the load-more
            // listener.
            adapters[i].getLoadMoreModule().setAutoLoadMore(false);
            adapters[i].getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
        }
        // Loads the first tab at startup; currentTab is still 0 here.
        viewModel.requestOrderList(pageNumbers[0], pageSize, currentTab, dataCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, OrderInfoActivity.class);
        // The row is read by position from the current tab's adapter, which is the one the
        // RecyclerView shows.
        intent.putExtra("orderno", adapters[currentTab].getData().get(position).getOrderno());
        startActivity(intent);
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 12 dp gaps on the left, top and right; at density 3.0 each is 36 px after the cast
            // to int.
            outRect.left = (int) (12 * getResources().getDisplayMetrics().density);
            outRect.top = (int) (12 * getResources().getDisplayMetrics().density);
            outRect.right = (int) (12 * getResources().getDisplayMetrics().density);
        }
    };
}
