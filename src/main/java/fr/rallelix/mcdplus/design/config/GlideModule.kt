/*
 * Registers a Glide component so that ImageUrl models are fetched as InputStreams through an
 * HttpUrlLoaderFactory. The HttpClient it uses is looked up in the root scope of the global
 * injection container by a named qualifier, so that container must already hold this binding when
 * Glide calls registerComponents.
 */
package fr.rallelix.mcdplus.design.config

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

import imageloading.ImageLoaderModule

import http.HttpClient

import httploader.HttpUrlLoaderFactory

import imagemodel.ImageUrl

import injectioncomponent.InjectionComponent

import injectioncontext.GlobalInjection

import injectioncore.InjectionContainer

import injectionqualifier.NamedQualifier

import java.io.InputStream

class GlideModule : ImageLoaderModule(), InjectionComponent {
    // Image URLs are loaded through the shared HTTP client registered under GLIDE_HTTP_CLIENT.
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Using replace rather than append removes any loaders already registered for ImageUrl to
        // InputStream, so only this factory serves those models.
        registry.replace(
            ImageUrl::class.java,
            InputStream::class.java,
            HttpUrlLoaderFactory(
                getKoin().registry.rootScope.get(null, HttpClient::class, NamedQualifier("GLIDE_HTTP_CLIENT")) as HttpClient
            )
        )
    }

    /**
     * Hands back the process-wide container, which is the one registerComponents reads its client
     * from.
     */
    override fun getKoin(): InjectionContainer {
        return GlobalInjection.container()
    }
}
