/*
 * Loads one page of couriers and publishes the list through courierList, which observers get from
 * getCourierList. The response code is not checked: each response's data is published as it is,
 * and each error publishes null. Because of this, observers see a failure only as a null value.
 */
package app.viewmodel;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.CourierModel;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class CourierViewModel extends BaseViewModel {

    public MutableLiveData<List<CourierModel>> courierList = new MutableLiveData<>();

    /**
     * page and limit go straight to getDeliveryList without any check.
     */
    public void requestDeliveryList(int page, int limit) {
        ApiClient.getApi().getDeliveryList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<List<CourierModel>>>() {
                    @Override
                    public void accept(ApiRet<List<CourierModel>> courierModelApiRet) {
                        LogUtil.error("requestData getDeliveryList" + courierModelApiRet.message +
                                courierModelApiRet.data);
                        // The response code is not checked, so the data is published even when the
                        // server reports an error.
                        courierList.setValue(courierModelApiRet.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // 错误回调
                        LogUtil.error("requestData getDeliveryList Error" +
                                throwable.toString() +
                                "\n");
                        // null is the only sign of failure that observers get, so they must handle
                        // a null list.
                        courierList.setValue(null);

                    }
                });
    }

    /**
     * This returns the same instance as the public field, so callers may observe either one.
     */
    public MutableLiveData<List<CourierModel>> getCourierList() {
        return courierList;
    }
}
