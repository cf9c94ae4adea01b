/*
 * Holds typed references to a layout's views plus the binding of an included title layout, and
 * declares the title value that subclasses push into that child. The constructor receives every
 * mapped view in a fixed order. It keeps the three seek bars, the start and end date text views
 * and the title binding, and registers the title binding as contained.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.TitleLayout;
import km.tech.merchant.view.customview.DataCenterSeekbar;

public abstract class DataCenterBinding extends ViewDataBinding {

    public final DataCenterSeekbar dcSeekBar;
    public final DataCenterSeekbar dcSeekBar2;
    public final DataCenterSeekbar dcSeekBar3;
    public final TitleLayoutBinding titleBinding;
    public final TextView tvEndDate;
    public final TextView tvStartDate;
    /**
     * Holds the last value given to setTitleLayout(). The subclass's executeBindings() reads it,
     * and it stays null until a title is set.
     */
    public TitleLayout mTitleLayout;

    public DataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, DataCenterSeekbar dcSeekBar, DataCenterSeekbar dcSeekBar2, DataCenterSeekbar dcSeekBar3, LinearLayout ll, LinearLayout ll2, RadioButton rbMonth, RadioButton rbToday, RadioButton rbWeek, RadioButton rbYesterday, RadioGroup rg, RelativeLayout rl, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rlDate, TitleLayoutBinding titleLayout, TextView tvAllMoney, TextView tvEndDate, TextView tvFinishMoney, TextView tvMoney, TextView tvStartDate, TextView tvTo, TextView tvUndoneMoney, TextView tvUnit, TextView tvUnit1, TextView tvUnit2, TextView tvUnit3, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcSeekBar = dcSeekBar;
        this.dcSeekBar2 = dcSeekBar2;
        this.dcSeekBar3 = dcSeekBar3;
        this.titleBinding = titleLayout;
        // The included title layout's binding is handed to setContainedBinding so it is tied to
        // this parent binding; this happens before any title value is set on it.
        setContainedBinding(this.titleBinding);
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;

    }

    /**
     * In DataCenterBindingImpl this stores the value, sets a dirty bit and requests a rebind, so
     * the title reaches the included binding on the next pass.
     */
    public abstract void setTitleLayout(TitleLayout titleLayout);


}
