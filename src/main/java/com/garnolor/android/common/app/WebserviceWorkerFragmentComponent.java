/*
 * Dagger Android injector for WebserviceWorkerFragment, with a factory-style Builder.
 */
package com.garnolor.android.common.app;

import dagger.android.AndroidInjector;

public interface WebserviceWorkerFragmentComponent extends AndroidInjector<WebserviceWorkerFragment> {

  interface Builder extends AndroidInjector.Factory<WebserviceWorkerFragment> {}
}
