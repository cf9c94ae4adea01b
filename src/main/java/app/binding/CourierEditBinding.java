/*
 * Holds the courier form's name and phone inputs, its next button and an included title-bar
 * binding. It lets callers set the title model and one click listener for the title icons. The
 * title binding is registered as contained, so it is handled as a child of this binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.TitleLayout;

public abstract class CourierEditBinding extends ViewDataBinding {
    public final Button btnNext;
    public final EditText etName;
    public final EditText etPhone;
    public TitleLayout mTitle;
    public final TitleLayoutBinding titleBinding;

    /**
     * The identify images, row layouts and label TextViews are accepted here but not kept as
     * fields.
     */
    public CourierEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, EditText etName, EditText etPhone, ImageView ivIdentify1, ImageView ivIdentify2, RelativeLayout rlName, RelativeLayout rlPhoneNumber, RelativeLayout rlThird, TitleLayoutBinding titleLayoutBinding, TextView tvIdentify, TextView tvName, TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etName = etName;
        this.etPhone = etPhone;
        this.titleBinding = titleLayoutBinding;
        setContainedBinding(this.titleBinding);
    }

    public abstract void setTitle(TitleLayout titleLayout);

    public void setTitleListener(View.OnClickListener listener) {
        // Delegates to the title binding, which attaches this same listener to both title icons.
        titleBinding.setListener(listener);
    }
}
