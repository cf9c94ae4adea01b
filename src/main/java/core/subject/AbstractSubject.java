package core.subject;

import core.flow.base.Observer;
import core.flow.base.Source;

/**
 * Both a Source and an Observer: it receives signals and re-emits them.
 */
public abstract class AbstractSubject<T> extends Source<T> implements Observer<T> {
}
