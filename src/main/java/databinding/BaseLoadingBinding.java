/*
 * Abstract binding for the loading layout that exposes its message TextView, so the dialog can set
 * text without knowing the concrete binding class.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {
    public final TextView tvMsg;

    public BaseLoadingBinding(Object bindable, View view, int localFieldCount, TextView tvMsg) {
        super(bindable, view, localFieldCount);
        this.tvMsg = tvMsg;
    }

}
