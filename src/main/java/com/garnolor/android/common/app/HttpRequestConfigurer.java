package com.garnolor.android.common.app;

import okhttp3.d0;

/**
 * Hook that receives an okhttp3 builder for configuration.
 */

public interface HttpRequestConfigurer {
  /**
   * Implementations change the builder in place; nothing is returned.
   */
  void configureRequest(d0.b requestBuilder);
}
