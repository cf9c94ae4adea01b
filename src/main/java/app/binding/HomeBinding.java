/*
 * Holds typed references to a layout's views, including the banner and four RelativeLayout rows,
 * together with the values the subclass binds. The constructor keeps six of the views it receives.
 * mHomeBean is written by the subclass setter and read during its binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import km.tech.merchant.bean.HomeAc;

public abstract class HomeBinding extends ViewDataBinding {

    public final Banner banner;
    /**
     * Set through HomeBindingImpl.setHomeBean(). While it is null, the address text is bound as
     * null.
     */
    public HomeAc mHomeBean;
    public final RelativeLayout rlDeliveryStaffManager;
    public final RelativeLayout rlPerson;
    public final RelativeLayout rlPickup;
    public final RelativeLayout rlStatistics;
    public final TextView tvTitle;
    public View.OnClickListener mHandler;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView ivIcon, ImageView ivPerson, ImageView ivStatisticsIcon, ImageView ivUserLogo, ImageView ivdsmIcon, LinearLayout ll1, RelativeLayout rlDeliveryStaffManager, RelativeLayout rlPerson, RelativeLayout rlPickup, RelativeLayout rlStatistics, RelativeLayout rlStoreInfo, RelativeLayout rlTitle, TextView tvCheckDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rlDeliveryStaffManager = rlDeliveryStaffManager;
        this.rlPerson = rlPerson;
        this.rlPickup = rlPickup;
        this.rlStatistics = rlStatistics;
        this.tvTitle = tvTitle;

    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind, so calling it alone
     * updates no view.
     */
    public void setHandler(View.OnClickListener handler) {
        this.mHandler = handler;
    }

}
