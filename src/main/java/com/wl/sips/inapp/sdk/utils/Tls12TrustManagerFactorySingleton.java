package com.wl.sips.inapp.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.wl.sips.inapp.sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;

public class Tls12TrustManagerFactorySingleton {
    /**
     * Singleton instance to avoid load the store more than one time.
     */
    private static Tls12TrustManagerFactorySingleton INSTANCE;
    /**
     * The tls trust manager factory
     */
    private TrustManagerFactory trustManagerFactory;

    /**
     * Private constructor.
     * TrustManagerFactory for TLS1.2 configuration.
     * @param context to access package resources and other app-specific operations
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     */
    private Tls12TrustManagerFactorySingleton(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // The raw resource is read only on the first getInstance call, and the certificate it
        // holds becomes the only trust anchor.
        InputStream entrustCertificate = context.getResources().openRawResource(R.raw.entrust);
        X509Certificate entrustCert;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            entrustCert = (X509Certificate) certificateFactory.generateCertificate(entrustCertificate);
        } finally {
            entrustCertificate.close();
        }

        String trustManagerFactoryAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgorithm);

        // load(null) creates an empty store, so the factory trusts only the entry added below and
        // not the platform's CA set.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        keyStore.setCertificateEntry("Entrust LK1", entrustCert);
        trustManagerFactory.init(keyStore);

        Log.d("InAppSdk", "Create a Sips specific TrustManagerFactory for Tls1.2 and android api < 22");
    }

    /**
     * Returns the singleton instance of the factory.
     * @param context to access package resources and other app-specific operations
     * @return the instance of the factory.
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     */
    public static Tls12TrustManagerFactorySingleton getInstance(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // The context is used only while INSTANCE is null, so later calls return the first
        // instance and ignore their argument. Any exception leaves INSTANCE null, so the next call
        // tries again.
        if(INSTANCE == null) {
            INSTANCE = new Tls12TrustManagerFactorySingleton(context);
        }

        return INSTANCE;
    }

    /**
     * Returns the TrustManagerFactory instance.
     * @return the trust manager factory
     */
    public TrustManagerFactory getTrustManagerFactory() {
        return trustManagerFactory;
    }
}
