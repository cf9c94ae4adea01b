/*
 * Asks the API for certification status through getExpressInfo, with the work on the io scheduler
 * and the result on the main thread. Code 10000 opens LoginActivity with the expired_login extra
 * through the stored context, and code 0 hands the data to the callback. Any other code and any
 * error are only logged, and the callback is not called. setContext must be called before a 10000
 * response arrives, because that branch starts an activity from the stored context.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.ui.callback.DataCallback;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.CertStatusModel;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class CertStatusViewModel extends BaseViewModel {

    public Context context;


    /**
     * The stored context is used only to start LoginActivity when the session has expired.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void requestCertStatus(final DataCallback<CertStatusModel> callback) {
        ApiClient.getApi().getExpressInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<CertStatusModel>>() {
                    @Override
                    public void accept(ApiRet<CertStatusModel> expressCertStatusApiRet) {
                        LogUtil.error("requestExpressCertStatus--" + expressCertStatusApiRet.toString());
                        // Only codes 10000 and 0 are acted on; with any other code the response is
                        // logged and nothing else happens.
                        if(expressCertStatusApiRet.code==10000){
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            context.startActivity(intent);
                        }else if (expressCertStatusApiRet.code==0) {
                            callback.onDataLoaded(expressCertStatusApiRet.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error is only logged, so the callback never fires and the caller gets
                        // no result.
                        LogUtil.error("requestExpressCertStatus ---Error" +
                                throwable.toString() +
                                "\n");
                    }
                });

    }

}
