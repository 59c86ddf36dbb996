/*
 * Holds the state behind the shortcut dialog: the editable shortcut name, which of the two icon
 * options is chosen, and the loaded preview bitmap. Annotated methods feed a two-item icon list
 * and the name field through PresentationAnnotations bindings. Item 0 is the default icon and item
 * 1 is the hotel image. Each change calls notifyPropertyChanged, mostly with "iconsCount", so the
 * list redraws, and clicks are forwarded to the listener held in model.
 */
package com.garnolor.android.shortcut;

import android.graphics.Bitmap;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.enterprise.R;

public class HotelShortcutPresentationModel extends
		PresentationModel<HotelShortcutPresentationModel.PreviewClickListener> {

	private static final long serialVersionUID = 7213221473739874578L;

	/**
	 * The fallback used whenever the shortcut name is set empty.
	 */
	private String originalHotelName;

	private String shortcutName;

	private boolean isHotelIconSelected;

	public Bitmap getPreviewBitmap() {
		return previewBitmap;
	}

	public boolean isHotelIconSelected() {
		return isHotelIconSelected;
	}

	/**
	 * Transient, so it is not serialized and is null after a restore until it is set again.
	 */
	public transient Bitmap previewBitmap;

	@PresentationAnnotations.BindText(id = R.id.shortcutIconName, property = "shortcutIconName")
	public String getIconShortcutName(int pos) {
		return shortcutName;
	}

	@PresentationAnnotations.ClickBinding(id = 2131298226)
	public void onClickOnPreview(int pos) {
		// Only item 1 selects the hotel image. Any other position selects the default icon.
		isHotelIconSelected = pos == 1;
		notifyPropertyChanged("iconsCount");
		if (model != null)
			model.onClickPreview(pos);
	}

	@PresentationAnnotations.ImageBinding(id = 2131297363, property = "iconDrawable")
	public int getImageViewDrawable(int pos) {
		// Item 1 has no drawable resource and returns 0. Its picture comes from
		// getImageViewBitmap.
		if (pos == 0) {
			return R.drawable.default_hotel_shortcut_icon;
		}
		return 0;
	}

	@PresentationAnnotations.ImageBinding(id = 2131297363, property = "iconBitmap")
	public Bitmap getImageViewBitmap(int pos) {
		if (pos == 1) {
			return previewBitmap;
		}
		return null;
	}

	@PresentationAnnotations.BooleanBinding(id = R.id.checkbox, property = "checkbox")
	public boolean isChecked(int pos) {
		if (pos == 0) {
			return !isHotelIconSelected;
		} else {
			return isHotelIconSelected;
		}
	}

	/**
	 * Fixed at two items. Other properties notify "iconsCount" to make the list redraw.
	 */
	@PresentationAnnotations.CountBinding(id = 2131296787, property = "iconsCount")
	public int getIconsCount() {
		return 2;
	}

	@PresentationAnnotations.BindText(id = R.id.shortcutName, property = "shortcutName")
	public String getShortcutName() {
		return shortcutName;
	}

	public void setPreviewBitmap(Bitmap previewBitmap) {
		this.previewBitmap = previewBitmap;
		notifyPropertyChanged("iconsCount");
	}

	public void setHotelName(String hotelName) {
		originalHotelName = hotelName;
		setShortcutName(hotelName);
	}

	@PresentationAnnotations.BindText(id = R.id.shortcutName, property = "shortcutName")
	public void setShortcutName(String shortcutName) {
		// An empty name reverts to the original hotel name. For example, clearing the field
		// restores "Grand" if that was the name given to setHotelName.
		final String defaultShortcutName = originalHotelName;
		if (CommonUtils.isEmptyText(shortcutName))
			this.shortcutName = defaultShortcutName;
		else
			this.shortcutName = shortcutName;
		notifyPropertyChanged("shortcutName");
		notifyPropertyChanged("iconsCount");
	}

	public static interface PreviewClickListener {

		public void onClickPreview(int pos);

	}

}
