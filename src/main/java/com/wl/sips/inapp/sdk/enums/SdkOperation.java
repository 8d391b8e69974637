/*
 * Lists nine SDK operations as plain enum constants carrying no data.
 */
package com.wl.sips.inapp.sdk.enums;

public enum SdkOperation {
    CARDORDER,
    WALLETORDER,
    PAYMENTPROVIDERORDER,
    THREEDSECUREANDORDER,
    ADDCARD,
    GETWALLETDATA,
    DELETEPAYMENTMEAN,
    GETCARDDATA,
    PAYMENTTOKENGENERATE
}
