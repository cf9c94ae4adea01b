/*
 * Loads one order's details by order code and publishes them through orderDetail. Code 0 publishes
 * the data, and code 10000 opens LoginActivity with the expired_login extra through the stored
 * context. Every response is logged afterwards. Errors are only logged, so orderDetail keeps its
 * previous value when a request fails or the session has expired.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.OrderModelDetail;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class OrderDetailViewModel extends BaseViewModel {

    /**
     * Only a code-0 response writes to this LiveData; a failure never clears it.
     */
    public MutableLiveData<OrderModelDetail> orderDetail = new MutableLiveData<>();
    public Context context;

    public MutableLiveData<OrderModelDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * orderCode goes to getOrderDetail as it is, with no check for null or empty.
     */
    public void requestOrderInfo(final String orderCode) {
        ApiClient.getApi().getOrderDetail(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<OrderModelDetail>>() {
                    @Override
                    public void accept(ApiRet<OrderModelDetail> orderModelApiRet) {
                        // With code 0 the data is published even if it is null.
                        if(orderModelApiRet.code==0){
                            orderDetail.setValue(orderModelApiRet.data);
                        }else if(orderModelApiRet.code==10000){
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            context.startActivity(intent);
                        }
                        // The log runs for every response, after the branch for its code has run.
                        LogUtil.error("requestData requestOrderInfo" + orderModelApiRet.toString());
                    }
                }, new Consumer<Throwable>() {
                    // An error is only logged; observers get no new value.
                    @Override
                    public void accept(Throwable throwable) {
                        // 错误回调
                        LogUtil.error("requestData requestOrderInfo Error" +
                                throwable.toString() +
                                "\n");
                    }
                });
    }
}
