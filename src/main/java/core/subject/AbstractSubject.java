/*
 * Base type for subjects, each both an Observable and an Observer.
 */
package core.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractSubject<T> extends Observable<T> implements Observer<T> {
}
