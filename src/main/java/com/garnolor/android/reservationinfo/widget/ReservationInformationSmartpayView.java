/*
 * Shows the smart pay information block and puts a bullet before each of its two step texts.
 * initView inflates the layout, finds both step text views and rewraps each text in a BulletSpan
 * whose padding comes from the bullet_gap dimension.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.common.widget.BulletSpan;
import com.garnolor.enterprise.R;

public class ReservationInformationSmartpayView extends FrameLayout{

    public ReservationInformationSmartpayView(Context context) {
        this(context, null);
    }

    /**
     * Copies the current text into a SpannableString, spans it from 0 to its full length and sets
     * it back. The text must already be set by the layout, since an empty text gives a zero-length
     * span.
     */
    public final void addBulletSpan(TextView textView) {
        CharSequence text = textView.getText();
        SpannableString spanString = new SpannableString(text);
        int bulletPadding = getResources().getDimensionPixelSize(R.dimen.bullet_gap);
        BulletSpan span = new BulletSpan(bulletPadding);
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout becomes a child of this frame and findViewById on
        // this view can reach the step texts.
        inflater.inflate(R.layout.reservation_information_smartpay, this, true);

        final TextView firstStepSmartPay = findViewById(R.id.smartpay_reservation_information_first_step);
        final TextView secondStepSmartPay = findViewById(R.id.smartpay_reservation_information_second_step);

        addBulletSpan(firstStepSmartPay);
        addBulletSpan(secondStepSmartPay);
    }

    public ReservationInformationSmartpayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationInformationSmartpayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
