package km.tech.merchant.view;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.n.x;

import com.google.android.material.tabs.TabLayout;

import e.c.a.c.a.d.d_2;

import app.binding.CourierSearchBinding;
import app.ui.adapter.PickupManagerAdapter;
import app.ui.callback.ItemSelectListener;
import app.client.core.viewmodel.PickupViewModel;
import ui.BaseVmActivity;

import java.util.List;

import km.tech.life.R;
import km.tech.merchant.bean.OrderModel;
import km.tech.merchant.bean.TitleLayout;

public class PickupActivity extends BaseVmActivity<PickupViewModel, CourierSearchBinding> implements View.OnClickListener, d_2 {

    public int currentTab;
    public RecyclerView recyclerView;

    public String[] tabTitles;
    public PickupManagerAdapter[] adapters;
    /**
     * One page counter per tab, all starting at 1. The index matches the tab position and the
     * adapters array, all of length 4.
     */
    public int[] pageNumbers = {1, 1, 1, 1};
    public int pageSize = 10;

    public e.c.a.c.a.d.f_2 loadMoreListener = new e.c.a.c.a.d.f_2() {
        @Override
        public void a() {
            Log.e("PickupActivity", "onLoadMore: " + currentTab);
            // The page counter only advances when the current page is full. For example, 20 items
            // with page 2 and size 10 moves to page 3. With 15 items it reloads page 2, and that
            // result is appended again.
            if (adapters[currentTab].o().size() >= pageNumbers[currentTab] * pageSize) {
                pageNumbers[currentTab]++;
            }
            viewModel.loadOrders(pageNumbers[currentTab], pageSize, currentTab, dataCallback);
        }
    };

    public ItemSelectListener<List<OrderModel>> dataCallback = new ItemSelectListener<List<OrderModel>>() {
        @Override
        public void onItemSelected(List<OrderModel> result, int index) {
            // A null result marks load-more as failed and leaves the existing items shown.
            if (result == null ) {
                binding.swipeRefreshLayout.setRefreshing(false);
                adapters[index].x().t();
            } else {
                // Page 1 replaces the list, covering first load and refresh. Later pages append.
                if (pageNumbers[index] == 1) {
                    adapters[index].K(result);
                } else {
                    adapters[index].c(result);
                }

                binding.swipeRefreshLayout.setRefreshing(false);
                // A page shorter than pageSize means no more data, so load-more is ended. A full
                // page keeps it enabled.
                if (result.size() < pageSize) {
                    adapters[index].x().q();
                } else {
                    adapters[index].x().p();
                }
            }
            binding.layoutEmpty.setVisibility(adapters[index].o().size() > 0 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // initData runs before initView here, since initAdapters uses recyclerView, which initView
        // assigns. The base class ordering must keep this.
        initAdapters();
        initRefresh();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        this.viewModel.init(context);
        tabTitles = new String[] {getString(R.string.all), getString(R.string.pickup_ing), getString(R.string.sending), getString(R.string.sign_ed)};
        TabLayout tabLayout = binding.tabLayout;
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.d(tabLayout.w());
            tabLayout.v(i).q(tabTitles[i]);
        }
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_indicator));
        tabLayout.c(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {
                Log.e("TAG", "onTabSelected: " + tab.f());
                currentTab = tab.f();
                recyclerView.setAdapter(adapters[currentTab]);
                // A tab loads lazily on first selection. Already-loaded tabs keep their data and
                // page counter.
                if (adapters[currentTab].getItemCount() == 0) {
                    viewModel.loadOrders(1, pageSize, currentTab, dataCallback);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        });

        recyclerView = binding.recyclerView;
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
            adapters[i].P(this);
        }
        recyclerView.setAdapter(adapters[0]);
    }

    @Override
    public PickupViewModel createViewModel() {
        return new x(this).a(PickupViewModel.class);
    }

    public final void initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.j_2() {
            @Override
            public void a() {
                Log.e("PickupActivity", "onRefresh: " + currentTab);
                // The refresh clears the list and resets only the current tab to page 1, then
                // reloads it.
                adapters[currentTab].o().clear();
                adapters[currentTab].notifyDataSetChanged();
                pageNumbers[currentTab] = 1;
                viewModel.loadOrders(pageNumbers[currentTab], pageSize, currentTab, dataCallback);
            }
        });
        for (int i = 0; i < adapters.length; i++) {
            // Auto load-more is turned off, so the next page is only fetched when the listener is
            // triggered explicitly.
            adapters[i].x().x(false);
            adapters[i].x().y(loadMoreListener);
        }
        // The first load targets tab 0. currentTab is still 0 here.
        viewModel.loadOrders(pageNumbers[0], pageSize, currentTab, dataCallback);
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
    public void k(e.c.a.c.a.a<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, OrderInfoActivity.class);
        // The position indexes the current tab's adapter data and assumes the clicked adapter is
        // the one shown.
        intent.putExtra("orderno", adapters[currentTab].o().get(position).getOrderno());
        startActivity(intent);
    }

    public RecyclerView.n itemDecoration = new RecyclerView.n() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.a0 state) {
            // Adds 12dp on the left, top and right of every item, so 36px at density 3.0. There is
            // no bottom gap, so the top gaps space the items.
            outRect.left = (int) (12 * getResources().getDisplayMetrics().density);
            outRect.top = (int) (12 * getResources().getDisplayMetrics().density);
            outRect.right = (int) (12 * getResources().getDisplayMetrics().density);
        }
    };
}
