/*
 * Binds an order detail screen to an OrderModelDetail. setDetail and invalidateAll set bits 0x1
 * and 0x2 in mDirtyFlags under the object lock and request a rebind; executeBindings then takes
 * and clears those bits, derives display values from the detail and writes them to the bound text
 * views. Derivation picks resource strings for delivery type, pay way and pay status, masks the
 * phone number, and shows the finish time only for delivery status 5. The address is built from
 * region parts, with the city falling back to the province. During a pass, extra bits above 0x3
 * record which branch each test took.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import km.tech.life.R;
import km.tech.merchant.bean.OrderModelDetail;
import km.tech.merchant.view.OrderInfoActivity;

public class OrderInfoBindingImpl extends OrderInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a layout view id to its slot in the bindings array. Slots 19 to 49 hold views
        // without expressions and slots 0 to 18 hold bound views, so every slot here must stay
        // below the 50 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 19);
        sViewsWithIds.put(R.id.ivLeft, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.rl, 22);
        sViewsWithIds.put(R.id.ivStatus, 23);
        sViewsWithIds.put(R.id.rl1, 24);
        sViewsWithIds.put(R.id.ivLogo, 25);
        sViewsWithIds.put(R.id.tvCourier, 26);
        sViewsWithIds.put(R.id.ivSendPhone, 27);
        sViewsWithIds.put(R.id.rl22, 28);
        sViewsWithIds.put(R.id.rl2, 29);
        sViewsWithIds.put(R.id.tvReceive, 30);
        sViewsWithIds.put(R.id.rl3, 31);
        sViewsWithIds.put(R.id.tvReceive2, 32);
        sViewsWithIds.put(R.id.rl4, 33);
        sViewsWithIds.put(R.id.tvOrderInfo, 34);
        sViewsWithIds.put(R.id.rlOrderInfo, 35);
        sViewsWithIds.put(R.id.tvOrderCodeD, 36);
        sViewsWithIds.put(R.id.ivCopy, 37);
        sViewsWithIds.put(R.id.tvArriveTimeD, 38);
        sViewsWithIds.put(R.id.tvOrderTimeD, 39);
        sViewsWithIds.put(R.id.rl5, 40);
        sViewsWithIds.put(R.id.tvDeliveryInfo, 41);
        sViewsWithIds.put(R.id.tvPackageTypeD, 42);
        sViewsWithIds.put(R.id.tvPackageType, 43);
        sViewsWithIds.put(R.id.tvSendTypeD, 44);
        sViewsWithIds.put(R.id.tvFreightD, 45);
        sViewsWithIds.put(R.id.rl6, 46);
        sViewsWithIds.put(R.id.tvPayInfo, 47);
        sViewsWithIds.put(R.id.tvPayWayD, 48);
        sViewsWithIds.put(R.id.tvPayStatusD, 49);
    }
    /**
     * Starts with every bit set so the first pass binds everything; invalidateAll later resets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views this class declares itself: pickCodeView from slot 3 and the root ScrollView from slot
     * 0.
     */
    public final TextView pickCodeView;
    public final ScrollView scrollView;

    public OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the superclass parameter order, not slot order, and must match the
        // view type in that slot; slot 37 (ivCopy) is the first ImageView and slot 21 (tvTitle)
        // the last TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[37]
            , (ImageView) bindings[20]
            , (ImageView) bindings[25]
            , (ImageView) bindings[27]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[38]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[41]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[45]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[39]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[47]
            , (TextView) bindings[18]
            , (TextView) bindings[49]
            , (TextView) bindings[17]
            , (TextView) bindings[48]
            , (TextView) bindings[8]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[44]
            , (TextView) bindings[21]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pickCodeView = (TextView) bindings[3];
        this.pickCodeView.setTag(null);
        // Bound views get their tags cleared once mapBindings has located them.
        this.addressText.setTag(null);
        this.eNameText.setTag(null);
        this.detailText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.deliveryNameText.setTag(null);
        this.finishTimeText.setTag(null);
        this.finishTimeLabel.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.orderNoText.setTag(null);
        this.deliveryStatusText.setTag(null);
        this.remarkText.setTag(null);
        this.createdAtText.setTag(null);
        this.payStatusText.setTag(null);
        this.payWayText.setTag(null);
        this.phoneText.setTag(null);
        this.sendTypeText.setTag(null);
        // The root has to be registered before invalidateAll schedules the first rebind.
        setRootTag(root);
        // Schedules the first pass, which binds every view even before setDetail is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs the flags, so a pending 0x1 is dropped, but both bits
            // lie in the 0x3 mask and all views still rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, whichever call set them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the detail variable; any other id returns false.
        if (5 == variableId) {
            setDetail((OrderModelDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(OrderModelDetail Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Written under the lock because executeBindings reads and clears the flags on another call.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners for property id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setDetail during the pass sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0, and that is what binds when detail is
        // null.
        java.lang.String detailE_nameD = null;
        boolean isSend = false;
        java.lang.String detailDeliveryTimeD = null;
        java.lang.String detailAddrD = null;
        java.lang.String detailFinishTimeD = null;
        java.lang.String payWayD = null;
        java.lang.String detailAddress = null;
        OrderModelDetail detail = this.detail;
        java.lang.String detailPickCodeD = null;
        java.lang.String detailOrderNo = null;
        java.lang.String detailE_provinceName = null;
        java.lang.String detailName = null;
        java.lang.String detailDeliveryName = null;
        java.lang.String detailE_townNameD = null;
        java.lang.String detailCreatedTimeD = null;
        boolean payWayEq1 = false;
        java.lang.String detailRemark = null;
        java.lang.String detailE_area_nameD = null;
        java.lang.String detailPhone = null;
        java.lang.String sendTypeString = null;
        boolean isRemarkEmpty = false;
        java.lang.String maskedPhone = null;
        int detailDeliveryType = 0;
        java.lang.String detailAddrFull = null;
        double detailAmount = 0;
        java.lang.String detailE_cityName = null;
        boolean isE_cityNameEmpty = false;
        boolean isE_cityNameMissing = false;
        boolean notFinished = false;
        double amountDiv10 = 0.0;
        java.lang.String detailReCity = null;
        java.lang.String payStatusD = null;
        int detailPayStatus = 0;
        java.lang.String amountDiv10Text = null;
        boolean payStatusEq1 = false;
        int detailPayWay = 0;
        int orderDeliveryStatus = 0;

        // With a null detail, delivery type 0 gives send_type2, pay way and pay status 0 give
        // pay_way2 and pay_status2, amount 0 shows 0.0, status 0 is not 5 so the finish time is
        // hidden, and remark and phone stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.delivery_type
                    detailDeliveryType = detail.getDelivery_type();
                    // read detail.remark
                    detailRemark = detail.getRemark();
                    // read detail.detail
                    detailAddress = detail.getDetail();
                    // read detail.orderno
                    detailOrderNo = detail.getOrderno();
                    // read detail.phone
                    detailPhone = detail.getPhone();
                    // read detail.e_city_name
                    detailE_cityName = detail.getE_city_name();
                    // read detail.finish_time
                    detailFinishTimeD = detail.getFinish_time();
                    // read detail.amount
                    detailAmount = detail.getAmount();
                    // read detail.orderDeliveryTime
                    detailDeliveryTimeD = detail.getOrderDeliveryTime();
                    // read detail.e_name
                    detailE_nameD = detail.getE_name();
                    // read detail.pickcode
                    detailPickCodeD = detail.getPickcode();
                    // read detail.e_town_name
                    detailE_townNameD = detail.getE_town_name();
                    // read detail.pay_way
                    detailPayWay = detail.getPay_way();
                    // read detail.pay_status
                    detailPayStatus = detail.getPay_status();
                    // read detail.delivery_name
                    detailDeliveryName = detail.getDelivery_name();
                    // read detail.created_at
                    detailCreatedTimeD = detail.getCreated_at();
                    // read detail.e_area_name
                    detailE_area_nameD = detail.getE_area_name();
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.e_detail
                    detailAddrFull = detail.getE_detail();
                    // read detail.delivery_status
                    orderDeliveryStatus = detail.getDelivery_status();
                }


                // read detail.delivery_type == 1
                isSend = (detailDeliveryType) == (1);
                // read detail.amount / 10
                amountDiv10 = (detailAmount) / (10);
                // read detail.pay_way == 1
                payWayEq1 = (detailPayWay) == (1);
                // read detail.pay_status == 1
                payStatusEq1 = (detailPayStatus) == (1);
                // read detail.delivery_status != 5
                notFinished = (orderDeliveryStatus) != (5);
            // Bits 0x4 to 0x8000 record the branch each test took; later blocks test 0x4 to gate
            // the city null check and 0x2000 to gate reading the province.
            if((dirtyFlags & 0x3L) != 0) {
                // Only delivery_type exactly 1 counts as send; for example, 2 selects send_type2.
                if(isSend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if((dirtyFlags & 0x3L) != 0) {
                    // pay_way 1 maps to pay_way1 and every other value to pay_way2; pay_status is
                    // mapped the same way just below.
                    if(payWayEq1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(payStatusEq1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                    if((dirtyFlags & 0x3L) != 0) {
                        // delivery_status 5 is the only value that clears notFinished and so shows
                        // the finish time.
                        if(notFinished) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // A null remark leaves isRemarkEmpty false, so the view gets null; only an empty
                // string is replaced with @string/none.
                if (detailRemark != null) {
                    // read detail.remark.isEmpty()
                    isRemarkEmpty = detailRemark.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isRemarkEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // Masks the middle four digits of each eleven-digit match, so 12345678901 becomes
            // 123****8901; shorter digit runs are left unchanged and a null phone stays null.
            if (detailPhone != null) {
                // read detail.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")
                maskedPhone = detailPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
                // A null city leaves isE_cityNameEmpty false, which takes the 0x4 branch below,
                // where the null case is caught.
                if (detailE_cityName != null) {
                    // read detail.e_city_name.isEmpty()
                    isE_cityNameEmpty = detailE_cityName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isE_cityNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isSend ? @string/send_type1 : @string/send_type2
                sendTypeString = ((isSend) ? (sendTypeText.getResources().getString(R.string.send_type1)) : (sendTypeText.getResources().getString(R.string.send_type2)));
                // read String.valueOf(detail.amount / 10)
                amountDiv10Text = String.valueOf((amountDiv10));
                // read payWayEq1 ? @string/pay_way1 : @string/pay_way2
                payWayD = ((payWayEq1) ? (payWayText.getResources().getString(R.string.pay_way1)) : (payWayText.getResources().getString(R.string.pay_way2)));
                // read payStatusEq1 ? @string/pay_status1 : @string/pay_status2
                payStatusD = ((payStatusEq1) ? (payStatusText.getResources().getString(R.string.pay_status1)) : (payStatusText.getResources().getString(R.string.pay_status2)));
              }
        // Reached for a non-empty or null city; the result is true here only when the city is
        // null.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read detail.e_city_name == null
                    isE_cityNameMissing = (detailE_cityName) == (null);
        }
        // Swaps in the remark text and settles whether the city or the province supplies the
        // region.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isRemarkEmpty) {
                    detailRemark = remarkText.getResources().getString(R.string.none);
                }
                // a null or empty city name falls back to the province name
                if (isE_cityNameEmpty) {
                    isE_cityNameMissing = true;
                }
                // 0x2000 requests the province read below; 0x1000 keeps the city.
                if (isE_cityNameMissing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
             }
        // The province is read only for the fallback, so it stays null when the city is used.
        if ((dirtyFlags & 0x2000L) != 0) {

                // A null detail here leaves the province null as well.
                if (detail != null) {
                    // read detail.e_province_name
                    detailE_provinceName = detail.getE_province_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: city A, area B, town C and e_detail D give ABCD with no separators; an
                // empty city with province P gives PBCD, and any null part is concatenated as the
                // text null.
                if (isE_cityNameMissing) {
                    detailReCity = detailE_provinceName;
                } else {
                    detailReCity = detailE_cityName;
                }

                // read ((detailReCity + detailE_area_nameD) + detailE_townNameD) + detailAddrFull
                detailAddrD = ((((detailReCity + detailE_area_nameD) + detailE_townNameD) + detailAddrFull));
        }

        // All views are written together whenever bit 0x1 or 0x2 was taken from mDirtyFlags;
        // TextViewBindingAdapter.setText skips a view whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.pickCodeView, detailPickCodeD);
            TextViewBindingAdapter.setText(this.addressText, detailAddrD);
            TextViewBindingAdapter.setText(this.eNameText, detailE_nameD);
            // detailText shows detail.detail as is, while addressText holds the combined region
            // and e_detail string.
            TextViewBindingAdapter.setText(this.detailText, detailAddress);
            TextViewBindingAdapter.setText(this.deliveryTimeText, detailDeliveryTimeD);
            TextViewBindingAdapter.setText(this.deliveryNameText, detailDeliveryName);
            TextViewBindingAdapter.setText(this.finishTimeText, detailFinishTimeD);
            // The finish time and its label are visible only when delivery_status is 5.
            this.finishTimeText.setVisibility(notFinished ? android.view.View.GONE : android.view.View.VISIBLE);
            this.finishTimeLabel.setVisibility(notFinished ? android.view.View.GONE : android.view.View.VISIBLE);
            // amount / 10 is a double turned into text by String.valueOf, so 1234 shows 123.4 and
            // 1230 shows 123.0.
            TextViewBindingAdapter.setText(this.amountText, amountDiv10Text);
            TextViewBindingAdapter.setText(this.nameText, detailName);
            TextViewBindingAdapter.setText(this.orderNoText, detailOrderNo);
            // The raw delivery_status number, which is 0 for a null detail, goes to
            // OrderInfoActivity.setStatusText instead of a precomputed string.
            OrderInfoActivity.setStatusText(this.deliveryStatusText, orderDeliveryStatus);
            TextViewBindingAdapter.setText(this.remarkText, detailRemark);
            TextViewBindingAdapter.setText(this.createdAtText, detailCreatedTimeD);
            TextViewBindingAdapter.setText(this.payStatusText, payStatusD);
            TextViewBindingAdapter.setText(this.payWayText, payWayD);
            TextViewBindingAdapter.setText(this.phoneText, maskedPhone);
            TextViewBindingAdapter.setText(this.sendTypeText, sendTypeString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
