package bm

/**
 * The shrunk name of Play services' status codes (getStatusCodeString, as SmsRetrievedReceiver logs a failed
 * status): the library's CommonStatusCodes.
 */
typealias e_2 = com.google.android.gms.common.api.CommonStatusCodes
