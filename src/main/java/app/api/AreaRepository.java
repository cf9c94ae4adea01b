/*
 * Runs MerchantApi requests for district and college lists, express certification, revenue,
 * couriers and new express records, and hands the results to a DataCallback. Every call subscribes
 * on SchedulerRegistry's scheduler and observes on the Android main thread, so callbacks and
 * toasts run there. Results are handled in three ways. The list loaders pass data straight through
 * and pass null on request errors. The certification, revenue and addExpress calls call back only
 * for code 0 and otherwise show a toast. The courier calls reduce the outcome to 1 or 0. Toasts
 * and login screens use appContext, so getInstance must have run first.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.ui.callback.DataCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import core.schedulers.SchedulerRegistry;

import java.util.List;
import java.util.Map;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.BillEarningsModel;
import km.tech.merchant.bean.CBAddExpressModel;
import km.tech.merchant.bean.CertDetailModel;
import km.tech.merchant.bean.CollegeModel;
import km.tech.merchant.bean.DistrictModel;

import util.LogUtil;

/**
 * Keeps one shared instance; each method returns void and reports only through its callback or a
 * toast.
 */
public class AreaRepository {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    public static AreaRepository instance;
    /**
     * Context from the first getInstance call; later calls with another context do not replace it.
     */
    public static Context appContext;

