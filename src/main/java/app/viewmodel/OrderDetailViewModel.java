package app.viewmodel;

import android.content.Context;
import android.content.Intent;

import app.api.ApiClient;
import c.n.p;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.OrderModelDetail;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class OrderDetailViewModel extends BaseViewModel {

    public p<OrderModelDetail> orderDetail = new p<>();
    public Context context;

    public p<OrderModelDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * orderDetail changes only on code 0. Other codes and failures leave the previous value in
     * place.
     */
    public void requestOrderInfo(final String orderCode) {
        ApiClient.getApi().getOrderInfo(orderCode)
                .k(f.a.q.a.a())
                .d(f.a.j.b.a.a())
                .h(new f.a.m.c_2<ApiRet<OrderModelDetail>>() {
                    @Override
                    public void a(ApiRet<OrderModelDetail> orderModelApiRet) {
                        if(orderModelApiRet.code==0){
                            orderDetail.i(orderModelApiRet.data);
                        }else if(orderModelApiRet.code==10000){
                            // context must be set before the reply arrives, or this line fails.
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            context.startActivity(intent);
                        }
                        // This logs after handling, for every code, including after the login
                        // redirect.
                        LogUtil.error("requestData requestOrderInfo" + orderModelApiRet.toString());
                    }
                }, new f.a.m.c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        // 错误回调
                        LogUtil.error("requestData requestOrderInfo Error" +
                                throwable.toString() +
                                "\n");
                    }
                });
    }
}
