/*
 * Loads one page of orders for a given status and reports it to an ItemSelectListener together
 * with that status, so one listener can serve several status lists. Code 0 passes the data to the
 * listener. Code 10000 opens LoginActivity with the expired_login extra and then shows the server
 * message. Any other code only shows the message and does not call the listener. A network or
 * parse error shows a fixed message and calls the listener with null. The stored context is used
 * for the Intent and both toasts, so setContext must come first.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.ui.callback.ItemSelectListener;

import java.util.List;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.OrderModel;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class OrderListViewModel extends BaseViewModel {


    public Context context;



    /**
     * orderStatus is final because the callbacks below capture it and pass it back to the
     * listener.
     */
    public void requestOrderList(int page, int limit,
                                 final int orderStatus,
                                 final ItemSelectListener<List<OrderModel>> callback) {
        // This logs the requested status before the call is made.
        Log.e("TAG", "getOrderList: "+orderStatus );
        ApiClient.getApi().getOrderList(page, limit, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<List<OrderModel>>>() {
                    @Override
                    public void accept(ApiRet<List<OrderModel>> orderListApiRet) {
                        LogUtil.error("requestData getOrderList" + orderListApiRet.toString());
                        if(orderListApiRet.code==0){
                            // The status is passed back so the listener knows which list this page
                            // belongs to.
                            callback.onItemSelected(orderListApiRet.data,orderStatus);
                            // The return skips the toast on success.
                            return;
                        }else if(orderListApiRet.code==10000){
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            context.startActivity(intent);
                        }
                        // This runs for every nonzero code, including 10000 after the redirect,
                        // and the listener is not called on this path.
                        Toast.makeText(context,orderListApiRet.message,
                                Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // 错误回调
                        LogUtil.error("requestData getOrderList Error" +
                                throwable.toString() +
                                "\n");
                        // 服务异常
                        Toast.makeText(context, "数据解析异常，请检测网络" , Toast.LENGTH_SHORT).show();
                        // On errors the listener gets null for the same status, so a caller
                        // waiting on that status can stop its loading state.
                        callback.onItemSelected(null,orderStatus);
                    }
                });

    }

    /**
     * Call this before requestOrderList, because the login Intent and both toasts use this
     * context.
     */
    public void setContext(Context context){
        this.context = context;
    }

}
