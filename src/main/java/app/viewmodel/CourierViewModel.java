package app.viewmodel;

import app.api.ApiClient;
import c.n.p;

import java.util.List;

import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.CourierModel;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class CourierViewModel extends BaseViewModel {

    public p<List<CourierModel>> courierList = new p<>();

    public void requestDeliveryList(int page, int limit) {
        ApiClient.getApi().getDeliveryList(page, limit)
                .k(f.a.q.a.a())
                .d(f.a.j.b.a.a())
                .h(new f.a.m.c_2<ApiRet<List<CourierModel>>>() {
                    @Override
                    public void a(ApiRet<List<CourierModel>> courierModelApiRet) {
                        LogUtil.error("requestData getDeliveryList" + courierModelApiRet.message +
                                courierModelApiRet.data);
                        // The response code is never checked. Whatever data came back, including
                        // null, is handed on.
                        courierList.i(courierModelApiRet.data);
                    }
                }, new f.a.m.c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        // 错误回调
                        LogUtil.error("requestData getDeliveryList Error" +
                                throwable.toString() +
                                "\n");
                        // Failure also yields null, so null does not distinguish an error from an
                        // empty reply.
                        courierList.i(null);

                    }
                });
    }

    public p<List<CourierModel>> getCourierList() {
        return courierList;
    }
}
