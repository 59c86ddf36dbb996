package com.garnolor.android.reservationmask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** TEMP debugging aid. */
public final class Dump {
    public static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" + (((TextView) v).getError() != null ? " ERR=" + ((TextView) v).getError() : "") : "";
        if (v instanceof com.google.android.material.textfield.TextInputLayout && ((com.google.android.material.textfield.TextInputLayout) v).getError() != null) text += " LAYOUTERR=" + ((com.google.android.material.textfield.TextInputLayout) v).getError();
        if (v.isFocused()) text += " FOCUSED";
        if (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked()) text += " CHECKED";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }
    private static String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); }
    }
    public static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
