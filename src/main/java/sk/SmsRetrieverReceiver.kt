package sk

/** The SMS retriever's receiver under the shrunk name BroadcastReceiverLifecycleObserver takes: app.sms2's. */
typealias SmsRetrieverReceiver = app.sms2.SmsRetrievedReceiver
