/*
 * Holds a set of observers and hands each one the same data through the subclass's dispatch; an
 * observer added twice is kept once, and the order follows the HashSet.
 */
package com.garnolor.android.common.app;

import java.util.HashSet;

public abstract class ObserverRegistry<T, R> {

  public final HashSet<T> observers = new HashSet<>();

  public void notifyObservers(R data) {
    for (T t : observers) {
      dispatch(t, data);
    }
  }

  public abstract void dispatch(T observer, R data);

  public void addObserver(T observer) {
    observers.add(observer);
  }

  public void removeObserver(T observer) {
    observers.remove(observer);
  }

}
