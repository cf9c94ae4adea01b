/*
 * Declares no members beyond an empty constructor, so it behaves exactly as BaseViewModel does.
 */
package app.viewmodel;

import viewmodel.BaseViewModel;

public class ServiceViewModel extends BaseViewModel {

    public ServiceViewModel(){
    }

}
