/*
 * A RecyclerView adapter that assigns each list item to its row's data-binding object under one
 * variable id, and also carries the load-more module.
 */
package adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 自定义DataBinding的RecyclerViewAdapter
 *
 * @param <Data> 数据类型
 * @param <DB>   Databinding绑定的View
 */
public class DataBindingAdapter<Data, DB extends ViewDataBinding> extends BaseQuickAdapter<Data, BaseDataBindingHolder<DB>> implements LoadMoreModule {
    public int variableId;

    public DataBindingAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, Data item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(variableId, item);
            // Running pending bindings at once applies the new item before the row is drawn,
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
