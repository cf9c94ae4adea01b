/*
 * Holds the view references for a list screen: a back icon, a start and end date pair, a
 * swipe-to-refresh container and its RecyclerView. It declares no bound variables, so callers work
 * with these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecordListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvEndDate;
    public final TextView tvStartDate;

    /**
     * The two RelativeLayouts and tvTo are accepted but not stored.
     */
    public RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rl, RelativeLayout rlDate, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvStartDate, TextView tvEndDate, TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
    }
}
