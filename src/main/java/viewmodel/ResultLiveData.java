package viewmodel;

import c.n.p;

/**
 * Subtype used only for the result stream, so that field has a type of its own.
 */
public final class ResultLiveData<T> extends p<T> {
}
