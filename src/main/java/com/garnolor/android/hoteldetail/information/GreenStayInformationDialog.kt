/*
 * Shows a dialog describing a hotel's green-stay status. The factory packs a GreenStayStatus into
 * the fragment arguments, the base class inflates the layout through onCreateCustomView, and
 * onPostCreateCustomView reads the status back and fills three sections. The status section writes
 * class labels and per-unit figures. The certification and program sections each hide their
 * container when their data is missing, and otherwise become clickable buttons that open a link
 * through openLink.
 */
package com.garnolor.android.hoteldetail.information

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garnolor.android.common.auditstatus.model.GreenStayCertification
import com.garnolor.android.common.auditstatus.model.GreenStayProgram
import com.garnolor.android.common.auditstatus.model.GreenStayStatus
import com.garnolor.android.common.components.dialogs.CustomDialogFragment
import com.garnolor.android.common.util.Logger
import com.garnolor.enterprise.R
import java.text.DecimalFormat

class GreenStayInformationDialog : CustomDialogFragment() {
    companion object {
        fun create(context: Context, greenStayStatus: GreenStayStatus): GreenStayInformationDialog {
            val bundle = Bundle()
            // The status is stored under the "arg_url" key, and onPostCreateCustomView reads it
            // from that same key, so the two places have to change together.
            bundle.putParcelable("arg_url", greenStayStatus)
            bundle.putString("arg_neg_button_text", context.getString(R.string.Dialog_okButton))

            val fragment = GreenStayInformationDialog()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(context: Context, greenStayStatus: GreenStayStatus):
                GreenStayInformationDialog = create(context, greenStayStatus)
    }

    private fun openLink(link: String?) {
        // A null link makes the click do nothing; any exception from starting the view activity,
        // such as no app handling the URI, is caught and logged under the fragment's tag instead
        // of propagating.
        if (link != null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                Logger.logErrorThrowable(tag, "Error while redirecting to url: $link", e)
            }
        }
    }

    private fun setupCertifications(layout: View, cert: GreenStayCertification?) {
        // A missing certification or an empty issuer hides the whole certifications block, and the
        // button is never wired.
        if (cert == null || cert.issuer.isNullOrEmpty()) {
            layout.findViewById<LinearLayout>(R.id.certificationsLayout)?.visibility = View.GONE
            return
        }

        val button = layout.findViewById<TextView>(R.id.certificationButton) ?: return
        // The label is the issuer alone, or the issuer followed by a space and the formatted
        // certificate-id string when an id is present.
        button.text = cert.issuer + if (!cert.certificationId.isNullOrEmpty()) {
            " ${getString(R.string.GreenStay_CertificateId, cert.certificationId)}"
        } else {
            ""
        }

        button.setOnClickListener {
            openLink(cert.url)
        }
    }

    private fun setupProgram(layout: View, program: GreenStayProgram?) {
        // Same rule as for certifications: a missing program or an empty name hides the whole
        // programs block.
        if (program == null || program.name.isNullOrEmpty()) {
            layout.findViewById<LinearLayout>(R.id.programsLayout)?.visibility = View.GONE
            return
        }

        val button = layout.findViewById<TextView>(R.id.programButton) ?: return
        button.text = program.name
        button.setOnClickListener {
            openLink(program.link)
        }
    }

    private fun setupStatusViews(layout: View, status: GreenStayStatus) {
        layout.findViewById<TextView>(R.id.green_stay_energy_class).text = status.carbonClass
        layout.findViewById<TextView>(R.id.green_stay_water_class).text = status.waterClass
        layout.findViewById<TextView>(R.id.green_stay_waste_class).text = status.wasteClass

        // "#.##" keeps at most two fraction digits and drops trailing zeros, so 1.234 shows as
        // "1.23", 2.5 as "2.5" and 2.0 as "2".
        val pocPattern = "#.##"
        val decimalFormat = DecimalFormat(pocPattern)

        layout.findViewById<TextView>(R.id.green_stay_energy).text = getString(
            R.string.GreenStayCarbonUnit,
            decimalFormat.format(status.kilogramCarbonPOC),
        )

        layout.findViewById<TextView>(R.id.green_stay_water).text = getString(
            R.string.GreenStayWaterUnit,
            decimalFormat.format(status.literWaterPOC),
        )

        layout.findViewById<TextView>(R.id.green_stay_waste).text = getString(
            R.string.GreenStayWasteUnit,
            decimalFormat.format(status.kilogramWastePOC),
        )
    }

    override fun onCreateCustomView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater?.inflate(R.layout.green_stay_info_dialog, container, false)

    override fun onPostCreateCustomView(view: View) {
        arguments?.let {
            val status = it.getParcelable<GreenStayStatus>("arg_url")

            // Without a parcelled status nothing is filled in, and the layout keeps its inflated
            // defaults.
            if (status != null) {
                setupStatusViews(view, status)

                setupCertifications(view, status.cert)

                setupProgram(view, status.program)
            }
        }
    }
}
