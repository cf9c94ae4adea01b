/*
 * Fetches bills with a caller-built parameter map and publishes them through billList. Code 0
 * publishes the data and returns. Code 10000 opens LoginActivity with the expired_login extra,
 * publishes null and then shows the server message. Any other code shows the message and leaves
 * billList unchanged. Network or parse errors publish null and are logged. The stored context is
 * needed for both the Intent and the Toast, so setContext must come before any request.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.BillDetailModel;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class ExpressBillViewModel extends BaseViewModel {

    public MutableLiveData<List<BillDetailModel>> billList = new MutableLiveData<>();

    public Context context;

    /**
     * The params map is passed to getExpressBillList unchanged; this method adds no keys.
     */
    public void requestExpressBillList(Map<String,Object> params) {
        ApiClient.getApi().getExpressBillList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiRet<List<BillDetailModel>>>() {
                    @Override
                    public void accept(ApiRet<List<BillDetailModel>> billDetailApiRet) {
                        LogUtil.error("requestData getExpressBillList " + billDetailApiRet.message +
                                billDetailApiRet.data);
                        if(billDetailApiRet.code==0){
                            billList.setValue(billDetailApiRet.data);
                            // The return keeps a successful load from also showing a toast.
                            return;
                        }else if(billDetailApiRet.code==10000){
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            context.startActivity(intent);
                            // null tells observers the list is gone because the session expired.
                            billList.setValue(null);
                        }
                        // This runs for every nonzero code, including 10000 after the redirect;
                        // with other codes billList keeps its old value.
                        Toast.makeText(context,billDetailApiRet.message,
                                Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    // On an error the list is set to null, as in the expired-login case, so
                    // observers cannot tell these two apart.
                    @Override
                    public void accept(Throwable throwable) {
                        // 错误回调
                        billList.setValue(null);
                        LogUtil.error("requestData getExpressBillList Error" +
                                throwable.toString() +
                                "\n");
                    }
                });
    }

    public MutableLiveData<List<BillDetailModel>> getBillList() {
        return billList;
    }

    /**
     * Call this before requestExpressBillList, because both the login Intent and the Toast use
     * this context.
     */
    public void setContext(Context context){
        this.context = context;
    }
}
