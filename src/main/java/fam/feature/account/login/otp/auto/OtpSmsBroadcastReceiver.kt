/*
 * Handles SMS Retriever broadcasts by reading the Status from the extras and, on success, passing
 * the first standalone four-digit number in the message to onCodeReceived; a timeout calls onError
 * if one was given.
 */
package fam.feature.account.login.otp.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import fam.core.android.BundleUtils

/**
 * Listens for the SMS Retriever broadcast and forwards the auto-read code to the UI.
 */
class OtpSmsBroadcastReceiver(val onCodeReceived: (String) -> Unit, val onError: (() -> Unit)? = null) : BroadcastReceiver()
{
    override fun onReceive(ctx: Context, intent: Intent)
    {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        // Missing extras or message end handling with no callback at all.
        val extras = intent.extras ?: return
        val status: Status? = BundleUtils.getParcelableCompat(extras, SmsRetriever.EXTRA_STATUS, Status::class.java)
        when (status?.statusCode)
        {
            CommonStatusCodes.SUCCESS ->
            {
                val msg = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // The word boundaries mean "Code 1234." yields 1234, while 12345 yields no match.
                val digits = Regex("\\b(\\d{4})\\b").find(msg)?.value ?: return
                onCodeReceived(digits)
            }
            
            // A null Status or any other code falls through the when and is ignored.
            CommonStatusCodes.TIMEOUT -> onError?.invoke()
        }
    }
}
