package helpers

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import app.payment.acs.LoadWebContent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/** Extra of the ACS screen's start intent under which the page built by [parseAcsData] is kept. */
private const val EXTRA_ACS_CONTENT = "EXTRA_ACS_CONTENT"

/**
 * The ACS web view's intent parsing: turns the 3-D Secure data that PaymentService.validateAuthentication puts in
 * the ACS screen's start intent (EXTRA_ACS_URL, EXTRA_MD, EXTRA_PAYMENT_REQUEST_MESSAGE) into the page the screen
 * shows, and returns the view model's parameters: the intent and the extra that holds that page
 * (AcsPaymentViewModel reads a LoadWebContent from the intent under that name and shows it).
 *
 * Written: the function exists nowhere; only its call (from the ACS screen's view-model parameters) is in the
 * code. Inferred from the extras and the screen's bridge: the page is the usual 3-D Secure form, posted at once to
 * the ACS url with the PaReq, the MD and the payment's return url (TermUrl, the "SIPS_BASE_TERM_URL" string that
 * Koin holds); the page at that return url hands the PaRes back through the "appInterface" bridge.
 */
fun parseAcsData(intent: Intent): ParametersHolder {
    val acsUrl = intent.getStringExtra("EXTRA_ACS_URL").orEmpty()
    val md = intent.getStringExtra("EXTRA_MD").orEmpty()
    val paReq = intent.getStringExtra("EXTRA_PAYMENT_REQUEST_MESSAGE").orEmpty()
    val termUrl = GlobalContext.get().get<String>(named("SIPS_BASE_TERM_URL"))
    val html = "<html><body onload=\"document.forms[0].submit()\">" +
        "<form method=\"post\" action=\"${TextUtils.htmlEncode(acsUrl)}\">" +
        "<input type=\"hidden\" name=\"PaReq\" value=\"${TextUtils.htmlEncode(paReq)}\"/>" +
        "<input type=\"hidden\" name=\"MD\" value=\"${TextUtils.htmlEncode(md)}\"/>" +
        "<input type=\"hidden\" name=\"TermUrl\" value=\"${TextUtils.htmlEncode(termUrl)}\"/>" +
        "</form></body></html>"
    val page: Parcelable = LoadWebContent(html, acsUrl)
    intent.putExtra(EXTRA_ACS_CONTENT, page)
    return parametersOf(intent, EXTRA_ACS_CONTENT)
}
