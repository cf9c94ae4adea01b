/*
 * Holds a swipe-to-refresh list and an included title-bar binding. Callers reach the title through
 * setTitle for its model and setTitleListener for its icon clicks. The title binding is registered
 * as contained, so it is handled as a child of this binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import km.tech.merchant.bean.TitleLayout;

public abstract class RecordListWithTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleLayoutBinding titleBinding;
    public TitleLayout mTitle;

    public RecordListWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TitleLayoutBinding titleLayoutBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBinding = titleLayoutBinding;
        setContainedBinding(this.titleBinding);
    }

    public abstract void setTitle(TitleLayout titleLayout);

    public void setTitleListener(View.OnClickListener listener) {
        titleBinding.setListener(listener);
    }
}
