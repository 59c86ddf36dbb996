package com.garnolor.android.common.app;

import okhttp3.OkHttpClient;

/**
 * Hook that receives an okhttp3 builder for configuration.
 */

public interface HttpRequestConfigurer {
  /**
   * Implementations change the builder in place; nothing is returned.
   */
  void configureRequest(OkHttpClient.Builder requestBuilder);
}
