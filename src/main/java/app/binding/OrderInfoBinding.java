/*
 * Declares the abstract binding base for the order detail layout. The constructor takes the long
 * list of every view in the layout and copies twenty-one of them into final fields, often under
 * names unlike the parameter. The only mutable member is detail, which a concrete subclass
 * receives through setDetail and turns into the texts. Parameters that are not assigned, such as
 * the logos, containers and most of the views ending in D, are simply dropped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import km.tech.merchant.bean.OrderModelDetail;

/**
 * Binding for the order detail screen: the detail model, the bound texts and the icons the screen
 * clicks; labels and containers passed in are dropped.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {
    public OrderModelDetail detail;
    public final TextView addressText;
    public final TextView amountText;
    public final TextView createdAtText;
    public final TextView deliveryNameText;
    public final TextView deliveryStatusText;
    public final TextView deliveryTimeText;
    public final TextView detailText;
    public final TextView eNameText;
    /**
     * Of the parameters ending in D, this is the only one kept. It holds tvFinishTimeD, kept apart
     * from finishTimeText, which holds tvFinishTime, so the caption and the value are two separate
     * views.
     */
    public final TextView finishTimeLabel;
    public final TextView finishTimeText;
    public final ImageView ivCopy;
    public final ImageView ivLeft;
    public final ImageView ivSendPhone;
    public final TextView nameText;
    public final TextView orderNoText;
    public final TextView payStatusText;
    public final TextView payWayText;
    public final TextView phoneText;
    public final TextView remarkText;
    public final TextView sendTypeText;
    public final TextView tvPackageType;

    /**
     * The mapping is not by name. tvFreight feeds amountText, tvCourierName feeds
     * deliveryNameText, tvOrderStatus feeds deliveryStatusText and tvArriveTime feeds
     * deliveryTimeText. Because nearly all parameters share the TextView type, two swapped
     * arguments still compile and only show up as wrong text on screen. Every parameter without an
     * assignment below, including ivLogo, ivStatus, all RelativeLayouts, tvCourier, tvTitle and
     * tvReceive2, is discarded.
     */
    public OrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCopy, ImageView ivLeft, ImageView ivLogo, ImageView ivSendPhone, ImageView ivStatus, RelativeLayout rl, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl22, RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6, RelativeLayout rlOrderInfo, RelativeLayout rlTitle, TextView tvAddress, TextView tvArriveTime, TextView tvCourierName, TextView tvCreatedAt, TextView tvArriveTimeD, TextView tvCourier, TextView tvDetail, TextView tvDeliveryInfo, TextView tvEName, TextView tvFinishTime, TextView tvFinishTimeD, TextView tvFreightD, TextView tvFreight, TextView tvName, TextView tvOrderCodeD, TextView tvOrderInfo, TextView tvOrderNo, TextView tvOrderStatus, TextView tvRemark, TextView tvOrderTimeD, TextView tvPackageType, TextView tvPackageTypeD, TextView tvPayInfo, TextView tvPayStatus, TextView tvPayStatusD, TextView tvPayWay, TextView tvPayWayD, TextView tvPhone, TextView tvReceive, TextView tvReceive2, TextView tvSendType, TextView tvSendTypeD, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = tvAddress;
        this.amountText = tvFreight;
        this.createdAtText = tvCreatedAt;
        this.deliveryNameText = tvCourierName;
        this.deliveryStatusText = tvOrderStatus;
        this.deliveryTimeText = tvArriveTime;
        this.detailText = tvDetail;
        this.eNameText = tvEName;
        this.finishTimeLabel = tvFinishTimeD;
        this.finishTimeText = tvFinishTime;
        this.ivCopy = ivCopy;
        this.ivLeft = ivLeft;
        this.ivSendPhone = ivSendPhone;
        this.nameText = tvName;
        this.orderNoText = tvOrderNo;
        this.payStatusText = tvPayStatus;
        this.payWayText = tvPayWay;
        this.phoneText = tvPhone;
        this.remarkText = tvRemark;
        this.sendTypeText = tvSendType;
        this.tvPackageType = tvPackageType;
    }

    public abstract void setDetail(OrderModelDetail detail);
}
