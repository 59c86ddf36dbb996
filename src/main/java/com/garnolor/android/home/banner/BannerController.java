package com.garnolor.android.home.banner;

/**
 * Home-screen type the app component keeps a provider of; it is asked for nothing yet.
 */
public final class BannerController {
}
