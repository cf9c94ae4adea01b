/*
 * Base view model holding two LiveData streams, one for request results and one for free-form
 * events, which screens subscribe to through observeResult and observeEvent, plus an optional
 * disposable container cleared when the model is destroyed.
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import result.ApiResult;

public abstract class BaseViewModel extends ViewModel {

    public ResultLiveData<ApiResult> resultLiveData;
    public MutableLiveData<Object> eventLiveData;

    /***
     * 全局的Disposable，ViewModel销毁时清除
     */
    public CompositeDisposable disposable;

    public BaseViewModel() {
        resultLiveData = new ResultLiveData<>();
        eventLiveData = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Nothing here creates the container, so the null check covers subclasses that never set
        // it.
        if (disposable != null) {
            disposable.clear();
            disposable = null;
        }
        resultLiveData = null;
        eventLiveData = null;
    }

    /**
     * 订阅事件
     */
    public void observeEvent(LifecycleOwner owner, Observer<Object> observer) {
        eventLiveData.observe(owner, observer);
    }

    /**
     * 订阅结果
     */
    public void observeResult(LifecycleOwner owner, Observer<ApiResult> observer) {
        resultLiveData.observe(owner, observer);
    }
}
