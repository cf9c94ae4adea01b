/*
 * A MutableLiveData subtype with no added behaviour, used as the type of the result stream.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ResultLiveData<T> extends MutableLiveData<T> {
}
