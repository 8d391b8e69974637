package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.rallelix.mcdplus.design.config.GlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for an app's AppGlideModule (the build runs no annotation processor, so
 * it is written here, as that processor would): Glide looks this class up by name when it starts and hands it its
 * options and registry. It passes them on to the app's module, design.config.GlideModule (the image loads' HTTP
 * client).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
