package viewmodel;

import c.n.k_2;
import c.n.p;
import c.n.q;
import c.n.w;

import result.ApiResult;

/**
 * Base class for the app's ViewModels, holding the result and event streams that the base screens
 * observe.
 */
public abstract class BaseViewModel extends w {

    public ResultLiveData<ApiResult> resultLiveData;
    public p<Object> eventLiveData;

    /***
     * 全局的Disposable，ViewModel销毁时清除
     */
    public f.a.k.a disposable;

    public BaseViewModel() {
        resultLiveData = new ResultLiveData<>();
        // Both streams exist from construction, so the observe methods can be called right away.
        eventLiveData = new p<>();
    }

    @Override
    public void d() {
        super.d();
        if (disposable != null) {
            // Clears every subscription added to the shared container when the ViewModel is torn
            // down.
            disposable.c();
            disposable = null;
        }
        // After teardown both streams are null, and calling observeEvent or observeResult then
        // throws.
        resultLiveData = null;
        eventLiveData = null;
    }

    /**
     * 订阅事件
     */
    public void observeEvent(k_2 owner, q<Object> observer) {
        // Observation is tied to owner's lifecycle, so updates stop once the owner is destroyed.
        eventLiveData.e(owner, observer);
    }

    /**
     * 订阅结果
     */
    public void observeResult(k_2 owner, q<ApiResult> observer) {
        resultLiveData.e(owner, observer);
    }
}
