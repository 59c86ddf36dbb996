/*
 * Captures the visible text state of a TextView as a Parcelable so it can be put into an intent or
 * a view tag. TextViewWrapper carries the view. ReflowData's public constructor reads the view's
 * text, size and current colour. The parcel constructor restores the same five fields in the order
 * writeToParcel writes them.
 */
package com.garnolor.android.common.widget.transition;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

/**
 * The text state a shared-element text reflow reads from both ends: the hotel list passes the
 * name's state in the intent, the detail screen tags its name view with its own.
 */
public final class ReflowTextTransition {

    private ReflowTextTransition() {
    }

    public static final class TextViewWrapper {
        private final TextView view;

        public TextViewWrapper(TextView view) {
            this.view = view;
        }

        public TextView getView() {
            return view;
        }
    }

    public static final class ReflowData implements Parcelable {
        public final String text;
        public final float textSize;
        public final int textColor;
        public final String fontFamily;
        public final boolean fromList;

        public ReflowData(TextViewWrapper wrapper, String fontFamily, boolean fromList) {
            TextView view = wrapper.getView();
            // String.valueOf turns a null text into the string "null" instead of failing.
            this.text = String.valueOf(view.getText());
            // getTextSize is in pixels, not in scaled units.
            this.textSize = view.getTextSize();
            this.textColor = view.getCurrentTextColor();
            this.fontFamily = fontFamily;
            this.fromList = fromList;
        }

        /**
         * Read order must match writeToParcel exactly: string, float, int, string, int.
         */
        private ReflowData(Parcel in) {
            text = in.readString();
            textSize = in.readFloat();
            textColor = in.readInt();
            fontFamily = in.readString();
            // The boolean travels as an int: 1 for true, 0 for false.
            fromList = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeFloat(textSize);
            dest.writeInt(textColor);
            dest.writeString(fontFamily);
            dest.writeInt(fromList ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by the Parcelable contract to rebuild single instances and arrays from a
         * Parcel.
         */
        public static final Creator<ReflowData> CREATOR = new Creator<ReflowData>() {
            @Override
            public ReflowData createFromParcel(Parcel in) {
                return new ReflowData(in);
            }

            @Override
            public ReflowData[] newArray(int size) {
                return new ReflowData[size];
            }
        };
    }
}
