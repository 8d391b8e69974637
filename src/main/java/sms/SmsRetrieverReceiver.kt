package sms

/** The SMS retriever's receiver under the name the registration's phone check imports: app.sms2's. */
typealias SmsRetrieverReceiver = app.sms2.SmsRetrievedReceiver
