package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.api.ApiClient;
import c.n.p;

import java.util.List;
import java.util.Map;

import km.tech.merchant.LoginActivity;
import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.BillDetailModel;
import util.LogUtil;
import viewmodel.BaseViewModel;

public class ExpressBillViewModel extends BaseViewModel {

    public p<List<BillDetailModel>> billList = new p<>();

    /**
     * setContext must run before any reply arrives, because the login redirect and every toast
     * dereference it.
     */
    public Context context;

    public void requestExpressBillList(Map<String,Object> params) {
        ApiClient.getApi().getExpressBillList(params)
                .k(f.a.q.a.a())
                .d(f.a.j.b.a.a())
                .h(new f.a.m.c_2<ApiRet<List<BillDetailModel>>>() {
                    @Override
                    public void a(ApiRet<List<BillDetailModel>> billDetailApiRet) {
                        LogUtil.error("requestData getExpressBillList " + billDetailApiRet.message +
                                billDetailApiRet.data);
                        // Code 0 publishes the data and skips the toast. Code 10000 opens
                        // LoginActivity with expired_login and publishes null. Every nonzero code
                        // then toasts the server message.
                        if(billDetailApiRet.code==0){
                            billList.i(billDetailApiRet.data);
                            return;
                        }else if(billDetailApiRet.code==10000){
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("expired_login", true);
                            context.startActivity(intent);
                            billList.i(null);
                        }
                        Toast.makeText(context,billDetailApiRet.message,
                                Toast.LENGTH_SHORT).show();
                    }
                }, new f.a.m.c_2<Throwable>() {
                    // Failures also publish null, so observers cannot tell an error from an
                    // expired login.
                    @Override
                    public void a(Throwable throwable) {
                        // 错误回调
                        billList.i(null);
                        LogUtil.error("requestData getExpressBillList Error" +
                                throwable.toString() +
                                "\n");
                    }
                });
    }

    public p<List<BillDetailModel>> getBillList() {
        return billList;
    }

    public void setContext(Context context){
        this.context = context;
    }
}
