/*
 * Bridges resources and model loading: transform wraps any non-null resource in a DrawableResource
 * bound to the held Resources, and load builds a CoordinatesDto from those Resources and a load
 * path picked by variant. Transform ignores variant; only load reads it.
 */
package app.decode;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import app.fetch2.PoolEntry;
import app.imaging.Options;
import fr.rallelix.mcdplus.data.restaurant.ActiveInstrumentLoader;
import app.loading.BadgeInfo;
import app.loading.CheckoutViewModel;
import app.loading.CoordinatesDto;
import app.loading.LoadPath;
import rewards.ui.compose.DrawableResource;

public final class ResourceModelAdapter
implements ResourceTransformer,
ActiveInstrumentLoader {
    public final int variant;
    public final Resources resources;

    public ResourceModelAdapter(Resources resources, int n) {
        this.variant = n;
        this.resources = resources;
    }

    @Override
    public PoolEntry transform(PoolEntry resource, Options options) {
        if (resource == null) {
            // Null input passes through as null rather than being wrapped.
            return null;
        }
        return new DrawableResource(this.resources, resource);
    }

    @Override
    public LoadPath load(BadgeInfo modelLoaders) {
        LoadPath loadPath;
        switch (this.variant) {
            default: {
                loadPath = CheckoutViewModel.DEFAULT;
                return new CoordinatesDto(this.resources, loadPath);
            }
            case 1: 
        }
        // Variant 1 asks the supplied loaders for the Uri to AssetFileDescriptor path; every other
        // variant takes the fixed default above.
        loadPath = modelLoaders.lookup(Uri.class, AssetFileDescriptor.class);
        return new CoordinatesDto(this.resources, loadPath);
    }
}
