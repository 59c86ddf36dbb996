/*
 * Shows a single information image: a tap shows a short toast with a fixed text, and a long press
 * opens AdvancedDealsOfferActivity.
 */
package com.garnolor.android.appinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.enterprise.R;

public class AdvancedInformationActivity extends HrsBaseFragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_image_wrapper);
        final View infoImage = findViewById(R.id.info_default_image);
        infoImage.setOnClickListener(this::showToast);
        infoImage.setOnLongClickListener(this::openDealsOffer);
    }

    private boolean openDealsOffer(final View view) {
        startActivity(new Intent(this, AdvancedDealsOfferActivity.class));
        // Returning true consumes the long press, so the click listener and its toast do not also
        // fire for the same touch.
        return true;
    }

    private void showToast(final View view) {
        Toast.makeText(this, "abc0101_bcd0202_cde0303_def0404_efg0505_fgh0606_ghi0707_hij0808_ijk0909_jkl1010_klm1111_lmn1212", Toast.LENGTH_SHORT).show();
    }
}
