/*
 * Holds typed references to a layout's views. The constructor receives every mapped view in a
 * fixed order and keeps the exit button, the left image, and the alias and phone text views as
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding extends ViewDataBinding {

    public final Button btnExit;
    public final ImageView ivLeft;
    public final TextView tvAlias;
    public final TextView tvPhone;

    /**
     * The parameters are ordered by name, and the subclass constructor passes each binding slot
     * cast to the type at the same position.
     */
    public ContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnExit, ImageView ivCall, ImageView ivLeft, RelativeLayout rl, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, TextView tvAlias, TextView tvPhone, TextView tvPhoto, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.ivLeft = ivLeft;
        this.tvAlias = tvAlias;
        this.tvPhone = tvPhone;

    }

}
