package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.TitleLayout;

/**
 * Binding for the courier edit screen; only the button, the two text fields and the included title
 * binding are kept as fields, the other views passed in are dropped.
 */
public abstract class CourierEditBinding extends ViewDataBinding {
    public final Button btnNext;
    public final EditText etName;
    public final EditText etPhone;
    public TitleLayout mTitle;
    public final TitleLayoutBinding titleBinding;

    public CourierEditBinding(Object obj, View view, int i, Button button, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TitleLayoutBinding titleLayoutBinding, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.btnNext = button;
        this.etName = editText;
        this.etPhone = editText2;
        this.titleBinding = titleLayoutBinding;
        // Registers the included title binding so it is tracked as a child of this binding.
        setContainedBinding(this.titleBinding);
    }

    /**
     * Takes the title model that the implementation forwards to the included title binding.
     */
    public abstract void setTitle(TitleLayout titleLayout);

    public void setTitleListener(View.OnClickListener listener) {
        titleBinding.setListener(listener);
    }
}
