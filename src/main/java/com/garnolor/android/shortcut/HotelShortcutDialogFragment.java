/*
 * Shows a dialog that lets the user name a home-screen shortcut for one hotel, choose between a
 * default icon and a round icon made from the hotel's image, and then ask the launcher to pin it.
 * newInstance puts the hotel key, name and image URL, plus the dialog title and button texts, into
 * the arguments bundle. onCreate restores or creates the presentation model, and
 * onPostCreateCustomView binds the views to it and starts the image load. A background task
 * fetches the image at launcher icon size, crops it to a circle and hands the result to the model
 * on the main thread. On confirm, the model's name and icon choice build the shortcut and its
 * deep-link intent.
 */
package com.garnolor.android.shortcut;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot.ModuleDependencyRootProvider;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.presentationmodel.ActivityPresentationListener;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.BitmapUtils;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.enterprise.R;

public class HotelShortcutDialogFragment extends CustomDialogFragment implements
		HotelShortcutPresentationModel.PreviewClickListener {

	public static final String ARG_HOTEL_KEY = "hotelKey";
	public static final String ARG_HOTEL_NAME = "hotelName";
	public static final String ARG_HOTEL_IMAGE_URL = "hotelImageURL";
	private static final String KEY_BUNDLE_PRESENTATION_MODEL = "KEY_BUNDLE_PRESENTATION_MODEL";

	/**
	 * Keys the background image task, so onResume and onPause can attach this fragment to it and
	 * detach it again.
	 */
	private static final String COMPONENT_ID = HotelShortcutDialogFragment.class
			.getSimpleName();

	/**
	 * Public so the members injector can assign it. Every button and preview click handler uses
	 * it.
	 */
	public HotelTrackingHelper trackingUtil;
	/**
	 * Saved as a Serializable in onSaveInstanceState and read back in onCreate. Its preview bitmap
	 * is transient, so that bitmap is loaded again after a restore.
	 */
	private HotelShortcutPresentationModel presentationModel;

	@Override
	public void onPostCreateCustomView(View customView) {
		// A fresh bindings object is made for each view creation and replaces the model's previous
		// property listener.
		final ViewBindings.PresentationModel2 pm = new ViewBindings.PresentationModel2();
		bindViewsToModel(customView, pm);
		// Runs on every view creation. It sets both the fallback name and the current shortcut
		// name from the arguments.
		presentationModel.setHotelName(getArguments().getString(ARG_HOTEL_NAME));
		loadBitmap();
	}

	private void loadBitmap() {
		final String hotelImageURL = getArguments().getString(
				ARG_HOTEL_IMAGE_URL);
		// With no URL, no task starts and the preview stays null. Choosing the image option then
		// gives the placeholder icon.
		if (CommonUtils.isEmptyText(hotelImageURL)) {
			return;
		}
		// The image is loaded off the main thread. endsOnMain passes the bitmap, or null, to the
		// fragment's model.
		de.mobilej.thinr.Thinr.task(getContext(), "loadBitmap", HotelShortcutDialogFragment.class,
				String.class).inBackground((context, imageURL, arg) -> {
			Bitmap bitmap = null;
			ActivityManager as = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Requests a square image at the launcher's large icon size, falling back to a
			// dimension resource. For example, a reported size of 192 gives a 192x192
			// centre-cropped bitmap.
			int size = 0;
			if (as != null) {
				size = as.getLauncherLargeIconSize();
			} else {
				size = context.getResources().getDimensionPixelSize(
						R.dimen.shortcut_icon_size);
			}
			try {
				// get() blocks until Glide finishes. That is acceptable only because this code
				// runs on the background thread.
				Bitmap myBitmap = com.bumptech.glide.Glide.with(context)
						.asBitmap()
						.load(imageURL)
						.centerCrop()
						.submit(size, size)
						.get();
				myBitmap = BitmapUtils.toCircle(myBitmap);
				bitmap = myBitmap;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}).endsOnMain((fragment, result) -> fragment.presentationModel
				.setPreviewBitmap(result)).execute(hotelImageURL, COMPONENT_ID);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(KEY_BUNDLE_PRESENTATION_MODEL,
				presentationModel);
	}

	@Override
	public View onCreateCustomView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_create_hotel_shortcut,
				container, false);
	}

	@Override
	public boolean onPositiveButtonClicked() {
		// Tracking indexes used here: 1 and 2 for the icon previews, 3 for Cancel and 4 for
		// Create.
		trackingUtil.trackElementClick("Hotel Shortcuts", 4, "Create");
		createShortcut();
		dismiss();
		return true;
	}

	@Override
	public boolean onNegativeButtonClicked() {
		trackingUtil.trackElementClick("Hotel Shortcuts", 3, "Cancel");
		dismiss();
		return true;
	}

	/**
	 * Views are bound only when the root is a ViewGroup. The property listener is set in either
	 * case.
	 */
	private void bindViewsToModel(final View customView,
			ViewBindings.PresentationModel2 modelBindings) {
		// bind Shortcut Views to Model
		if (customView instanceof ViewGroup) {
			PresentationAnnotations.bindViews(modelBindings,
					(ViewGroup) customView, presentationModel, true);
		}
		// bind Model changes to Shortcut Views
		presentationModel.setPropertyListener(modelBindings);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		FragmentInjection.injectDialogFragment(this,
				((ModuleDependencyRootProvider) null).getInstance());
	}

	private void createShortcut() {
		// If the launcher cannot pin shortcuts, nothing is created, and the dialog is still
		// dismissed by the caller.
		if (ShortcutManagerCompat.isRequestPinShortcutSupported(getActivity())) {
			Intent intent = buildStartIntent();
			// setFlags replaces any flags already on the intent. Shortcut intents must also carry
			// an action, hence ACTION_MAIN.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.setAction(Intent.ACTION_MAIN);

			// Build the shortcut info
			ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(
					getActivity(), getShortcutId()).setIcon(getShortcutIcon())
					.setShortLabel(presentationModel.getShortcutName())
					.setIntent(intent).build();

			// Create a Broadcast Intent that will call the receiver when the
			// shortcut has been pinned.
			Intent pinnedShortcutCallbackIntent = new Intent(getActivity(),
					ShortcutCreatedReceiver.class);

			// FLAG_IMMUTABLE exists only from API 23 (M). Older versions get no flags.
			int flags = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				flags |= PendingIntent.FLAG_IMMUTABLE;
			}
			// The broadcast goes to ShortcutCreatedReceiver after the launcher reports that the
			// shortcut was pinned.
			PendingIntent successCallback = PendingIntent.getBroadcast(
					getContext(), 0, pinnedShortcutCallbackIntent, flags);
			ShortcutManagerCompat.requestPinShortcut(getActivity(),
					pinShortcutInfo, successCallback.getIntentSender());
		}
	}

	/**
	 * The image option uses the loaded bitmap, or a placeholder if none arrived. The default
	 * option always uses the default icon resource.
	 */
	private IconCompat getShortcutIcon() {
		if (presentationModel.isHotelIconSelected()) {
			Bitmap icon = presentationModel.getPreviewBitmap();
			if (icon != null)
				return IconCompat.createWithBitmap(icon);
			else
				return IconCompat.createWithResource(getContext(),
						R.drawable.placeholder_hotel_shortcut_icon);
		} else {
			return IconCompat.createWithResource(getContext(),
					R.drawable.default_hotel_shortcut_icon);
		}
	}

	private Intent buildStartIntent() {
		final Bundle args = getArguments();
		final Intent startIntent = new Intent(getActivity(),
				DeepLinkActivity.class);
		// The extras carry the hotel key and name, plus markers for the hotel activity, for
		// DeepLinkActivity to receive.
		startIntent.putExtra("app2app", true);
		startIntent.putExtra("activity", "hotel");
		startIntent.putExtra("hotelnumber", args.getString(ARG_HOTEL_KEY));
		startIntent.putExtra("hotelname", args.getString(ARG_HOTEL_NAME));
		return startIntent;
	}


	/**
	 * The ID joins the key, the name, the icon flag and, for the image option, the URL. For
	 * example, key "H1", name "Grand" and URL "u" give "H1Grandtrueu", while the default icon
	 * gives "H1Grandfalse". A different name or icon choice therefore yields a different shortcut
	 * ID.
	 */
	private String getShortcutId() {
		String id = getArguments().getString(ARG_HOTEL_KEY, "")
				+ presentationModel.getShortcutName();
		id += presentationModel.isHotelIconSelected();
		if (presentationModel.isHotelIconSelected()) {
			id += getArguments().getString(ARG_HOTEL_IMAGE_URL, "");
		}
		return id;
	}

	/**
	 * The UI listener and this fragment as the click target are set every time, whether the model
	 * was restored or newly created.
	 */
	private void initPresentationModel(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			presentationModel = (HotelShortcutPresentationModel) savedInstanceState
					.getSerializable(KEY_BUNDLE_PRESENTATION_MODEL);
		}
		if (presentationModel == null) {
			presentationModel = new HotelShortcutPresentationModel();
		}
		presentationModel.setUiListener(new ActivityPresentationListener(
				requireActivity()));
		presentationModel.setModel(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPresentationModel(savedInstanceState);
	}

	public static HotelShortcutDialogFragment newInstance(Context context,
			SearchResultHotelModel model) {
		String hotelKey = model.getHotelKey();
		String hotelName = model.getHotelName();
		String hotelImageURL = model.getMainMediaUrl();
		return newInstance(context, hotelKey, hotelName, hotelImageURL);
	}

	/**
	 * Uses the main media URL, or the thumbnail URL when the main one is empty.
	 */
	public static HotelShortcutDialogFragment newInstance(Context context,
			HotelDetailsModel model) {
		final String hotelImageUrl;
		if (!CommonUtils.isEmptyText(model.getMainMediaUrl())) {
			hotelImageUrl = model.getMainMediaUrl();
		} else {
			hotelImageUrl = model.getThumbnailUrl();
		}
		return newInstance(context, model.getHotelKey(), model.getHotelName(),
				hotelImageUrl);
	}

	public static HotelShortcutDialogFragment newInstance(Context context,
			String hotelKey, String hotelName, String hotelImageUrl) {
		HotelShortcutDialogFragment fragment = new HotelShortcutDialogFragment();
		Bundle args = new Bundle();
		args.putString(ARG_HOTEL_KEY, hotelKey);
		args.putString(ARG_HOTEL_NAME, hotelName);
		args.putString(ARG_HOTEL_IMAGE_URL, hotelImageUrl);
		// The title and button texts are resolved now from the given context and stored as plain
		// strings in the arguments.
		args.putString("arg_title",
				context.getString(R.string.HotelShortcut_DialogTitle));
		args.putString("arg_pos_button_text",
				context.getString(R.string.HotelShortcut_PositiveButton));
		args.putString("arg_neg_button_text",
				context.getString(R.string.Dialog_cancelButton));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onClickPreview(int position) {
		// Position 0 is the default icon and any other position is the image. The tracked index is
		// position + 1.
		if (position == 0)
			trackingUtil.trackElementClick("Hotel Shortcuts", position + 1,
					"Shortcut Icon - default");
		else
			trackingUtil.trackElementClick("Hotel Shortcuts", position + 1,
					"Shortcut Icon - image");
	}

	@Override
	public void onResume() {
		super.onResume();
		de.mobilej.thinr.Thinr.onResume(COMPONENT_ID, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		de.mobilej.thinr.Thinr.onPause(COMPONENT_ID);
	}
}
