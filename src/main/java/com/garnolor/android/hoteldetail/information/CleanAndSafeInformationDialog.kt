package com.garnolor.android.hoteldetail.information

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnolor.android.common.components.dialogs.CustomDialogFragment
import com.garnolor.android.common.util.Logger
import com.garnolor.enterprise.R

/**
 * This dialog should be created with `createDefault(Context)` or `createWithButtonText(Context, String)`
 * or `create(Context, String, String)` method
 * You can supply additional button text (used as the positive button text)
 * And also you can supply additional url that should be opened if user clicks on positive
 * (and only on positive) button
 */
class CleanAndSafeInformationDialog : CustomDialogFragment() {

    companion object {
        /**
         * Creates default dialog without additional button text and url
         */
        fun createDefault(context: Context): CleanAndSafeInformationDialog {
            return create(context)
        }

        /**
         * Creates dialog with custom button text. Actions are same as default
         */
        fun createWithButtonText(context: Context, additionalButtonText: String?): CleanAndSafeInformationDialog {
            return create(context, additionalButtonText)
        }

        /**
         * Creates dialog with all possible configurations
         *
         * @param additionalButtonText text of the additional (positive) button, which opens
         * additionalButtonUrl
         * @param additionalButtonUrl if not null - this url will be opened if user clicks
         * additionalButtonText button
         */
        fun create(context: Context, additionalButtonText: String? = null, additionalButtonUrl: String? = null):
                CleanAndSafeInformationDialog {
            // Every argument goes into the fragment's arguments bundle, which the framework keeps
            // when the dialog is recreated. onPositiveButtonClicked reads the "arg_url" key, so
            // the key names must stay the same.
            val bundle = Bundle()
            bundle.putString("arg_title", context.getString(R.string.CleanSafeDialogTitle))
            bundle.putString("arg_neg_button_text", context.getString(R.string.Menu_Cancel))
            // This is stored even when null, so the createDefault path also writes a null positive
            // text.
            bundle.putString("arg_pos_button_text", additionalButtonText)
            // Without a url the key is absent, and a positive click only dismisses the dialog.
            if (additionalButtonUrl != null) {
                bundle.putString("arg_url", additionalButtonUrl)
            }

            val fragment = CleanAndSafeInformationDialog()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(context: Context): CleanAndSafeInformationDialog {
            return createDefault(context)
        }

        @JvmStatic
        fun newInstance(context: Context, additionalButtonText: String?): CleanAndSafeInformationDialog {
            return createWithButtonText(context, additionalButtonText)
        }

        @JvmStatic
        fun newInstance(
            context: Context,
            additionalButtonText: String?,
            additionalButtonUrl: String?,
        ): CleanAndSafeInformationDialog {
            return create(context, additionalButtonText, additionalButtonUrl)
        }
    }

    override fun onPostCreateCustomView(view: View) {
        // no-op
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater?.inflate(R.layout.clean_and_safe_dialog, container, false)
    }

    override fun onNegativeButtonClicked(): Boolean {
        dismiss()
        return true
    }

    /**
     * Opens the url when one was supplied, then always dismisses and reports the click as handled.
     */
    override fun onPositiveButtonClicked(): Boolean {
        val arguments = arguments
        if (arguments != null) {
            val url = arguments.getString("arg_url")
            if (url != null) {
                // open url
                try {
                    // Any launch failure, such as no app being able to view the uri, is logged and
                    // swallowed. The dismiss below still runs.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    Logger.logErrorThrowable(
                        "CleanAndSafeInformation",
                        "Error while redirecting to url: $url",
                        e,
                    )
                }
            }
        }
        dismiss()
        return true
    }
}
