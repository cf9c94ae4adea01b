/*
 * Binds only dialog_loading. getLayoutId turns the root tag back into that layout id, and
 * getDataBinder checks the tag before building a LoadingBinding. Any other layout id, any
 * multi-root request and any BR id gets null or 0, so these requests are not handled here.
 */
package stark.common.basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.LoadingBinding;
import m.a.a.R;

/**
 * Mapper of the base library: binds its one layout, dialog_loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Both lookups compare against this exact string, trailing _0 included.
     */
    public static final String LOADING_TAG = "layout/dialog_loading_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_loading) {
            return null;
        }
        // A view inflated from dialog_loading whose root lacks this tag is rejected with
        // IllegalArgumentException instead of being bound.
        if (!LOADING_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + view.getTag());
        }
        return new LoadingBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return LOADING_TAG.equals(tag) ? R.layout.dialog_loading : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
