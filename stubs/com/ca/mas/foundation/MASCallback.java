/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the result callback of
 * MAS calls.
 */
package com.ca.mas.foundation;

public abstract class MASCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(Throwable e);
}
