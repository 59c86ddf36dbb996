/*
 * Builds share intents for deals and hotels, each with a plain-text subject and message.
 * createChooser asks the package manager for every activity that handles the send intent and gives
 * each one its own copy targeted at that package. It then wraps the first copy in a system chooser
 * and adds the rest as initial intents. One package receives only the landing-page URL as its
 * text, instead of the full message.
 */
package com.garnolor.android.common.domainutil;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.garnolor.android.common.StringResources;

import java.util.ArrayList;
import java.util.List;

public final class ShareIntents {

	public static Intent withText(Intent intent, String text) {
		return intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
	}

	public static Intent createDealShareBase(Context context) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringResources.Sharing_HRSDeal_Subject));
		return i;
	}

	public static Intent createAppShareIntent(Context context) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringResources.Sharing_App_Subject));
		return i;
	}

	/**
	 * A null dealName becomes empty. couponCode goes into the landing URL resource, and the
	 * message joins the name and that URL. The URL is also handed on for the package that receives
	 * only the link.
	 */
	public static Intent createDealShareChooser(Context context, String dealName, String couponCode) {
		Intent i = createDealShareBase(context);

		if (dealName == null) {
			dealName = "";
		}

		String landingPageUrl = context.getString(StringResources.Sharing_HRSDeal_Landing_Page_URL, couponCode);
		String onlyText = String.format(context.getString(StringResources.Sharing_HRSDeal_Message), dealName, landingPageUrl);
		withText(i, onlyText);

		return createChooser(context, i, landingPageUrl);
	}

	public static Intent createChooser(Context context, Intent shareIntent, String landingPageUrl) {
		List<Intent> targetedShareIntents = new ArrayList<>();
		List<ResolveInfo> shareResolveInfoList = context.getPackageManager().queryIntentActivities(shareIntent, 0);
		if (!shareResolveInfoList.isEmpty()) {
			for (ResolveInfo resInfo : shareResolveInfoList) {
				// This target gets its package set but no explicit component, unlike the general
				// case below.
				if (resInfo.activityInfo.packageName.equals("ru.ok.android")) {
					// This app gets only the landing page URL as text
					Intent intent = (Intent) shareIntent.clone();
					withText(intent, landingPageUrl);
					intent.setPackage(resInfo.activityInfo.packageName);
					targetedShareIntents.add(intent);
				} else {
					// General case
					Intent intent = (Intent) shareIntent.clone();
					intent.setPackage(resInfo.activityInfo.packageName);
					intent.setComponent(new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name));
					targetedShareIntents.add(intent);
				}
			}
		}

		// The first targeted intent becomes the chooser's main intent and is removed from the
		// list, so it does not appear a second time among the extra intents.
		Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), context.getString(StringResources.Sharing_Share));
		// Add any additional apps as extra intents
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
		return chooserIntent;
	}

	/**
	 * The URL is built from hotelName before null is replaced. The message uses the null-safe name
	 * and description, followed by a space and the URL.
	 */
	public static Intent createHotelShareChooser(final Context context, final String hotelId, String hotelName, String hotelDescription) {
		// Create android intent for sharing
		final Intent i = createAppShareIntent(context);

		final String name = hotelName == null ? "" : hotelName;
		final String description = hotelDescription == null ? "" : hotelDescription;

		final String url = HotelUtils.buildHotelUrl(hotelId, hotelName);
		String onlyText = String.format(context.getString(StringResources.Sharing_HotelDetail_Message_Short), name, description) + " " + url;
		withText(i, onlyText);

		return createChooser(context, i, url);
	}

	/**
	 * A null intent is ignored and nothing starts.
	 */
	public static void launch(Activity activity, Intent intent) {
		if (intent == null) {
			return;
		}
		activity.startActivity(intent);
	}
}