    /**
     * The context is kept only on the call that creates the instance; every later call returns
     * that instance and ignores its argument.
     */
    public static AreaRepository getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new AreaRepository();
        }
        return instance;
    }

    /**
     * The code is sent as the code query parameter. The callback gets ApiRet.data whatever the
     * result code, so a nonzero code still calls back with whatever data the response carried.
     */
    public void getDistrictList(final DataCallback<List<DistrictModel>> callback,String code) {
        Log.e("TAG", "getDistrictList: "+code);
        ApiClient.getApi().getDistrictList(code)
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<List<DistrictModel>>>() {
                    @Override
                    public void accept(ApiRet<List<DistrictModel>> districtModelApiRet) {
                        callback.onDataLoaded(districtModelApiRet.data);
                        LogUtil.error(String.valueOf(districtModelApiRet.data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Null here marks a failed request, so callers must accept a null list.
                        callback.onDataLoaded(null);
                        LogUtil.error("requestData Error"+throwable.toString()+"\n");
                    }
                });
    }

    public void getCollegeList(final DataCallback<List<CollegeModel>> callback) {
        ApiClient.getApi().getCollegeList()
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<List<CollegeModel>>>() {
                    @Override
                    public void accept(ApiRet<List<CollegeModel>> collegeModelApiRet) {
                        // As in getDistrictList: data is passed on without a code check, and null
                        // on failure.
                        callback.onDataLoaded(collegeModelApiRet.data);
                        LogUtil.error(String.valueOf(collegeModelApiRet.data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onDataLoaded(null);
                        LogUtil.error("requestData Error"+throwable.toString()+"\n");
                    }
                });
    }

    /**
     * Posts the map as form fields. Only code 0 reaches the callback, with the returned Integer.
     * Any other code, or a request error, shows a toast instead, so a caller waiting on the
     * callback gets no call on failure.
     */
    public void addExpressCert(Map<String, String> params, final DataCallback<Integer> callback) {
        ApiClient.getApi().addExpressCert(params)
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<Integer>>() {
                    @Override
                    public void accept(ApiRet<Integer> apiRet) {
                        LogUtil.error("requestData addExpressCert"+apiRet.toString());
                        if(apiRet.code == 0){
                            callback.onDataLoaded(apiRet.data);
                        }else{
                            // The server's message text is shown as is, and the callback is not
                            // called.
                            Toast.makeText(appContext, apiRet.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("requestData addExpressCert Error" + throwable.toString() + "\n");
                        // Any Throwable, from the network or from parsing, gets the same fixed
                        // message; the real cause goes only to the log.
                        Toast.makeText(appContext,"数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same handling as addExpressCert, against the update endpoint.
     */
    public void updateExpressCert(Map<String, String> params, final DataCallback<Integer> callback) {
        ApiClient.getApi().updateExpressCert(params)
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<Integer>>() {
                    @Override
                    public void accept(ApiRet<Integer> apiRet) {
                        LogUtil.error("updateExpressCert"+apiRet.toString());
                        if(apiRet.code == 0){
                            callback.onDataLoaded(apiRet.data);
                        }else{
                            Toast.makeText(appContext, apiRet.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("updateExpressCert Error" + throwable.toString() + "\n");
                        Toast.makeText(appContext,"数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Code 0 calls back and returns. Any other code shows the server message, and code 10000 also
     * opens LoginActivity with expired_login set. For example, code 10000 gives the login screen
     * plus the toast, while code 1 gives only the toast. The callback is not called on failure.
     */
    public void getExpressCertDetail(final DataCallback<CertDetailModel> callback) {
        ApiClient.getApi().getExpressCertDetail()
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<CertDetailModel>>() {
                    @Override
                    public void accept(ApiRet<CertDetailModel> certDetailModelApiRet) {
                        LogUtil.error("getExpressCertDetail"+certDetailModelApiRet.toString());
                        if(certDetailModelApiRet.code == 0){
                             callback.onDataLoaded(certDetailModelApiRet.data);
                             // Without this return, the success path would fall through to the
                             // toast with the server message.
                             return;
                        }
                        if(certDetailModelApiRet.code == 10000) {
                            Intent intent = new Intent(appContext, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            appContext.startActivity(intent);
                        }
                        // Shown for every nonzero code, including 10000 after the login screen
                        // starts.
                        Toast.makeText(appContext, certDetailModelApiRet.message, Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("getExpressCertDetail Error" + throwable.toString() + "\n");
                        Toast.makeText(appContext,"数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Unlike getExpressCertDetail, code 10000 gets no login screen here, only the toast.
     */
    public void getDeliveryRevenue(final DataCallback<BillEarningsModel> callback) {
        ApiClient.getApi().getExpressRevenue()
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<BillEarningsModel>>() {
                    @Override
                    public void accept(ApiRet<BillEarningsModel> apiRet) {
                        LogUtil.error("requestData getDeliveryRevenue " + apiRet);
                        // A nonzero code shows the message, a failed request a fixed one. Neither
                        // calls the callback.
                        if(apiRet.code == 0){
                            callback.onDataLoaded(apiRet.data);
                        } else{
                            Toast.makeText(appContext, apiRet.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("requestData getDeliveryRevenue Error" + throwable.toString() + "\n");
                        Toast.makeText(appContext,"数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts name and phone as form fields. The CBAddExpressModel payload is only logged. The
     * callback receives 1 for code 0 and 0 otherwise: for example 0 for code 10000, and also 0
     * when the request fails, so callers cannot tell a rejection from a request error.
     */
    public void addCourier(String name, String phone, final DataCallback<Integer> callback) {
        ApiClient.getApi().addDelivery(name, phone)
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<CBAddExpressModel>>() {
                    @Override
                    public void accept(ApiRet<CBAddExpressModel> cbAddExpressModelApiRet) {
                        LogUtil.error("requestData addCourier"+ String.valueOf(cbAddExpressModelApiRet.data));
                        callback.onDataLoaded(cbAddExpressModelApiRet.code == 0 ? 1 : 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("requestData addCourier Error" + throwable.toString() + "\n");
                        callback.onDataLoaded(0);
                    }
                });
    }

    /**
     * courierId is sent as delivery_id and status as relation_status; the response data is only
     * logged.
     */
    public void updateCourierStatus(int courierId, int status, final DataCallback<Integer> callback) {
        ApiClient.getApi().updateExpressDeliveryStatus(courierId, status)
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<Integer>>() {
                    @Override
                    public void accept(ApiRet<Integer> apiRet) {
                        LogUtil.error("updateCourierStatus" + String.valueOf(apiRet.data));
                        // Reports 1 for code 0 and 0 for any other code; a failed request reports 0
                        // too.
                        callback.onDataLoaded(apiRet.code == 0 ? 1 : 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("updateCourierStatus Error" + throwable.toString() + "\n");
                        callback.onDataLoaded(0);
                    }
                });
    }

    /**
     * Retrofit form-encodes the Object values in the map. Result handling matches
     * getExpressCertDetail: code 0 calls back with the returned Integer, code 10000 also opens
     * LoginActivity, and other codes and errors show a toast.
     */
    public void addExpress(Map<String, Object> params, final DataCallback<Integer> callback) {
        ApiClient.getApi().addExpress(params)
                .subscribeOn(SchedulerRegistry.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<Integer>>() {
                    @Override
                    public void accept(ApiRet<Integer> addExpressModelApiRet) {
                        LogUtil.error("requestData addExpress"+addExpressModelApiRet.toString());
                        if(addExpressModelApiRet.code == 0){
                            callback.onDataLoaded(addExpressModelApiRet.data);
                            return;
                        }
                        if(addExpressModelApiRet.code == 10000) {
                            Intent intent = new Intent(appContext, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            appContext.startActivity(intent);
                        }
                        // As in getExpressCertDetail, this toast follows the login start for code
                        // 10000 and shows alone for other nonzero codes.
                        Toast.makeText(appContext, addExpressModelApiRet.message, Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("requestData addExpress Error" + throwable.toString() + "\n");
                        Toast.makeText(appContext,"数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
